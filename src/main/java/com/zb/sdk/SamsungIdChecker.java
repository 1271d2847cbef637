/*
 * Reports whether a device-ID service package is installed and, when asked, binds to its service
 * with a provider that reads the ID and passes the result to the retry callback. onResult binds
 * without checking that the package exists; isReady is the check for that.
 */
package com.zb.sdk;

import android.content.Context;
import android.content.Intent;

public final class SamsungIdChecker implements AdStatusListener {

    public final Context appContext;

    public SamsungIdChecker(Context context) {
        this.appContext = context;
    }

    @Override
    public final boolean isReady() {
        if (this.appContext == null) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException when the package is missing, and the
            // catch turns that into false.
            return this.appContext.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", 0) != null;
        } catch (Exception e) {
            Logger2.log(e);
            return false;
        }
    }

    @Override
    public final void onResult(RetryCallback retryCallback) {
        // With a null context or a null callback the method returns quietly, and the callback is
        // never called.
        if (this.appContext == null || retryCallback == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        ServiceBinder.bind(this.appContext, intent, retryCallback, new SamsungDeviceIdProvider());
    }
}
