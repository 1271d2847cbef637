// Stand-in for com.sdk.download (an OkDownload-style downloader), which no registry serves:
// the bytes a task has fetched in this run; callers work out the speed from its growth.
package com.sdk.download;

public class SpeedCalculator {
    public volatile long downloadedBytes;
}
