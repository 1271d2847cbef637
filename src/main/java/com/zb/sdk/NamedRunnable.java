/*
 * Runs tasks under a given thread name. run renames the current thread, calls doWork, sends an
 * interruption to onInterrupted and calls onFinished last.
 */
package com.zb.sdk;

/**
 * 带命名功能的Runnable抽象类
 */
public abstract class NamedRunnable implements Runnable {
    /**
     * 任务名称
     */
    public final String name;

    /**
     * 构造函数
     *
     * @param name 任务名称
     */
    public NamedRunnable(String name) {
        this.name = name;
    }

    /**
     * 执行任务工作的抽象方法
     *
     * @throws InterruptedException 中断异常
     */
    public abstract void doWork() throws InterruptedException;

    /**
     * 任务被中断时的回调方法
     *
     * @param e 中断异常
     */
    public abstract void onInterrupted(InterruptedException e);

    /**
     * 任务完成后的回调方法
     */
    public abstract void onFinished();

    /**
     * 实现Runnable接口的run方法
     * 设置线程名称并执行doWork方法
     */
    @Override
    public final void run() {
        // 保存原始线程名称并设置新的线程名称
        String oldName = Thread.currentThread().getName();
        // run is final, so subclasses cannot bypass the rename, the restore or the onFinished
        // call.
        Thread.currentThread().setName(name);

        try {
            // 执行实际工作
            doWork();
        } catch (InterruptedException ie) {
            // 捕获中断异常并处理
            Thread.currentThread().interrupt();
            onInterrupted(ie);
        } catch (Throwable t) {
            // 忽略其他异常
        } finally {
            // 恢复原始线程名称
            Thread.currentThread().setName(oldName);
            // Runs after the old name is restored, whether doWork completed, was interrupted or
            // threw.
            onFinished();
        }
    }
}
