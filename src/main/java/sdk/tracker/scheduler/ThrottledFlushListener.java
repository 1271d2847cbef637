/*
 * Turns flush requests into flushAll runs on the scheduler's executor, at most one per 3-second
 * window measured by the scheduler's lastFlushTime; idle notifications do nothing.
 */
package sdk.tracker.scheduler;

import sdk.core.internal.lifecycle.ThrottleListener;

public final class ThrottledFlushListener implements ThrottleListener {
    public final SendScheduler scheduler;

    public ThrottledFlushListener(SendScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void requestFlush() {
        // Example: with the last flush at 10,000 ms, a request at 12,500 is dropped, while one at
        // 13,001 runs and becomes the new mark.
        long currentTimeMillis = System.currentTimeMillis();
        // flush at most once every 3 seconds
        if (currentTimeMillis - scheduler.lastFlushTime > 3000) {
            scheduler.lastFlushTime = currentTimeMillis;
            scheduler.executor.submit(() -> scheduler.flushAll());
        }
    }

    @Override
    public void onIdle() {
    }
}
