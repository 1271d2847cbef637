package com.zb.sdk;

import android.content.ComponentName;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * The shell's way into the SDK's pages and loaders: classes are created by name, so the API
 * classes (DelegateActivity, api.*) do not link the plug-in's classes. Each call returns null
 * when nothing matches or the class cannot be created.
 */
public class ZbSdkManager {

    /**
     * Host activity (ActivityNames, ZbInterstitialAdActivity) to the ActivityDelegate page it shows.
     */
    public static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put(ActivityNames.mainActivityName(), "com.zb.sdk.ActivityFragmentHost");
        PAGES.put(ActivityNames.earningsActivityName(), "com.zb.sdk.EarningsWebActivity");
        PAGES.put(ActivityNames.downloadActivityName(), "com.zb.sdk.LayoutHostFragment");
        PAGES.put(ActivityNames.browserActivityName(), "com.zb.sdk.WebActivity");
        PAGES.put(ActivityNames.guessMusicEntranceActivityName(), "com.zb.sdk.FragmentContainerActivity");
        PAGES.put(ActivityNames.guessMusicContentActivityName(), "com.zb.sdk.GuessMusicActivity");
        PAGES.put(ActivityNames.shortVideoActivityName(), "com.zb.sdk.VideoFragmentHostWithCleanup");
        PAGES.put(ActivityNames.djxActivityName(), "com.zb.sdk.VideoFragmentHost");
        PAGES.put(ActivityNames.djxDetailActivityName(), "com.zb.sdk.DramaDetailPage");
        PAGES.put(ActivityNames.djxHistoryActivityName(), "com.zb.sdk.DramaHistoryPage");
        PAGES.put(ActivityNames.djxSearchActivityName(), "com.zb.sdk.DramaSearchPage");
        PAGES.put(ActivityNames.redPacketDetailActivityName(), "com.zb.sdk.RedPacketDetailActivity");
        PAGES.put(ActivityNames.redPacketGroupActivityName(), "com.zb.sdk.BannerActivity");
        PAGES.put(ActivityNames.schoolActivityName(), "com.zb.sdk.SchoolActivity");
        PAGES.put(ActivityNames.adActivityName(), "com.zb.sdk.BlankRelativeActivity");
        PAGES.put("com.zb.sdk.activity.ZbInterstitialAdActivity", "com.zb.sdk.InterstitialActivity");
    }

    /**
     * The page for the activity the intent starts.
     */
    public static Object invokeWithIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        ComponentName component = intent.getComponent();
        if (component == null) {
            return null;
        }
        String page = PAGES.get(component.getClassName());
        return page == null ? null : create(page, new Class<?>[0]);
    }

    /**
     * The native loader named by the "oaid" entry: 1 is the SDK's config loader.
     */
    public static Object invokeWithMap(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        Object type = map.get("oaid");
        if (type instanceof Integer && (Integer) type == 1) {
            return create("com.zb.sdk.ConfigLoader", new Class<?>[0]);
        }
        return null;
    }

    /**
     * The native content loader for an item type.
     */
    public static Object invokeWithInt(int type) {
        return create("com.zb.sdk.NativeContentLoaderImpl", new Class<?>[]{int.class}, type);
    }

    public static Object create(String className, Class<?>[] types, Object... args) {
        try {
            return Class.forName(className).getConstructor(types).newInstance(args);
        } catch (Throwable t) {
            return null;
        }
    }
}
