/*
 * Runs every submitted task on one static thread pool shared by all instances.
 */
package com.talnobex;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DefaultTaskExecutor implements TaskExecutor {

    /**
     * With an unbounded queue the pool never creates threads beyond its ten core ones; extra tasks
     * wait in the queue.
     */
    public final static Executor executor = new ThreadPoolExecutor(10, 10 + 2, 60,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
