// Stand-in for com.sdk.download (an OkDownload-style downloader), which no registry serves:
// why a task ended.
package com.sdk.download.core.cause;

public enum EndCause {
    COMPLETED, ERROR, CANCELED, SAME_TASK_BUSY
}
