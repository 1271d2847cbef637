/*
 * Singleton over DownloadManager2 for APK downloads, each addressed by the package's file name and
 * base URL. startDownload rebuilds a task from those two values and reads its status. It then
 * either reports a finished download, or dispatches the current progress and starts the task with
 * a listener that forwards events to the shared ListenerRegistry. The retry, remove and cancelTask
 * methods reach the same download either by rebuilding the task or by matching the file name in
 * the dispatcher's queues.
 */
package com.zb.sdk;

import android.app.NotificationManager;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadManager3 {
    /**
     * SdkCore's context is read once, when the holder class first creates the instance on the
     * first getInstance call. The constructor then hands this context to DownloadManager2.init.
     */
    public Context context = SdkCore.getContext();
    public ListenerRegistry notifier = new ListenerRegistry();
    /**
     * Set to true whenever handleState starts a task; nothing in this class clears it.
     */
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

    /**
     * Only COMPLETED counts as downloaded; every other status returns false.
     */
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
            cancelNotification(task.getId());
            return;
        }
        // The percent comes from the stored info. For example, 512 of 2048 bytes gives
        // (512/2048)*100 = 25. With no info, both total and pct stay 0.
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

    /**
     * The task id doubles as the notification id. A missing service or any exception is ignored.
     */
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
        // The file is named id inside the cache directory. 64 is passed to setCallbackInterval and
        // false to setPassIfAlreadyCompleted.
        File dir = CacheDirs.getCacheDir(context);
        int flags = 64;
        boolean appDown = false;
        return new DownloadTask2.Builder(url, dir)
                .setFilename(id)
                .setCallbackInterval(flags)
                .setPassIfAlreadyCompleted(appDown)
                .build();
    }


    public void addListener(String key, AdEventListener listener) {
        notifier.addListener(key, listener);
    }

    public void removeListener(String key, AdEventListener listener) {
        notifier.removeListener(key, listener);
    }

    public void enqueue(DownloadTask2 task, DownloadListener listener) {
        task.enqueue(listener);
    }

    /** Stops the package's download; a later start goes on from where it stopped. */
    public void retry(ApkDownloadInfo apkInfo) {
        DownloadManager2.getInstance().getTaskDispatcher().cancelTask(buildTask(apkInfo.getApkFileName(), apkInfo.baseName));
    }

    /** Forgets the package's download record. */
    public void remove(ApkDownloadInfo apkInfo) {
        DownloadManager2.getInstance().getRegistry().remove(buildTask(apkInfo.getApkFileName(), apkInfo.baseName).getId());
    }

    /** Stops the queued or running downloads whose file has the given name. */
    public void cancelTask(String fileName) {
        TaskDispatcher dispatcher = DownloadManager2.getInstance().getTaskDispatcher();
        List<DownloadCall> calls = new ArrayList<>();
        // Both queues are copied while the dispatcher's lock is held, and the calls are cancelled
        // after it is released. This keeps cancelTask from running while the live lists are being
        // iterated.
        synchronized (dispatcher) {
            calls.addAll(dispatcher.waitingTasks);
            calls.addAll(dispatcher.runningAsyncTasks);
        }
        for (DownloadCall call : calls) {
            // fileName must be non-null, because equals is called on it. Every matching call in
            // either queue is cancelled.
            if (fileName.equals(call.task.getFilename())) {
                dispatcher.cancelTask(call.task);
            }
        }
    }
}
