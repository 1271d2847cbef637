package com.ixvovo.openadsdk.download;

import java.util.List;

/**
 * Stand-in for the ixvovo ad SDK's download filter: which app a download is for, and the monitor
 * URLs its start and finish report.
 */
public interface IDownloadInfoFilter {
    String getPackageName();

    String getDownloadUrl();

    List<String> getDownloadStartList();

    List<String> getDownloadFinishedList();
}
