/*
 * Contract for putting an image from a URL into an ImageView, with two variants an implementation
 * must supply.
 */
package com.teltevex.luxurycar.interfaces;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片Loader接口
 */

public interface ImageLoaderAble {
    void displayImage(Context ct, String url, ImageView imageView);

    void displayImageLoaders(Context ct, String url, ImageView imageView);
}
