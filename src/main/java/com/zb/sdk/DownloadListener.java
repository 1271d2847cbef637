package com.zb.sdk;

import java.util.List;
import java.util.Map;

/**
 * The events of one download task, in the order a run reports them.
 */
public interface DownloadListener {
    void onTaskStart(DownloadTask2 task);

    void onConnectStart(DownloadTask2 task, Map<String, List<String>> requestHeaderFields);

    void onConnectTrialStart(DownloadTask2 task, int requestHeaderFieldOffset, Map<String, List<String>> requestHeaderFields);

    void onConnectEnd(DownloadTask2 task, int responseCode, Map<String, List<String>> responseHeaderFields);

    void onConnectTrialEnd(DownloadTask2 task, int responseCode, int responseHeaderFieldOffset, Map<String, List<String>> responseHeaderFields);

    void onDownloadFromBeginning(DownloadTask2 task, DownloadInfo info);

    void onDownloadFromBreakpoint(DownloadTask2 task, DownloadInfo info, DownloadBreakReason reason);

    void onFetchStart(DownloadTask2 task, int blockIndex, long contentLength);

    void onFetchProgress(DownloadTask2 task, int blockIndex, long increaseBytes);

    void onFetchEnd(DownloadTask2 task, int blockIndex, long contentLength);

    void onTaskEnd(DownloadTask2 task, DownloadError cause, Exception realCause);
}
