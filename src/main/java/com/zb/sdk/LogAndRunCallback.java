/*
 * Callback for the OAID lookup. It logs the OAID, or an empty string on error, and in both cases
 * runs the task's onReady hook if one is set, so startup continues whether the lookup succeeds or
 * fails.
 */
package com.zb.sdk;

/**
 * 日志+执行回调
 */
public final class LogAndRunCallback implements OaidCallback2 {

    public final OaidInitTask task;

    @Override
    public final void onSuccess(String oaid) {
        Logger2.log(oaid);
        if (task.onReady != null) task.onReady.run();
    }

    @Override
    public final void onError(Exception e) {
        Logger2.log("");
        if (task.onReady != null) task.onReady.run();
    }

    public LogAndRunCallback(OaidInitTask task) {
        this.task = task;
    }
}
