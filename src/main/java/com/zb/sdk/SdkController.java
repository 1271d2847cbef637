package com.zb.sdk;

import android.app.Activity;
import android.content.Context;

import com.zb.sdk.api.AppDataSyncToSdk;
import com.zb.sdk.model.ZbConfig;
import com.zb.sdk.proto.Callback;
import com.zb.sdk.proto.ZbTaskLoader;

/**
 * What ZbSdk delegates each public entry point to.
 */
public interface SdkController {

    void init(Context context, ZbConfig config, Callback callback);

    void preInit(Context context, ZbConfig config, Callback callback);

    ZbTaskLoader getLoadManager();

    boolean isInitReady();

    boolean onBackPressed(Activity activity);

    void refreshConfig(ZbConfig config, Callback callback);

    void syncAppDataToSdk(AppDataSyncToSdk toSdk);
}
