/*
 * Lets an adapter pick a row layout and view type per item.
 */
package com.teltevex.luxurycar.adapter;

public interface MultiItemTypeSupport<T>
{
    int getLayoutId(int itemType, T t);

    int getViewTypeCount();

    int getItemViewType(int postion, T t);
}
