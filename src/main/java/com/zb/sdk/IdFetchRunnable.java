/*
 * Reads the advertising ID on the calling thread and posts the outcome to the task's handler, so
 * the callback runs on that handler's thread. A null result, limited tracking or any exception
 * posts an SdkException; otherwise the device ID is posted.
 */
package com.zb.sdk;

public final class IdFetchRunnable implements Runnable {
    public final OaidCallback2 callback;
    public final HuaweiChecker task;

    public IdFetchRunnable(HuaweiChecker task, RetryCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        HuaweiChecker task = this.task;
        OaidCallback2 callback = this.callback;
        // getClass() on a null task throws NullPointerException, so a missing task fails here
        // before any ID is read.
        task.getClass();
        try {
            IdResult result = AdvertisingIdReader.readIdInfo(task.context);
            if (result == null) {
                SdkException exception = new SdkException("Advertising identifier info is null");
                task.handler.post(new DispatchRunnable(callback, exception));
            } else if (result.trackingLimited) {
                SdkException exception = new SdkException("User has disabled advertising identifier");
                task.handler.post(new DispatchRunnable(callback, exception));
            } else {
                task.handler.post(new CallbackRunner(callback, result.deviceId));
            }
        } catch (Exception exception) {
            Logger2.log(exception);
            SdkException sdkException = new SdkException(exception);
            task.handler.post(new DispatchRunnable(callback, sdkException));
        }
    }
}
