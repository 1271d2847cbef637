package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The SDK's plug-in as the host sees it. The SDK is built into the app, so there is one plug-in,
 * at the build's version, and its activities start like the app's own.
 */
public class ZbPluginManager {

    public static class Plugin {
        public final ZbPluginManifest meta = new ZbPluginManifest();

        public ZbPluginManifest getPluginMeta() {
            return meta;
        }
    }

    public static Plugin getPlugin(String name) {
        Plugin plugin = new Plugin();
        plugin.meta.version = ConfigIds.getSecondId();
        plugin.meta.minVersion = ConfigIds.getSecondId();
        plugin.meta.maxVersion = ConfigIds.getSecondId();
        return plugin;
    }

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
