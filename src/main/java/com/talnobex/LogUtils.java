package com.talnobex;

import android.util.Log;

/**
 * The SDK shell's request log.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
