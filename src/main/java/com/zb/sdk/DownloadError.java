package com.zb.sdk;

/**
 * How a download task ended.
 */
public enum DownloadError {
    COMPLETED,
    ERROR,
    CANCELED,
    FILE_BUSY,
    SAME_TASK_BUSY
}
