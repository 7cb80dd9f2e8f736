/*
 * Holds one car record as plain text fields that are filled through setters and read back through
 * getters, with no logic between them. Every field is a String, including the price and year
 * values, so the class does no parsing, range checking or formatting. Any value a caller passes
 * in, null or empty included, is stored as given. toString joins all fourteen fields into one line
 * for logging.
 */
package com.teltevex.luxurycar.jiuquality.bean;

public class JingCar {
    /**
     * Each field starts as null and stays null until its setter is called, so readers must allow
     * for null on any field.
     */
    private String p_id;
    private String p_allname;
    private String p_color;
    private String p_year;
    private String p_mainpic;
    private String car_deal;
    private String p_shoufu;
    private String p_yuegong;
    private String p_hanshui;
    private String p_price;
    private String p_qclx;
    private String brand_name;
    private String subbrand_name;
    private String subsubbrand_name;

    /**
     * Getters return the stored reference unchanged; a field that was never set comes back as
     * null, not as an empty string.
     */
    public String getP_id() {
        return p_id;
    }

    /**
     * Setters overwrite without checks, so setting null clears a value set earlier.
     */
    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getP_allname() {
        return p_allname;
    }

    public void setP_allname(String p_allname) {
        this.p_allname = p_allname;
    }

    public String getP_color() {
        return p_color;
    }

    public void setP_color(String p_color) {
        this.p_color = p_color;
    }

    public String getP_year() {
        return p_year;
    }

    public void setP_year(String p_year) {
        this.p_year = p_year;
    }

    public String getP_mainpic() {
        return p_mainpic;
    }

    public void setP_mainpic(String p_mainpic) {
        this.p_mainpic = p_mainpic;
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

    public String getP_hanshui() {
        return p_hanshui;
    }

    public void setP_hanshui(String p_hanshui) {
        this.p_hanshui = p_hanshui;
    }

    public String getP_price() {
        return p_price;
    }

    public void setP_price(String p_price) {
        this.p_price = p_price;
    }

    public String getP_qclx() {
        return p_qclx;
    }

    public void setP_qclx(String p_qclx) {
        this.p_qclx = p_qclx;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getSubbrand_name() {
        return subbrand_name;
    }

    public void setSubbrand_name(String subbrand_name) {
        this.subbrand_name = subbrand_name;
    }

    public String getSubsubbrand_name() {
        return subsubbrand_name;
    }

    public void setSubsubbrand_name(String subsubbrand_name) {
        this.subsubbrand_name = subsubbrand_name;
    }

    @Override
    public String toString() {
        // Quotes each value, so an unset field shows as 'null' and an empty one as '', which tells
        // the two apart in a log line.
        return "JingCar{" +
                "p_id='" + p_id + '\'' +
                ", p_allname='" + p_allname + '\'' +
                ", p_color='" + p_color + '\'' +
                ", p_year='" + p_year + '\'' +
                ", p_mainpic='" + p_mainpic + '\'' +
                ", car_deal='" + car_deal + '\'' +
                ", p_shoufu='" + p_shoufu + '\'' +
                ", p_yuegong='" + p_yuegong + '\'' +
                ", p_hanshui='" + p_hanshui + '\'' +
                ", p_price='" + p_price + '\'' +
                ", p_qclx='" + p_qclx + '\'' +
                ", brand_name='" + brand_name + '\'' +
                ", subbrand_name='" + subbrand_name + '\'' +
                ", subsubbrand_name='" + subsubbrand_name + '\'' +
                '}';
    }
}
