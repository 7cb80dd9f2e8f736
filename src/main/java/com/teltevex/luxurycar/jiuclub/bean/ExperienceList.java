/*
 * Carries one listing entry as thirty-six text fields behind plain getters and setters. Nothing
 * here validates, converts or links the fields, so each value comes back exactly as it was set,
 * and null until then. toString builds a one-line dump of the fields, but it covers only part of
 * them.
 */
package com.teltevex.luxurycar.jiuclub.bean;

public class ExperienceList {
    /**
     * Every field is a String, including ones whose names end in time, price, hits or num, so
     * callers that sort, compare or add them must parse first; Integer.parseInt on a null or
     * non-numeric value throws.
     */
    private String p_id;
    private String aid;
    private String cid;
    private String uid;
    private String p_title;
    /**
     * p_brand, p_subbrand and p_subsubbrand are stored apart from the three name fields declared
     * below; setting any one of them leaves all the others as they were.
     */
    private String p_brand;
    private String p_subbrand;
    private String p_subsubbrand;
    private String p_name;
    private String p_allname;
    private String p_color;
    private String p_keyword;
    private String p_details;
    private String p_model;
    private String p_qclx;
    private String p_addtime;
    /**
     * p_pics and p_mainpic are independent strings, and nothing here keeps one consistent with the
     * other.
     */
    private String p_pics;
    private String p_mainpic;
    private String p_hits;
    /**
     * The is-prefixed fields are text as well, not booleans, so a test on them must use equals
     * rather than ==, which compares references; calling equals on a field that is still null
     * throws NullPointerException, so put the constant on the left of equals.
     */
    private String isshow;
    private String issell;
    private String listtime;
    /**
     * dayprice and monthprice are separate strings with no relation kept between them; setting one
     * never changes the other.
     */
    private String dayprice;
    private String monthprice;
    private String isrent;
    private String issprecom;
    private String isrecom;
    private String ishot;
    private String p_username;
    private String md;
    private String is_delete;
    private String p_tel;
    /**
     * brand_name, subbrand_name and subsubbrand_name have getters and setters like the rest but
     * are left out of toString, so a printed entry never shows them.
     */
    private String brand_name;
    private String subbrand_name;
    private String subsubbrand_name;
    private String car_seatnum;


    /**
     * Getters return the stored reference; since String is immutable, a caller cannot change this
     * object through the returned value, only through a setter.
     */
    public String getBrand_name() {
        return brand_name;
    }

    /**
     * Setters replace the field outright with no null or format check, so passing null clears a
     * value.
     */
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

    /**
     * p_id heads the toString output; no equals or hashCode is defined, so two entries with the
     * same p_id are still different objects to collections such as HashSet.
     */
    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getP_title() {
        return p_title;
    }

    public void setP_title(String p_title) {
        this.p_title = p_title;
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

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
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

    public String getP_keyword() {
        return p_keyword;
    }

    public void setP_keyword(String p_keyword) {
        this.p_keyword = p_keyword;
    }

    public String getP_details() {
        return p_details;
    }

    public void setP_details(String p_details) {
        this.p_details = p_details;
    }

    public String getP_model() {
        return p_model;
    }

    public void setP_model(String p_model) {
        this.p_model = p_model;
    }

    public String getP_qclx() {
        return p_qclx;
    }

    public void setP_qclx(String p_qclx) {
        this.p_qclx = p_qclx;
    }

    public String getP_addtime() {
        return p_addtime;
    }

    public void setP_addtime(String p_addtime) {
        this.p_addtime = p_addtime;
    }

    public String getP_pics() {
        return p_pics;
    }

    public void setP_pics(String p_pics) {
        this.p_pics = p_pics;
    }

    public String getP_mainpic() {
        return p_mainpic;
    }

    public void setP_mainpic(String p_mainpic) {
        this.p_mainpic = p_mainpic;
    }

    public String getP_hits() {
        return p_hits;
    }

    public void setP_hits(String p_hits) {
        this.p_hits = p_hits;
    }

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }

    public String getIssell() {
        return issell;
    }

    public void setIssell(String issell) {
        this.issell = issell;
    }

    public String getListtime() {
        return listtime;
    }

    public void setListtime(String listtime) {
        this.listtime = listtime;
    }

    /**
     * Returns the text as set; an entry built without this field yields null rather than "0".
     */
    public String getDayprice() {
        return dayprice;
    }

    public void setDayprice(String dayprice) {
        this.dayprice = dayprice;
    }

    public String getMonthprice() {
        return monthprice;
    }

    public void setMonthprice(String monthprice) {
        this.monthprice = monthprice;
    }

    public String getIsrent() {
        return isrent;
    }

    public void setIsrent(String isrent) {
        this.isrent = isrent;
    }

    public String getIssprecom() {
        return issprecom;
    }

    public void setIssprecom(String issprecom) {
        this.issprecom = issprecom;
    }

    public String getIsrecom() {
        return isrecom;
    }

    public void setIsrecom(String isrecom) {
        this.isrecom = isrecom;
    }

    public String getIshot() {
        return ishot;
    }

    public void setIshot(String ishot) {
        this.ishot = ishot;
    }

    public String getP_username() {
        return p_username;
    }

    public void setP_username(String p_username) {
        this.p_username = p_username;
    }

    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getP_tel() {
        return p_tel;
    }

    public void setP_tel(String p_tel) {
        this.p_tel = p_tel;
    }

    public String getCar_seatnum() {
        return car_seatnum;
    }

    public void setCar_seatnum(String car_seatnum) {
        this.car_seatnum = car_seatnum;
    }

    @Override
    public String toString() {
        // Concatenates 33 fields in declaration order, skipping the three name fields, each as
        // name='value'; an unset field prints as name='null', which reads the same as the text
        // null, e.g. p_tel='null'.
        return "ExperienceList{" +
                "p_id='" + p_id + '\'' +
                ", aid='" + aid + '\'' +
                ", cid='" + cid + '\'' +
                ", uid='" + uid + '\'' +
                ", p_title='" + p_title + '\'' +
                ", p_brand='" + p_brand + '\'' +
                ", p_subbrand='" + p_subbrand + '\'' +
                ", p_subsubbrand='" + p_subsubbrand + '\'' +
                ", p_name='" + p_name + '\'' +
                ", p_allname='" + p_allname + '\'' +
                ", p_color='" + p_color + '\'' +
                ", p_keyword='" + p_keyword + '\'' +
                ", p_details='" + p_details + '\'' +
                ", p_model='" + p_model + '\'' +
                ", p_qclx='" + p_qclx + '\'' +
                ", p_addtime='" + p_addtime + '\'' +
                ", p_pics='" + p_pics + '\'' +
                ", p_mainpic='" + p_mainpic + '\'' +
                ", p_hits='" + p_hits + '\'' +
                ", isshow='" + isshow + '\'' +
                ", issell='" + issell + '\'' +
                ", listtime='" + listtime + '\'' +
                ", dayprice='" + dayprice + '\'' +
                ", monthprice='" + monthprice + '\'' +
                ", isrent='" + isrent + '\'' +
                ", issprecom='" + issprecom + '\'' +
                ", isrecom='" + isrecom + '\'' +
                ", ishot='" + ishot + '\'' +
                ", p_username='" + p_username + '\'' +
                ", md='" + md + '\'' +
                ", is_delete='" + is_delete + '\'' +
                ", p_tel='" + p_tel + '\'' +
                ", car_seatnum='" + car_seatnum + '\'' +
                '}';
    }
}
