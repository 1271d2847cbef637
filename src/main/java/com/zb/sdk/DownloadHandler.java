/*
 * Per-download hooks used by the download machinery. They build the ChunkSink that writes a task's
 * data, expose one shared KeyedWaiter, remove a task's target file, and decide whether a task may
 * start.
 */
package com.zb.sdk;

import java.io.File;
import java.io.IOException;

public class DownloadHandler {

    public final KeyedWaiter store = new KeyedWaiter();

    public ChunkSink createTask(DownloadTask2 task, DownloadInfo info, DownloadCallback2 callback) {
        return new ChunkSink(task, info, callback);
    }
    public KeyedWaiter getStore() {
        return store;
    }
    public void onTaskDone(ChunkSink task, DownloadTask2 creator) {
    }

    public void deleteFile(DownloadTask2 creator) throws IOException {
        File file = creator.getFile();
        if (file == null) return;
        if (!file.exists()) {
            return;
        }

        // No file, or a file that does not exist, counts as success. Only a failed delete of an
        // existing file throws.
        if (!file.delete()) {
            throw new IOException("Delete file failed!");
        }
    }
    public boolean canDownload(DownloadTask2 creator) {
        // The global settings gate every task first. A task's own flag can only narrow that, and a
        // null flag means allowed.
        OutputSink.Opener policy = DownloadManager2.getInstance().getSettings();
        boolean netOkay = policy.canOpen();
        if (!netOkay) return false;
        
        if (creator.getCanDownload() != null) {
            return creator.getCanDownload();
        }
        
        return true;
    }

}
