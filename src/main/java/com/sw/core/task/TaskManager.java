package com.sw.core.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 后台任务调度：默认池（按 Worker 的 delay 延迟执行）、缓存池、单线程池与主线程。
 * 一个 Worker 的 enabled 为 false 时不执行。
 */
public final class TaskManager {

    public static final TaskManager instance = new TaskManager();

    public final ScheduledExecutorService defaultPool = Executors.newScheduledThreadPool(4);
    public final ExecutorService cachedPool = Executors.newCachedThreadPool();
    public final ExecutorService singlePool = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TaskManager getDefault() {
        return instance;
    }

    public static TaskManager getInstance() {
        return instance;
    }

    public static boolean isEnabled(Runnable task) {
        return !(task instanceof Worker) || ((Worker) task).enabled;
    }

    public void execute(Runnable task) {
        if (!isEnabled(task)) return;
        long delay = task instanceof Worker ? ((Worker) task).getDelay() : 0L;
        if (delay > 0) {
            defaultPool.schedule(task, delay, TimeUnit.MILLISECONDS);
        } else {
            defaultPool.execute(task);
        }
    }

    public void executeOnCachedPool(Runnable task) {
        if (isEnabled(task)) cachedPool.execute(task);
    }

    /** 按提交顺序逐个执行 */
    public void executeOnSinglePool(Runnable task) {
        if (isEnabled(task)) singlePool.execute(task);
    }

    /** 已在主线程时立即执行，否则投递到主线程 */
    public void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
