/*
 * Holds a static debug flag for adapter logging under a fixed tag; enableDebug turns it on when
 * requested or when log.txt exists in the app's files directory.
 */
package com.cat.sdk.adapter;

import android.content.Context;

import java.io.File;

public class CatTakuLog {
    private static final String TAG = "catTakuDev";
    public static boolean debug = false;
    public static String version="4.601";

    public static void LogE(String msg) {
    }

    public static void LogE(String name, String msg) {

        new StringBuilder().append(TAG + ":").append(name);

    }

    public static void LogE(String name, Throwable msg) {
    }

    public static void enableDebug(Context ctx, boolean enable) {

        debug = enable || (ctx != null && (new File(ctx.getFilesDir(), "log.txt")).exists());
    }
}
