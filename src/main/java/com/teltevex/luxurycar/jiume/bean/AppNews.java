/*
 * Holds one news entry as three text fields with getters and setters; toString prints each value
 * in single quotes, so an unset value shows as 'null'.
 */
package com.teltevex.luxurycar.jiume.bean;

public class AppNews {
    /**
     * The id is kept as a String, so this class does no numeric parsing or checking.
     */
    private String n_id;//新闻表id
    private String n_pic;//新闻表封面
    private String n_info;//新闻表内容

    public String getN_id() {
        return n_id;
    }

    public void setN_id(String n_id) {
        this.n_id = n_id;
    }

    public String getN_pic() {
        return n_pic;
    }

    public void setN_pic(String n_pic) {
        this.n_pic = n_pic;
    }

    public String getN_info() {
        return n_info;
    }

    public void setN_info(String n_info) {
        this.n_info = n_info;
    }

    @Override
    public String toString() {
        return "AppNews{" +
                "n_id='" + n_id + '\'' +
                ", n_pic='" + n_pic + '\'' +
                ", n_info='" + n_info + '\'' +
                '}';
    }
}
