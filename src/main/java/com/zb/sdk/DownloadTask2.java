package com.zb.sdk;

import android.net.Uri;

import java.io.File;

/**
 * One file to download: its URL, where it goes, and how its run reports back. Tasks with the same
 * URL, folder and file name share one id, and so one download record.
 */
public class DownloadTask2 extends FileEntry {
    public final String url;
    public final Uri uri;
    public final File parentFile;
    public final FilenameStrategy.FilenameHolder filenameHolder;
    public final boolean filenameFromResponse;
    public final int intervalMillis;
    public final boolean passIfAlreadyCompleted;
    public final boolean resumable;
    public final boolean autoCallbackToUIThread = true;
    public final int readBufferSize = 4096;
    public final Boolean canDownload = null;
    public final int id;
    public volatile DownloadListener listener;
    public volatile DownloadInfo info;
    public volatile long lastCallbackTime;

    public DownloadTask2(Builder builder) {
        this.url = builder.url;
        this.intervalMillis = builder.intervalMillis;
        this.passIfAlreadyCompleted = builder.passIfAlreadyCompleted;
        this.resumable = builder.resumable;
        // A file given without a name is the target itself; a folder (or a file with a name set)
        // is where the named file goes. A folder without a name waits for the server's name.
        File file = builder.file;
        if (!CookieUtils.isEmpty(builder.filename)) {
            this.parentFile = file;
            this.filenameHolder = new FilenameStrategy.FilenameHolder(builder.filename);
        } else if (file.isDirectory()) {
            this.parentFile = file;
            this.filenameHolder = new FilenameStrategy.FilenameHolder();
        } else {
            this.parentFile = file.getParentFile();
            this.filenameHolder = new FilenameStrategy.FilenameHolder(file.getName());
        }
        this.filenameFromResponse = this.filenameHolder.get() == null;
        this.uri = Uri.fromFile(getFile() != null ? getFile() : parentFile);
        this.id = DownloadManager2.getInstance().getRegistry().findOrCreateId(this);
    }

    public int getId() {
        return id;
    }

    @Override
    public int getVersion() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public Uri getUri() {
        return uri;
    }

    public File getParentFile() {
        return parentFile;
    }

    public String getFilename() {
        return filenameHolder.get();
    }

    public boolean hasDeferredFilename() {
        return filenameFromResponse;
    }

    public File getFile() {
        String filename = filenameHolder.get();
        return filename == null ? null : new File(parentFile, filename);
    }

    public String getFilePath() {
        File file = getFile();
        return file == null ? null : file.getPath();
    }

    public int getIntervalMillis() {
        return intervalMillis;
    }

    public boolean isAllowLocalComplete() {
        return passIfAlreadyCompleted;
    }

    public boolean postsToHandler() {
        return autoCallbackToUIThread;
    }

    public int getReadBufferSize() {
        return readBufferSize;
    }

    /** Whether the file is given its full length before the bytes arrive; null leaves it to the downloader. */
    public Boolean getCanDownload() {
        return canDownload;
    }

    public DownloadListener getListener() {
        return listener;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /** Starts the download in the background and reports to the listener given. */
    public void enqueue(DownloadListener listener) {
        this.listener = listener;
        start();
    }

    /** Starts the download in the background with the listener set. */
    public void start() {
        DownloadManager2.getInstance().getTaskDispatcher().submitTask(this);
    }

    public static class Builder {
        public final String url;
        public final File file;
        public String filename;
        public int intervalMillis = 3000;
        public boolean passIfAlreadyCompleted = true;
        public boolean resumable = true;

        public Builder(String url, File file) {
            this.url = url;
            this.file = file;
        }

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        /** The least time between two progress reports. */
        public Builder setCallbackInterval(int intervalMillis) {
            this.intervalMillis = intervalMillis;
            return this;
        }

        /** Whether a file already downloaded in full ends the task at once, as completed. */
        public Builder setPassIfAlreadyCompleted(boolean passIfAlreadyCompleted) {
            this.passIfAlreadyCompleted = passIfAlreadyCompleted;
            return this;
        }

        /** Without overwriting, a file already downloaded in full is kept and the task ends at once. */
        public Builder setOverwrite(boolean overwrite) {
            this.passIfAlreadyCompleted = !overwrite;
            return this;
        }

        /** Whether an interrupted download goes on from where it stopped, or starts again. */
        public Builder setResumable(boolean resumable) {
            this.resumable = resumable;
            return this;
        }

        public DownloadTask2 build() {
            return new DownloadTask2(this);
        }
    }

    /**
     * The time of the task's last progress report, which the dispatcher spaces by the interval.
     */
    public static class TaskStore {
        public static long getStartTime(DownloadTask2 task) {
            return task.lastCallbackTime;
        }

        public static void recordStartTime(DownloadTask2 task, long time) {
            task.lastCallbackTime = time;
        }
    }
}
