/*
 * Listens to one app's download task and turns library events into app-level notifications.
 * infoReady stores the total length and reports the starting percent. progress posts percent and
 * interval bytes to EventBus and to the DownloadEvent dispatcher. taskEnd either reports
 * completion, launches the installer and schedules notification removal, or reports an error and
 * re-enqueues the same task with this listener up to maxRetries times. Retry, timing and byte
 * counters live in this instance, so they carry over between retries.
 */
package com.sw.swzs.filedownload.callback;

import android.content.Context;

import com.sdk.download.DownloadTask;
import com.sdk.download.SpeedCalculator;
import com.sdk.download.core.breakpoint.BlockInfo;
import com.sdk.download.core.breakpoint.BreakpointInfo;
import com.sdk.download.core.cause.EndCause;
import com.sdk.download.core.listener.DownloadListener4WithSpeed;
import com.sdk.download.core.listener.assist.Listener4SpeedAssistExtend;
import com.sw.common.utils.HandlerUtil;
import com.sw.swzs.StringFog;
import com.sw.swzs.filedownload.FileDownloadManager;
import com.sw.swzs.filedownload.InstallMonitor;
import com.sw.swzs.net.bean.AppDownloadData;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import sj.mblog.Logx;

public class DownloadCallback extends DownloadListener4WithSpeed {

    public AppDownloadData appInfo;

    public DownloadEvent eventCallback;

    /**
     * Set in infoReady; progress divides by it, so infoReady must run before progress reports
     * percents.
     */
    public long totalLength;

    /**
     * Wall-clock milliseconds of the last progress report that passed the throttle; 0 lets the
     * first report through.
     */
    public long lastProgressTime = 0;

    public int maxRetries = 3;

    /**
     * Reset to 0 only on successful completion, so failures across re-enqueues accumulate toward
     * maxRetries.
     */
    public int retryCount = 0;

    /**
     * Despite the name, holds the cumulative downloadedBytes at the last accepted report, so the
     * next difference gives bytes for that interval.
     */
    public long lastSpeed = 0;

    /**
     * Leaves appInfo and eventCallback null, so both must be assigned before any task event
     * arrives.
     */
    public DownloadCallback() {
    }

    public DownloadCallback(Context context, AppDownloadData downloadAppInfo, DownloadEvent callback) {
        this.appInfo = downloadAppInfo;
        this.eventCallback = callback;
    }

    public static void removeTask(DownloadTask task) {
        FileDownloadManager.getInstance().cancelNotification(task.getId());
    }

    @Override
    public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset,
                              SpeedCalculator blockSpeed) {
        Logx.d(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
    }

    @Override
    public void taskStart(DownloadTask task) {
        Logx.d(StringFog.decrypt("", ""), StringFog.decrypt("", ""));

    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause,
                        Exception realCause, SpeedCalculator taskSpeed) {
        Logx.d(StringFog.decrypt("", ""), StringFog.decrypt("", ""));

        // On success, listeners hear completion first, then 100% is posted, then the installer
        // starts, and the notification is removed 1500 ms later.
        if (cause == EndCause.COMPLETED) {
            eventCallback.dispatchComplete(appInfo, task);
            postProgressEvent(appInfo.packageName, 100, lastSpeed);
            InstallMonitor.getInstance().install(task.getFile());
            HandlerUtil.postDelayed(() -> removeTask(task), 1500L);
            retryCount = 0;
        } else {
            try {

                // Only ERROR triggers cancel; anything cancel throws is swallowed so the error
                // dispatch below still runs.
                if (cause == EndCause.ERROR) {
                    task.cancel();
                }
            } catch (Throwable e) {
            }
            // Sent for every non-completed end, including canceled ones and ones about to be
            // retried.
            eventCallback.dispatchError(appInfo, task);

            // With maxRetries 3, the task is re-enqueued after the first three failures; the
            // fourth only dispatches the error.
            if (cause != EndCause.CANCELED && retryCount < maxRetries) {
                retryCount++;
                task.enqueue(this);
            }
        }
    }


    /**
     * Integer division turns bytes into KiB, so 1536 bytes posts 1 and anything under 1024 posts
     * 0.
     */
    public final void postProgressEvent(String packageName, int progress, long speed) {
        com.sw.swzs.ebus.DownloadEvent event = new com.sw.swzs.ebus.DownloadEvent();
        event.setPackageName(packageName);
        event.setProgress(progress);
        event.setSpeed(speed / 1024);
        EventBus.getDefault().post(event);
    }

    @Override
    public void infoReady(DownloadTask task, BreakpointInfo info,
                          boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        totalLength = info.getTotalLength();
        // Float math truncated by the cast, so 999 of 1000 bytes reports 99, not 100.
        int downloadPercent = (int) (info.getTotalOffset() * 1.0f / totalLength * 100);

        Logx.d(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        eventCallback.dispatchProgress(appInfo, task, totalLength, downloadPercent);
    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode,
                           Map<String, List<String>> responseHeaderFields) {
        Logx.d(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex,
                             Map<String, List<String>> requestHeaderFields) {
        Logx.d(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
    }

    @Override
    public void progress(DownloadTask task, long currentOffset,
                         SpeedCalculator taskSpeed) {
        long currentTimestamp = System.currentTimeMillis();
        Logx.dArgs(StringFog.decrypt("", ""),
                new Object[]{StringFog.decrypt("", ""), currentTimestamp - lastProgressTime});
        // Throttle progress updates to at most one every 500 ms
        if (currentTimestamp - lastProgressTime < 500) {
            return;
        }
        lastProgressTime = currentTimestamp;

        int downloadPercent = (int) (currentOffset * 1.0f / totalLength * 100);
        // Example: downloadedBytes going from 3,000,000 to 3,512,000 gives 512,000 bytes, posted
        // as 500. The interval is at least 500 ms, not one second.
        long speed = taskSpeed.downloadedBytes - lastSpeed;

        postProgressEvent(appInfo.packageName, downloadPercent, speed);

        lastSpeed = taskSpeed.downloadedBytes;
        // Listeners get the library's SpeedCalculator itself, not the interval value posted above.
        eventCallback.dispatchSpeed(appInfo, downloadPercent, taskSpeed);
    }

    @Override
    public void blockEnd(DownloadTask task, int blockIndex,
                         BlockInfo info, SpeedCalculator blockSpeed) {
        Logx.d(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
    }

}
