/*
 * Binds rows through BaseAdapterHelper holders. Subclasses override whichever convert variant they
 * need and can receive clicks through an optional listener. getAdapterHelper uses the single
 * layoutResId, or asks a MultiItemTypeSupport for each row's layout when one was passed in.
 */
package com.teltevex.luxurycar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 快速设置自定义适配器
 */

public abstract class QuickAdapter<T> extends BaseQuickAdapter<T, BaseAdapterHelper> {
    /**
     * Null until setOnMyItemClickListener is called. Subclasses decide when its two callbacks
     * fire.
     */
    protected OnMyItemClickListener listener;

    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        super(context, layoutResId, data);
    }

    public QuickAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public QuickAdapter(Context context, ArrayList<T> data, MultiItemTypeSupport<T> multiItemSupport) {
        super(context, data, multiItemSupport);
    }

    /**
     * Both convert variants are empty here, so a subclass overrides only the one it uses.
     */
    @Override
    protected void convert(BaseAdapterHelper helper, T item, int position) {

    }

    @Override
    protected void convert(BaseAdapterHelper helper, T item) {

    }

    /**
     * With multi-item support, the layout is chosen per row from the row's item type.
     */
    @Override
    protected BaseAdapterHelper getAdapterHelper(int position, View convertView, ViewGroup parent) {
        // The MultiItemTypeSupport must return a valid layout for every type that getItemViewType
        // can report for data.get(position).
        return mMultiItemSupport != null ?
                BaseAdapterHelper.get(context, convertView, parent, mMultiItemSupport.getLayoutId(getItemViewType(position), data.get(position)), position)
                : BaseAdapterHelper.get(context, convertView, parent, layoutResId, position);
    }

    public void setOnMyItemClickListener(OnMyItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnMyItemClickListener {
        void onListItemClick();

        void onGridItemClick();
    }
}
