/*
 * Sizes a status-bar placeholder inside an inflated layout to the bar's height, so content starts
 * below the bar.
 */
package com.teltevex.luxurycar.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.teltevex.luxurycar.R;

public class ViewUtils {

    /**
     * Fragment里的状态栏占位：把fillStatusBarView设为状态栏的高度
     */
    public static void getView(View view, Activity activity) {
        View fillStatusBarView = view.findViewById(R.id.fillStatusBarView);
        // Views without the placeholder are left untouched; an unknown bar height gives 0.
        if (fillStatusBarView != null) {
            ViewGroup.LayoutParams params = fillStatusBarView.getLayoutParams();
            params.height = CommonUtils.getStatusBar(activity);
            fillStatusBarView.setLayoutParams(params);
        }
    }
}
