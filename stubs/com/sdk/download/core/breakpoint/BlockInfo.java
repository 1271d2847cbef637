// Stand-in for com.sdk.download (an OkDownload-style downloader), which no registry serves:
// the part of the file one connection fetched (here always the whole remaining file).
package com.sdk.download.core.breakpoint;

public class BlockInfo {
    private final long contentLength;
    private final long currentOffset;

    public BlockInfo(long contentLength, long currentOffset) {
        this.contentLength = contentLength;
        this.currentOffset = currentOffset;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }
}
