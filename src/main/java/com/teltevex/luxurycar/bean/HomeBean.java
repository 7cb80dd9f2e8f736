/*
 * Holds a car_count string and five lists of nested row types, each made only of String fields
 * with getters and setters. The list fields start null and stay null until a setter is called, so
 * readers need a null check. toString prints each list through its elements' own toString.
 */
package com.teltevex.luxurycar.bean;

import java.util.List;

public class HomeBean {

    /**
     * Kept as a String, so any arithmetic on the count needs parsing first.
     */
    private String car_count;
    private List<Homebeanner> banner;
    /**
     * Homepp has no toString override, so HomeBean.toString prints its entries in Object's default
     * class-and-hash form rather than by their fields.
     */
    private List<Homepp> pp;
    private List<Homejpc> jpc;
    /**
     * wsf_0_5 and wsf_cd use two separate classes with the same seven fields, so moving an entry
     * between the lists means copying it field by field.
     */
    private List<Homewsf_0_5> wsf_0_5;
    private List<Homewsf_cd> wsf_cd;

    public String getCar_count() {
        return car_count;
    }

    public void setCar_count(String car_count) {
        this.car_count = car_count;
    }

    public List<Homebeanner> getBanner() {
        return banner;
    }

    public void setBanner(List<Homebeanner> banner) {
        this.banner = banner;
    }

    public List<Homepp> getPp() {
        return pp;
    }

    public void setPp(List<Homepp> pp) {
        this.pp = pp;
    }

    public List<Homejpc> getJpc() {
        return jpc;
    }

    public void setJpc(List<Homejpc> jpc) {
        this.jpc = jpc;
    }

    public List<Homewsf_0_5> getWsf_0_5() {
        return wsf_0_5;
    }

    public void setWsf_0_5(List<Homewsf_0_5> wsf_0_5) {
        this.wsf_0_5 = wsf_0_5;
    }

    public List<Homewsf_cd> getWsf_cd() {
        return wsf_cd;
    }

    public void setWsf_cd(List<Homewsf_cd> wsf_cd) {
        this.wsf_cd = wsf_cd;
    }

    /**
     * Built by concatenation, so a null list prints as null and a filled list prints in its List
     * implementation's toString form.
     */
    @Override
    public String toString() {
        return "HomeBean{" +
                "car_count='" + car_count + '\'' +
                ", banner=" + banner +
                ", pp=" + pp +
                ", jpc=" + jpc +
                ", wsf_0_5=" + wsf_0_5 +
                ", wsf_cd=" + wsf_cd +
                '}';
    }

    /**
     * One entry of the banner list: three String fields and a toString that quotes each value.
     */
    public static class Homebeanner {
        private String n_id;
        private String n_pic;
        private String car_type_num;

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

        public String getCar_type_num() {
            return car_type_num;
        }

        public void setCar_type_num(String car_type_num) {
            this.car_type_num = car_type_num;
        }

        @Override
        public String toString() {
            return "Homebeanner{" +
                    "n_id='" + n_id + '\'' +
                    ", n_pic='" + n_pic + '\'' +
                    ", car_type_num='" + car_type_num + '\'' +
                    '}';
        }
    }

    /**
     * One entry of the pp list, with b_id, b_name and pic as Strings. It is the only nested type
     * here without a toString override.
     */
    public static class Homepp {
        private String b_id;
        private String b_name;
        private String pic;

        public String getB_id() {
            return b_id;
        }

        public void setB_id(String b_id) {
            this.b_id = b_id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getB_name() {
            return b_name;
        }

        public void setB_name(String b_name) {
            this.b_name = b_name;
        }
    }

    /**
     * One entry of the jpc list. It shares p_id, p_allname, p_mainpic, car_deal and isrecom with
     * the two wsf types, but has p_hanshui where they have p_shoufu and p_yuegong.
     */
    public static class Homejpc {
        private String p_id;
        private String p_allname;
        private String p_mainpic;
        private String p_hanshui;
        private String car_deal;
        /**
         * A String, not a boolean, so checks on it compare text.
         */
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
            // A null field still appears inside quotes: p_id null prints as p_id='null'.
            return "Homejpc{" +
                    "p_id='" + p_id + '\'' +
                    ", p_allname='" + p_allname + '\'' +
                    ", p_mainpic='" + p_mainpic + '\'' +
                    ", p_hanshui='" + p_hanshui + '\'' +
                    ", car_deal='" + car_deal + '\'' +
                    ", isrecom='" + isrecom + '\'' +
                    '}';
        }
    }

    /**
     * One entry of the wsf_0_5 list. It matches Homewsf_cd field for field and differs only in
     * class name and toString prefix.
     */
    public static class Homewsf_0_5 {
        private String p_id;
        private String p_allname;
        private String p_mainpic;
        private String p_shoufu;
        private String p_yuegong;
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

        /**
         * Prints every field in declaration order and quotes each value, so a null field shows as
         * 'null' in quotes.
         */
        @Override
        public String toString() {
            return "Homewsf_0_5{" +
                    "p_id='" + p_id + '\'' +
                    ", p_allname='" + p_allname + '\'' +
                    ", p_mainpic='" + p_mainpic + '\'' +
                    ", p_shoufu='" + p_shoufu + '\'' +
                    ", p_yuegong='" + p_yuegong + '\'' +
                    ", car_deal='" + car_deal + '\'' +
                    ", isrecom='" + isrecom + '\'' +
                    '}';
        }
    }

    /**
     * Mirrors Homewsf_0_5 field for field. A change to one class's fields does not carry over to
     * the other.
     */
    public static class Homewsf_cd {
        private String p_id;
        private String p_allname;
        private String p_mainpic;
        private String p_shoufu;
        private String p_yuegong;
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
            return "Homewsf_cd{" +
                    "p_id='" + p_id + '\'' +
                    ", p_allname='" + p_allname + '\'' +
                    ", p_mainpic='" + p_mainpic + '\'' +
                    ", p_shoufu='" + p_shoufu + '\'' +
                    ", p_yuegong='" + p_yuegong + '\'' +
                    ", car_deal='" + car_deal + '\'' +
                    ", isrecom='" + isrecom + '\'' +
                    '}';
        }
    }
}
