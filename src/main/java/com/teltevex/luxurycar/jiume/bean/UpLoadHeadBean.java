/*
 * Reply to a head image upload, holding a code and the image URL, both read-only; toString prints
 * both.
 */
package com.teltevex.luxurycar.jiume.bean;

/**
 * 上传头像的返回
 */
public class UpLoadHeadBean {
    private String code;
    private String img_url;//头像地址

    public String getCode() {
        return code;
    }

    public String getImg_url() {
        return img_url;
    }

    @Override
    public String toString() {
        return "UpLoadHeadBean{code='" + code + "', img_url='" + img_url + "'}";
    }
}
