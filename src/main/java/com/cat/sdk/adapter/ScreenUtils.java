package com.cat.sdk.adapter;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen sizes for the adapters. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidthDip(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.widthPixels / metrics.density);
    }
}
