/*
 * Three distinct int codes, compared by value, for the progress of a location lookup.
 */
package com.teltevex.luxurycar.bean;

public class LocateState
{
    /**
     * 正在定位
     * */
    public static final int LOCATING    = 111;
    /**
     * 定位成功
     * */
    public static final int SUCCESS     = 0x378;
    /**
     * 定位失败
     * */
    public static final int FAILED      = 0x29a;
}
