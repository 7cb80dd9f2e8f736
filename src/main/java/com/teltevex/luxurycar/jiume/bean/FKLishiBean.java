/*
 * One feedback history entry with type, text and attached pictures, all read-only and null until
 * assigned; PicsBean wraps a single picture URL.
 */
package com.teltevex.luxurycar.jiume.bean;

import java.util.List;

/**
 * 反馈历史
 */
public class FKLishiBean {
    private String type;//反馈类型 1-6
    private String content;//反馈内容
    private List<PicsBean> pics;//反馈图片

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public List<PicsBean> getPics() {
        return pics;
    }

    public static class PicsBean {
        private String pic_url;

        public String getPic_url() {
            return pic_url;
        }
    }
}
