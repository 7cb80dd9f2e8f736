/*
 * Pairs a view type with a payload of any type; both fields are public and mutable.
 */
package com.teltevex.luxurycar.jiume.bean;

/**
 * RechargeAdapter 的条目：type 为视图类型（1001），data 为显示的文字
 */
public class ItemModel {
    public int type;
    public Object data;

    public ItemModel(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
