/*
 * Builds focusable popup windows from a layout resource. Callers chain Builder setters for the
 * layout, size, animation, child-view hook and outside-touch flag. create then inflates the
 * layout, hands it to the hook for wiring, and wraps it in the window. The constructor passes true
 * for focusable, so the popup takes key and touch focus.
 */
package com.teltevex.luxurycar.View;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow built from a layout through {@link Builder}.
 */
public class CommonPopupWindow extends PopupWindow {

    private CommonPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height, true);
    }

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId, width, height;
        /**
         * Stays -1 unless set, and create passes it to setAnimationStyle as is, which selects the
         * platform default animation.
         */
        private int animationStyle = -1;
        private ViewInterface listener;
        private boolean outsideTouchable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * Requires setView and setViewOnclickListener to have been called first, because the
         * listener is invoked without a null check. It runs before the window exists, so it can
         * only bind views inside the inflated layout.
         */
        public CommonPopupWindow create() {
            // Inflated with no parent, so the root's own layout size is ignored and the window
            // size comes only from setWidthAndHeight; both are 0 if that setter is never called.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            listener.getChildView(view, layoutResId);
            CommonPopupWindow window = new CommonPopupWindow(view, width, height);
            window.setAnimationStyle(animationStyle);
            // 需要背景，点外部才会关闭
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(outsideTouchable);
            return window;
        }
    }
}
