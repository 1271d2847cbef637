package com.zb.sdk;

/**
 * Hears an int step: the theater page's selected tab, 0 being the first.
 */
public interface IntProgressCallback {
    void onProgress(int progress);
}
