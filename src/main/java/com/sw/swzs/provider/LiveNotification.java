/*
 * Keeps one ongoing custom notification showing two balance values, and coordinates it with other
 * installed apps through content providers. buildNotification fills the static views, manager,
 * channel and Notification fields. postRefresh hands off to a cached pool, where showNotification
 * asks other apps' providers for a published channel id and stops if a matching id belongs to
 * another package. Otherwise it switches to the main thread, sets the tap intent and texts on the
 * shared views, posts under id 2000101, and records its channel id in this app's own provider.
 * cancelNotification removes the notification and blanks that record.
 */
package com.sw.swzs.provider;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.sw.core.SDKCore;
import com.sw.core.task.TaskManager;
import com.sw.core.utils.DeviceIdConfig;
import com.sw.lib.xutil.app.AppUtils;
import com.sw.lib.xutil.common.NumberFormatUtils;
import com.sw.swzs.App;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.mvp.ui.activity.ShortActivity;
import com.sw.swzs.net.bean.AppInfo;
import com.sw.swzs.utils.AppListUtils;

import java.util.List;

import sj.mblog.Logx;

public class LiveNotification {

    /**
     * Shared by buildNotification and showNotification; showNotification returns early while this
     * is null, so buildNotification must have run before any refresh can show anything.
     */
    public static RemoteViews weatherRemoteViews = null;

    public static NotificationManager notificationManager = null;

    /**
     * Built once; showNotification overwrites its contentIntent field in place before each post
     * instead of rebuilding it.
     */
    public static Notification notification = null;

    public static String channelId = StringFog.decode("", "");

    /**
     * Picks the tap target in showNotification: true opens ShortActivity with extras, false uses
     * the package-scoped action intent that buildNotification also sets.
     */
    public static boolean openShortActivity = false;


    public static RemoteViews getRemoteViews() {
        return weatherRemoteViews;
    }

    /**
     * Result of findNotifyChannel: a channel id read from another app's provider, paired with the
     * package it came from.
     */
    public static class NotifyChannel {

        public String channelId;

        public String packageName2;

        public String getChannelId() {
            return channelId;
        }

        public String getPackageName2() {
            return packageName2;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setPackageName(String packageName) {
            this.packageName2 = packageName;
        }
    }

    /**
     * Walks the installed apps in list order and queries each one's provider for a single column,
     * returning the first non-empty value found with its package; returns null when the app list
     * is empty or no provider yields a value. Query failures for a package are swallowed, and the
     * loop moves on to the next app.
     */
    public static LiveNotification.NotifyChannel findNotifyChannel() {
        List<AppInfo> appInfoList = new AppListUtils(SDKCore.getContext()).getInstalledAppInfos();
        if (appInfoList.isEmpty()) {
            return null;
        }
        Cursor cursor = null;
        ContentResolver contentResolver = SDKCore.getContext().getContentResolver();
        for (AppInfo appInfo : appInfoList) {
            try {
                String appPackage = appInfo.getPackageName();
                // Empty package names and those matching these prefix, equality and substring
                // filters are skipped without a query.
                if (TextUtils.isEmpty(appPackage)
                        || appPackage.startsWith(StringFog.decode("", ""))
                        || appPackage.equals(StringFog.decode("", ""))
                        || appPackage.contains(StringFog.decode("", ""))
                        || appPackage.contains(StringFog.decode("", ""))
                        || appPackage.contains(StringFog.decode("", ""))) {
                    continue;
                }
                // Same pieces as the authority in doUpdateProvider, but built from the other app's
                // package name, so this reads what that app wrote through its own
                // doUpdateProvider.
                String authority = StringFog.decode("", "") + appPackage + StringFog.decode("", "") + StringFog.decode("", "");
                cursor = contentResolver.query(Uri.parse(authority), new String[]{StringFog.decode("", "")}, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String channelId = cursor.getString(0);
                        // Rows with an empty value are passed over, so a provider whose record was
                        // blanked by cancelNotification does not count as a match.
                        if (!TextUtils.isEmpty(channelId)) {
                            NotifyChannel notifyChannel = new NotifyChannel();
                            notifyChannel.setChannelId(channelId);
                            notifyChannel.setPackageName(appPackage);
                            Logx.logInfo(StringFog.decode("", ""), StringFog.decode("", "") + appPackage + StringFog.decode("", "") + channelId);
                            cursor.close();
                            return notifyChannel;
                        }
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                // skip packages whose provider cannot be queried
            } finally {
                // Runs after every iteration, including the early return and the continue, so each
                // queried cursor is closed even when reading it throws.
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Only acts once buildNotification has set the manager; it blanks the provider record so other
     * apps' findNotifyChannel no longer see this app as holding the notification.
     */
    public static void cancelNotification() {
        if (notificationManager != null) {
            notificationManager.cancel(2000101);
            doUpdateProvider("","");
        }
    }

    public  static void updateProvider(String appPackage, String id) {
        doUpdateProvider(appPackage, id);
    }

    /**
     * Moves work off the caller's thread because showNotification makes a provider query for each
     * installed app before it touches the UI.
     */
    public static void postRefresh(String gold, String coins, Boolean isMaxUserAccount) {
        TaskManager.getDefault().executeOnCachedPool(() -> {
            showNotification(isMaxUserAccount, gold, coins);
        });
    }

    /**
     * Call before the first showNotification; it sets the views, manager and notification that the
     * refresh path reads.
     */
    public static void buildNotification(Context context) {
        weatherRemoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_notification_weather);
        weatherRemoteViews.setTextViewText(R.id.current_coin,StringFog.decode("", ""));
        weatherRemoteViews.setTextViewText(R.id.current_gold, StringFog.decode("", ""));
        notificationManager = (NotificationManager) context.getSystemService(StringFog.decode("", ""));
        createChannel(notificationManager);
        Intent contentIntent = new Intent();
        contentIntent.setAction(AppUtils.getPackageName(context) + StringFog.decode("", ""));
        contentIntent.setPackage(AppUtils.getPackageName(context));
        PendingIntent intent = PendingIntent.getActivity(context, 20009, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The same RemoteViews serves as collapsed, expanded and heads-up layout, so one
        // setTextViewText updates all three; setDefaults(-1) equals Notification.DEFAULT_ALL, and
        // ongoing plus no auto-cancel keeps it from being dismissed by a tap.
        notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.launch_tran_icon)
                .setVibrate(null)
                .setOngoing(true)
                .setAutoCancel(false)
                .setSound(null)
                .setContentIntent(intent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(-1)
                .setContent(weatherRemoteViews)
                .setCustomBigContentView(weatherRemoteViews)
                .setCustomHeadsUpContentView(weatherRemoteViews)
                .build();

    }

    /**
     * Writes id and packname into this app's own provider on a pool thread; the write is
     * fire-and-forget, and failures are only printed.
     */
    public static void doUpdateProvider(String id, String packname) {
        // The lock covers only the scheduling of the task, not the update itself, which runs later
        // on the pool.
        synchronized (DeviceIdConfig.class) {
            TaskManager.getDefault().executeOnCachedPool(new Runnable() {
                @Override
                public void run() {
                    try {
                        ContentResolver contentResolver = SDKCore.getContext().getContentResolver();
                        String authority = StringFog.decode("", "") + SDKCore.getContext().getPackageName() + StringFog.decode("", "") + StringFog.decode("", "");
                        ContentValues values = new ContentValues();
                        values.put(StringFog.decode("", ""), id);
                        values.put(StringFog.decode("", ""), packname);
                        // A null selection updates every row; if the table has no rows, nothing is
                        // written, because update never inserts.
                        contentResolver.update(Uri.parse(authority), values, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * The channel id also serves as its name and description. Android ignores later changes to
     * importance, sound and similar settings for an existing channel id, so these flags only count
     * the first time.
     */
    public static void createChannel(@NonNull NotificationManager nm) {
        NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager
                .IMPORTANCE_DEFAULT);
        channel.setDescription(channelId);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.enableLights(false);                    //闪光
        channel.enableVibration(false);                 //震动
        channel.setShowBadge(false);                    //角标
        channel.setSound(null, null);
        channel.setBypassDnd(true);
        nm.createNotificationChannel(channel);
    }

    /**
     * Runs on a background thread via postRefresh, because findNotifyChannel blocks on provider
     * queries; any error from that lookup counts as "no channel found".
     */
    public static void showNotification(Boolean isMaxUserAccount, String gold, String coins) {
        NotifyChannel notifyChannel = null;
        try {
            notifyChannel = findNotifyChannel();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Steps aside only when another package has published this particular channel id; a match
        // from this app's own package, or a different id, still lets the notification be shown.
        if (null != notifyChannel
                && StringFog.decode("", "").equals(notifyChannel.getChannelId())
                && !SDKCore.getContext().getPackageName().equals(notifyChannel.getPackageName2())) {
            Logx.logWarn(StringFog.decode("", ""), StringFog.decode("", ""));
            return;
        }

        TaskManager.getDefault().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (LiveNotification.getRemoteViews() == null) {
                    return;
                }
                // Reached only when the views already exist, so this rebuild covers a notification
                // that is missing while the views are present, and it also replaces the views with
                // fresh ones.
                if (getNotification() == null) {
                    buildNotification(SDKCore.getContext());
                }
                if (openShortActivity){
                    ComponentName component = new ComponentName(App.getContext(), ShortActivity.class);
                    Intent pendingIntent = new Intent(StringFog.decode("", ""));
                    pendingIntent.setPackage(App.getContext().getPackageName());
                    pendingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(StringFog.decode("", ""), isMaxUserAccount);
                    bundle.putInt(StringFog.decode("", ""), 5);
                    pendingIntent.putExtras(bundle);
                    pendingIntent.setComponent(component);
                    // Both branches reuse request code 20009 with FLAG_UPDATE_CURRENT, matching
                    // buildNotification, so the extras of an equal pending intent are refreshed,
                    // not stacked.
                    LiveNotification.getNotification().contentIntent = PendingIntent.getActivity(App.getContext(),20009,pendingIntent,PendingIntent.FLAG_UPDATE_CURRENT);
                    getRemoteViews().setTextViewText(R.id.go_earn,StringFog.decode("", ""));
                }else {
                    Intent contentIntent = new Intent();
                    contentIntent.setAction(AppUtils.getPackageName(App.getContext()) + StringFog.decode("", ""));
                    contentIntent.setPackage(AppUtils.getPackageName(App.getContext()));
                    LiveNotification.getNotification().contentIntent = PendingIntent.getActivity(App.getContext(),20009,contentIntent,PendingIntent.FLAG_UPDATE_CURRENT);
                    getRemoteViews().setTextViewText(R.id.go_earn,StringFog.decode("", ""));
                }
                // An empty value falls back to a fixed placeholder text instead of leaving the
                // previous figure on screen.
                if (TextUtils.isEmpty(gold)){
                    getRemoteViews().setTextViewText(R.id.current_coin,StringFog.decode("", ""));
                }else {
                    getRemoteViews().setTextViewText(R.id.current_coin, gold);
                }
                if (TextUtils.isEmpty(coins)){
                    getRemoteViews().setTextViewText(R.id.current_gold, StringFog.decode("", ""));
                }else {
                    // Passes 2 to NumberFormatUtils.format for the coins value; gold is shown
                    // exactly as given.
                    getRemoteViews().setTextViewText(R.id.current_gold, NumberFormatUtils.format(coins,2));
                }
                // Reposting under the fixed id 2000101 replaces the existing notification in
                // place; cancelNotification uses the same id.
                getNotificationManager().notify(2000101, getNotification());
                // Publishes this app's channel id after posting, so other installs running
                // findNotifyChannel will find it and skip their own notification.
                updateProvider(StringFog.decode("", ""), getChannelId());
            }
        });
    }

    public static String getChannelId() {
        return channelId;
    }

    public static Notification getNotification() {
        return notification;
    }

    public static NotificationManager getNotificationManager() {
        return notificationManager;
    }
}
