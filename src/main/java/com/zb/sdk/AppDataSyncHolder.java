package com.zb.sdk;

import com.zb.sdk.api.AppDataSyncToSdk;

/**
 * The app's data provider handed in through ZbSdk.syncAppDataToSdk.
 */
public class AppDataSyncHolder {

    public static volatile AppDataSyncDelegate appData = new AppDataSyncDelegate(null);

    public static void setAppData(AppDataSyncToSdk data) {
        appData = new AppDataSyncDelegate(data);
    }
}
