/*
 * Contract for starting the SDK through preInit and init, each taking a Context and ValueSet and
 * allowed to throw any Throwable, plus access to the loader, config refresh and app-data sync.
 */
package com.zb.sdk.proto;

import android.content.Context;

import com.zb.sdk.api.AppDataSyncToSdk;
import com.zb.sdk.model.ZbConfig;

public interface SdkInitializer {

    void preInit(Context context, ValueSet values) throws Throwable;

    void init(Context context, ValueSet values) throws Throwable;

    ZbTaskLoader getManager();

    boolean isInitSuccess();

    void refreshConfig(ZbConfig zbConfig, Callback callback);

    void syncAppDataToSdk(AppDataSyncToSdk appDataSyncToSdk);

}
