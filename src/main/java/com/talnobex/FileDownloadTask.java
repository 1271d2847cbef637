package com.talnobex;

/**
 * A download task that fetches its file with DownloadTask2 into its info's folder (appName) and tells
 * its listener of the task's events. DownloadTask2 calls onFinish once its block threads are running,
 * onProgress as bytes arrive, onStart when it was cancelled and onError when the file is complete.
 */
public final class FileDownloadTask extends DownloadTask {
    public DownloadTask2 downloader;
    public long startTime;

    @Override
    public void start() {
        if (!initialized) {
            throw new IllegalStateException("task don't init");
        }
        startTime = System.currentTimeMillis();
        downloader = new DownloadTask2(info, new DownloadListener() {
            @Override
            public void onFinish() {
                info.setState(2);
                if (listener != null) {
                    listener.onDownloadStart(info);
                }
            }

            @Override
            public void onProgress(long downloaded, long total) {
                info.progress = total > 0 ? downloaded * 100f / total : 0f;
                if (listener != null) {
                    listener.onDownloadProgress(info, downloaded, total);
                }
            }

            @Override
            public void onStart() {
                info.setState(-1);
                if (listener != null) {
                    listener.onDownloadPause(info, true);
                }
            }

            @Override
            public void onError(String message) {
                info.setState(5);
                info.progress = 100f;
                if (listener != null) {
                    listener.onDownloadFinish(info, false, System.currentTimeMillis() - startTime, message);
                }
            }
        });
        downloader.start();
    }

    @Override
    public void pause() {
        if (downloader != null) {
            downloader.paused = true;
        }
    }
}
