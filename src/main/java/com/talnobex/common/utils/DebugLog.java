package com.talnobex.common.utils;

import android.util.Log;

/**
 * The SDK shell's log: all_* lines are for debugging, release_* lines are kept in release builds.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void all_w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void release_w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void release_e(String tag, String message) {
        Log.e(tag, message);
    }
}
