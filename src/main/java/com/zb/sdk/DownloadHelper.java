/*
 * Maps an AppInfo3 to an ApkDownloadInfo and to a DownloadTask2 in the activity's cache directory.
 * It then either installs the finished file or starts a download through DownloadManager3. The md5
 * comes from placementId, the task URL from targetUrl, and the manager's download URL from the
 * report domain joined with imageUrl.
 */
package com.zb.sdk;

import android.app.Activity;

import java.io.File;

public class DownloadHelper{

    // 已下载完成时直接安装
    public static void startDownload(Activity activity, AppInfo3 packageInfo) {
        final ApkDownloadInfo downloadInfo = buildDownloadInfo(packageInfo);
        final DownloadTask2 mDownloadRequest = buildDownloadRequest(activity, downloadInfo.getApkFileName(), downloadInfo.baseName);
        DownloadStatusUtils.DownloadStatus taskStatus = DownloadStatusUtils.getTaskStatus(mDownloadRequest);
        DownloadInfo info = DownloadStatusUtils.getDownloadInfo(mDownloadRequest);
        DownloadManager3.getInstance().isDownloaded(downloadInfo);
        // Installs when the manager reports the file present, the task is COMPLETED and no
        // DownloadInfo is stored; a file not yet downloaded is downloaded.
        if (DownloadManager3.getInstance().isDownloaded(downloadInfo)) {
            // When the file is present but the task is not COMPLETED, or a DownloadInfo is stored,
            // nothing happens.
            if (taskStatus == DownloadStatusUtils.DownloadStatus.COMPLETED) {
                if (info == null) {
                    String filePath = mDownloadRequest.getFilePath();
                    DownloadRecords.getInstance().installApk(new java.io.File(filePath), downloadInfo.md5);
                }
            }
        } else {
            DownloadManager3.getInstance().startDownload(downloadInfo);
        }
    }

    public static ApkDownloadInfo buildDownloadInfo(AppInfo3 info) {


        ApkDownloadInfo downloadInfo = new ApkDownloadInfo();
        downloadInfo.md5 = info.placementId;
        downloadInfo.name = info.title;
        downloadInfo.baseName = info.targetUrl;
        // A slash is always inserted, so domain D and imageUrl p give D/p, and an imageUrl that
        // already starts with a slash gives a double slash.
        downloadInfo.downloadUrl = DomainManager2.getReportDomain() + "/"
                + info.imageUrl;

        return downloadInfo;
    }

    // 创建下载任务
    public static DownloadTask2 buildDownloadRequest(Activity activity, String fileName, String baseName) {
        File cacheDir = CacheDirs.getCacheDir(activity);

        // targetUrl serves as the task URL and the cache dir as its parent, so the task points at
        // the same file whose status startDownload checks.
        DownloadTask2.Builder builder = new DownloadTask2.Builder(baseName, cacheDir)
                .setFilename(fileName)
                .setCallbackInterval(64)
                .setPassIfAlreadyCompleted(false);
        return builder.build();
    }

    public static boolean isDownloaded(Activity activity, AppInfo3 packageInfo) {
        // An invalid activity reports the file as not downloaded without asking the manager.
        if (ActivityTracker.isActivityInvalid(activity)) {
            return false;
        }
        ApkDownloadInfo downloadInfo = buildDownloadInfo(packageInfo);
        if (DownloadManager3.getInstance().isDownloaded(downloadInfo)) {
            return true;
        }
        return false;
    }
}
