/*
 * Holds one city row: an id, a display name and the mark that CityAdapter groups and headers rows
 * by.
 */
package com.teltevex.luxurycar.bean;

public class CityBean {

    private String id;
    private String name;
    private String mark;

    public String getB_id() {
        return id;
    }

    public void setB_id(String b_id) {
        this.id = b_id;
    }

    public String getB_name() {
        return name;
    }

    public void setB_name(String b_name) {
        this.name = b_name;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Prints the id and name fields under the b_id and b_name keys that the accessors use.
     */
    @Override
    public String toString() {
        return "PinPai{" +
                "b_id='" + id + '\'' +
                ", b_name='" + name + '\'' +
                ", mark='" + mark + '\'' +
                '}';
    }

}
