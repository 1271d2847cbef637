package com.zb.sdk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * ServiceConnection whose connect callback is handed to a worker, so a caller can block for the
 * binder with takeBinder.
 */
public final class BinderWaiter implements ServiceConnection {
    /**
     * At most 3 threads and 2048 queued tasks. Extra tasks are silently dropped, and idle threads
     * exit after 60 s. Up to 3 threads start before tasks queue, so the connect task runs while a
     * reader blocks in takeBinder.
     */
    public static final ThreadPoolExecutor EXECUTOR =
            new ThreadPoolExecutor(3, 3, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue(1024 * 2), new ThreadPoolExecutor.DiscardPolicy());

    static {
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

    public boolean bound = false;
    /**
     * Capacity 1, so it holds at most one binder.
     */
    public final LinkedBlockingQueue binderQueue =
            new LinkedBlockingQueue(1);

    /**
     * Single use: a second call throws IllegalStateException. Blocks until a binder is queued.
     */
    public final IBinder takeBinder() throws InterruptedException {
        if (this.bound) {
            throw new IllegalStateException();
        } else {
            this.bound = true;
            return (IBinder)this.binderQueue.take();
        }
    }

    public final void onServiceConnected(ComponentName name, final IBinder service) {
        EXECUTOR.execute(new ServiceConnectedTask(this, service));
    }

    public final void onServiceDisconnected(ComponentName name) {
        long currentTimeMillis = System.currentTimeMillis();
    }
}
