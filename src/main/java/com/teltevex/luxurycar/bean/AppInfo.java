/*
 * Holds the last run version code and a device token as strings, which AppSp loads and saves; both
 * start empty, so an unset value is never null.
 */
package com.teltevex.luxurycar.bean;

/**
 * 应用信息：上次运行的版本号和推送token
 */
public class AppInfo {
    private String lastVersionCode = "";
    private String umengDeivceToken = "";

    public String getLastVersionCode() {
        return lastVersionCode;
    }

    public void setLastVersionCode(String lastVersionCode) {
        this.lastVersionCode = lastVersionCode;
    }

    public String getUmengDeivceToken() {
        return umengDeivceToken;
    }

    public void setUmengDeivceToken(String umengDeivceToken) {
        this.umengDeivceToken = umengDeivceToken;
    }
}
