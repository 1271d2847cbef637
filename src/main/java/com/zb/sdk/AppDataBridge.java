package com.zb.sdk;

import com.zb.sdk.api.AppDataSyncToSdk;

/**
 * Asks the app for its data; nothing answers until the app hands in a provider.
 */
public class AppDataBridge {

    public static void requestSync(AppDataSyncToSdk.SyncDataCallback callback) {
        AppDataSyncHolder.appData.syncAppMoney(callback);
    }
}
