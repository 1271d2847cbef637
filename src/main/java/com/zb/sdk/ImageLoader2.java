package com.zb.sdk;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL into a view (Glide).
 */
public class ImageLoader2 {

    public static void load(String url, ImageView view) {
        if (view == null || StringUtils2.isEmpty(url)) {
            return;
        }
        try {
            Glide.with(view).load(url).into(view);
        } catch (Throwable ignored) {
        }
    }
}
