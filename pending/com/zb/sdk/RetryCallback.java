package com.zb.sdk;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * The first error starts a 4 s retry window with retries every 200 ms. After the window the error
 * is passed to the delegate.
 */
public final class RetryCallback implements OaidCallback2 {
    public final Context appContext;
    public final OaidCallback2 delegate;
    /**
     * These are never reset, so once the window has passed every later error is forwarded at once.
     */
    public boolean hasFailed = false;
    public long firstFailureTime = 0;

    public RetryCallback(Context context, OaidCallback2 internalCallback) {
        // Holding the application context avoids keeping an Activity alive.
        this.appContext = context.getApplicationContext();
        this.delegate = internalCallback;
    }

    @Override
    public final void onSuccess(String oaid) {
        if (delegate != null) delegate.onSuccess(oaid);
    }

    @Override
    public final void onError(Exception e) {
        if (!hasFailed) {
            hasFailed = true;
            firstFailureTime = System.currentTimeMillis();
            ProviderHolder.instance.executor.schedule(new OaidFetchTask(this), 300, TimeUnit.MILLISECONDS);
        } else {
            long currentTime = System.currentTimeMillis();
            // abs keeps a backward clock change from extending the window.
            long temp = Math.abs(currentTime - firstFailureTime);
            Logger2.log("============>temp"+temp);
            if (temp > 4000) {
                if (delegate != null) delegate.onError(e);
            } else {
                ProviderHolder.instance.executor.schedule(new OaidFetchTask(this), 200, TimeUnit.MILLISECONDS);
            }
        }
    }
}
