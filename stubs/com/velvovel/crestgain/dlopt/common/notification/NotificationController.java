// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: what a download
// notifier does.
package com.velvovel.crestgain.dlopt.common.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.velvovel.crestgain.dlopt.common.download.DownloadTask2;

public interface NotificationController {
    NotificationManager systemNotificationManager(Context context);

    String getUniqueId(DownloadTask2 task);

    void updateNotification(DownloadTask2 task, long downloaded, long total, boolean force);
}
