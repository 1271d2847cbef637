/*
 * Keeps two executor services in one shared instance, built eagerly by the nested holder class.
 * Callers read them through synchronized getters and stop both with shutdown. Each field starts
 * null until something assigns it.
 */
package com.baidu.location.support;

import java.util.concurrent.ExecutorService;

public class ExecutorManager {

    public ExecutorService primaryExecutor = null;
    public ExecutorService secondaryExecutor = null;

    private ExecutorManager() {
    }

    public static ExecutorManager getInstance() {
        return ExecutorManager.ExecutorInstanceHolder.getInstance();
    }

    public synchronized ExecutorService getExecutor() {
        return primaryExecutor;
    }

    public synchronized ExecutorService getSecondaryExecutor() {
        return secondaryExecutor;
    }

    /**
     * Not synchronized, unlike the getters; an executor that is still null is skipped.
     */
    public void shutdown() {
        if (primaryExecutor != null) {
            primaryExecutor.shutdown();
        }
        if (secondaryExecutor != null) {
            secondaryExecutor.shutdown();
        }
    }


    public static class ExecutorInstanceHolder {

        public static ExecutorManager instance = new ExecutorManager();

        public static ExecutorManager getInstance() {
            return instance;
        }

    }

}
