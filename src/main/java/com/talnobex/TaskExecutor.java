/*
 * Runs a Runnable; DefaultTaskExecutor backs it with a thread pool.
 */
package com.talnobex;

public interface TaskExecutor {
    void execute(Runnable runnable);
}
