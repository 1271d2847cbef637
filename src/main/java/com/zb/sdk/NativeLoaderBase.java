package com.zb.sdk;

import android.os.Handler;
import android.os.Looper;

import com.zb.sdk.loader.ZbNativeLoader;

/**
 * Base of the SDK's native data loaders: keeps the caller's listener, hands it results on the
 * main thread, and waits for the SDK to become bind-ready (every 500 ms, at most 40 s, as the
 * launcher check does) before onPollResult.
 */
public abstract class NativeLoaderBase implements ZbNativeLoader {

    public static final long POLL_INTERVAL = 500;
    public static final long POLL_TIMEOUT = 40 * 1000;

    public ZbNativeLoader.NativeInfoListener listener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public long pollStart;

    public final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (SdkBootstrap.isLoaderReady()) {
                onPollResult(true);
            } else if (!AvailabilityGate.isAvailable() || System.currentTimeMillis() - pollStart >= POLL_TIMEOUT) {
                onPollResult(false);
            } else {
                mainHandler.postDelayed(this, POLL_INTERVAL);
            }
        }
    };

    @Override
    public void load(ZbNativeLoader.NativeInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        listener = null;
    }

    public final void startPolling() {
        mainHandler.removeCallbacks(pollTask);
        pollStart = System.currentTimeMillis();
        mainHandler.postDelayed(pollTask, POLL_INTERVAL);
    }

    public abstract void onPollResult(boolean success);

    public final void notifyLoaded(final String data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoaded(data);
                }
            }
        });
    }

    public final void notifyError(final int code, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
    }
}
