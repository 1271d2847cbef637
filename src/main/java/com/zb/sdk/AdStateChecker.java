package com.zb.sdk;

import android.content.Context;

import com.bytedance.sdk.djx.DJXSdk;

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

    /** Starts the drama and video SDKs; their start result is reported through setReady. */
    public void init(Context ctx) {
        synchronized (this) {
            context = ctx == null ? null : ctx.getApplicationContext();
            initialized = true;
        }
        setReady(DJXSdk.isStartSuccess());
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public synchronized boolean isReady() {
        return ready;
    }

    /** Forgets the last state and, once the SDKs were started, starts them again to report anew. */
    public void prepare() {
        boolean started;
        synchronized (this) {
            ready = false;
            started = initialized;
        }
        if (started) {
            setReady(DJXSdk.isStartSuccess());
        }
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
