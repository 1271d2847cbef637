package com.zaltelio.launch;

import android.util.Log;

public class AdLog {
    public static volatile boolean debugEnabled;

    public static void debug(String tag, String message) {
        if (debugEnabled) {
            Log.d(tag, message);
        }
    }

    public static void error(String message) {
        Log.e("AdLog", message);
    }

    public static void printException(Exception e) {
        Log.e("AdLog", "exception", e);
    }
}
