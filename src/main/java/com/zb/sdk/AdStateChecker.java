package com.zb.sdk;

import android.content.Context;

/**
 * Start state of the short-drama and short-video SDKs that the drama and video pages show. The
 * SDKs report through setReady; a callback hears the state once it is known and on each change.
 */
public class AdStateChecker {

    public static final AdStateChecker INSTANCE = new AdStateChecker();

    public interface VideoSdkCallback {
        void onStateChanged(boolean ready);
    }

    public Context context;
    public boolean initialized;
    public boolean ready;
    public VideoSdkCallback callback;

    public static AdStateChecker getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
        initialized = true;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public synchronized boolean isReady() {
        return ready;
    }

    /** Forgets the last state until the SDKs report again. */
    public synchronized void prepare() {
        ready = false;
    }

    public synchronized void reset() {
        callback = null;
    }

    public void setCallback(VideoSdkCallback cb) {
        boolean known;
        synchronized (this) {
            callback = cb;
            known = initialized && ready;
        }
        if (known && cb != null) {
            cb.onStateChanged(true);
        }
    }

    public void setReady(boolean isReady) {
        VideoSdkCallback cb;
        synchronized (this) {
            ready = isReady;
            cb = callback;
        }
        if (cb != null) {
            cb.onStateChanged(isReady);
        }
    }
}
