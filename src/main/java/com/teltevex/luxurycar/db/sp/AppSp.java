/*
 * Saves and loads AppInfo in the preferences file app_sp through BaseSp, one key per field; a
 * missing key reads back as an empty string.
 */
package com.teltevex.luxurycar.db.sp;

import android.content.Context;

import com.teltevex.luxurycar.bean.AppInfo;

/**
 * 应用信息存储
 */
public class AppSp extends BaseSp<AppInfo> {

    public AppSp(Context context) {
        super(context, "app_sp");
    }

    @Override
    public void read(AppInfo appInfo) {
        appInfo.setLastVersionCode(getSP().getString("last_version_code", ""));
        appInfo.setUmengDeivceToken(getSP().getString("umeng_device_token", ""));
    }

    /**
     * Returns a fresh AppInfo on each call, so changes made to it persist only after write.
     */
    @Override
    public AppInfo read() {
        AppInfo appInfo = new AppInfo();
        read(appInfo);
        return appInfo;
    }

    @Override
    public void write(AppInfo appInfo) {
        // commit writes synchronously before returning, unlike apply.
        getSP().edit()
                .putString("last_version_code", appInfo.getLastVersionCode())
                .putString("umeng_device_token", appInfo.getUmengDeivceToken())
                .commit();
    }

    @Override
    public void clear() {
        getSP().edit().clear().commit();
    }
}
