/*
 * Base for a runnable task that carries its arguments, a priority, a delay and an optional
 * listener. run calls onStart, then doWork with the stored args, then onFinish. Any Throwable from
 * these steps is printed and passed to onError, so run itself does not throw. The enabled,
 * priority and delay fields are only stored here.
 */
package com.sw.core.task;

public abstract class Worker implements Runnable {
    /**
     * 低优先级
     */
    public static final int LEVEL_LOW = 1;
    /**
     * 中优先级
     */
    public static final int LEVEL_MIDDLE = 2;
    /**
     * 高优先级
     */
    public static final int LEVEL_HIGH = 3;
    /**
     * 当前worker是否可用
     */
    public boolean enabled = true;
    /**
     * 任务优先级
     */
    public int priority = LEVEL_LOW;
    /**
     * 任务延迟执行时间
     */
    public long delay = 0L;
    /**
     * 执行传参
     */
    public Object[] args;
    /**
     * 任务监听
     */
    public WorkerListener listener;

    /**
     * Calling this with no arguments stores an empty array, not null.
     */
    public Worker(Object... args) {
        this.args = args;
    }

    public Worker(WorkerListener listener, Object... args) {
        this.args = args;
        this.listener = listener;
    }

    /**
     * 执行当前任务
     *
     * @param args 任务所需传参
     */
    public abstract void doWork(Object... args);

    @Override
    public void run() {
        try {
            if (listener != null) {
                listener.onStart(this);
            }
            // If onStart throws, doWork is skipped and onError fires; if onFinish throws, onError
            // fires after the work has completed.
            doWork(args);
            if (listener != null) {
                listener.onFinish(this);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(this, e);
            }
        }
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setListener(WorkerListener listener) {
        this.listener = listener;
    }
}
