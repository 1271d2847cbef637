package com.pelravik.adranfengsdk.config;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the Ranfeng SDK's image loader interface, which the app may supply.
 */
public interface ImageLoader {
    void loadImage(Context context, String url, ImageView view);
}
