package com.ixvovo.openadsdk.api;

import android.app.Application;
import android.content.Context;

import com.talnobex.AdSdkContext;
import com.talnobex.AppGlobals;
import com.talnobex.DefaultTaskExecutor;
import com.talnobex.DeviceInfo;
import com.talnobex.RequestSender;

/**
 * Stand-in for the ixvovo ad SDK's entry point (its ad server is not rebuilt, so it serves no ad).
 * init keeps the application and starts the SDK shell's context: its task executor, request sender,
 * image loader and device info.
 */
public final class FanTiAdSdk {
    private static Context context;

    private FanTiAdSdk() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        AppGlobals.Holder.INSTANCE.application = (Application) context;
        AppGlobals.Holder.INSTANCE.context = context;
        AdSdkContext sdk = AdSdkContext.getInstance();
        sdk.taskExecutor = new DefaultTaskExecutor();
        sdk.requestSender = new RequestSender(sdk.taskExecutor);
        sdk.imageLoader = new BitmapUrlLoader(sdk.taskExecutor);
        sdk.deviceInfo = new DeviceInfo();
        sdk.mainHandler.obtainMessage(100, sdk.deviceInfo).sendToTarget();
        sdk.initialized = true;
    }

    public static Context getContext() {
        return context;
    }
}
