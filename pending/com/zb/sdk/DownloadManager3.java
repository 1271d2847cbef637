package com.zb.sdk;

import android.app.NotificationManager;
import android.content.Context;

import java.io.File;

public class DownloadManager3 {
    public Context context = SdkCore.getContext();
    public ListenerRegistry notifier = new ListenerRegistry();
    public boolean handling = false;

    public DownloadManager3() {
        DownloadManager2.init(context);
    }

    public static class InstanceHolder {
        public static DownloadManager3 INSTANCE = new DownloadManager3();
    }

    public static DownloadManager3 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void startDownload(ApkDownloadInfo apkInfo) {
        String id = apkInfo.getApkFileName();
        String url = apkInfo.baseName;
        DownloadTask2 task = buildTask(id,url);
        DownloadStatusUtils.DownloadStatus status = DownloadStatusUtils.getTaskStatus(task);
        handleState(apkInfo, task, status);
    }

    public boolean isDownloaded(ApkDownloadInfo apkInfo) {
        String id = apkInfo.getApkFileName();
        String url = apkInfo.baseName;
        DownloadTask2 task = buildTask(id,url);
        DownloadStatusUtils.DownloadStatus status = DownloadStatusUtils.getTaskStatus(task);
        return status == DownloadStatusUtils.DownloadStatus.COMPLETED;
    }

    public final void handleState(ApkDownloadInfo apkInfo, DownloadTask2 task, DownloadStatusUtils.DownloadStatus status) {
        DownloadInfo downloadInfo = DownloadStatusUtils.getDownloadInfo(task);
        String url = apkInfo.baseName;
        // Already finished with no partial state left: report it and clear the notification
        if (status == DownloadStatusUtils.DownloadStatus.COMPLETED && downloadInfo==null) {
            notifier.dispatchStart(apkInfo, task);
            cancelNotification(task.getNotificationId());
            return;
        }
        long total = 0;
        int pct = 0;
        if (downloadInfo != null) {
            total = downloadInfo.getTotalLength();
            long done = downloadInfo.getDownloadedLength();
            pct = (int) ((done * 1f / total) * 100);
        }
        notifier.dispatchProgress(apkInfo,task, total, pct);
        handling = true;
        task.start();
        task.setListener(new DownloadTaskListener2(context,apkInfo, notifier));
    }

    public void cancelNotification(int id) {
        try {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(id);
            }
        } catch (Exception e) {
        }
    }

    public final DownloadTask2 buildTask(String id,String url) {
        File dir = CacheDirs.getCacheDir(context);
        int flags = 64;
        boolean appDown = false;
        return new DownloadTask2.Builder(url, dir)
                .setFileName(id)
                .setFlags(flags)
                .setAppDownload(appDown)
                .build();
    }

}
