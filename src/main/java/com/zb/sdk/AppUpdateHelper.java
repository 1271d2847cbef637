/*
 * Checks for an app update and downloads the new package. The fetched version info, the download
 * key and its listener live in static fields that every call shares. checkVersion must run first,
 * because startDownload reads the VersionInfo it stores. startDownload registers a listener with
 * the download manager under the package file name and then starts the download. cancelDownload
 * removes that listener and clears all three fields, so checkVersion must run again before the
 * next download.
 */
package com.zb.sdk;

import android.text.TextUtils;

import com.zb.sdk.api.ZbDownloadChangeListener;
import com.zb.sdk.api.ZbVersionCheckListener;

public class AppUpdateHelper {
    /**
     * Key the listener is registered under. It holds the file name from ApkDownloadInfo, not a
     * URL, and it is null when nothing is registered.
     */
    public static String downloadUrl;
    public static AdEventListener downloadListener;
    public static VersionInfo versionInfo;

    /**
     * The listener must be non-null. It gets the JSON only when parsing yields a non-null result.
     * Parse exceptions are reported through checkVersionFail.
     */
    public static void checkVersion(ZbVersionCheckListener listener) {
        VersionRequester.request(new ResultCallback2<String>() {

            @Override
            public void onSuccess(String data) {
                try {
                    // The result is stored before the null check, so a parse that returns null
                    // also wipes earlier version info and calls neither listener method.
                    setVersionInfo(VersionInfo.fromJson(data));
                    if (getVersionInfo() != null) {
                        listener.checkVersion(getVersionInfo().toJson());
                    }
                } catch (Exception e) {
                    listener.checkVersionFail();
                }
            }

            @Override
            public void fail(int code, String msg) {
                listener.checkVersionFail();
            }
        });
    }

    public static void startDownload(ZbDownloadChangeListener listener) {
        // Any exception in this block is swallowed and no listener is told about it.
        try {
            VersionInfo versionInfo = getVersionInfo();
            // A download starts only when isUpdate equals 1. Missing info or any other flag
            // reports downloadComplete(-1) instead.
            if (versionInfo != null && versionInfo.isUpdate == 1) {
                ApkDownloadInfo apkDownloadInfo = new ApkDownloadInfo();
                apkDownloadInfo.baseName = versionInfo.appDownUrl;
                apkDownloadInfo.md5 = versionInfo.packageName;
                apkDownloadInfo.name = versionInfo.versionName;
                downloadUrl = apkDownloadInfo.getApkFileName();
                downloadListener = new AdEventListener() {
                    @Override
                    public void onShow(DownloadTask2 task) {
                        // This callback reports downloadComplete(0) and then installs the file
                        // found at the task's path.
                        if (listener != null) {
                            listener.downloadComplete(0);
                        }
                        DownloadRecords.getInstance().installApk(new java.io.File(task.getFilePath()), apkDownloadInfo.md5);
                    }

                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onClick(DownloadTask2 task) {

                    }

                    @Override
                    public void onResult(int i, PlaybackTimer playbackTimer) {
                        if (listener != null) {
                            listener.download(i);
                        }
                    }

                    @Override
                    public void onProgress(DownloadTask2 task, long total, int progress) {
                        // This runs on every progress callback, so the listener may get
                        // downloadStart many times during one download.
                        if (listener != null) {
                            listener.downloadStart();
                        }
                    }
                };
                // Registered under the same file name that is stored in downloadUrl, which
                // cancelDownload uses to remove it.
                DownloadManager3.getInstance().addListener(apkDownloadInfo.getApkFileName(), downloadListener);
                DownloadManager3.getInstance().startDownload(apkDownloadInfo);
            } else if (listener != null)
                listener.downloadComplete(-1);
        } catch (Exception e) {
        }
    }

    public static void cancelDownload() {
        try {
            // The listener is removed only when both the listener and its key are set; otherwise
            // the two fields are left as they are.
            if (downloadListener != null && !TextUtils.isEmpty(downloadUrl)) {
                DownloadManager3.getInstance().removeListener(downloadUrl, downloadListener);
                downloadListener = null;
                downloadUrl = null;
            }
            // After this, startDownload reports -1 until checkVersion succeeds again.
            if (versionInfo != null) {
                versionInfo = null;
            }
        } catch (Exception e){

        }
    }

    public static VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public static VersionInfo setVersionInfo(VersionInfo versionInfo) {
        AppUpdateHelper.versionInfo = versionInfo;
        return versionInfo;
    }
}
