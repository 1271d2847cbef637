package com.zb.sdk;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.zb.sdk.api.AppDataSyncToSdk;
import com.zb.sdk.model.ZbConfig;
import com.zb.sdk.proto.Callback;
import com.zb.sdk.proto.SdkInitializer;
import com.zb.sdk.proto.ZbTaskLoader;

/**
 * Loads the SDK's initializer by class name, the way a host loads its plug-in, and passes every
 * call on to it with the config packed by ValueSetFactory. Without an initializer, init, preInit
 * and refreshConfig fail with ErrorCodes.loaderError and the other calls answer empty.
 */
public class DefaultSdkController implements SdkController {

    public static final String INITIALIZER_CLASS = "com.zb.sdk.ZbSdkInitializer";

    public SdkInitializer initializer;

    public synchronized SdkInitializer getInitializer() {
        if (initializer == null) {
            try {
                initializer = (SdkInitializer) Class.forName(INITIALIZER_CLASS).newInstance();
            } catch (Throwable ignored) {
            }
        }
        return initializer;
    }

    @Override
    public void init(Context context, ZbConfig config, Callback callback) {
        if (context == null) {
            notifyFail(callback, ErrorCodes.contextError);
            return;
        }
        if (config == null) {
            notifyFail(callback, ErrorCodes.configError);
            return;
        }
        SdkInitializer sdkInitializer = getInitializer();
        if (sdkInitializer == null) {
            notifyFail(callback, ErrorCodes.loaderError);
            return;
        }
        try {
            sdkInitializer.init(context, ValueSetFactory.create(config, toJson(config), callback));
        } catch (Throwable t) {
            notifyFail(callback, ErrorCodes.loaderError);
        }
    }

    @Override
    public void preInit(Context context, ZbConfig config, Callback callback) {
        if (context == null) {
            notifyFail(callback, ErrorCodes.contextError);
            return;
        }
        if (config == null) {
            notifyFail(callback, ErrorCodes.configError);
            return;
        }
        SdkInitializer sdkInitializer = getInitializer();
        if (sdkInitializer == null) {
            notifyFail(callback, ErrorCodes.loaderError);
            return;
        }
        try {
            sdkInitializer.preInit(context, ValueSetFactory.create(config, toJson(config), callback));
        } catch (Throwable t) {
            notifyFail(callback, ErrorCodes.loaderError);
        }
    }

    @Override
    public ZbTaskLoader getLoadManager() {
        SdkInitializer sdkInitializer = getInitializer();
        return sdkInitializer == null ? null : sdkInitializer.getManager();
    }

    @Override
    public boolean isInitReady() {
        SdkInitializer sdkInitializer = getInitializer();
        return sdkInitializer != null && sdkInitializer.isInitSuccess();
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        ZbTaskLoader loader = getLoadManager();
        return loader != null && loader.onBackPressed(activity);
    }

    @Override
    public void refreshConfig(ZbConfig config, Callback callback) {
        SdkInitializer sdkInitializer = getInitializer();
        if (sdkInitializer == null) {
            notifyFail(callback, ErrorCodes.loaderError);
            return;
        }
        sdkInitializer.refreshConfig(config, callback);
    }

    @Override
    public void syncAppDataToSdk(AppDataSyncToSdk toSdk) {
        SdkInitializer sdkInitializer = getInitializer();
        if (sdkInitializer != null) {
            sdkInitializer.syncAppDataToSdk(toSdk);
        }
    }

    public static String toJson(ZbConfig config) {
        try {
            return new Gson().toJson(config);
        } catch (Throwable t) {
            return "";
        }
    }

    public static void notifyFail(Callback callback, ErrorCodes.ErrorInfo error) {
        if (callback != null) {
            callback.fail(error.code, error.message);
        }
    }
}
