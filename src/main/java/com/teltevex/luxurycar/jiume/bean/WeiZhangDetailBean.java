/*
 * Result of a violation query. car_wz holds the plate number, and list holds one ListBean per
 * violation with fine, points, act, place and time as strings. The fields have only getters and
 * stay null until assigned, so an absent list is null rather than empty.
 */
package com.teltevex.luxurycar.jiume.bean;

import java.util.ArrayList;

/**
 * 违章查询结果
 */
public class WeiZhangDetailBean {
    private CarWzBean car_wz;
    private ArrayList<ListBean> list;

    public CarWzBean getCar_wz() {
        return car_wz;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class CarWzBean {
        private String hphm;//车牌号

        public String getHphm() {
            return hphm;
        }
    }

    public static class ListBean {
        private String money;//罚款
        private String fen;//扣分
        private String act;//违章行为
        private String area;//地点
        private String date;//时间

        public String getMoney() {
            return money;
        }

        public String getFen() {
            return fen;
        }

        public String getAct() {
            return act;
        }

        public String getArea() {
            return area;
        }

        public String getDate() {
            return date;
        }
    }
}
