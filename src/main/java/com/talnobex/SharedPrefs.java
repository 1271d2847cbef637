package com.talnobex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK shell's own preferences (e.g. the cached user agent), in the application it was started
 * with.
 */
public final class SharedPrefs {
    private SharedPrefs() {
    }

    private static SharedPreferences prefs() {
        return AppGlobals.Holder.INSTANCE.application.getSharedPreferences("talnobex_sdk", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
