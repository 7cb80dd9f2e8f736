/*
 * Holds the signed-in user's profile as one shared, mutable object. newInstance returns the same
 * instance on every call, and callers read and set its fields directly, as PersonalFeedBack does
 * when it sends the phone number with a report. Every field is a string, including the three
 * counts, and starts empty.
 */
package com.teltevex.luxurycar.bean;

/**
 * 当前登录用户，全应用共用一个实例；未设置的字段为""
 */
public class UserInfo {
    private static UserInfo ourInstance = null;

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static UserInfo newInstance() {
        if (ourInstance == null) {
            synchronized (UserInfo.class) {
                if (ourInstance == null) {
                    ourInstance = new UserInfo();
                }
            }
        }
        return ourInstance;
    }

    private String id = "";
    private String phone = "";
    private String username = "";
    private String sex = "";
    private String userpic = "";
    private String car_sc_count = "";
    private String car_ll_count = "";
    private String car_yy_count = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public String getCar_sc_count() {
        return car_sc_count;
    }

    public void setCar_sc_count(String car_sc_count) {
        this.car_sc_count = car_sc_count;
    }

    public String getCar_ll_count() {
        return car_ll_count;
    }

    public void setCar_ll_count(String car_ll_count) {
        this.car_ll_count = car_ll_count;
    }

    public String getCar_yy_count() {
        return car_yy_count;
    }

    public void setCar_yy_count(String car_yy_count) {
        this.car_yy_count = car_yy_count;
    }
}
