/*
 * Builds a dialog offering two car-type choices from a layout the caller passes in. The Builder
 * first stores two callbacks through setCloseListener. creat then inflates the layout, finds two
 * TextViews by id and wires each one to a callback. The layout must contain both ids, and both
 * listeners must be set before the views are tapped, since the click handlers call them without a
 * check.
 */
package com.teltevex.luxurycar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltevex.luxurycar.R;

public class SelectCarType_Dialog extends Dialog {
    public SelectCarType_Dialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SelectCarType_Dialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;

        /**
         * Filled by creat and point at the views of the most recently created dialog.
         */
        TextView jingpin_car_layout;
        TextView weishoufu_car_layout;



        public Builder(Context context) {
            this.context = context;
        }


        private OnClickLeftListener onClickLeftListener;
        private OnClickRightListener onClickRightListener;

        /**
         * The left callback serves jingpin_car_layout and the right one serves
         * weishoufu_car_layout.
         */
        public Builder setCloseListener(OnClickLeftListener onClickLeftListener, OnClickRightListener onClickRightListener) {
            this.onClickLeftListener = onClickLeftListener;
            this.onClickRightListener = onClickRightListener;
            return this;
        }


        public SelectCarType_Dialog creat(int resId) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Uses the app's dialog style, and a touch outside the dialog cancels it.
            final SelectCarType_Dialog dialog = new SelectCarType_Dialog(context, R.style.dialog);
            dialog.setCanceledOnTouchOutside(true);


            assert inflater != null;
            View layout = inflater.inflate(resId, null);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            dialog.addContentView(layout, params);


            jingpin_car_layout = (TextView) layout.findViewById(R.id.jingpin_car_layout);
            weishoufu_car_layout = (TextView) layout.findViewById(R.id.weishoufu_car_layout);

            // The dialog itself is handed to the callback, so the caller decides whether to
            // dismiss it after acting on the choice.
            jingpin_car_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickLeftListener.onLeftListener(dialog);
                }
            });

            weishoufu_car_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickRightListener.onRightListener(dialog);
                }
            });



            dialog.setContentView(layout);
            return dialog;
        }
    }

    public interface OnClickLeftListener {
        void onLeftListener(SelectCarType_Dialog dialog);
    }

    public interface OnClickRightListener {
        void onRightListener(SelectCarType_Dialog dialog);
    }
}
