package com.hz.adapter;

import android.content.Context;

/** Pixel and dp conversions for the adapters. */
public final class DpUtils {

    private DpUtils() {
    }

    public static float px2dp(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int px2dpToInt(Context context, int px) {
        return Math.round(px2dp(context, px));
    }
}
