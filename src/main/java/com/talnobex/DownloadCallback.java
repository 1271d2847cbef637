/*
 * Callback contract for one download: start, progress as done versus total, finish, and an error
 * string.
 */
package com.talnobex;

public interface DownloadCallback {
    public abstract void onStart();

    public abstract void onProgress(long process, long total);

    public abstract void onFinish();

    public abstract void onError(String ArrayRequest);
}
