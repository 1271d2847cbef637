package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the SDK's pages: each is a host activity (ActivityNames) that ZbSdkManager gives its page.
 * Extras: "kf" the content style (ExpressContentStyle) or source type, "kd" a title, "ke" a URL.
 */
public class DramaNavigator2 {

    public static void start(Context context, String activityName, Intent extras) {
        if (context == null) {
            return;
        }
        Intent intent = extras != null ? extras : new Intent();
        intent.setClassName(context, activityName);
        ZbPluginManager.startActivity(context, intent);
    }

    /** The SDK's home (routerActivity 1). */
    public static void openHome(Context context) {
        start(context, ActivityNames.mainActivityName(), null);
    }

    /** The page of a content style (routerActivity type, loadExpressContentPage). */
    public static void openContent(Context context, int style) {
        String host;
        switch (style) {
            case 20:
                host = ActivityNames.redPacketGroupActivityName();
                break;
            case 40:
                host = ActivityNames.guessMusicEntranceActivityName();
                break;
            case 50:
                host = ActivityNames.djxActivityName();
                break;
            case 60:
                host = ActivityNames.shortVideoActivityName();
                break;
            default:
                host = ActivityNames.mainActivityName();
                break;
        }
        start(context, host, new Intent().putExtra("kf", style));
    }

    public static void openWeb(Context context, String title, String url) {
        start(context, ActivityNames.browserActivityName(), new Intent().putExtra("kd", title).putExtra("ke", url));
    }

    /** The earnings (bill) page. */
    public static void openFeed(Context context) {
        start(context, ActivityNames.earningsActivityName(), null);
    }

    public static void openCollege(Context context, int sourceType) {
        start(context, ActivityNames.schoolActivityName(), new Intent().putExtra("kf", sourceType));
    }

    public static void openRedPacket(Activity activity) {
        openContent(activity, 20);
    }

    /**
     * A claimed red packet's detail page; "kd" 1 shows the packet's amount, 2 the boosted one.
     */
    public static void navigate(Activity activity, boolean boosted) {
        start(activity, ActivityNames.redPacketDetailActivityName(), new Intent().putExtra("kd", boosted ? 2 : 1));
    }

    public static void openShortPlay(Activity activity) {
        openContent(activity, 50);
    }

    public static void openShortVideo(Activity activity) {
        openContent(activity, 60);
    }

    /** The drama search page (the theater's search icon). */
    public static void openSearch(Activity activity) {
        start(activity, ActivityNames.djxSearchActivityName(), null);
    }

    /** The drama history page (the theater's "look more"). */
    public static void openMore(Activity activity) {
        start(activity, ActivityNames.djxHistoryActivityName(), null);
    }

    /** The song-guess task of the task list ("sdk_activity_task"): the guess-music page. */
    public static void openActivityTask(Activity activity) {
        openContent(activity, 40);
    }

    /**
     * A recommended app's task: the app when installed, else its page, else its download.
     */
    public static void openTask(Context context, AppInfo3 app, int from) {
        if (context == null || app == null) {
            return;
        }
        if (PackageUtils.isInstalled(context, app.packageName) && PackageUtils.launch(context, app.packageName)) {
            return;
        }
        if (!StringUtils2.isEmpty(app.targetUrl)) {
            openWeb(context, app.title, app.targetUrl);
        } else if (context instanceof Activity) {
            DownloadHelper.startDownload((Activity) context, app);
        }
    }

    /**
     * From the JS bridge: a content style by number, else a web page titled id at the URL extra.
     */
    public static void open(Context context, String id, String extra) {
        try {
            openContent(context, Integer.parseInt(id));
        } catch (NumberFormatException e) {
            openWeb(context, id, extra);
        }
    }
}
