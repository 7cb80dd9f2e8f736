/*
 * Builds a titleless dialog in code: a NumberPicker from 1 to 99 above two equal buttons. The
 * buttons only call their listeners, cancel with no value and confirm with the picker's value at
 * tap time. Closing the dialog is therefore up to the callers, and both listeners must be set
 * before a button is tapped.
 */
package com.teltevex.luxurycar.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Number picker dialog (1–99) with 取消/确定 buttons.
 */
public class NumPicker extends Dialog {
    private OnCancelClickListener cancelListener;
    private onComfirmClickListener comfirmListener;

    public NumPicker(Context context) {
        super(context);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(1);
        picker.setMaxValue(99);
        // Blocking focus on the picker's children keeps its text field from being edited, so the
        // value changes only by scrolling.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.onClick();
            }
        });
        Button comfirm = new Button(context);
        comfirm.setText("确定");
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comfirmListener.onClick(picker.getValue());
            }
        });
        LinearLayout buttons = new LinearLayout(context);
        // Zero width with weight 1 gives each button half the row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(comfirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(picker);
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * Takes a different listener type than Dialog.setOnCancelListener, so it is an overload and
     * sets only the cancel-button callback.
     */
    public void setOnCancelListener(OnCancelClickListener listener) {
        cancelListener = listener;
    }

    public void setOnComfirmListener(onComfirmClickListener listener) {
        comfirmListener = listener;
    }

    public interface OnCancelClickListener {
        void onClick();
    }

    public interface onComfirmClickListener {
        void onClick(int num);
    }
}
