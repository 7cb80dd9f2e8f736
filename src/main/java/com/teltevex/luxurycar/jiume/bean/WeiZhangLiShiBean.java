/*
 * Holds one traffic-violation history entry: plate, place, reason, date, penalty points, fine and
 * the record's add time. All of these are Strings with plain accessors and a quoted toString.
 */
package com.teltevex.luxurycar.jiume.bean;

/**
 * 描述 违章历史Bean
 */

public class WeiZhangLiShiBean {
    /**
     * This is one of two time fields, the other being wz_date; they are stored separately and
     * never compared here.
     */
    private String add_time;//时间
    private String hphm;//车牌号
    private String wz_area;//地点
    private String wz_act;//原因
    private String wz_date;//时间
    /**
     * The points and the fine stay as text, so totalling them across entries needs parsing by the
     * caller.
     */
    private String wz_fen;//罚分
    private String wz_money;//罚款

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getHphm() {
        return hphm;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public String getWz_area() {
        return wz_area;
    }

    public void setWz_area(String wz_area) {
        this.wz_area = wz_area;
    }

    public String getWz_act() {
        return wz_act;
    }

    public void setWz_act(String wz_act) {
        this.wz_act = wz_act;
    }

    public String getWz_date() {
        return wz_date;
    }

    public void setWz_date(String wz_date) {
        this.wz_date = wz_date;
    }

    public String getWz_fen() {
        return wz_fen;
    }

    public void setWz_fen(String wz_fen) {
        this.wz_fen = wz_fen;
    }

    public String getWz_money() {
        return wz_money;
    }

    public void setWz_money(String wz_money) {
        this.wz_money = wz_money;
    }

    @Override
    public String toString() {
        return "WeiZhangLiShiBean{" +
                "add_time='" + add_time + '\'' +
                ", hphm='" + hphm + '\'' +
                ", wz_area='" + wz_area + '\'' +
                ", wz_act='" + wz_act + '\'' +
                ", wz_date='" + wz_date + '\'' +
                ", wz_fen='" + wz_fen + '\'' +
                ", wz_money='" + wz_money + '\'' +
                '}';
    }
}
