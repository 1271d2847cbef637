package com.talnobex;

import android.util.Log;

/**
 * The SDK shell's player log.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
