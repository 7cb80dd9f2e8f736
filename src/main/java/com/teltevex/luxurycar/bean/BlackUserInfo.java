/*
 * Holds one process-wide instance of five String fields, created lazily by newInstance and shared
 * by all callers.
 */
package com.teltevex.luxurycar.bean;

public class BlackUserInfo {
    private static BlackUserInfo ourInstance = null;

    /**
     * The outer null test skips locking once the instance exists. The inner test stops two threads
     * that both passed the outer test from creating two instances. The lock is taken on
     * UserInfo.class, so it also excludes any other code locking that class.
     */
    public static BlackUserInfo newInstance() {
        if (ourInstance == null) {
            synchronized (UserInfo.class) {
                if (ourInstance == null) {
                    ourInstance = new BlackUserInfo();
                }
            }
        }
        return ourInstance;
    }

    private String id;
    private String black_name;
    private String black_phone;
    private String sex;
    private String black_pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBlack_name() {
        return black_name;
    }

    public void setBlack_name(String black_name) {
        this.black_name = black_name;
    }

    public String getBlack_phone() {
        return black_phone;
    }

    public void setBlack_phone(String black_phone) {
        this.black_phone = black_phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBlack_pic() {
        return black_pic;
    }

    public void setBlack_pic(String black_pic) {
        this.black_pic = black_pic;
    }
}
