package com.pelravik.adranfengsdk;

import android.content.Context;
import com.pelravik.adranfengsdk.config.ImageLoader;

/**
 * Stand-in for the Ranfeng ad SDK's entry point (its ad server is not rebuilt, so it serves no ad):
 * it keeps the application context and the app's image loader, or one that downloads images itself.
 */
public class ADPelraVikSDK {
    private static final ADPelraVikSDK INSTANCE = new ADPelraVikSDK();
    private Context context;
    private ImageLoader imageLoader = (context, url, view) -> com.pelravik.adranfengsdk.image.ImageLoader.with(context).load(url).into(view);

    public static ADPelraVikSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context appContext, ImageLoader loader) {
        context = appContext.getApplicationContext();
        if (loader != null) {
            imageLoader = loader;
        }
    }

    public Context getContext() {
        return context;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
