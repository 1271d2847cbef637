package com.talnobex;

import android.util.Log;

/**
 * The SDK shell's log of monitor reports.
 */
public final class ExposeLogger {
    private ExposeLogger() {
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
