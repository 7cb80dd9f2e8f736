/*
 * Holds one saved-car record: its ids, the user's phone, car type, time and a nested CarInfoBean
 * with the car's listing details. Every scalar field, including the prices inside CarInfoBean, is
 * a String, so callers handle any number or date parsing. The getters and setters only read and
 * write the fields. toString prints the scalar fields quoted and hands car_info to
 * CarInfoBean.toString, which gives one nested line for logging.
 */
package com.teltevex.luxurycar.jiume.bean;

/**
 * 描述 收藏Bean
 */

public class MyColl {
    private String id; //收藏id
    private String uid; //用户id
    private String user_phone;
    private String car_type; //车辆类型
    /**
     * This is a nested object rather than text; if it is never set it stays null, and toString
     * then prints null for it.
     */
    private CarInfoBean car_info; //车辆信息
    private String car_id; //车辆id
    /**
     * The time is kept as raw text, and no date format is enforced here.
     */
    private String add_time;//时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public CarInfoBean getCar_info() {
        return car_info;
    }

    /**
     * The setter stores the reference it is given without copying, so later changes to the passed
     * object show through this record.
     */
    public void setCar_info(CarInfoBean car_info) {
        this.car_info = car_info;
    }


    @Override
    public String toString() {
        // car_info is printed last and without quotes, unlike the string fields, even though it is
        // declared before car_id.
        return "MyColl{" +
                "id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", user_phone='" + user_phone + '\'' +
                ", car_type='" + car_type + '\'' +
                ", car_id='" + car_id + '\'' +
                ", add_time='" + add_time + '\'' +
                ", car_info=" + car_info +
                '}';
    }

    /**
     * Being static, the class can be built on its own without a MyColl instance, so it can be
     * filled directly from parsed data.
     */
    public static class CarInfoBean {
        private String p_allname;//全称
        private String p_color;//颜色
        private String p_qclx;//汽车类型
        private String car_deal;//是否过户车
        /**
         * Money amounts such as this one are Strings, so a value like 10.5 is held as text and is
         * neither validated nor parsed here.
         */
        private String p_shoufu;//首付
        private String p_yuegong;//月供 分期
        private String p_cj_price;//成交价;
        private String p_mainpic;
        /**
         * Like every field in this class it is a String, and the class does no boolean conversion.
         */
        private String ishot;
        private String isrecom;
        private String dayprice;
        private String p_hanshui;
        /**
         * Neither this field nor the other prices are compared or combined here; any check that,
         * for example, the deal price is at most this price belongs to callers.
         */
        private String p_price;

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

        public String getP_qclx() {
            return p_qclx;
        }

        public void setP_qclx(String p_qclx) {
            this.p_qclx = p_qclx;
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

        public String getIsrecom() {
            return isrecom;
        }

        public void setIsrecom(String isrecom) {
            this.isrecom = isrecom;
        }

        public String getDayprice() {
            return dayprice;
        }

        public void setDayprice(String dayprice) {
            this.dayprice = dayprice;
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

        @Override
        public String toString() {
            // The fields are listed in declaration order, each in single quotes, so an unset field
            // shows as 'null'.
            return "CarInfoBean{" +
                    "p_allname='" + p_allname + '\'' +
                    ", p_color='" + p_color + '\'' +
                    ", p_qclx='" + p_qclx + '\'' +
                    ", car_deal='" + car_deal + '\'' +
                    ", p_shoufu='" + p_shoufu + '\'' +
                    ", p_yuegong='" + p_yuegong + '\'' +
                    ", p_cj_price='" + p_cj_price + '\'' +
                    ", p_mainpic='" + p_mainpic + '\'' +
                    ", ishot='" + ishot + '\'' +
                    ", isrecom='" + isrecom + '\'' +
                    ", dayprice='" + dayprice + '\'' +
                    ", p_hanshui='" + p_hanshui + '\'' +
                    ", p_price='" + p_price + '\'' +
                    '}';
        }
    }
}
