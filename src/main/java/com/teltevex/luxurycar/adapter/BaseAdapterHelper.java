/*
 * Wraps one inflated list row and caches its child views by id, so adapters can bind data through
 * chained setters without repeated findViewById. get reuses the helper stored in a recycled row's
 * tag when the layout matches, and otherwise inflates a new row. BaseQuickAdapter subclasses
 * obtain it in getAdapterHelper and return its getView to the list.
 */
package com.teltevex.luxurycar.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltevex.luxurycar.utils.ImageLoaderManager;

/**
 * 列表行的View缓存，随convertView复用
 */
public class BaseAdapterHelper {

    /**
     * Child views keyed by view id. retrieveView fills it lazily, and it lives as long as the row
     * view, since the helper sits in that view's tag.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;
    private final View convertView;
    private final int layoutId;

    private BaseAdapterHelper(Context context, ViewGroup parent, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    public static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A recycled row is reused only when the helper in its tag was built for the same layout
        // id. For example, a row inflated from layout A arriving for layout B gets a fresh inflate
        // instead. The tag must be a BaseAdapterHelper for the cast to succeed.
        if (convertView == null || ((BaseAdapterHelper) convertView.getTag()).layoutId != layoutId) {
            return new BaseAdapterHelper(context, parent, layoutId);
        }
        return (BaseAdapterHelper) convertView.getTag();
    }

    public View getView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T retrieveView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseAdapterHelper setText(int viewId, String value) {
        TextView view = retrieveView(viewId);
        view.setText(value);
        return this;
    }

    public BaseAdapterHelper setTexts(int viewId, String value) {
        return setText(viewId, value);
    }

    public BaseAdapterHelper setImageUri(int viewId, String imageUri) {
        ImageView view = retrieveView(viewId);
        ImageLoaderManager.newInstance().displayImage(context, imageUri, view);
        return this;
    }

    public BaseAdapterHelper setVisible(int viewId, boolean visible) {
        retrieveView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseAdapterHelper setBackgroundColor(int viewId, int color) {
        retrieveView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseAdapterHelper setTextColor(int viewId, int textColor) {
        TextView view = retrieveView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    @SuppressWarnings("unchecked")
    public BaseAdapterHelper setAdapter(int viewId, Adapter adapter) {
        AdapterView<Adapter> view = retrieveView(viewId);
        view.setAdapter(adapter);
        return this;
    }
}
