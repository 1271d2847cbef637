package com.talnobex;

import android.os.SystemClock;

/**
 * Counts exposure checks and how long the last one took.
 */
public final class ExposeStats {
    public static int checkCount;
    public static long checkStartTime;
    public static long lastCheckDuration;

    private ExposeStats() {
    }

    public static void onCheckStart() {
        checkStartTime = SystemClock.elapsedRealtime();
    }

    public static void onCheckEnd() {
        checkCount++;
        lastCheckDuration = SystemClock.elapsedRealtime() - checkStartTime;
    }
}
