// Stand-in for com.sdk.download (an OkDownload-style downloader), which no registry serves:
// what a task reports, on the main thread, while it downloads.
package com.sdk.download.core.listener;

import com.sdk.download.DownloadTask;
import com.sdk.download.SpeedCalculator;
import com.sdk.download.core.breakpoint.BlockInfo;
import com.sdk.download.core.breakpoint.BreakpointInfo;
import com.sdk.download.core.cause.EndCause;
import com.sdk.download.core.listener.assist.Listener4SpeedAssistExtend;

import java.util.List;
import java.util.Map;

public abstract class DownloadListener4WithSpeed {
    public abstract void taskStart(DownloadTask task);

    public abstract void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields);

    public abstract void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields);

    public abstract void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model);

    public abstract void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed);

    public abstract void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed);

    public abstract void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed);

    public abstract void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed);
}
