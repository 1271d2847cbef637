/*
 * Base class for one download. Subclasses supply start and pause, while this class holds the
 * DownloadInfo, its listener, and a status derived from installed packages, files on disk and a
 * preferences record. Callers set the info with setInfo and call init before recordInstallAttempt.
 * refreshStatus recomputes the status that the is-queries read, and equals and hashCode go by the
 * info alone.
 */
package com.talnobex;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixvovo.openadsdk.utils.FileUtils;

import java.security.InvalidParameterException;
import java.util.Objects;

/**
 * 封装下载任务
 */

public abstract class DownloadTask {
    public DownloadInfo info;
    public DownloadListener listener;
    public static int defaultStatus = -1;
    public String packageName;
    /**
     * Set only by init. recordInstallAttempt throws until this is true.
     */
    public boolean initialized;

    public abstract void start();

    public abstract void pause();

    /**
     * Stores "1" under the file name in the manager's preferences, which refreshStatus later
     * treats as a reason to report state 3. A null info or an empty file name writes nothing.
     * apply() writes to disk in the background.
     */
    public void recordInstallAttempt() {
        if (!initialized) {
            throw new IllegalStateException("task don't init");
        }
        DownloadManager manager = DownloadManager.getInstance();
        DownloadInfo current = info;
        if (current == null) {
            return;
        }
        String fileName = current.getFileName();
        if (manager.preferences != null && !TextUtils.isEmpty(fileName)) {
            SharedPreferences.Editor editor = manager.preferences.edit();
            editor.putString(fileName, "1");
            editor.apply();
        }
    }

    public final DownloadInfo getInfo() {
        return info;
    }

    public final DownloadTask setListener(DownloadListener l) {
        this.listener = l;
        return this;
    }

    public final DownloadTask setInfo(DownloadInfo info) {
        this.info = info;
        return this;
    }

    /**
     * Fails with InvalidParameterException unless setInfo has supplied an info first.
     */
    public DownloadTask init() {
        if (info == null) {
            throw new InvalidParameterException("init download app info is null");
        }
        initialized = true;
        return this;
    }

    /**
     * Picks the state in priority order. An installed package gives 7; otherwise a file in the
     * download directory gives 5 and records its path in appName; otherwise a record from
     * recordInstallAttempt gives 3; otherwise the state is -1. Example: the package is absent, the
     * file is deleted and "1" is stored, so a progress of 100 is reset to 0 and the state becomes
     * 3.
     */
    public final void refreshStatus() {
        if (info == null) return;
        if (PackageUtils.getPackageInfo(AdSdkContext.getApplication(), info.packageName) != null) {
            info.setState(7);
        } else {
            String fileName = info.getFileName();
            String absolutePath = DownloadDirs.getDownloadDir() + "/" + fileName;
            if (FileUtils.isFileExist(absolutePath)) {
                info.setState(5);
                info.appName = absolutePath;
            } else {
                // 文件不存在而进度为100时，重置进度
                if (Math.abs(info.progress - 100.0F) <= 1e-06F) {
                    info.progress = 0.0F;
                }
                DownloadManager manager = DownloadManager.getInstance();
                boolean installed = false;
                DownloadInfo current = info;
                if (current != null) {
                    String recordKey = current.getFileName();
                    // The "-1" default marks a missing record, so any stored value, not only "1",
                    // counts as a record.
                    installed = manager.preferences != null && !TextUtils.isEmpty(recordKey)
                            && !"-1".equals(manager.preferences.getString(recordKey, "-1"));
                }
                if (installed) {
                    info.setState(3);
                } else {
                    info.setState(-1);
                }
            }
        }
    }

    public final void notifyCreated() {
        if (this.listener != null) {
            this.listener.onDownloadTaskCreate(this.info);
        }
    }

    public final void notifyInstalled() {
        if (this.listener != null) {
            this.listener.onDownloadInstalled(this.info);
        }
    }

    public final void notifyInstallStart() {
        if (this.listener != null) {
            this.listener.onDownloadInstallStart(this.info);
        }
    }

    public final boolean isDownloaded() {
        int status = getStatus();
        return status == 5 || status == 6;
    }

    /**
     * A null info yields -1, so all four is-queries return false for such a task.
     */
    public final int getStatus() {
        return info != null ? info.status : -1;
    }

    public final boolean isFinished() {
        int status = getStatus();
        return status == 3;
    }

    public final boolean isDownloading() {
        int status = getStatus();
        return status == 2;
    }

    public final boolean isInstalled() {
        int status = getStatus();
        return status == 7;
    }

    /**
     * Tasks are equal only when they are of the same concrete class and their infos are equal,
     * which lets pendingNetworkTasks hold one entry per download.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        final DownloadTask other = (DownloadTask) o;
        return this.info.equals(other.info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(info);
    }
}
