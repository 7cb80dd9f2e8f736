/*
 * Reads the status bar height from the platform's own dimension resource.
 */
package com.teltevex.luxurycar.utils;

import android.content.Context;

public class CommonUtils {

    /**
     * 状态栏高度(px)
     */
    public static int getStatusBar(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, so the height falls back to 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
