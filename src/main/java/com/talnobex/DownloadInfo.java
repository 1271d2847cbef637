package com.talnobex;

import android.text.TextUtils;

import java.util.Objects;

/**
 * One app download: what it fetches (url), for which package, into which folder (appName), and its
 * state (status, progress, speed).
 */
public class DownloadInfo {
    public String url;
    public String packageName;
    public String filePath;
    public String appName;
    public float progress;
    public int status = -1;
    public long downloadSpeed;
    public long lastUpdateTime;

    public void setState(int state) {
        this.status = state;
    }

    /** The last path segment of the URL (without its query), else the package name with ".apk". */
    public String getFileName() {
        String path = UrlUtils.normalize(url);
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (TextUtils.isEmpty(name)) {
            name = TextUtils.isEmpty(packageName) ? "" : packageName + ".apk";
        }
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadInfo)) return false;
        DownloadInfo other = (DownloadInfo) o;
        return Objects.equals(url, other.url) && Objects.equals(packageName, other.packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, packageName);
    }

    @Override
    public String toString() {
        return "DownloadInfo{" + packageName + ", " + url + ", status=" + status + ", progress=" + progress + '}';
    }
}
