/*
 * Carries one brand entry as three text values, b_id, pic and b_name, with plain getters and
 * setters that store whatever they are given, including null.
 */
package com.teltevex.luxurycar.jiuclub.bean;

//信息里面的品牌列表
public class ExperienceBrand {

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
        // Each value is wrapped in single quotes, so an unset field prints as b_id='null'.
        return "ExperienceBrand{" +
                "b_id='" + b_id + '\'' +
                ", pic='" + pic + '\'' +
                ", b_name='" + b_name + '\'' +
                '}';
    }
}
