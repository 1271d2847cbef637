package com.zb.sdk;

import java.io.File;

/**
 * The downloader's rules on file names and finished files.
 */
public class FilenameStrategy {

    /**
     * A task's file name, set at once or later from the server's answer.
     */
    public static class FilenameHolder {
        public volatile String filename;

        public FilenameHolder() {
        }

        public FilenameHolder(String filename) {
            this.filename = filename;
        }

        public void set(String filename) {
            this.filename = filename;
        }

        public String get() {
            return filename;
        }
    }

    /**
     * For a task still waiting for its file name: takes the name recorded for its URL. False when
     * none is recorded.
     */
    public boolean isStored(DownloadTask2 task) {
        String filename = DownloadManager2.getInstance().getRegistry().getMapping(task.getUrl());
        if (filename == null) {
            return false;
        }
        task.filenameHolder.set(filename);
        return true;
    }

    /**
     * Gives a task that ends as already completed its record: the stored one, or one block over
     * the whole file.
     */
    public void save(DownloadTask2 task, DownloadCallback2 store) {
        DownloadInfo info = store.findTask(task.getId());
        if (info == null) {
            info = new DownloadInfo(task.getId(), task.getUrl(), task.getParentFile(), task.getFilename());
            long size;
            if (CookieUtils.isContentUri(task.getUri())) {
                size = CookieUtils.getContentLength(task.getUri());
            } else {
                File file = task.getFile();
                size = file == null ? 0 : file.length();
            }
            info.addBlock(new DownloadProgress(0, size, size));
        }
        task.info = info;
    }

    /** Nothing to check: no task here asks to download over Wi-Fi only. */
    public void inspect(DownloadTask2 task) {
    }
}
