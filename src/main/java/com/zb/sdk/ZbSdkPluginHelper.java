package com.zb.sdk;

import android.content.Context;

import java.io.File;

/**
 * Where the SDK's plug-in updates are kept. A verified update is stored as the next plug-in
 * version; the host that would load the plug-in from it is not part of this build (the SDK is
 * built into the app), so the stored update takes effect nowhere.
 */
public class ZbSdkPluginHelper {

    public static File getPluginCacheDir(Context context) {
        File dir = new File(context.getFilesDir(), "zb_plugin");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getDexUpdateFile(Context context, int versionCode) {
        return new File(getPluginCacheDir(context), SdkCore.pluginName(versionCode) + ".apk");
    }

    /** Records the verified update as the plug-in version to load next (the key the checker keeps it under). */
    public static void install(int newVersion, int oldVersion) {
        Context context = SdkCore.getContext();
        if (context != null && newVersion > oldVersion) {
            PrefsHelper.putValue(context, "qb", String.valueOf(newVersion));
        }
    }
}
