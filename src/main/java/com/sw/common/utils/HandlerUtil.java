/*
 * Posts, delays and cancels Runnables on one shared main-looper Handler, so the work runs on the
 * main thread.
 */
package com.sw.common.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtil {
    public static Handler handler = new Handler(Looper.getMainLooper());

    public static void cancel(Runnable runnable) {
        // Removes every pending post of this exact Runnable instance.
        handler.removeCallbacks(runnable);
    }

    public static void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

}
