/*
 * Holds three string fields, b_id, pic and b_name, each with a getter and a setter, and lists them
 * in toString. Values start as null, and the setters store them unchecked.
 */
package com.teltevex.luxurycar.jiuhome.bean;

/**
 * 首页品牌数据实体
 */
public class HomePP {
    private String b_id;

    private String pic;

    private String b_name;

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

    @Override
    public String toString() {
        // A null field prints as the quoted text 'null'.
        return "HomePP{" +
                "b_id='" + b_id + '\'' +
                ", pic='" + pic + '\'' +
                ", b_name='" + b_name + '\'' +
                '}';
    }
}
