/*
 * Waits on the main thread until the ad SDK, the availability gate, the bootstrap and a loaded
 * config all report ready, then reports true or false to a callback. start resets the retry
 * counter and either answers at once or begins polling through message 100 on the handler. stop
 * cancels any pending poll.
 */
package com.zb.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solvenex.ad.HNAdSdk;

public class AdReadyWaiter {

    public interface ReadyCallback {
        void onReady(boolean ready);
    }

    /**
     * With a limit of 16, checks run at counts 1 to 17, so an SDK that never becomes ready gets
     * false after about 8 seconds: one immediate check, then sixteen 500 ms delays.
     */
    public int maxRetries = 16;
    public int retryCount = 0;

    // Polls every 500 ms until the SDK is ready, the retry limit is passed or availability is lost
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                retryCount++;
                if (isReady()) {
                    if (callback != null) callback.onReady(true);
                    handler.removeMessages(100);
                } else {
                    if (retryCount > maxRetries || !AvailabilityGate.isAvailable()) {
                        if (callback != null) callback.onReady(false);
                        handler.removeMessages(100);
                    } else {
                        handler.sendEmptyMessageDelayed(100, 500);
                    }
                }
            }
        }
    };

    public ReadyCallback callback;

    public void start(ReadyCallback cb) {
        this.callback = cb;
        retryCount = 0;
        // A ready SDK is reported on the caller's thread; otherwise the first poll runs on the
        // main looper with no delay.
        if (isReady()) {
            if (callback != null) callback.onReady(true);
        } else {
            handler.sendEmptyMessage(100);
        }
    }

    public void stop() {
        handler.removeMessages(100);
    }

    /**
     * The && chain stops at the first false check, so loadConfig is only called once the other
     * three hold.
     */
    public final boolean isReady() {
        return AvailabilityGate.isAvailable() && HNAdSdk.INSTANCE.isInitSuccess() && SdkBootstrap.isInitStarted() && AdConfigHolder.getInstance().loadConfig() != null;
    }
}
