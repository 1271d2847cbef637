/*
 * Per-file download listener; DownloadEvent's dispatch methods deliver its progress, speed, retry,
 * error and completion events.
 */
package com.sw.swzs.filedownload.callback;

import com.sdk.download.DownloadTask;
import com.sdk.download.SpeedCalculator;

public interface FileDownloaderCallback {
    /**
     * percent is a truncated whole number computed from offset over total length.
     */
    void onProgress(DownloadTask task, long totalSize, int percent);

    void onError(DownloadTask task);

    void onRetry();

    void onSpeed(int percent, SpeedCalculator taskSpeed);

    void onComplete(DownloadTask task);
}
