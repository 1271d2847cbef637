// Stand-in for com.sdk.download (an OkDownload-style downloader), which no registry serves:
// how far a task's file has come: bytes on disk and the whole length (0 when not yet known).
package com.sdk.download.core.breakpoint;

public class BreakpointInfo {
    private final long totalLength;
    private final long totalOffset;

    public BreakpointInfo(long totalLength, long totalOffset) {
        this.totalLength = totalLength;
        this.totalOffset = totalOffset;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public long getTotalOffset() {
        return totalOffset;
    }
}
