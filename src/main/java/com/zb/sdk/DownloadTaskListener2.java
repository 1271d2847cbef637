/*
 * Relays one download task's events for a single ApkDownloadInfo to a ListenerRegistry. infoReady
 * records the total size and sends the initial percentage, and progress sends throttled
 * percentages. taskEnd hands a completed item to DownloadManager3 after a 1.5 second delay, or
 * re-enqueues the task on error up to a retry limit. Block and connection callbacks do nothing.
 */
package com.zb.sdk;

import android.content.Context;

import java.util.List;
import java.util.Map;

public class DownloadTaskListener2 extends DownloadListenerBase {
  public long totalBytes;
  public ListenerRegistry callback;
  public ApkDownloadInfo downloadItem;
  public long lastProgressTime = 0;
  public DownloadTaskListener2(Context activity, ApkDownloadInfo ad, ListenerRegistry listListener) {
    this.downloadItem = ad;
    this.callback = listListener;
  }
  @Override
  public void infoReady(DownloadTask2 task, DownloadInfo info, boolean fromBreakpoint,
                TaskListenerAdapter.ProgressModel model) {
    // The percentage is downloaded divided by total times 100, truncated, so 250 of 1000 bytes
    // gives 25. A total of 0 makes the float division NaN or infinite, which the int cast turns
    // into 0 or Integer.MAX_VALUE.
    totalBytes = info.getTotalLength();
    callback.dispatchProgress(downloadItem,task, totalBytes,
            (int) ((info.getDownloadedLength() * 1F / totalBytes) * 100));
  }
  @Override
  public void connectStart(DownloadTask2 task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
  }
  @Override
  public void progressBlock(DownloadTask2 task, int blockIndex, long currentBlockOffset, PlaybackTimer blockSpeed) {
  }
  @Override
  public void blockEnd(DownloadTask2 task, int blockIndex, DownloadProgress info, PlaybackTimer blockSpeed) {
  }
  @Override
  public void progress(DownloadTask2 task, long currentOffset, PlaybackTimer taskSpeed) {
    long currentTime = System.currentTimeMillis();
    // lastProgressTime starts at 0, so the first call always passes, and later calls within 500 ms
    // of the last sent update are dropped. totalBytes stays 0 until infoReady has run.
    if (currentTime - lastProgressTime < 500) { // 500毫秒的节流时间
      return;
    }
    lastProgressTime = currentTime;
    int progress = (int) ((currentOffset * 1F / totalBytes) * 100);
    callback.dispatchError(downloadItem, progress, taskSpeed);
  }
  @Override
  public void taskEnd(DownloadTask2 task, DownloadError result, Exception realCause, PlaybackTimer taskSpeed) {
    if (result == DownloadError.COMPLETED) {
      callback.dispatchStart(downloadItem,task);
      // 延迟 1.5 秒后再处理已完成的任务
      MainThreadHandler.getInstance().postDelayed(new Runnable() {
        @Override
        public void run() {
          DownloadManager3.getInstance().startDownload(downloadItem);
        }
      }, 1500);
      retryCount = 0; // 下载完成后重置重试计数
    } else {
      callback.dispatchEnd(downloadItem,task);
      // Only ERROR results are retried, by re-enqueuing the task with this same listener. The
      // count resets only on completion, so with maxRetries at 3, a fourth consecutive error is
      // not retried.
      if (result == DownloadError.ERROR && retryCount < maxRetries) {
        retryCount++;
        task.enqueue(this);
      }
    }
  }
  public int maxRetries = 3;
  public int retryCount = 0;
  @Override
  public void connectEnd(DownloadTask2 task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
  }
  @Override
  public void taskStart(DownloadTask2 task) {
  }
}
