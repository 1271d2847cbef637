package com.elravo.logger.util;

import android.util.Log;

/**
 * Stand-in for the Noah SDK's run log.
 */
public final class RunLog {
    private RunLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
