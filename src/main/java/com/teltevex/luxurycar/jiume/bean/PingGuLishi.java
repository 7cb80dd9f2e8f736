/*
 * Holds one record of a car: brand, sub-brand, sub-sub-brand, year, month, kilometre and add time,
 * together with the user id, a contact phone and an area, plus aid, cid and gsjg. Every field is a
 * String with a plain getter and setter, and toString prints each one quoted in declaration order.
 */
package com.teltevex.luxurycar.jiume.bean;

public class PingGuLishi {

    /**
     * aid, cid and gsjg carry no notes; this class only stores them and returns them unchanged.
     */
    private String aid;
    private String cid;
    private String gsjg;
    private String p_contact_tel;
    /**
     * The brand is split over three levels that are set independently, and nothing here checks
     * that they belong together.
     */
    private String p_brand;
    private String p_subbrand;
    private String p_subsubbrand;
    /**
     * Year and month are separate Strings, so March 2015 would be held as "2015" and "3" (or "03")
     * exactly as supplied, with no range check.
     */
    private String p_year;
    private String p_month;
    private String p_addtime;
    /**
     * The value is kept as text, so no unit conversion or numeric check happens here.
     */
    private String p_kilometre;
    private String user_id;
    private String area_name;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getGsjg() {
        return gsjg;
    }

    public void setGsjg(String gsjg) {
        this.gsjg = gsjg;
    }

    public String getP_contact_tel() {
        return p_contact_tel;
    }

    public void setP_contact_tel(String p_contact_tel) {
        this.p_contact_tel = p_contact_tel;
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

    public String getP_addtime() {
        return p_addtime;
    }

    public void setP_addtime(String p_addtime) {
        this.p_addtime = p_addtime;
    }

    public String getP_kilometre() {
        return p_kilometre;
    }

    public void setP_kilometre(String p_kilometre) {
        this.p_kilometre = p_kilometre;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    @Override
    public String toString() {
        // The output includes the contact phone, so logging this object also writes out that
        // number.
        return "PingGuLishi{" +
                "aid='" + aid + '\'' +
                ", cid='" + cid + '\'' +
                ", gsjg='" + gsjg + '\'' +
                ", p_contact_tel='" + p_contact_tel + '\'' +
                ", p_brand='" + p_brand + '\'' +
                ", p_subbrand='" + p_subbrand + '\'' +
                ", p_subsubbrand='" + p_subsubbrand + '\'' +
                ", p_year='" + p_year + '\'' +
                ", p_month='" + p_month + '\'' +
                ", p_addtime='" + p_addtime + '\'' +
                ", p_kilometre='" + p_kilometre + '\'' +
                ", user_id='" + user_id + '\'' +
                ", area_name='" + area_name + '\'' +
                '}';
    }
}
