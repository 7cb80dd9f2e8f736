/*
 * Callback giving the clicked item view and its position in the list.
 */
package com.teltevex.luxurycar.interfaces;

import android.view.View;

/**
 * RecycleView_Item 点击事件接口回调
 */
public interface MyOnclickListener {
    void onItemClick(View view, int postion);
}
