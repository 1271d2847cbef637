package com.cat.sdk.utils;

import android.content.Context;

/** The ad SDK's settings in shared preferences. */
public final class SpUtils {
    private static final String FILE = "cat_sdk";

    private SpUtils() {
    }

    public static int getSpInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }
}
