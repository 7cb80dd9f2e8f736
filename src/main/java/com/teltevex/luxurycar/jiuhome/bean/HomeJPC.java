/*
 * Holds six string fields, each with a getter and a setter, and prints all of them through
 * toString. Every value is a String, including isrecom, so callers must compare or parse these
 * values themselves. Fields start as null, and the setters store the given reference without
 * checking it.
 */
package com.teltevex.luxurycar.jiuhome.bean;

/**
 * 首页精品车数据实体
 */
public class HomeJPC {
    private String p_id;

    private String p_allname;

    private String p_mainpic;

    private String p_hanshui;

    private String car_deal;

    private String isrecom;

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getP_allname() {
        return p_allname;
    }

    public void setP_allname(String p_allname) {
        this.p_allname = p_allname;
    }

    public String getP_mainpic() {
        return p_mainpic;
    }

    public void setP_mainpic(String p_mainpic) {
        this.p_mainpic = p_mainpic;
    }

    public String getP_hanshui() {
        return p_hanshui;
    }

    public void setP_hanshui(String p_hanshui) {
        this.p_hanshui = p_hanshui;
    }

    public String getCar_deal() {
        return car_deal;
    }

    public void setCar_deal(String car_deal) {
        this.car_deal = car_deal;
    }

    public String getIsrecom() {
        return isrecom;
    }

    public void setIsrecom(String isrecom) {
        this.isrecom = isrecom;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a field that was never set prints as 'null'.
        return "HomeJPC{" +
                "p_id='" + p_id + '\'' +
                ", p_allname='" + p_allname + '\'' +
                ", p_mainpic='" + p_mainpic + '\'' +
                ", p_hanshui='" + p_hanshui + '\'' +
                ", car_deal='" + car_deal + '\'' +
                ", isrecom='" + isrecom + '\'' +
                '}';
    }
}
