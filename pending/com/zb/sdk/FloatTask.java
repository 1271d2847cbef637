/*
 * Runnable that checks the shared CallbackHub first and, only if it is not finished, marks it
 * started and hands it device info loaded with the stored context.
 */
package com.zb.sdk;

import android.content.Context;

/**
 * 若任务尚未完成，则读取设备信息并交给 CallbackHub。
 */
public final class FloatTask implements Runnable {
    public final Context context;
    public final CallbackHub task;

    public FloatTask(final Context context, final CallbackHub listener) {
        this.task = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        if (task.isFinished()) {
            return;
        }
        task.markStarted();
        task.deliver(DeviceInfoProvider.load(context));
    }
}
