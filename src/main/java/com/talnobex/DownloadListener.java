package com.talnobex;

/**
 * Told of a download's events: the task events the download manager passes on, and the low-level
 * start, progress, finish and error of a file transfer.
 */
public interface DownloadListener {
    default void onDownloadTaskCreate(DownloadInfo info) {
    }

    default void onDownloadStart(DownloadInfo info) {
    }

    default void onDownloadProgress(DownloadInfo info, long downloaded, long total) {
    }

    default void onDownloadPause(DownloadInfo info, boolean byUser) {
    }

    default void onDownloadFinish(DownloadInfo info, boolean fromCache, long elapsed, String message) {
    }

    default void onDownloadInstallStart(DownloadInfo info) {
    }

    default void onDownloadInstalled(DownloadInfo info) {
    }

    default void onStart() {
    }

    default void onProgress(long downloaded, long total) {
    }

    default void onFinish() {
    }

    default void onError(String message) {
    }
}
