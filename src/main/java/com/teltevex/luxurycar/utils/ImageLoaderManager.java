/*
 * Single shared implementation of ImageLoaderAble that loads an image from a URL into an ImageView
 * through one of two libraries. displayImage uses Glide. displayImageLoaders uses Universal Image
 * Loader with a placeholder image and caching.
 */
package com.teltevex.luxurycar.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.interfaces.ImageLoaderAble;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageLoaderManager implements ImageLoaderAble {

    private static ImageLoaderManager imageLoader;

    private ImageLoaderManager() {

    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards; the second
     * null check inside the lock stops two threads from each creating one.
     */
    public static ImageLoaderManager newInstance() {
        if (imageLoader == null) {
            synchronized (ImageLoaderManager.class) {
                if (imageLoader == null) {
                    imageLoader = new ImageLoaderManager();
                }
            }
        }
        return imageLoader;
    }

    @Override
    public void displayImage(Context context, String imgUrl, ImageView view) {
        // Glide ties the load to the lifecycle of the given context.
        Glide.with(context)
                .load(imgUrl)
                .into(view);
    }

    @Override
    public void displayImageLoaders(Context context, String imgUrl, ImageView view) {
        // Shows the same placeholder while loading and on failure. RGB_565 uses 2 bytes per pixel
        // instead of 4 and drops transparency. Images are cached in memory and on disc.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.teltevex)
                .showImageOnFail(R.mipmap.teltevex)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Universal Image Loader must already be initialised with a configuration, or this call
        // throws.
        ImageLoader.getInstance().displayImage(imgUrl, view, options);
    }
}
