/*
 * Tracks one byte range of a download: a fixed start offset and length, plus an atomic count of
 * bytes consumed. getCurrentOffset derives the current position from that count, and concurrent
 * addBytes calls stay consistent.
 */
package com.zb.sdk;

import java.util.concurrent.atomic.AtomicLong;

public class DownloadProgress {
    public final long offset;
    public final long length;
    public final AtomicLong consumed;

    public DownloadProgress(long offset, long length) {
        this(offset, length, 0);
    }

    public DownloadProgress(long offset, long length, long consumed) {
        // A length of -1 is accepted while other negative lengths are rejected; offset and
        // consumed must be non-negative.
        if (offset < 0 || (length < 0 && length != -1) || consumed < 0)
            throw new IllegalArgumentException();
        this.offset = offset;
        this.length = length;
        this.consumed = new AtomicLong(consumed);
    }

    public DownloadProgress copy() {
        return new DownloadProgress(offset, length, consumed.get());
    }

    public long getLength() {
        return length;
    }

    public long getConsumed() {
        return consumed.get();
    }

    public long getCurrentOffset() {
        return offset + consumed.get();
    }

    public long getEndOffset() {
        // Returns the inclusive last byte, so offset 100 with length 50 gives 149.
        return offset + length - 1;
    }

    public long getOffset() {
        return offset;
    }

    public void addBytes(long bytes) {
        consumed.addAndGet(bytes);
    }

    public void reset() {
        consumed.set(0);
    }
}
