package com.solvenex.risk.core.utils;

import android.util.Log;

/**
 * Log output of the risk SDK; silent unless {@link #isDebug} is set (RiskSDKIml.setDebug).
 */
public class RiskLogUtils {
    public static final String TAG = "RiskSDK";
    public static boolean isDebug = false;

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg, Throwable throwable) {
        e(TAG, msg, throwable);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg), throwable);
        }
    }

    /** Logs a JSON text under a title. */
    public static void printJson(String json, String title) {
        d(TAG, title + "\n" + json);
    }
}
