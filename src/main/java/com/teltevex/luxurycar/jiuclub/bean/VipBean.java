/*
 * Holds two text values, id and b_pic, with setters that store the given value unchanged and
 * getters that return null until a setter has run.
 */
package com.teltevex.luxurycar.jiuclub.bean;

public class VipBean {
    private String id;
    private String b_pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getB_pic() {
        return b_pic;
    }

    public void setB_pic(String b_pic) {
        this.b_pic = b_pic;
    }

    @Override
    public String toString() {
        return "VipBean{" +
                "id='" + id + '\'' +
                ", b_pic='" + b_pic + '\'' +
                '}';
    }
}
