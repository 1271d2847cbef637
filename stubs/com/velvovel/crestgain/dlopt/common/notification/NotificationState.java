// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: one download
// notification's id, builder, last progress and status.
package com.velvovel.crestgain.dlopt.common.notification;

import androidx.core.app.NotificationCompat;

import com.velvovel.crestgain.dlopt.common.download.DownloadTask2;

public class NotificationState {
    public int notificationId;
    public NotificationCompat.Builder builder;
    public int lastProgress;
    public DownloadTask2.Status status;
}
