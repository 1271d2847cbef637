package com.zb.sdk;

import android.content.Context;
import android.content.Intent;

/**
 * OAID from the Coolpad device id service (com.coolpad.deviceidsupport).
 */
public final class CoolpadIdProvider implements AdStatusListener {

    public final Context appContext;

    public CoolpadIdProvider(Context context) {
        this.appContext = context;
    }

    @Override
    public final boolean isReady() {
        if (appContext == null) {
            return false;
        }
        try {
            return appContext.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0) != null;
        } catch (Exception e) {
            Logger2.log(e);
            return false;
        }
    }

    @Override
    public final void onResult(RetryCallback callback) {
        if (appContext == null || callback == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService");
        ServiceBinder.bind(appContext, intent, callback, new CoolpadIdReader(this));
    }
}
