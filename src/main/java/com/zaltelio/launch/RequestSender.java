package com.zaltelio.launch;

import android.content.Context;
import com.zaltelio.utils.BaseUtils;

/**
 * Keeps the answers of the launch requests, so a later start can use the last one.
 */
public class RequestSender {
    public static final String PREFS = "umn_requests";

    public static void put(String key, String value) {
        BaseUtils.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String get(String key) {
        return BaseUtils.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
    }
}
