/*
 * Callback interface through which an ad reports its result with elapsed playback time, its show,
 * progress, close and click events.
 */
package com.zb.sdk;

public interface AdEventListener {

    void onResult(int errorCode, PlaybackTimer watchedTime);

    void onShow(DownloadTask2 task);

    void onProgress(DownloadTask2 task, long present, int total);

    void onClose();

    void onClick(DownloadTask2 task);

}
