/*
 * Wrapper for the ZUI device ID service: isReady reports whether its package is installed, and
 * onResult binds to its DeviceidService through ServiceBinder with a new ZuiDeviceIdSupplier,
 * passing the caller's RetryCallback along.
 */
package com.zb.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * ZUI 设备 ID SDK (com.zui.deviceidservice) 的封装。
 */
public final class ZuiIdProvider implements AdStatusListener {
    public final Context context;

    public ZuiIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isReady() {
        if (context == null) {
            return false;
        }

        try {
            final PackageManager packageManager = context.getPackageManager();
            final PackageInfo packageInfo = packageManager.getPackageInfo("com.zui.deviceidservice", 0);
            // Only a lookup that succeeds yields true; an uninstalled package throws
            // NameNotFoundException, which is logged and gives false.
            return packageInfo != null;
        } catch (Exception ignected) {
            // PackageManager$NameNotFoundException
            Logger2.log(ignected);
        }
        return false;

    }

    @Override
    public final void onResult(RetryCallback retryCallback) {
        // Nothing is bound when either the context or the callback is missing.
        if (context == null || retryCallback == null) {
            return;
        }

        final Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        ServiceBinder.bind(context, intent, retryCallback, new ZuiDeviceIdSupplier());
    }
}
