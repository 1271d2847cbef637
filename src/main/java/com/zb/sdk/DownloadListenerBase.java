package com.zb.sdk;

import java.util.List;
import java.util.Map;

/**
 * A download listener that hears a task as a whole: its start, the connection, its record when
 * ready, its progress per block and in all (with speed timers), and its end.
 */
public abstract class DownloadListenerBase implements DownloadListener, TaskListenerAdapter.TaskCallback {
    public final BlockProgressAssist<TaskListenerAdapter.ProgressModel> assist;

    public DownloadListenerBase() {
        TaskListenerAdapter adapter = new TaskListenerAdapter();
        adapter.setListener(this);
        assist = new BlockProgressAssist<>(adapter);
        assist.setCallback(adapter);
    }

    public abstract void taskStart(DownloadTask2 task);

    public abstract void connectStart(DownloadTask2 task, int blockIndex, Map<String, List<String>> requestHeaderFields);

    public abstract void connectEnd(DownloadTask2 task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields);

    public abstract void infoReady(DownloadTask2 task, DownloadInfo info, boolean fromBreakpoint, TaskListenerAdapter.ProgressModel model);

    public abstract void progressBlock(DownloadTask2 task, int blockIndex, long currentBlockOffset, PlaybackTimer blockSpeed);

    public abstract void progress(DownloadTask2 task, long currentOffset, PlaybackTimer taskSpeed);

    public abstract void blockEnd(DownloadTask2 task, int blockIndex, DownloadProgress info, PlaybackTimer blockSpeed);

    public abstract void taskEnd(DownloadTask2 task, DownloadError cause, Exception realCause, PlaybackTimer taskSpeed);

    @Override
    public void onTaskStart(DownloadTask2 task) {
        taskStart(task);
    }

    @Override
    public void onConnectStart(DownloadTask2 task, Map<String, List<String>> requestHeaderFields) {
    }

    @Override
    public void onConnectTrialStart(DownloadTask2 task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
        connectStart(task, blockIndex, requestHeaderFields);
    }

    @Override
    public void onConnectEnd(DownloadTask2 task, int responseCode, Map<String, List<String>> responseHeaderFields) {
    }

    @Override
    public void onConnectTrialEnd(DownloadTask2 task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
        connectEnd(task, blockIndex, responseCode, responseHeaderFields);
    }

    @Override
    public void onDownloadFromBeginning(DownloadTask2 task, DownloadInfo info) {
        assist.infoReady(task, info, false);
    }

    @Override
    public void onDownloadFromBreakpoint(DownloadTask2 task, DownloadInfo info, DownloadBreakReason reason) {
        assist.infoReady(task, info, true);
    }

    @Override
    public void onFetchStart(DownloadTask2 task, int blockIndex, long contentLength) {
    }

    @Override
    public void onFetchProgress(DownloadTask2 task, int blockIndex, long increaseBytes) {
        assist.fetchProgress(task, blockIndex, increaseBytes);
    }

    @Override
    public void onFetchEnd(DownloadTask2 task, int blockIndex, long contentLength) {
        assist.fetchEnd(task, blockIndex);
    }

    @Override
    public void onTaskEnd(DownloadTask2 task, DownloadError cause, Exception realCause) {
        assist.taskEnd(task, cause, realCause);
    }

    @Override
    public void onTaskStart(DownloadTask2 task, DownloadInfo info, boolean hasDownloadedBytes, TaskListenerAdapter.ProgressModel cache) {
        infoReady(task, info, hasDownloadedBytes, cache);
    }

    @Override
    public void onChunkProgress(DownloadTask2 task, int blockIndex, long blockLength, PlaybackTimer state) {
        progressBlock(task, blockIndex, blockLength, state);
    }

    @Override
    public void onTaskProgress(DownloadTask2 task, long downloadedChunkSize, PlaybackTimer state) {
        progress(task, downloadedChunkSize, state);
    }

    @Override
    public void onChunkComplete(DownloadTask2 task, int blockIndex, DownloadProgress range, PlaybackTimer state) {
        blockEnd(task, blockIndex, range, state);
    }

    @Override
    public void onTaskError(DownloadTask2 task, DownloadError error, Exception exception, PlaybackTimer state) {
        taskEnd(task, error, exception, state);
    }
}
