// Stand-in for the unserved library com.mylhyl:circleDialog: a DialogFragment with its own content view, placed and sized on the window.
package com.mylhyl.circledialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseCircleDialog extends DialogFragment {
    private int gravity = Gravity.CENTER;
    private float width = 1f;
    private boolean canceledOnTouchOutside = true;

    public BaseCircleDialog() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    public abstract View createView(Context context, LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(getContext(), inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * width), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setCanceledBack(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }
}
