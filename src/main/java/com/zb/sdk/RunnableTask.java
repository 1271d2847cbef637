package com.zb.sdk;

/**
 * Defers target.onResult(argument) so it can be posted to a handler or executor. target must be
 * non-null.
 */
public final class RunnableTask implements Runnable {

    public final TaskCallback target;
    public final String argument;


    public RunnableTask(TaskCallback func, String pojo) {
        this.target = func;
        this.argument = pojo;
    }

    @Override
    public final void run() {
        target.onResult(argument);
    }

}
