/*
 * Carries a priced car description: the price plus area, three brand levels, year, month,
 * kilometre, add time and p_car_ck. All ten fields are Strings with plain accessors, and toString
 * prints each one in single quotes in declaration order.
 */
package com.teltevex.luxurycar.jiume.bean;

public class ValuationBean {
    /**
     * The price is text, so any arithmetic or formatting on it needs parsing by the caller, and an
     * unset price is null.
     */
    private String price;
    private String area_name;
    private String p_brand;
    private String p_subbrand;
    private String p_subsubbrand;
    private String p_year;
    private String p_month;
    private String p_kilometre;
    private String p_addtime;
    /**
     * The value is stored and returned as given, and this class gives it no meaning.
     */
    private String p_car_ck;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getP_brand() {
        return p_brand;
    }

    public void setP_brand(String p_brand) {
        this.p_brand = p_brand;
    }

    public String getP_subbrand() {
        return p_subbrand;
    }

    public void setP_subbrand(String p_subbrand) {
        this.p_subbrand = p_subbrand;
    }

    public String getP_subsubbrand() {
        return p_subsubbrand;
    }

    public void setP_subsubbrand(String p_subsubbrand) {
        this.p_subsubbrand = p_subsubbrand;
    }

    public String getP_year() {
        return p_year;
    }

    public void setP_year(String p_year) {
        this.p_year = p_year;
    }

    public String getP_month() {
        return p_month;
    }

    public void setP_month(String p_month) {
        this.p_month = p_month;
    }

    public String getP_kilometre() {
        return p_kilometre;
    }

    public void setP_kilometre(String p_kilometre) {
        this.p_kilometre = p_kilometre;
    }

    public String getP_addtime() {
        return p_addtime;
    }

    public void setP_addtime(String p_addtime) {
        this.p_addtime = p_addtime;
    }

    public String getP_car_ck() {
        return p_car_ck;
    }

    public void setP_car_ck(String p_car_ck) {
        this.p_car_ck = p_car_ck;
    }

    @Override
    public String toString() {
        // The field order matches the declarations, starting with price, so the logged text reads
        // in the same order as the class.
        return "ValuationBean{" +
                "price='" + price + '\'' +
                ", area_name='" + area_name + '\'' +
                ", p_brand='" + p_brand + '\'' +
                ", p_subbrand='" + p_subbrand + '\'' +
                ", p_subsubbrand='" + p_subsubbrand + '\'' +
                ", p_year='" + p_year + '\'' +
                ", p_month='" + p_month + '\'' +
                ", p_kilometre='" + p_kilometre + '\'' +
                ", p_addtime='" + p_addtime + '\'' +
                ", p_car_ck='" + p_car_ck + '\'' +
                '}';
    }
}
