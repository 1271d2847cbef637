/*
 * Process-wide hub for app downloads. One lazily created instance holds the task list, a
 * shared-preferences store, listener registries, per-file notification builders and a set of tasks
 * waiting for network. Tasks report lifecycle events to internalListener, which forwards each
 * event to every global listener and to the package listeners whose key matches the download's
 * file path. It then updates any system notification stored under that path and passes events to
 * reportEvent, which sends monitor URLs for start and finish. A network listener registered in the
 * constructor restarts the queued tasks once the network type changes to something other than -1.
 */
package com.talnobex;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ixvovo.openadsdk.download.IDownloadInfoFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager {
    public final int progressInterval = 300;
    /**
     * Time of the last progress event that was let through. One value is shared by every download,
     * so the 300 ms throttle applies across all tasks together rather than per task.
     */
    public long lastProgressTime = 0L;
    /**
     * When this is null, reportEvent sends nothing. Otherwise it supplies the monitor URL lists
     * for the start and finish events.
     */
    public IDownloadInfoFilter downloadFilter;

    /**
     * Double-checked locking. The volatile sInstance read skips the lock once the manager exists,
     * and the second read inside the lock stops two threads that both saw null from building two
     * managers, each of which would register its own network listener.
     */
    public static DownloadManager getInstance() {
        DownloadManager instance;
        instance = sInstance;
        if (instance == null) {
            synchronized (DownloadManager.class) {
                instance = sInstance;
                if (instance == null) {
                    instance = new DownloadManager();
                    sInstance = instance;
                }
            }
        }

        return instance;
    }

    /**
     * Runs after every field initializer, so pendingNetworkTasks and the listener vectors already
     * exist when the network listener is built. The preferences file is opened with mode 0, which
     * is MODE_PRIVATE.
     */
    public DownloadManager() {
        if (preferences == null) {
            preferences = AdSdkContext.getApplication().getSharedPreferences("YoukuAdDownloadInfo", 0);
        }

        store = new DownloadDao();
        config = DownloadConfig.getInstance();
        AdSdkContext.getApplication();
        NetworkMonitor.NetworkListener networkListener = new NetworkMonitor.NetworkListener() {
            @Override
            public final void onNetworkChanged(int networkType) {
                // Each change is logged when debugging is on. Only a type other than -1, with
                // tasks queued, goes on to restart them; the isEmpty test outside the lock is just
                // a quick exit.
                if (AdLogger.debugEnabled) {
                    AdLogger.logDebug("DownloadTaskManager", "onNetworkChanged: networkType = " + networkType);
                }

                // 网络恢复后重新启动等待网络的任务
                if (networkType != -1 && !pendingNetworkTasks.isEmpty()) {
                    List<DownloadTask> queued;
                    // The set is copied and cleared while holding its own lock, as iterating a
                    // synchronized set requires. Starting the tasks afterwards, outside the lock,
                    // lets a task's start() add itself back to the set without holding up other
                    // threads.
                    synchronized (pendingNetworkTasks) {
                        queued = new ArrayList<>(pendingNetworkTasks);
                        pendingNetworkTasks.clear();
                    }
                    Iterator iterator = queued.iterator();

                    while (iterator.hasNext()) {
                        DownloadTask task = (DownloadTask) iterator.next();
                        task.start();
                    }

                    // The queue is emptied first and every queued task is then started once, so a
                    // task that must wait again has to be queued again.
                }

            }
        };
        NetworkMonitor.Holder.INSTANCE.addListener(networkListener);

    }


    public List<DownloadTask> allTasks = new Vector<>();
    public DownloadStore store = null;
    public static volatile DownloadManager sInstance;

    public DownloadConfig config;
    /**
     * Shared with DownloadTask: recordInstallAttempt writes "1" under a file name, and
     * refreshStatus reads that key back to choose a state.
     */
    public SharedPreferences preferences;
    /**
     * Each pair holds a key and a listener. The key, after UrlUtils.normalize, must equal
     * DownloadInfo.filePath for that listener to hear an event.
     */
    public final Vector<Pair<String, DownloadListener>> packageListeners = new Vector<>();
    public final Vector<DownloadListener> globalListeners = new Vector<>();
    /**
     * Keyed by DownloadInfo.filePath. A download shows or updates a notification only when a
     * builder is stored under its path, and the notification id is that path's hashCode, so each
     * update replaces the same entry.
     */
    public final ConcurrentHashMap<String, NotificationCompat.Builder> notificationBuilders = new ConcurrentHashMap<>();

    /**
     * Tests a download against the filter in order: same package name, then exactly the same URL,
     * then whether the normalized filter URL contains the file path as a substring.
     * TextUtils.equals treats two null package names as equal, so those match. With names and URLs
     * differing, an info whose filePath is "abc" matches a filter whose normalized URL is
     * "x/abc/y". A null info or filter, an empty normalized URL, or a null filePath gives false.
     */
    public static boolean matches(DownloadInfo info, IDownloadInfoFilter filter) {
        if (info != null && filter != null) {
            String packageName = filter.getPackageName();
            String urlKey = UrlUtils.normalize(filter.getDownloadUrl());
            if (TextUtils.equals(packageName, info.packageName)) {
                return true;
            } else if (TextUtils.equals(info.url, filter.getDownloadUrl())) {
                return true;
            } else if (!TextUtils.isEmpty(urlKey)) {
                String filePath = info.filePath;
                return filePath != null && urlKey.contains(filePath);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static NotificationManagerCompat getNotificationManager() {
        return NotificationManagerCompat.from(AdSdkContext.getApplication());
    }

    /**
     * Creates the low-importance channel that download notifications can post to and returns its
     * id. NotificationChannel needs API 26 or later. Creating a channel whose id already exists
     * keeps that channel's importance, so repeated calls do not reset user settings.
     */
    public static String createNotificationChannel2() {
        String CHANNEL_ID = "ykadinstall";
        CharSequence name = "下载通知";
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
        NotificationManager notificationManager = AdSdkContext.getApplication().getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
        return CHANNEL_ID;

    }

    /**
     * The single listener that tasks report to. Every callback first fans out to all
     * globalListeners and then to the packageListeners whose key matches, so global listeners
     * always hear an event first.
     */
    public DownloadListener internalListener = new DownloadListener() {
        // A null pair, key or listener never matches. Only the key is normalized before comparing;
        // filePath is compared as stored.
        private boolean matchesPackage(DownloadInfo info, Pair<String, DownloadListener> pair) {
            return info != null && pair != null && pair.first != null && pair.second != null && UrlUtils.normalize(pair.first).equals(info.filePath);
        }

        @Override
        public final void onDownloadTaskCreate(final DownloadInfo info) {
            new StringBuilder("onDownloadTaskCreate: ").append(info);

            Iterator iterator = globalListeners.iterator();

            while (iterator.hasNext()) {
                DownloadListener listener = (DownloadListener) iterator.next();
                listener.onDownloadTaskCreate(info);
            }

            iterator = packageListeners.iterator();

            Pair pair;
            DownloadListener packageListener;
            while (iterator.hasNext()) {
                pair = (Pair) iterator.next();
                if (matchesPackage(info, pair)) {
                    packageListener = (DownloadListener) pair.second;
                    if (packageListener != null) {
                        packageListener.onDownloadTaskCreate(info);
                    }
                }
            }

            // reportEvent ignores this event name, so creating a task sends no monitor URLs.
            DownloadManager.reportEvent(DownloadManager.this, "downloadCreate");
        }

        @Override
        public final void onDownloadStart(final DownloadInfo info) {
            new StringBuilder("onDownloadStart: ").append(info);

            Iterator iterator = globalListeners.iterator();

            while (iterator.hasNext()) {
                DownloadListener listener = (DownloadListener) iterator.next();
                listener.onDownloadStart(info);
            }

            iterator = packageListeners.iterator();

            Pair pair;
            DownloadListener packageListener;
            while (iterator.hasNext()) {
                pair = (Pair) iterator.next();
                if (matchesPackage(info, pair)) {
                    packageListener = (DownloadListener) pair.second;
                    if (packageListener != null) {
                        packageListener.onDownloadStart(info);
                    }
                }
            }

            NotificationCompat.Builder builder = notificationBuilders.get(info.filePath);

            if (builder != null) {
                // An indeterminate bar is shown until the first progress update that gets through
                // the throttle.
                builder.setProgress(0, 0, true);
                getNotificationManager().notify(info.filePath.hashCode(), builder.build());

            }
            DownloadManager.reportEvent(DownloadManager.this, "downloadStart");
        }

        @Override
        public final void onDownloadProgress(final DownloadInfo info, final long downloaded, final long total) {
            long now = System.currentTimeMillis();
            // 限制进度回调频率
            if (now - lastProgressTime < 300) {
                return;
            }

            // Only events that get through move the mark. With the last one at 1000 ms, an event
            // at 1250 is dropped and one at 1300 is delivered and becomes the new mark. Dropped
            // events reach no listener and no notification, so the last progress before finish may
            // never be shown.
            lastProgressTime = now;

            Iterator iterator = globalListeners.iterator();

            Pair pair;
            DownloadListener listener;
            while (iterator.hasNext()) {
                listener = (DownloadListener) iterator.next();
                listener.onDownloadProgress(info, downloaded, total);
            }

            iterator = packageListeners.iterator();

            while (iterator.hasNext()) {
                pair = (Pair) iterator.next();
                if (matchesPackage(info, pair)) {
                    listener = (DownloadListener) pair.second;
                    if (listener != null) {
                        listener.onDownloadProgress(info, downloaded, total);
                    }
                }
            }
            NotificationCompat.Builder builder = notificationBuilders.get(info.filePath);
            if (builder != null && total > 0) {
                // Whole percent by long division before the cast: 512 of 2048 bytes gives 51200 /
                // 2048 = 25. The total > 0 test keeps an unknown or zero total from dividing by
                // zero and leaves the bar as it was.
                int progress = (int) (downloaded * 100 / total);
                builder.setProgress(100, progress, false)
                        .setContentText("已下载 " + progress + "%");

                getNotificationManager().notify(info.filePath.hashCode(), builder.build());
            }
        }

        // The byUser flag is passed unchanged to every listener. reportEvent sends nothing for a
        // pause, and the notification is left untouched.
        @Override
        public final void onDownloadPause(final DownloadInfo info, final boolean byUser) {
            new StringBuilder("onDownloadPause: ").append(byUser);

            Iterator iterator = globalListeners.iterator();

            while (iterator.hasNext()) {
                DownloadListener listener = (DownloadListener) iterator.next();
                listener.onDownloadPause(info, byUser);
            }

            iterator = packageListeners.iterator();

            Pair pair;
            DownloadListener packageListener;
            while (iterator.hasNext()) {
                pair = (Pair) iterator.next();
                if (matchesPackage(info, pair)) {
                    packageListener = (DownloadListener) pair.second;
                    if (packageListener != null) {
                        packageListener.onDownloadPause(info, byUser);
                    }
                }
            }

            DownloadManager.reportEvent(DownloadManager.this, "downloadPause");
        }

        @Override
        public final void onDownloadFinish(final DownloadInfo info, final boolean fromCache, final long elapsed, final String message) {
            new StringBuilder("onDownloadFinish: ").append(info).append(", fromCache = ").append(fromCache)
                    .append(", elapsed = ").append(elapsed).append(", ").append(message);

            Iterator iterator = globalListeners.iterator();

            Pair pair;
            DownloadListener listener;
            while (iterator.hasNext()) {
                listener = (DownloadListener) iterator.next();
                listener.onDownloadFinish(info, fromCache, elapsed, message);
            }

            iterator = packageListeners.iterator();

            while (iterator.hasNext()) {
                pair = (Pair) iterator.next();
                if (matchesPackage(info, pair)) {
                    listener = (DownloadListener) pair.second;
                    if (listener != null) {
                        listener.onDownloadFinish(info, fromCache, elapsed, message);
                    }
                }
            }
            NotificationCompat.Builder builder = notificationBuilders.get(info.filePath);

            if (builder != null){
                // The install PendingIntent and the final notification are built on the SDK task
                // executor rather than the calling thread. The captured builder is the same
                // instance stored in the map, so this run changes the stored builder too.
                AdSdkContext.getInstance().taskExecutor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        String apkPath = info.appName + File.separator + info.getFileName();
                        Intent installIntent = PackageUtils.getInstallIntent(AdSdkContext.getApplication(), apkPath);
                        // Request code 0 with FLAG_UPDATE_CURRENT. FLAG_IMMUTABLE is required for
                        // PendingIntents on Android 12 and later.
                        PendingIntent pendingIntent = PendingIntent.getActivity(
                                AdSdkContext.getApplication(),
                                0,
                                installIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        );

                        // Uses the same id as the progress notification, so the bar is replaced by
                        // the finished state with a tap action; auto-cancel removes the
                        // notification when it is tapped.
                        builder.setProgress(0, 0, false)
                                .setContentText("下载完成")
                                .setContentIntent(pendingIntent)
                                .setAutoCancel(true);
                        getNotificationManager().notify(info.filePath.hashCode(), builder.build());
                    }
                });

            }

            HashMap<String, String> statsExtra = new HashMap<>();
            final long speed = info.downloadSpeed;
            if (speed > 0) {
                statsExtra.put("downloadSpeed", String.valueOf(speed));
            } else {
                final long totalBytes = info.lastUpdateTime;
                if (totalBytes > 0 && elapsed > 0) {
                    final float elapsedKb = (float) totalBytes / 1024f;
                    final float elapsedSec = (float) elapsed / 1000f;
                    statsExtra.put("downloadSpeed", String.valueOf((elapsedKb * 1.0f) / (elapsedSec * 1.0f)));
                }
            }

            // The finish list is sent here, while the notification work has only been queued, so
            // reporting does not wait for it.
            DownloadManager.reportEvent(DownloadManager.this, "downloadFinish");
        }

        @Override
        public final void onDownloadInstallStart(final DownloadInfo info) {
            Iterator iterator = globalListeners.iterator();

            while (iterator.hasNext()) {
                DownloadListener listener = (DownloadListener) iterator.next();
                listener.onDownloadInstallStart(info);
            }

            iterator = packageListeners.iterator();

            Pair pair;
            DownloadListener packageListener;
            while (iterator.hasNext()) {
                pair = (Pair) iterator.next();
                if (matchesPackage(info, pair)) {
                    packageListener = (DownloadListener) pair.second;
                    if (packageListener != null) {
                        packageListener.onDownloadInstallStart(info);
                    }
                }
            }

            DownloadManager.reportEvent(DownloadManager.this, "downloadInstallStart");
        }

        // Installation ends the notification lifecycle. The notification is cancelled only if a
        // builder is still stored, and the builder itself stays in the map.
        @Override
        public final void onDownloadInstalled(final DownloadInfo info) {
            Iterator iterator = globalListeners.iterator();

            while (iterator.hasNext()) {
                DownloadListener listener = (DownloadListener) iterator.next();
                listener.onDownloadInstalled(info);
            }

            iterator = packageListeners.iterator();

            Pair pair;
            DownloadListener packageListener;
            while (iterator.hasNext()) {
                pair = (Pair) iterator.next();
                if (matchesPackage(info, pair)) {
                    packageListener = (DownloadListener) pair.second;
                    if (packageListener != null) {
                        packageListener.onDownloadInstalled(info);
                    }
                }
            }
            NotificationCompat.Builder builder = notificationBuilders.get(info.filePath);
            if (builder != null) {
                getNotificationManager().cancel(info.filePath.hashCode());
            }
            DownloadManager.reportEvent(DownloadManager.this, "downloadInstalled");
        }
    };

    /**
     * Static accessors take the manager as an argument and read or write its fields directly.
     * setLastProgressTime returns the value it stored.
     */
    public static long setLastProgressTime(DownloadManager manager, long time) {
        manager.lastProgressTime = time;
        return time;
    }

    public static long getLastProgressTime(DownloadManager manager) {
        return manager.lastProgressTime;
    }

    public static ConcurrentHashMap getNotificationBuilders(DownloadManager manager) {
        return manager.notificationBuilders;
    }

    public static Set getPendingNetworkTasks(DownloadManager manager) {
        return manager.pendingNetworkTasks;
    }

    public static Vector getPackageListeners(DownloadManager manager) {
        return manager.packageListeners;
    }

    public static Vector getGlobalListeners(DownloadManager manager) {
        return manager.globalListeners;
    }

    /**
     * Tasks waiting for network. DownloadTask.equals and hashCode go by DownloadInfo, so adding
     * the same download twice keeps a single entry.
     */
    public final Set<DownloadTask> pendingNetworkTasks = Collections.synchronizedSet(new HashSet<>());

    /**
     * Only "downloadStart" and "downloadFinish" send anything, and only when downloadFilter is
     * set. In that case the reporter is initialized, then the filter's matching URL list is sent.
     * Every other event name, and a null filter, does nothing.
     */
    public static void reportEvent(DownloadManager manager, String event) {
        if (manager.downloadFilter != null) {
            if ("downloadFinish".equals(event)) {
                AdEventReporter.init();
                List<String> finishList = manager.downloadFilter.getDownloadFinishedList();
                AdLogger.logDebug("ExposeManager", "reportDownloadFinishEvent ...");
                AdEventReporter.sendMonitorUrls(finishList);
            } else if ("downloadStart".equals(event)) {
                AdEventReporter.init();
                List<String> startList = manager.downloadFilter.getDownloadStartList();
                AdLogger.logDebug("ExposeManager", "reportDownloadStartEvent ...");
                AdEventReporter.sendMonitorUrls(startList);
            }
        }

    }
}
