/*
 * Forwards each scroll change to an optional listener, passing only the new vertical offset.
 */
package com.teltevex.luxurycar.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical scroll position.
 */
public class MyScrollView extends ScrollView {
    private OnScrollChangedListener listener;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, only ScrollView handles the change; the horizontal offset and the
        // old offsets are never passed on.
        if (listener != null) {
            listener.onScrollChanged(t);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int t);
    }
}
