package com.talnobex;

import android.util.Log;

/**
 * The SDK shell's shake view log.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }
}
