package com.zb.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;

public final class HuaweiChecker implements AdStatusListener {

    /**
     * The Context.
     */
    public final Context context;

    public HuaweiChecker(Context context) {
        this.context = context;
    }

    /**
     * Ready when the ROM check passes or one of the listed packages is found. Checks stop at the
     * first hit, and any exception gives false.
     */
    @Override
    public final boolean isReady() {
        if (context == null) {
            return false;
        }
        try {
            if (RomChecker.isHuawei(context)) {
                return true;
            }
            PackageManager pm = context.getPackageManager();
            if (pm.getPackageInfo("com.huawei.hwid", 0) != null) {
                return true;
            }
            if (pm.getPackageInfo("com.huawei.hwid.tv", 0) != null) {
                return true;
            }
            return pm.getPackageInfo("com.huawei.hms", 0) != null;
        } catch (Exception e) {
            Logger2.log(e);
        }
        return false;
    }

    @Override
    public final void onResult(RetryCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        // Each call starts its own single-thread executor to run the check task off the caller's
        // thread.
        Executors.newSingleThreadExecutor().execute(new IdFetchRunnable(this, callback));
    }

    /**
     * Bound to the main looper, so work posted here runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

}
