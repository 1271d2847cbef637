package com.zb.sdk;

import java.io.IOException;

/**
 * Where the download records (DownloadInfo) of the tasks are kept, by task id.
 */
public interface DownloadRegistry {
    DownloadInfo get(int id);

    DownloadInfo createInfo(DownloadTask2 task) throws IOException;

    boolean update(DownloadInfo info) throws IOException;

    int findOrCreateId(DownloadTask2 task);

    DownloadInfo findOther(DownloadTask2 task, DownloadInfo unUsedCacheInfo);

    void remove(int id);

    boolean isMemoryOnly();

    /** True while the task's file may hold bytes that its record does not count yet. */
    boolean isActive(int id);

    /** The file name that the server gave for this URL, if one was recorded. */
    String getMapping(String url);
}
