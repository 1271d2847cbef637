// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: an app download
// of an ad and its state.
package com.velvovel.crestgain.dlopt.common.download;

import android.graphics.Bitmap;

public class DownloadTask2 {
    public enum Status {
        WAITING, DOWNLOADING, PAUSED, DOWNLOADED, FAILED, INSTALLED
    }

    public String uniqueId;
    public String url;
    public String title;
    public Bitmap largeIcon;
    public int cancelMode;
    public int pauseMode;
    public Status status = Status.WAITING;

    public Status getStatus() {
        return status;
    }

    public boolean isWaiting() {
        return status == Status.WAITING;
    }

    public boolean isDownloading() {
        return status == Status.DOWNLOADING;
    }

    public boolean isPaused() {
        return status == Status.PAUSED;
    }

    public boolean isDownloaded() {
        return status == Status.DOWNLOADED;
    }

    public boolean isFailed() {
        return status == Status.FAILED;
    }

    public boolean isInstalled() {
        return status == Status.INSTALLED;
    }
}
