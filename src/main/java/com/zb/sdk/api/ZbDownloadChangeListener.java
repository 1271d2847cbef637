package com.zb.sdk.api;

/**
 * Progress and the completion result are both reported as plain ints.
 */
public interface ZbDownloadChangeListener {

    void downloadStart();

    void download(int progress);

    void downloadComplete(int code);

}
