/*
 * Holds a shared, bounded background executor plus small helpers for device-protected storage and
 * quiet cursor closing.
 */
package com.zb.sdk;

import android.content.Context;
import android.database.Cursor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AppUtils2 {
    /**
     * With a core size of 0, tasks queue and one worker thread is started. More threads, up to 3,
     * are added only when the 2048-slot queue is full. Tasks beyond that are dropped silently, and
     * idle threads end after 60 seconds.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3, 60,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(2048),
            new ThreadPoolExecutor.DiscardPolicy());

    public static Context getDeviceProtectedContext(Context context) {
        // createDeviceProtectedStorageContext exists only from Android API 24.
        return context.createDeviceProtectedStorageContext();
    }

    /**
     * A null cursor is ignored, and any Throwable from close is caught, so callers need no error
     * handling.
     */
    public static void closeCursor(Cursor cursor) {
        if (cursor == null) {
            return;
        }
        try {
            cursor.close();
        } catch (Throwable e) {
            "close ".concat(e.getClass().getSimpleName());
        }
    }
}
