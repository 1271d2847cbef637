/*
 * Reports whether the device looks like a Huawei/HMS device, and runs ID fetching on a background
 * thread. isReady checks the ROM first, then three package names in order, returning true at the
 * first match. onResult hands an IdFetchRunnable to a fresh single-thread executor.
 */
package com.zb.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HuaweiChecker implements AdStatusListener {

    /**
     * The Context.
     */
    public final Context context;

    public HuaweiChecker(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isReady() {
        // A null context, or any exception during the checks, gives false. An exception is logged
        // first.
        if (context == null) {
            return false;
        }
        try {
            if (RomChecker.isHuawei(context)) {
                return true;
            }
            PackageManager pm = context.getPackageManager();
            if (hasPackage(pm, "com.huawei.hwid")) {
                return true;
            }
            if (hasPackage(pm, "com.huawei.hwid.tv")) {
                return true;
            }
            return hasPackage(pm, "com.huawei.hms");
        } catch (Exception e) {
            Logger2.log(e);
        }
        return false;
    }

    private static boolean hasPackage(PackageManager pm, String name) {
        try {
            // Flags 0 request only basic package info. NameNotFoundException is the normal signal
            // that the package is absent.
            return pm.getPackageInfo(name, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public final void onResult(RetryCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        // A new executor is made on each call. shutdown lets the submitted task finish and then
        // lets the thread end, so no pool is kept.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new IdFetchRunnable(this, callback));
        executor.shutdown();
    }

    /**
     * Created during construction and bound to the main looper, so Runnables posted to it run on
     * the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

}
