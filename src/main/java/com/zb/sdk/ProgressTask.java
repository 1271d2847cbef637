/*
 * Download listener that keeps downloaded and total byte counts and turns them into a whole
 * percent for onProgressUpdate. Counts are seeded in taskStart and infoReady and advanced in
 * progress. taskEnd reports success through onComplete, or re-enqueues the task with this same
 * listener until maxRetries is used up. The counters live in the instance, so sharing one instance
 * between running tasks mixes their counts.
 */
package com.zb.sdk;

import java.io.File;
import java.util.List;
import java.util.Map;

public abstract class ProgressTask extends DownloadListenerBase {

    public int retryCount = 0;
    public int maxRetries = 2;

    /**
     * The connection and block callbacks are left empty; only whole-task progress is tracked.
     */
    @Override
    public void connectEnd(DownloadTask2 task, int blockIndex, int remaining, Map<String, List<String>> responseHeaders) {

    }

    @Override
    public void progressBlock(DownloadTask2 task, int blockIndex, long newOffset, PlaybackTimer playbackTimer) {

    }

    @Override
    public void blockEnd(DownloadTask2 task, int blockIndex, DownloadProgress info, PlaybackTimer playbackTimer) {

    }

    @Override
    public void connectStart(DownloadTask2 task, int cause, Map<String, List<String>> headers) {

    }

    @Override
    public void taskStart(DownloadTask2 info) {
        // Stored lengths let a resumed task report progress from where it stopped rather than from
        // zero; with no stored info the old counts stay.
        DownloadInfo downloadInfo = DownloadStatusUtils.getDownloadInfo(info);
        if (downloadInfo != null) {
            downloadedBytes = downloadInfo.getDownloadedLength();
            totalBytes = downloadInfo.getTotalLength();
        }
    }

    @Override
    public void infoReady(DownloadTask2 info, DownloadInfo downloadInfo, boolean isRunning, TaskListenerAdapter.ProgressModel state) {
        totalBytes = downloadInfo.getTotalLength();
        downloadedBytes = downloadInfo.getDownloadedLength();
        // The percent is computed in float, e.g. 512 of 2048 bytes gives 25. With totalBytes 0 it
        // is 0.
        onProgressUpdate(totalBytes > 0 ? (int) (downloadedBytes * 1.0f / totalBytes * 100) : 0, downloadedBytes, totalBytes);
    }

    public long downloadedBytes;
    public long totalBytes;

    @Override
    public void progress(DownloadTask2 info, long downloadedBytes, PlaybackTimer playbackTimer) {
        this.downloadedBytes = downloadedBytes;
        // Uses the totalBytes last set by taskStart or infoReady; e.g. 1,000,000 of 3,000,000
        // bytes gives 33 after truncation.
        onProgressUpdate(totalBytes > 0 ? (int) (this.downloadedBytes * 1.0f / totalBytes * 100) : 0, this.downloadedBytes, totalBytes);
    }

    @Override
    public void taskEnd(DownloadTask2 info, DownloadError error, Exception ex, PlaybackTimer playbackTimer) {
        if (error == DownloadError.COMPLETED) {
            onComplete(true, info.getFile());
            // Counters reset after the task ends, so the listener starts clean for the next task.
            downloadedBytes = 0;
            totalBytes = 0;
            retryCount = 0;
        } else {
            // retryCount resets once retries are exhausted, so with maxRetries 2 a task runs at
            // most three times.
            if (retryCount < maxRetries) {
                retryCount++;
                // The counters are kept across the retry; taskStart of the new run reseeds them
                // from stored info if there is any.
                info.enqueue(this);
            } else {
                downloadedBytes = 0;
                totalBytes = 0;
                retryCount = 0;
                onComplete(false, info.getFile());
            }
        }
    }

    public abstract void onProgressUpdate(int progress, long downloaded, long total);

    public abstract void onComplete(boolean success, File file);
}
