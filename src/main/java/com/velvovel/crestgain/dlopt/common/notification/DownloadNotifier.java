/*
 * Shows one Android notification per download task and keeps it in step with the task's state.
 * Each task's uniqueId keys a NotificationState that holds its builder, notification id, last
 * shown percent and last status. getOrCreateState makes that entry, plus a silent channel named
 * after the id, on first use. updateNotification picks the text, progress bar and dismissability
 * from the task's status, then posts the notification. setIntents rebuilds the click and dismiss
 * broadcasts to DownloadReceiver only when the status changes. The reset and finish helpers call
 * cancelTaskNotification and then updateNotification, and each of those queues its own work on
 * TaskRunner.
 */
package com.velvovel.crestgain.dlopt.common.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.velvovel.crestgain.core.common.task.TaskRunner;
import com.velvovel.crestgain.core.common.util.ResourceUtil;
import com.velvovel.crestgain.dlopt.common.download.DownloadTask2;
import com.velvovel.crestgain.dlopt.common.DownloadReceiver;

import java.util.HashMap;
import java.util.Map;

public class DownloadNotifier implements NotificationController {
    /**
     * Action and extra keys carried by the broadcasts that setIntents attaches to each
     * notification.
     */
    public static final String ACTION_NOTIFICATION_CANCEL = "cmc_action_notification_cannel";

    public static final String ACTION_NOTIFICATION_CLICK = "cmc_action_notification_click";
    public static final String EXTRA_NOTIFICATION_ID = "cmc_broadcast_receiver_extra_notification_id";
    public static final String EXTRA_REQUEST_STATUS = "cmc_broadcast_receiver_extra_request_status";
    public static final String EXTRA_UNIQUE_ID = "cmc_broadcast_receiver_extra_unique_id";
    public static final String EXTRA_URL = "cmc_broadcast_receiver_extra_url";

    public static final String TAG = "a";


    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile DownloadNotifier instance;
    /**
     * Context from whichever getInstance call created the singleton; contexts passed on later
     * calls are ignored.
     */
    private Context context;
    /**
     * Supplies notification ids. It is incremented before use, so the first task gets id 1. It is
     * never decremented, so an id is not reused after a cancel.
     */
    private int notificationCount;
    private NotificationManager notificationManager;
    /**
     * An entry lives until cancelTaskNotification removes it. The next update then creates a fresh
     * entry with a new id and builder.
     */
    Map<String, NotificationState> notificationStates;

    private DownloadNotifier(Context context) {
        this.context = context;
        notificationManager = systemNotificationManager(context);
        notificationStates = new HashMap<>();
    }


    /**
     * Float division scaled to percent and truncated: 512 of 2048 gives 0.25 * 100 = 25, and 1023
     * of 1024 gives 99. With total 0, a zero current gives NaN, which casts to 0. A positive
     * current gives Infinity, which casts to Integer.MAX_VALUE.
     */
    public static int percentOf(long current, long total) {
        return (int) (((float) current) * 1.0f / ((float) total) * 100.0f);
    }

    @Override
    public final NotificationManager systemNotificationManager(Context context) {
        // A null context yields null. updateNotification retries the lookup on each run while the
        // manager is still null.
        if (context == null) {
            return null;
        }
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Returns the cached state for the task's uniqueId. Otherwise it builds a silent, ongoing,
     * alert-once notification titled with the task's title and large icon, stores it and returns
     * it.
     */
    private NotificationState getOrCreateState(DownloadTask2 task) {
        String unique_id = task.uniqueId;
        NotificationState notificationState = notificationStates.get(unique_id);
        if (notificationState != null) {
            return notificationState;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, unique_id);
        // Channel id and name are both the uniqueId, so each task gets its own channel. Clearing
        // the channel sound keeps repeated progress posts quiet.
        NotificationChannel notificationChannel = new NotificationChannel(unique_id, unique_id, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setSound(null, null);
        notificationManager.createNotificationChannel(notificationChannel);
        notificationCount++;
        builder.setOngoing(true).setSound(null).setPriority(0).setOnlyAlertOnce(true).setAutoCancel(false);


        // Uses the app's own icon as the small icon. If the lookup throws, it falls back to a
        // drawable found by resource name.
        try {
            builder.setSmallIcon(this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 128).icon);
        } catch (Throwable ex) {
            ex.printStackTrace();
            builder.setSmallIcon(ResourceUtil.getResourceId(this.context, "core_icon_close", "drawable"));
        }
        builder.setContentTitle(task.title).setLargeIcon(task.largeIcon);
        NotificationState notificationState2 = new NotificationState();
        notificationState2.notificationId = notificationCount;
        notificationState2.builder = builder;
        // -1 never equals a computed percent, so the first progress update for a new state always
        // gets past the duplicate check.
        notificationState2.lastProgress = -1;
        notificationStates.put(unique_id, notificationState2);
        return notificationState2;
    }

    private void setIntents(DownloadTask2 task, NotificationCompat.Builder builder, NotificationState notificationState) {
        // A new state has a null status and always gets intents. After that, intents are rebuilt
        // only when the status differs, which keeps the status extra current.
        if (notificationState.status != null && notificationState.status == task.getStatus()) {
            return;
        }
        notificationState.status = task.getStatus();
        Intent intent = new Intent(ACTION_NOTIFICATION_CLICK);
        intent.putExtra(EXTRA_UNIQUE_ID, task.uniqueId);
        intent.putExtra(EXTRA_URL, task.url);
        intent.putExtra(EXTRA_REQUEST_STATUS, task.getStatus().toString());
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationState.notificationId);
        intent.setClass(context, DownloadReceiver.class);
        // The notification id as request code keeps each notification's PendingIntent separate.
        // FLAG_UPDATE_CURRENT swaps in the new extras. FLAG_IMMUTABLE is required from API 31.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, notificationState.notificationId, intent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        Intent intent2 = new Intent(ACTION_NOTIFICATION_CANCEL);
        intent2.putExtra(EXTRA_UNIQUE_ID, task.uniqueId);
        intent2.putExtra(EXTRA_URL, task.url);
        intent2.putExtra(EXTRA_REQUEST_STATUS, task.getStatus().toString());
        intent2.putExtra(EXTRA_NOTIFICATION_ID, notificationState.notificationId);
        intent2.setClass(context, DownloadReceiver.class);
        // The delete intent fires when the user dismisses the notification. It shares the request
        // code with the click intent, but its different action keeps the two PendingIntents
        // distinct.
        builder.setContentIntent(broadcast).setDeleteIntent(PendingIntent.getBroadcast(context, notificationState.notificationId, intent2, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public static DownloadNotifier getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadNotifier.class) {
                if (instance == null) {
                    instance = new DownloadNotifier(context);
                }
            }
        }
        return instance;
    }


    @Override
    public final String getUniqueId(DownloadTask2 task) {
        return task.uniqueId;
    }

    public final void cancelTaskNotification(final DownloadTask2 task) {
        // Tasks without a URL, or a missing manager, are skipped without any call. Errors inside
        // the queued work are swallowed.
        if (task != null && !TextUtils.isEmpty(task.url) && notificationManager != null) {
            TaskRunner.getInstance().execute(new Runnable() {
                public final void run() {
                    try {
                        // If no entry exists, one is created so there is an id to cancel, and it
                        // is removed right after.
                        NotificationState orCreateState = DownloadNotifier.this.getOrCreateState(task);
                        DownloadNotifier.this.notificationManager.cancel(orCreateState.notificationId);
                        DownloadNotifier.this.notificationStates.remove(task.uniqueId);
                    } catch (Throwable th) {
                        th.getMessage();
                    }
                }
            });
        }
    }


    private static void runInBackground(Runnable runnable) {
        TaskRunner.getInstance().execute(runnable);
    }

    @Override
    public final synchronized void updateNotification(final DownloadTask2 task, final long downloaded, final long total, final boolean force) {
        if (!(task == null || TextUtils.isEmpty(task.url))) {
            runInBackground(new Runnable() {
                public final void run() {
                    try {
                        if (notificationManager == null) {
                            notificationManager = systemNotificationManager(context);
                        }
                        NotificationState orCreateState = getOrCreateState(task);
                        NotificationCompat.Builder builder = orCreateState.builder;
                        // Must be read before setIntents, which overwrites the stored status with
                        // the current one.
                        boolean statusChanged = orCreateState.status != task.getStatus();
                        setIntents(task, builder, orCreateState);
                        CharSequence contentText = "default";
                        int percentOf = 0;
                        boolean requestCancelable = task.cancelMode == 2;

                        // Installed, downloaded and failed states skip the duplicate check, so
                        // they are posted on every call. Installed and failed become dismissable.
                        // Downloaded shows 100 and keeps the cancelMode choice.
                        if (task.isInstalled()) {
                            contentText = context.getResources().getString(ResourceUtil.getResourceId(context, "notification_click_to_open", "string"));
                            requestCancelable = true;
                        } else if (task.isDownloaded()) {
                            contentText = context.getResources().getString(ResourceUtil.getResourceId(context, "notification_click_to_install", "string"));
                            percentOf = 100;
                        } else if (task.isFailed()) {
                            contentText = context.getResources().getString(ResourceUtil.getResourceId(context, "notification_click_to_retry", "string"));
                            requestCancelable = true;
                        } else {
                            int percentOf2 = DownloadNotifier.percentOf(downloaded, total);
                            percentOf = percentOf2;
                            // skip redundant updates unless forced
                            if (!force && !statusChanged && orCreateState.lastProgress == percentOf2) {
                                return;
                            }
                            orCreateState.lastProgress = percentOf2;
                            if (task.isWaiting()) {
                                if (task.pauseMode == 2) {
                                    contentText = context.getResources().getString(ResourceUtil.getResourceId(context, "notification_waiting_for_download", "string"));
                                } else {
                                    contentText = context.getResources().getString(ResourceUtil.getResourceId(context, "notification_waiting_for_download_or_pause", "string"));
                                }
                                requestCancelable = false;
                            } else if (task.isPaused()) {
                                contentText = context.getResources().getString(ResourceUtil.getResourceId(context, "notification_continue_to_download", "string"));
                            } else if (task.isDownloading()) {
                                if (task.pauseMode == 2) {
                                    contentText = context.getResources().getString(ResourceUtil.getResourceId(context, "notification_in_download", "string"), String.valueOf(percentOf));
                                } else {
                                    contentText = context.getResources().getString(ResourceUtil.getResourceId(context, "notification_in_download_or_pause", "string"), String.valueOf(percentOf));
                                }
                                requestCancelable = false;
                            }
                        }
                        // The progress bar is set only while downloading, with a fixed maximum of
                        // 100.
                        if (task.isDownloading()) {
                            builder = builder.setProgress(100, percentOf, false);
                        }
                        builder.setContentText(contentText).setStyle(new NotificationCompat.BigTextStyle().bigText(contentText));
                        // Dismissable notifications are not ongoing and clear themselves when
                        // tapped. The others stay pinned until a later update changes this.
                        if (requestCancelable) {
                            builder.setOngoing(false).setAutoCancel(true);
                        } else {
                            builder.setOngoing(true).setAutoCancel(false);
                        }
                        notificationManager.notify(orCreateState.notificationId, builder.build());
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * With resetFirst, the task's notification and state are dropped before the update, so it
     * reappears under a new id.
     */
    public final void updateProgress(final boolean resetFirst, final DownloadTask2 task, final long downloaded, final long total) {
        runInBackground(new Runnable() {
            public final void run() {
                if (resetFirst) {
                    cancelTaskNotification(task);
                }
                updateNotification(task, downloaded, total, false);
            }
        });
    }

    /**
     * Passes 100 of 100 with force, so the post happens even when the percent and status match the
     * stored ones.
     */
    public final void notifyFinished(final DownloadTask2 task) {
        runInBackground(new Runnable() {
            public final void run() {
                cancelTaskNotification(task);
                updateNotification(task, 100, 100, true);
            }
        });
    }

    public final void resetProgress(final DownloadTask2 task) {
        runInBackground(new Runnable() {
            public final void run() {
                cancelTaskNotification(task);
                updateNotification(task, 0, 100, true);
            }
        });
    }

    /**
     * Runs the same steps as resetProgress: drop the notification, then force a post at 0 of 100.
     */
    public final void restartProgress(final DownloadTask2 task) {
        runInBackground(new Runnable() {
            public final void run() {
                cancelTaskNotification(task);
                updateNotification(task, 0, 100, true);
            }
        });
    }

    /**
     * Clears every posted notification but keeps the notificationStates entries. Later updates
     * therefore reuse the existing ids and builders.
     */
    public final void cancelAllNotifications() {
        runInBackground(new Runnable() {
            public final void run() {
                try {
                    if (notificationManager != null) {
                        notificationManager.cancelAll();
                    }
                } catch (Throwable th) {
                    th.getMessage();
                }
            }
        });
    }

    public final void cancelNotification(final int notificationId) {
        // Negative ids are ignored. Errors from a missing manager or from cancel are swallowed.
        if (notificationId >= 0) {
            runInBackground(new Runnable() {
                public final void run() {
                    try {
                        notificationManager.cancel(notificationId);
                    } catch (Throwable th) {
                        th.getMessage();
                    }
                }
            });
        }
    }
}
