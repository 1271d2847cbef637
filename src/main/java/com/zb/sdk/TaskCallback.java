package com.zb.sdk;

/**
 * Reports a task's start, progress as current of total, and a typed result.
 */
public interface TaskCallback<T> {
    void onStart();

    /**
     * @param current 当前的请求总大小
     * @param total   总大小
     */
    void onProgress(long current, long total);

    /**
     * @param result 结果回调
     */
    void onResult(T result);
}
