package com.talnobex;

import android.util.Log;

/**
 * The SDK shell's template and shake log.
 */
public final class SdkLog {
    private SdkLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
