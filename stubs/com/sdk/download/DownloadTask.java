// Stand-in for com.sdk.download (an OkDownload-style downloader), which no registry serves:
// one URL fetched to one file. Its id comes from the URL and the file, so two tasks built alike are
// the same download.
package com.sdk.download;

import android.net.Uri;

import com.sdk.download.core.listener.DownloadListener4WithSpeed;

import java.io.File;

public class DownloadTask {
    private final String url;
    private final File file;
    final int minIntervalMillisCallbackProcess;
    final boolean passIfAlreadyCompleted;

    private DownloadTask(Builder builder) {
        url = builder.url;
        String name = builder.filename != null ? builder.filename : Uri.parse(url).getLastPathSegment();
        file = new File(builder.parentDir, name);
        minIntervalMillisCallbackProcess = builder.minIntervalMillisCallbackProcess;
        passIfAlreadyCompleted = builder.passIfAlreadyCompleted;
    }

    public int getId() {
        return (url + "@" + file.getAbsolutePath()).hashCode() & Integer.MAX_VALUE;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    /** Where the bytes go until the download completes. */
    File getTempFile() {
        return new File(file.getPath() + ".tmp");
    }

    public void enqueue(DownloadListener4WithSpeed listener) {
        OkDownload.enqueue(this, listener);
    }

    public void cancel() {
        OkDownload.cancel(this);
    }

    public static class Builder {
        private final String url;
        private final File parentDir;
        private String filename;
        private int minIntervalMillisCallbackProcess = 3000;
        private boolean passIfAlreadyCompleted = true;

        public Builder(String url, File parentDir) {
            this.url = url;
            this.parentDir = parentDir;
        }

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder setMinIntervalMillisCallbackProcess(int millis) {
            minIntervalMillisCallbackProcess = millis;
            return this;
        }

        public Builder setPassIfAlreadyCompleted(boolean pass) {
            passIfAlreadyCompleted = pass;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(this);
        }
    }
}
