/*
 * Host-app hooks: syncAppMoney returns agreed fields as a string map through its callback, and
 * withdrawalClick handles withdrawal taps.
 */
package com.zb.sdk.api;

import java.util.Map;

public interface AppDataSyncToSdk {
    interface SyncDataCallback{
        void complete(Map<String,String> data);
    }
    /**
     * 同步约定字段到SDK侧
     *
     * @param callback 同步完成后回调
     */
    void syncAppMoney(SyncDataCallback callback);

    /**
     * 提现点击
     */
    void withdrawalClick();


}
