/*
 * Shared download manager that builds download tasks for AppDownloadData entries, checks their
 * state through StatusUtil, and reports outcomes through one DownloadEvent dispatcher. Callers
 * register FileDownloaderCallback objects per file name. Enqueued tasks get a DownloadCallback
 * wired to the same dispatcher, so progress from any task reaches the callbacks for its file. When
 * a task is already complete, its file goes to InstallMonitor, completion is dispatched, and the
 * notification whose id equals the task id is cancelled. Tasks are rebuilt from file name and URL
 * on each call rather than stored.
 */
package com.sw.swzs.filedownload;

import android.app.NotificationManager;
import android.content.Context;

import com.sdk.download.DownloadTask;
import com.sdk.download.OkDownload;
import com.sdk.download.StatusUtil;
import com.sdk.download.core.breakpoint.BreakpointInfo;
import com.sw.core.SDKCore;
import com.sw.swzs.StringFog;
import com.sw.swzs.filedownload.callback.DownloadCallback;
import com.sw.swzs.filedownload.callback.DownloadEvent;
import com.sw.swzs.filedownload.callback.FileDownloaderCallback;
import com.sw.swzs.net.bean.AppDownloadData;

import java.io.File;

import sj.mblog.Logx;

/**
 * 文件下载管理器，使用分发模式，
 * 从文件名与任务关联后，
 * 任务有了进度刷新，完成，暂停，错误等状态，
 * 从文件名获取对应的业务进行显示处理及状态
 */

public class FileDownloadManager {

    public static final String TAG = StringFog.decode("", "");
    /**
     * Set to true on every enqueue in startDownload and handleStatus, and never reset in this
     * class.
     */
    public boolean downloading = false;
    public Context context;
    public DownloadEvent downloadEvent;

    /**
     * The holder class is initialized on the first getInstance call, which creates the shared
     * instance once.
     */
    public static class ClassHolder {
        public static FileDownloadManager instance = new FileDownloadManager();
    }

    public static FileDownloadManager getInstance() {
        return ClassHolder.instance;
    }


    /**
     * Reads the context from SDKCore and initializes OkDownload, so SDKCore's context must be
     * ready before the first getInstance call.
     */
    public FileDownloadManager() {
        context = SDKCore.getContext();
        downloadEvent = new DownloadEvent();
        OkDownload.init(context);

    }

    public void startDownload(AppDownloadData downloadAppInfo) {
        String fileName = downloadAppInfo.fileName();
        String downloadPath = downloadAppInfo.downloadUrl;
        DownloadTask task = buildTask(fileName, downloadPath);


        StatusUtil.Status status = StatusUtil.getStatus(task);
        // A completed file is installed right away instead of being downloaded again. Other states
        // enqueue the task.
        if (status == StatusUtil.Status.COMPLETED) {
            InstallMonitor.getInstance().install(task.getFile());
            downloadEvent.dispatchComplete(downloadAppInfo, task);
            cancelNotification(task.getId());
        } else {
            Logx.logInfo(TAG, StringFog.decode("", ""), task.getId() + StringFog.decode("", ""), fileName + StringFog.decode("", ""), downloadPath);
            downloading = true;
            task.enqueue(new DownloadCallback(context, downloadAppInfo, downloadEvent));

        }
    }
    /**
     * Treats a task as finished only when its status is COMPLETED and no breakpoint info remains.
     * Otherwise it dispatches the current progress, cancels the task and enqueues it again with a
     * fresh DownloadCallback.
     */
    public final void handleStatus(AppDownloadData downloadAppInfo, DownloadTask task, StatusUtil.Status status) {
        BreakpointInfo info = StatusUtil.getCurrentInfo(task);
        if (status == StatusUtil.Status.COMPLETED && info == null) {
            InstallMonitor.getInstance().install(task.getFile());
            downloadEvent.dispatchComplete(downloadAppInfo, task);
            cancelNotification(task.getId());
        } else {
            // Total and percent stay 0 when there is no breakpoint info.
            long tatol = 0;
            int percent = 0;
            if (info != null) {
                tatol = info.getTotalLength();
                // Example: offset 512 of total 2048 gives 512 / 2048 * 100 = 25 percent, truncated
                // to an int.
                percent = (int) ((float) info.getTotalOffset() * 1f / (float) tatol * 100);
            }

            downloadEvent.dispatchProgress(downloadAppInfo, task, tatol, percent);
            downloading = true;
            task.cancel();
            task.enqueue(new DownloadCallback(context, downloadAppInfo, downloadEvent));
        }

    }

    public void addCallback(String fileName, FileDownloaderCallback dcallback) {
        downloadEvent.addCallback(fileName, dcallback);
    }

    /**
     * Forwards the package name to the dispatcher's onAppInstalled.
     */
    public void onPackageRemoved(String packageName) {
        Logx.logInfo(StringFog.decode("", ""), StringFog.decode("", ""), packageName);
        downloadEvent.onAppInstalled(packageName);
    }

    public void cancelNotification(int notifyID) {
        try {
            // A null manager or any exception here only skips the cancel, and the exception is
            // logged as a warning.
            NotificationManager manager = (NotificationManager) context.getSystemService(StringFog.decode("", ""));
            if (manager != null) {
                manager.cancel(notifyID);
            }
        } catch (Exception e) {
            Logx.logWarn(TAG, e);
        }
    }

    public void addOnPackageAddedListener(DownloadEvent.OnPackageAddedListener listener) {
        downloadEvent.setPackageListener(listener);

    }


    /**
     * Builds a fresh task just to query its status; nothing is started.
     */
    public boolean isDownloaded(AppDownloadData downloadAppInfo) {
        StatusUtil.Status status = StatusUtil.getStatus(buildTask(downloadAppInfo.fileName(), downloadAppInfo.downloadUrl));
        return status == StatusUtil.Status.COMPLETED;
    }

    /**
     * Never enqueues. A completed file is installed, and any other state dispatches an error and
     * cancels the task.
     */
    public void download(AppDownloadData downloadAppInfo) {
        DownloadTask task = buildTask(downloadAppInfo.fileName(), downloadAppInfo.downloadUrl);

        Logx.logInfo(TAG, StringFog.decode("", "") + task.getId());

        BreakpointInfo info = StatusUtil.getCurrentInfo(task);

        StatusUtil.Status status = StatusUtil.getStatus(task);
        if (status == StatusUtil.Status.COMPLETED && info == null) {
            InstallMonitor.getInstance().install(task.getFile());
            downloadEvent.dispatchComplete(downloadAppInfo, task);
            cancelNotification(task.getId());
        } else {
            downloadEvent.dispatchError(downloadAppInfo, task);
            task.cancel();
        }
    }

    /**
     * Only dispatches a retry for this data through the dispatcher; no task is touched here.
     */
    public void pauseDownload(AppDownloadData appDownloadData) {
        downloadEvent.dispatchRetry(appDownloadData);
    }

    public void refreshStatus(AppDownloadData downloadAppInfo) {
        DownloadTask task = buildTask(downloadAppInfo.fileName(), downloadAppInfo.downloadUrl);
        StatusUtil.Status status = StatusUtil.getStatus(task);
        handleStatus(downloadAppInfo, task, status);

    }

    public boolean isDownloading() {
        return downloading;
    }


    public DownloadTask getTask(AppDownloadData downloadAppInfo) {
        DownloadTask task = buildTask(downloadAppInfo.fileName(), downloadAppInfo.downloadUrl);
        return task;
    }

    public void logCallbackCount() {
        Logx.logInfo(TAG, StringFog.decode("", ""), downloadEvent.fileNames.size());
    }

    public void removeCallback(String fileName, FileDownloaderCallback downloadCallback) {
        downloadEvent.removeCallback(fileName, downloadCallback);
    }

    /**
     * Dispatches an error for the rebuilt task and cancels it, with no enqueue.
     */
    public void resume(AppDownloadData downloadAppInfo) {
        DownloadTask task = buildTask(downloadAppInfo.fileName(), downloadAppInfo.downloadUrl);

        downloadEvent.dispatchError(downloadAppInfo, task);
        task.cancel();
    }

    public StatusUtil.Status getStatus(String fileName, String downloadPath) {

        DownloadTask task = buildTask(fileName, downloadPath);

        return StatusUtil.getStatus(task);
    }

    public final DownloadTask buildTask(String fileName, String downloadPath) {

        File parentFile = FileUtils.getDownloadDir(context);
        // Files go into the directory from FileUtils under the given name. The builder sets a 64
        // ms minimum callback interval and passes false to setPassIfAlreadyCompleted.
        DownloadTask task = new DownloadTask.Builder(downloadPath, parentFile).setFilename(fileName).setMinIntervalMillisCallbackProcess(64).setPassIfAlreadyCompleted(false).build();
        return task;
    }
}
