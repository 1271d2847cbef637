/*
 * Drives the custom notification layout for a single download and the notification that shows it.
 * The constructor attaches click intents to the layout, builds the notification around this same
 * object, starts the icon load and shows the paused state. Later setter calls change this object,
 * which the built notification still holds, so a refresh is updateProgress, then
 * refreshProgressView if it returned true, then refreshNotification to post it again. The
 * notification id keys the posted notification, its channel and every intent payload.
 */
package com.pelravik.adranfengsdk.download.notice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.pelravik.adranfengsdk.core.res.DrawableIds;
import com.pelravik.adranfengsdk.core.res.SplashTextIds;
import com.pelravik.adranfengsdk.core.res.ViewIds;
import com.pelravik.adranfengsdk.core.download.intent.PendingIntentFactory;
import com.pelravik.adranfengsdk.biz.utils.BuildUtils;
import com.pelravik.adranfengsdk.image.ImageLoader;

public class DownloadNoticeView extends RemoteViews {

    /**
     * Last value passed to updateProgress, even when that call refused a refresh.
     */
    private int progress;
    /**
     * Starts at 0, so the first increase always passes the one-second check.
     */
    private long lastUpdateTime;

    public int getProgress() {
        return progress;
    }

    // Allows a refresh at most once per second while progress grows; 100 always passes, once.
    public boolean updateProgress(int progress) {
        if (finished) {
            return false;
        }

        // Example: the last refresh was at t=500 with progress 30, and 40 arrives at t=1000. The
        // gap is 500 ms, not over 1000, so the result is false, but progress still becomes 40. A
        // lower value never passes unless it is 100.
        boolean canUpdate = false;
        long currentTimeMillis = System.currentTimeMillis();
        if ((progress > this.progress && currentTimeMillis - lastUpdateTime > 1000L)
                || progress == 100) {
            canUpdate = true;
            if (progress == 100) {
                finished = true;
            }
            lastUpdateTime = currentTimeMillis;
        }
        this.progress = progress;

        return canUpdate;
    }

    public void setTitleText(String titleText) {
        this.setTextViewText(ViewIds.titleText, titleText);
    }

    /**
     * Set only by the first 100. After that, updateProgress returns false and no longer stores new
     * values.
     */
    private boolean finished;
    private String title;
    private String iconUrl;
    private String downloadUrl;
    private String channelName;
    private String filePath;
    private int notificationId;

    private NotificationManager notificationManager;
    private Notification notification;
    private Context context;


    /**
     * Order matters: the manager must exist before buildNotification creates the channel, and
     * loadIconImage needs the built notification to hand to the image loader.
     */
    public DownloadNoticeView(Context context, int notificationId, String downloadUrl, String channelName, String filePath, String title, String iconUrl) {
        super(context.getPackageName(), ViewIds.layout);
        this.context = context;
        this.notificationId = notificationId;
        this.downloadUrl = downloadUrl;
        this.channelName = channelName;
        this.filePath = filePath;
        this.title = title;
        this.iconUrl = iconUrl;

        bindClickIntents();

        initNotificationManager();

        buildNotification();

        setTitleText(title);

        loadIconImage();

        showPausedState();
    }

    private void initNotificationManager() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Builds once and caches. Later calls return the same instance, so changes reach the screen
     * only through this object, not through a rebuild.
     */
    private Notification buildNotification() {
        if (notification == null) {
            // Uses the stop action, so dismissing the notification sends the same intent as the
            // stop button.
            PendingIntent deleteIntent = PendingIntentFactory.create(
                    ".pelravik.action.download.notice.stop.click",
                    downloadUrl, channelName, filePath, notificationId);

            Notification.Builder builder = new Notification.Builder(context)
                    .setContentTitle(title)
                    .setContentText(title)
                    .setSmallIcon(DrawableIds.notificationIcon)
                    .setDeleteIntent(deleteIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), DrawableIds.notificationIcon));
            // Both branches set the expanded view. The second branch also uses this layout as the
            // collapsed content.
            if (BuildUtils.isCustomBigViewSupported()) {
                builder.setCustomBigContentView(this);
            } else {
                builder.setCustomBigContentView(this);
                builder.setContent(this);
            }


            // One channel per download: its id is the notification id as a string and its name is
            // channelName. The importance is the lowest, so the notification stays quiet.
            NotificationChannel channel = new NotificationChannel
                    (String.valueOf(notificationId), channelName, NotificationManager.IMPORTANCE_MIN);
            notificationManager.createNotificationChannel(channel);
            // 绑定渠道id
            builder.setChannelId(String.valueOf(notificationId));
            notification = builder.build();
        }

        return notification;
    }

    /**
     * All four intents carry the same URL, channel, path and id and differ only in the action
     * string, so the receiver tells the buttons apart by action alone.
     */
    private void bindClickIntents() {
        setOnClickPendingIntent(ViewIds.startButton, PendingIntentFactory.create(
                ".pelravik.action.download.notice.start.click",
                downloadUrl, channelName, filePath, notificationId));
        setOnClickPendingIntent(ViewIds.pauseButton, PendingIntentFactory.create(
                ".pelravik.action.download.notice.pause.click",
                downloadUrl, channelName, filePath, notificationId));
        setOnClickPendingIntent(ViewIds.stopButton, PendingIntentFactory.create(
                ".pelravik.action.download.notice.stop.click",
                downloadUrl, channelName, filePath, notificationId));
        setOnClickPendingIntent(ViewIds.container, PendingIntentFactory.create(
                ".pelravik.action.download.notice.click",
                downloadUrl, channelName, filePath, notificationId));
    }

    private void loadIconImage() {
        // Passes the id and notification so the loader can put the image into this layout for that
        // posted notification.
        ImageLoader.with(context)
                .load(iconUrl)
                .into(this, ViewIds.iconImage, notificationId, notification);
        // The state image has two forms, one for when an icon URL is given and one for when it is
        // empty. The paused state the constructor applies next replaces this choice.
        if (TextUtils.isEmpty(iconUrl)) {
            setImageViewResource(ViewIds.stateImage, DrawableIds.downloadingStateImage);
        } else {
            setImageViewResource(ViewIds.stateImage, DrawableIds.downloadingStateImageWithIcon);
        }
    }


    public void cancelNotification() {
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    public void showNotification() {
        if (notificationManager != null && notification != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * Does the same thing as showNotification. Posting again with the same id replaces the shown
     * notification with this layout's current state.
     */
    public void refreshNotification() {
        if (notificationManager != null && notification != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * The start and pause buttons share one slot: exactly one of the two is visible, and
     * showDownloadingState swaps them.
     */
    public void showPausedState() {
        if (context != null) {
            setTextViewText(ViewIds.statusText, context.getText(SplashTextIds.pausedStateText));
        }
        setViewVisibility(ViewIds.startButton, View.VISIBLE);
        setViewVisibility(ViewIds.pauseButton, View.GONE);
        if (TextUtils.isEmpty(iconUrl)) {
            setImageViewResource(ViewIds.stateImage, DrawableIds.pausedStateImage);
        } else {
            setImageViewResource(ViewIds.stateImage, DrawableIds.pausedStateImageWithIcon);
        }
    }

    public void showDownloadingState() {
        if (context != null) {
            setTextViewText(ViewIds.statusText, context.getText(SplashTextIds.downloadingStateText));
        }
        setViewVisibility(ViewIds.startButton, View.GONE);
        setViewVisibility(ViewIds.pauseButton, View.VISIBLE);
        if (TextUtils.isEmpty(iconUrl)) {
            setImageViewResource(ViewIds.stateImage, DrawableIds.downloadingStateImage);
        } else {
            setImageViewResource(ViewIds.stateImage, DrawableIds.downloadingStateImageWithIcon);
        }
    }

    /**
     * The bar's maximum is fixed at 100, so a progress of 40 shows "40%" and a bar 40% full. The
     * value is used as stored, with no clamping.
     */
    public void refreshProgressView() {
        setTextViewText(ViewIds.progressText, progress + "%");
        setProgressBar(ViewIds.progressBar, 100, progress, false);
    }
}
