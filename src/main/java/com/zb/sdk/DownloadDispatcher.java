/*
 * Routes download lifecycle callbacks to each task's own listener. Depending on
 * task.postsToHandler(), a callback runs directly on the calling thread or is posted to the main
 * looper. ListenerHandler applies this choice to every DownloadListener callback, and the
 * dispatcher owns one instance bound to a main-looper handler. dispatchError and dispatchCancel
 * end batches of tasks: tasks that do not post are ended at once and removed from the collection,
 * and the rest are ended in one posted runnable.
 */
package com.zb.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 下载派发
 * 封装了调用DownloadListener
 */
public class DownloadDispatcher {
  /**
   * The ListenerHandler built in the constructor; events should go here rather than straight to
   * task listeners.
   */
  public final DownloadListener listener;

  public DownloadListener getListener() {
    return listener;
  }

  public final Handler mainHandler;

  /**
   * 任务时间是否到了
   * @param task
   * @return
   */
  public boolean isIntervalElapsed(DownloadTask2 task) {
    // Returns true when the task has no interval (0 or less), or when at least the interval has
    // passed since the start time stored by onFetchStart. Both times use uptimeMillis. Example:
    // interval 500 and start 1000 gives false at 1400 and true at 1500.
    long minIntervalMillis = task.getIntervalMillis();
    long currentTime = SystemClock.uptimeMillis();
    return minIntervalMillis <= 0
        || currentTime - ((DownloadTask2.TaskStore) null).getStartTime(task) >= minIntervalMillis;
  }

  /**
   * 分发任务出错结束
   * @param tasks
   * @param error2
   */
  public void dispatchError(Collection<DownloadTask2> tasks, final Exception error2) {
    // The caller's collection must support iterator removal. It must also stay unchanged until the
    // posted runnable has read it. An empty collection posts nothing.
    if (tasks.size() <= 0) {
      return;
    }

    Iterator<DownloadTask2> iterator = tasks.iterator();
    while (iterator.hasNext()) {
      DownloadTask2 task = iterator.next();
      if (!task.postsToHandler()) {
        task.getListener().onTaskEnd(task, DownloadError.ERROR, error2);
        iterator.remove();
      }
    }

    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            for (DownloadTask2 task : tasks) {
              task.getListener().onTaskEnd(task, DownloadError.ERROR, error2);
            }
          }
        });
  }

  /**
   * 任务取消
   * @param tasks
   */
  public void dispatchCancel(Collection<DownloadTask2> tasks) {
    // Works like dispatchError but ends tasks with CANCELED and a null cause.
    if (tasks.size() <= 0) {
      return;
    }

    Iterator<DownloadTask2> iterator = tasks.iterator();
    while (iterator.hasNext()) {
      DownloadTask2 task = iterator.next();
      if (!task.postsToHandler()) {
        task.getListener().onTaskEnd(task, DownloadError.CANCELED, null);
        iterator.remove();
      }
    }

    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            for (DownloadTask2 task : tasks) {
              task.getListener().onTaskEnd(task, DownloadError.CANCELED, null);
            }
          }
        });
  }

  /**
   * 回调的代理
   */
  public static class ListenerHandler implements DownloadListener {
    /**
     * Each method forwards its arguments unchanged to task.getListener(). Posted calls capture the
     * arguments as finals and run later in post order on the handler's thread.
     */
    public final Handler handler;

    public ListenerHandler(Handler handler) {
      this.handler = handler;
    }

    @Override
    public void onTaskStart(final DownloadTask2 task) {
      if (task.postsToHandler()) {
        handler.post(
            new Runnable() {
              @Override
              public void run() {
                task.getListener().onTaskStart(task);
              }
            });
      } else {
        task.getListener().onTaskStart(task);
      }
    }

    @Override
    public void onConnectStart(
        final DownloadTask2 task,
        final Map<String, List<String>> requestHeaderFields) {
      if (task.postsToHandler()) {
        handler.post(
            new Runnable() {
              @Override
              public void run() {
                task.getListener().onConnectStart(task, requestHeaderFields);
              }
            });
      } else {
        task.getListener().onConnectStart(task, requestHeaderFields);
      }
    }

    @Override
    public void onConnectTrialStart(
        final DownloadTask2 task,
        final int requestHeaderFieldOffset,
        final Map<String, List<String>> requestHeaderFields) {
      if (task.postsToHandler()) {
        handler.post(
            new Runnable() {
              @Override
              public void run() {
                task
                    .getListener()
                    .onConnectTrialStart(
                        task, requestHeaderFieldOffset, requestHeaderFields);
              }
            });
      } else {
        task
            .getListener()
            .onConnectTrialStart(task, requestHeaderFieldOffset, requestHeaderFields);
      }
    }

    @Override
    public void onConnectEnd(
        final DownloadTask2 task,
        final int responseCode,
        final Map<String, List<String>> responseHeaderFields) {
      if (task.postsToHandler()) {
        handler.post(
            new Runnable() {
              @Override
              public void run() {
                task.getListener().onConnectEnd(task, responseCode, responseHeaderFields);
              }
            });
      } else {
        task.getListener().onConnectEnd(task, responseCode, responseHeaderFields);
      }
    }

    @Override
    public void onConnectTrialEnd(
        final DownloadTask2 task,
        final int responseCode,
        final int responseHeaderFieldOffset,
        final Map<String, List<String>> responseHeaderFields) {
      if (task.postsToHandler()) {
        handler.post(
            new Runnable() {
              @Override
              public void run() {
                task.getListener().onConnectTrialEnd(
                    task, responseCode, responseHeaderFieldOffset, responseHeaderFields);
              }
            });
      } else {
        task.getListener().onConnectTrialEnd(
            task, responseCode, responseHeaderFieldOffset, responseHeaderFields);
      }
    }

    @Override
    public void onDownloadFromBeginning(
        final DownloadTask2 task, final DownloadInfo info) {
      if (task.postsToHandler()) {
        handler.post(
            new Runnable() {
              @Override
              public void run() {
                task.getListener().onDownloadFromBeginning(task, info);
              }
            });
      } else {
        task.getListener().onDownloadFromBeginning(task, info);
      }
    }

    @Override
    public void onDownloadFromBreakpoint(
        final DownloadTask2 task,
        final DownloadInfo info,
        final DownloadBreakReason reason) {
      if (task.postsToHandler()) {
        handler.post(
            new Runnable() {
              @Override
              public void run() {
                task.getListener()
                    .onDownloadFromBreakpoint(task, info, reason);
              }
            });
      } else {
        task.getListener().onDownloadFromBreakpoint(task, info, reason);
      }
    }

    @Override
    public void onFetchStart(
        final DownloadTask2 task, final int blockIndex, final long increaseBytes) {
      // The start time is recorded before forwarding, and only for tasks with a positive interval,
      // so isIntervalElapsed measures from the start of the fetch.
      if (task.getIntervalMillis() > 0) {
        ((DownloadTask2.TaskStore) null).recordStartTime(task, SystemClock.uptimeMillis());
      }

      if (task.postsToHandler()) {
        handler.post(
            new Runnable() {
              @Override
              public void run() {
                task
                    .getListener()
                    .onFetchStart(task, blockIndex, increaseBytes);
              }
            });
      } else {
        task.getListener().onFetchStart(task, blockIndex, increaseBytes);
      }
    }

    @Override
    public void onFetchProgress(
        final DownloadTask2 task, final int blockIndex, final long increaseBytes) {
      if (task.postsToHandler()) {
        handler.post(
            new Runnable() {
              @Override
              public void run() {
                task
                    .getListener()
                    .onFetchProgress(task, blockIndex, increaseBytes);
              }
            });
      } else {
        task
            .getListener()
            .onFetchProgress(task, blockIndex, increaseBytes);
      }
    }

    @Override
    public void onFetchEnd(
        final DownloadTask2 task, final int blockIndex, final long contentLength) {
      if (task.postsToHandler()) {
        handler.post(
            new Runnable() {
              @Override
              public void run() {
                task.getListener().onFetchEnd(task, blockIndex, contentLength);
              }
            });
      } else {
        task.getListener().onFetchEnd(task, blockIndex, contentLength);
      }
    }

    @Override
    public void onTaskEnd(
        final DownloadTask2 task,
        final DownloadError cause,
        final Exception realCause) {
      if (task.postsToHandler()) {
        handler.post(
            new Runnable() {
              @Override
              public void run() {
                task.getListener().onTaskEnd(task, cause, realCause);
              }
            });
      } else {
        task.getListener().onTaskEnd(task, cause, realCause);
      }
    }
  }

  /**
   * A main-looper handler makes every posted callback run on the UI thread.
   */
  public DownloadDispatcher() {
    mainHandler = new Handler(Looper.getMainLooper());
    listener = new ListenerHandler(mainHandler);
  }
}
