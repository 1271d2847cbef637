/*
 * Lazily creates and starts one background-priority HandlerThread shared by all callers;
 * synchronization keeps concurrent first calls from creating two. A failed start leaves null, and
 * the next call tries again.
 */
package com.baidu.location.support;

import android.os.HandlerThread;
import android.os.Process;

public class HandlerThreadHolder {

    public static HandlerThread handlerThread;

    public static synchronized HandlerThread getHandlerThread() {
        if (handlerThread == null) {
            try {
                handlerThread = new HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND);
                handlerThread.start();
            } catch (Throwable e) {
                e.printStackTrace();
                handlerThread = null;
            }
        }
        return handlerThread;
    }
}
