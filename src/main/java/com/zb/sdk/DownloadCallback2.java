/*
 * Adds to the download registry per-id state queries and lookup, error reporting, and a hook that
 * records bytes added to one block of a download.
 */
package com.zb.sdk;

import java.io.IOException;

public interface DownloadCallback2 extends DownloadRegistry {
    void remove2(int id);

    boolean isPaused(int id);

    boolean isRunning(int id);

    DownloadInfo findTask(int id);

    @Override
    boolean update(DownloadInfo info) throws IOException;

    void onError(int id, DownloadError type, Exception e);

    void writeChunk(DownloadInfo info, int blockIndex, long increment) throws IOException;
}
