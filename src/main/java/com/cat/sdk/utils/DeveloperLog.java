package com.cat.sdk.utils;

import android.content.Context;
import android.util.Log;

/** The ad SDK's log, written only while debugging is on. */
public final class DeveloperLog {
    private static boolean debug;

    private DeveloperLog() {
    }

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    public static void LogE(String tag, String msg) {
        if (debug) {
            Log.e(tag, msg);
        }
    }
}
