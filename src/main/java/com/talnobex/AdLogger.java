package com.talnobex;

import android.util.Log;

/**
 * The SDK shell's log; logDebug writes only while debugEnabled is set.
 */
public final class AdLogger {
    public static boolean debugEnabled;

    private AdLogger() {
    }

    public static void logDebug(String tag, String message) {
        if (debugEnabled) {
            Log.d(tag, message);
        }
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logMessage(String tag, String message) {
        Log.w(tag, message);
    }
}
