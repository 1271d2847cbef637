package com.talnobex.appsdkdex;

import android.content.Context;

import com.talnobex.DynamicAdLoader;
import com.talnobex.common.utils.CrashHandler;

/**
 * Stand-in for the SDK shell's entry point (its ad server and the dex holding its ad loader are not
 * rebuilt): init installs the crash handler, with crashes reported to reportUrl, and marks the SDK
 * started; loadAdLoader asks DynamicAdLoader for the loader of the downloaded dex.
 */
public final class WMAdSdk {
    private static volatile SdkStatus sdkStatus = SdkStatus.UNINITIALIZED;

    private WMAdSdk() {
    }

    public static void init(Context context, String reportUrl) {
        CrashHandler.getInstance().init(context);
        CrashHandler.getInstance().setReportUrl(reportUrl);
        sdkStatus = SdkStatus.INITIALIZED;
    }

    public static SdkStatus getSdkStatus() {
        return sdkStatus;
    }

    public static void loadAdLoader(Context context, String slotId, DynamicAdLoader.LoadCallback callback) {
        DynamicAdLoader.loadAdLoaderAsync(context, slotId, callback);
    }
}
