/*
 * Lazily creates two process-wide executors and also forwards runnables to MainThreadHandler.
 * getSingleThreadExecutor returns a one-thread pool with an unbounded queue, so its tasks run one
 * at a time in submission order. getCachedExecutor returns a pool that starts a new thread
 * whenever none is idle and lets idle threads end after 60 seconds. Both getters lock the class,
 * so concurrent first calls receive the same instance.
 */
package com.zb.sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHolder {
    public static Executor cachedExecutor = null;
    public static ExecutorService singleThreadExecutor = null;

    public static synchronized Executor getSingleThreadExecutor() {
        ExecutorService executorService;
        synchronized (ExecutorHolder.class) {
            if (singleThreadExecutor == null) {
                // Each pool's threads carry a fixed name and are forced to be non-daemon threads.
                singleThreadExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new ThreadFactory() { // from class: com.zb.sdk.ExecutorHolder.1
                    @Override // java.util.concurrent.ThreadFactory
                    public Thread newThread(Runnable runnable) {
                        Thread thread = new Thread(runnable, "zb_sdk_t2");
                        if (thread.isDaemon()) {
                            thread.setDaemon(false);
                        }
                        return thread;
                    }
                });
            }
            executorService = singleThreadExecutor;
        }
        return executorService;
    }

    /**
     * Hands the runnable to MainThreadHandler.post rather than to either pool.
     */
    public static void execute(Runnable runnable) {
        MainThreadHandler.post(runnable);
    }

    public static synchronized Executor getCachedExecutor() {
        Executor executor;
        synchronized (ExecutorHolder.class) {
            if (cachedExecutor == null) {
                // A SynchronousQueue holds no tasks, so each submission reuses an idle thread or
                // creates a new one, with no upper bound.
                cachedExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), new ThreadFactory() { // from class: com.zb.sdk.ExecutorHolder.2
                    @Override // java.util.concurrent.ThreadFactory
                    public Thread newThread(Runnable runnable) {
                        Thread thread = new Thread(runnable, "zb_sdk_t1");
                        if (thread.isDaemon()) {
                            thread.setDaemon(false);
                        }
                        return thread;
                    }
                });
            }
            executor = cachedExecutor;
        }
        return executor;
    }
}
