/*
 * Static facade for the SDK: each public method except getSdkVersion passes its arguments to the
 * shared controller and returns the controller's result unchanged. Because controller is public
 * and non-final, reassigning it redirects every later call, so a replacement must be set before
 * init or preInit to see initialization.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;

import com.zb.sdk.api.AppDataSyncToSdk;
import com.zb.sdk.model.ZbConfig;
import com.zb.sdk.proto.Callback;
import com.zb.sdk.proto.ZbTaskLoader;

public final class ZbSdk {

    // Implementation that every public entry point delegates to
    public static SdkController controller = new DefaultSdkController();

    /**
     * Two-argument overload that hands the controller a null callback.
     */
    public static void init(final Context context,
                            final ZbConfig config) {
        init(context, config, null);
    }

    /**
     * Like the init overload, forwards a null callback to preInit.
     */
    public static void preInit(final Context context,
                               final ZbConfig config) {
        preInit(context, config, null);
    }

    public static void init(final Context context,
                            final ZbConfig config,
                            final Callback callback) {
        controller.init(context, config, callback);
    }

    public static void preInit(final Context context,
                               final ZbConfig config,
                               final Callback callback) {
        controller.preInit(context, config, callback);
    }

    public static ZbTaskLoader getLoadManager() {
        return controller.getLoadManager();
    }

    /**
     * Read from ConfigIds rather than the controller, so swapping controller leaves the reported
     * version unchanged.
     */
    public static int getSdkVersion() {
        return ConfigIds.getSecondId();
    }

    public static boolean isInitReady() {
        return controller.isInitReady();
    }

    public static boolean onBackPressed(Activity activity) {
        return controller.onBackPressed(activity);
    }

    public static void refreshConfig(ZbConfig zbConfig, Callback callback) {
        controller.refreshConfig(zbConfig, callback);
    }

    public static void syncAppDataToSdk(AppDataSyncToSdk toSdk) {
        controller.syncAppDataToSdk(toSdk);
    }

}
