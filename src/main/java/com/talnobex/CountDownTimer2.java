package com.talnobex;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A count down on the main thread that can be paused and resumed: onTick every interval with the time
 * left, onFinish when it runs out.
 */
public abstract class CountDownTimer2 {
    public final long millisInFuture;
    public final long interval;
    public long millisLeft;
    public long stopTime;
    public boolean running;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = stopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                millisLeft = 0;
                onFinish();
                return;
            }
            millisLeft = left;
            onTick(left);
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    public CountDownTimer2(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
        this.millisLeft = millisInFuture;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final void start() {
        millisLeft = millisInFuture;
        resume();
    }

    public final void pause() {
        if (running) {
            handler.removeCallbacks(tick);
            millisLeft = Math.max(stopTime - SystemClock.elapsedRealtime(), 0);
            running = false;
        }
    }

    public final void resume() {
        if (!running && millisLeft > 0) {
            running = true;
            stopTime = SystemClock.elapsedRealtime() + millisLeft;
            handler.postDelayed(tick, Math.min(interval, millisLeft));
        }
    }

    public final void cancel() {
        handler.removeCallbacks(tick);
        running = false;
    }
}
