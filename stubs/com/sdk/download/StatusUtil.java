// Stand-in for com.sdk.download (an OkDownload-style downloader), which no registry serves:
// where a task stands, from the running tasks and the files on disk.
package com.sdk.download;

import com.sdk.download.core.breakpoint.BreakpointInfo;

public class StatusUtil {
    public enum Status {
        PENDING, RUNNING, COMPLETED, IDLE, UNKNOWN
    }

    public static Status getStatus(DownloadTask task) {
        return OkDownload.status(task);
    }

    /** The progress of a running or interrupted task; null when none is under way. */
    public static BreakpointInfo getCurrentInfo(DownloadTask task) {
        return OkDownload.info(task);
    }
}
