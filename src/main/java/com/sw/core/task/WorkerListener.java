package com.sw.core.task;

/**
 * 监听Task的执行过程
 */
public interface WorkerListener {
    /**
     * @param work 刚开始执行的Worker
     */
    void onStart(Worker work);

    /**
     * @param work 执行完成的Worker
     */
    void onFinish(Worker work);

    /**
     * @param work    执行出错的Worker
     * @param results 错误信息
     */
    void onError(Worker work, Throwable results);
}
