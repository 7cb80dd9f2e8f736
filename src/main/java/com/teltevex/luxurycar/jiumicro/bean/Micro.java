/*
 * Holds one record as eleven String fields, each with a plain getter and setter, plus a toString
 * that prints them all. No field is parsed, validated or converted, so each value is kept as
 * whatever text was last set, and a fresh instance has every field null.
 */
package com.teltevex.luxurycar.jiumicro.bean;

/**
 * Has only the implicit no-argument constructor, so an instance is filled field by field through
 * the setters.
 */
public class Micro {
    private String p_id;
    private String p_title;
    private String p_allname;
    private String car_deal;
    private String p_shoufu;
    private String p_yuegong;
    private String p_cj_price;
    private String p_qclx;
    private String p_color;
    private String p_mainpic;
    /**
     * ishot is a String rather than a boolean, so callers compare its text; it is null until set.
     */
    private String ishot;

    public String getP_id() {
        return p_id;
    }

    /**
     * Stores the reference as given, with no trimming or null check; every setter below behaves
     * the same way.
     */
    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getP_title() {
        return p_title;
    }

    public void setP_title(String p_title) {
        this.p_title = p_title;
    }

    public String getP_allname() {
        return p_allname;
    }

    public void setP_allname(String p_allname) {
        this.p_allname = p_allname;
    }

    public String getCar_deal() {
        return car_deal;
    }

    public void setCar_deal(String car_deal) {
        this.car_deal = car_deal;
    }

    public String getP_shoufu() {
        return p_shoufu;
    }

    public void setP_shoufu(String p_shoufu) {
        this.p_shoufu = p_shoufu;
    }

    public String getP_yuegong() {
        return p_yuegong;
    }

    public void setP_yuegong(String p_yuegong) {
        this.p_yuegong = p_yuegong;
    }

    public String getP_cj_price() {
        return p_cj_price;
    }

    public void setP_cj_price(String p_cj_price) {
        this.p_cj_price = p_cj_price;
    }

    public String getP_qclx() {
        return p_qclx;
    }

    public void setP_qclx(String p_qclx) {
        this.p_qclx = p_qclx;
    }

    public String getP_color() {
        return p_color;
    }

    public void setP_color(String p_color) {
        this.p_color = p_color;
    }

    public String getP_mainpic() {
        return p_mainpic;
    }

    public void setP_mainpic(String p_mainpic) {
        this.p_mainpic = p_mainpic;
    }

    public String getIshot() {
        return ishot;
    }

    public void setIshot(String ishot) {
        this.ishot = ishot;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation in field-declaration order; a null field prints as
        // p_title='null', so an unset field looks the same as one set to the word null.
        return "Micro{" +
                "p_id='" + p_id + '\'' +
                ", p_title='" + p_title + '\'' +
                ", p_allname='" + p_allname + '\'' +
                ", car_deal='" + car_deal + '\'' +
                ", p_shoufu='" + p_shoufu + '\'' +
                ", p_yuegong='" + p_yuegong + '\'' +
                ", p_cj_price='" + p_cj_price + '\'' +
                ", p_qclx='" + p_qclx + '\'' +
                ", p_color='" + p_color + '\'' +
                ", p_mainpic='" + p_mainpic + '\'' +
                ", ishot='" + ishot + '\'' +
                '}';
    }
}
