package com.elravo.sdk.service;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Noah SDK's slot timer: tells its listener once a slot's ad has been on screen for
 * DURATION_MS after start; stop cancels it.
 */
public class SlotTimer {
    public static final long DURATION_MS = 30_000L;

    private final String slotKey;
    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fire;

    public SlotTimer(String slotKey, Listener listener) {
        this.slotKey = slotKey;
        this.listener = listener;
        this.fire = listener::onTimeout;
    }

    public void start() {
        handler.removeCallbacks(fire);
        handler.postDelayed(fire, DURATION_MS);
    }

    public void stop() {
        handler.removeCallbacks(fire);
    }

    public abstract static class Listener {
        public abstract void onTimeout();
    }
}
