package com.zb.sdk;

import android.content.Context;

/**
 * The SDK's application context, app key and build identity. The SDK is built into the app, so
 * its plug-in is always the one installed, at the build's version (ConfigIds).
 */
public class SdkCore {

    public static Context context;
    public static String appKey;

    public static void init(Context ctx, String key) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
        appKey = key;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppKey() {
        return appKey;
    }

    /** Key of the encrypted preferences; hidden like the SDK's other secrets. */
    public static String getCipherKey() {
        return CryptoUtil3.decrypt("");
    }

    /**
     * The channel and sub-channel the plug-in was packed with ({channel, subChannel}); null, as
     * this build is not packed per channel.
     */
    public static String[] loadVersionParts() {
        return null;
    }

    public static String loadSdkVersion() {
        return String.valueOf(ConfigIds.getFirstId());
    }

    public static int getBuildNumber() {
        return ConfigIds.getSecondId();
    }

    public static boolean isPluginInstalled(Context ctx) {
        return true;
    }

    public static int getPluginVersion(Context ctx) {
        return ConfigIds.getSecondId();
    }

    public static String pluginName(int versionCode) {
        return "zbsdk_" + versionCode;
    }

    public static String getNotificationBuilderClassName() {
        return "android.app.Notification$Builder";
    }
}
