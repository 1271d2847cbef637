// Stand-in for com.sdk.download (an OkDownload-style downloader), which no registry serves: runs
// tasks on a small thread pool. Each fetches its URL over HTTP into "<file>.tmp", resuming from the
// bytes already there with a Range request, reports to its listener on the main thread, and moves the
// file into place when complete. The length of an interrupted download is kept in the app's
// preferences so that its progress can still be told after a restart.
package com.sdk.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.sdk.download.core.breakpoint.BlockInfo;
import com.sdk.download.core.breakpoint.BreakpointInfo;
import com.sdk.download.core.cause.EndCause;
import com.sdk.download.core.listener.DownloadListener4WithSpeed;
import com.sdk.download.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class OkDownload {
    private static final Map<Integer, Run> RUNS = new ConcurrentHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(5, runnable -> {
        Thread thread = new Thread(runnable, "OkDownload");
        thread.setDaemon(true);
        return thread;
    });
    private static SharedPreferences lengths;

    public static void init(Context context) {
        lengths = context.getApplicationContext().getSharedPreferences("okdownload_breakpoints", Context.MODE_PRIVATE);
    }

    static void enqueue(DownloadTask task, DownloadListener4WithSpeed listener) {
        Run run = new Run(task, listener);
        if (RUNS.putIfAbsent(task.getId(), run) != null) {
            post(() -> listener.taskEnd(task, EndCause.SAME_TASK_BUSY, null, new SpeedCalculator()));
            return;
        }
        EXECUTOR.execute(run);
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    static void cancel(DownloadTask task) {
        Run run = RUNS.get(task.getId());
        if (run != null) run.canceled = true;
    }

    static StatusUtil.Status status(DownloadTask task) {
        Run run = RUNS.get(task.getId());
        if (run != null) return run.started ? StatusUtil.Status.RUNNING : StatusUtil.Status.PENDING;
        if (task.getTempFile().exists()) return StatusUtil.Status.IDLE;
        return task.getFile().exists() ? StatusUtil.Status.COMPLETED : StatusUtil.Status.UNKNOWN;
    }

    static BreakpointInfo info(DownloadTask task) {
        Run run = RUNS.get(task.getId());
        if (run != null && run.total >= 0) return new BreakpointInfo(run.total, run.offset);
        File temp = task.getTempFile();
        if (!temp.exists()) return null;
        return new BreakpointInfo(lengths != null ? lengths.getLong(String.valueOf(task.getId()), 0) : 0, temp.length());
    }

    private static void saveLength(DownloadTask task, Long total) {
        if (lengths == null) return;
        String key = String.valueOf(task.getId());
        if (total == null) lengths.edit().remove(key).apply();
        else lengths.edit().putLong(key, total).apply();
    }

    private static final class Run implements Runnable {
        final DownloadTask task;
        final DownloadListener4WithSpeed listener;
        final SpeedCalculator speed = new SpeedCalculator();
        volatile boolean started;
        volatile boolean canceled;
        volatile long total = -1;
        volatile long offset;

        Run(DownloadTask task, DownloadListener4WithSpeed listener) {
            this.task = task;
            this.listener = listener;
        }

        @Override
        public void run() {
            started = true;
            EndCause cause;
            Exception error = null;
            try {
                cause = download();
            } catch (Exception e) {
                cause = canceled ? EndCause.CANCELED : EndCause.ERROR;
                error = e;
            }
            RUNS.remove(task.getId(), this);
            EndCause endCause = cause;
            Exception realCause = error;
            post(() -> listener.taskEnd(task, endCause, realCause, speed));
        }

        private EndCause download() throws IOException {
            post(() -> listener.taskStart(task));
            File file = task.getFile();
            File temp = task.getTempFile();
            if (task.passIfAlreadyCompleted && file.exists() && !temp.exists()) return EndCause.COMPLETED;
            if (canceled) return EndCause.CANCELED;
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IOException("Cannot create " + parent);
            long start = temp.exists() ? temp.length() : 0;
            HttpURLConnection connection = (HttpURLConnection) new URL(task.getUrl()).openConnection();
            try {
                connection.setConnectTimeout(30_000);
                connection.setReadTimeout(30_000);
                if (start > 0) connection.setRequestProperty("Range", "bytes=" + start + "-");
                Map<String, List<String>> requestHeaders = connection.getRequestProperties();
                post(() -> listener.connectStart(task, 0, requestHeaders));
                int code = connection.getResponseCode();
                Map<String, List<String>> responseHeaders = connection.getHeaderFields();
                post(() -> listener.connectEnd(task, 0, code, responseHeaders));
                if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                    throw new IOException("HTTP " + code + " for " + task.getUrl());
                }
                if (code == HttpURLConnection.HTTP_OK) start = 0;
                long length = connection.getContentLengthLong();
                offset = start;
                total = length < 0 ? 0 : start + length;
                saveLength(task, total);
                BreakpointInfo info = new BreakpointInfo(total, start);
                boolean fromBreakpoint = start > 0;
                post(() -> listener.infoReady(task, info, fromBreakpoint, new Listener4SpeedAssistExtend.Listener4SpeedModel()));
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp, start > 0)) {
                    byte[] buffer = new byte[8192];
                    long lastCallback = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        if (canceled) return EndCause.CANCELED;
                        out.write(buffer, 0, n);
                        offset += n;
                        speed.downloadedBytes += n;
                        long now = SystemClock.uptimeMillis();
                        if (now - lastCallback >= task.minIntervalMillisCallbackProcess) {
                            lastCallback = now;
                            postProgress(offset);
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (canceled) return EndCause.CANCELED;
            if (total > 0 && offset != total) throw new IOException("Got " + offset + " of " + total + " bytes");
            long end = offset;
            postProgress(end);
            post(() -> listener.blockEnd(task, 0, new BlockInfo(total, end), speed));
            if (!temp.renameTo(file) && !(file.delete() && temp.renameTo(file))) {
                throw new IOException("Cannot move " + temp + " to " + file);
            }
            saveLength(task, null);
            return EndCause.COMPLETED;
        }

        private void postProgress(long current) {
            post(() -> {
                listener.progressBlock(task, 0, current, speed);
                listener.progress(task, current, speed);
            });
        }
    }
}
