/*
 * Detects clicks or calls repeated within a time window. Per-view checks store the last accepted
 * click time as a view tag, and the global check uses the shared static lastTime. Both default to
 * intervalMs (1000 ms) and answer false if anything throws.
 */
package com.zb.sdk;

import android.view.View;

public class ClickGuard {
    public static long lastTime;
    public static int intervalMs = 1000;

    public static boolean isRapidViewClick(View view, long interval) {
        try {
            boolean flag = false;
            long now = System.currentTimeMillis();
            long gap = 0;

            try {
                // Reads the keyed tag; if that access throws, the plain tag is read instead, which
                // matches the fallback used when writing below.
                Object obj = view.getTag(R.id.last_click_time);
                if (obj == null) {
                    gap = 0;
                } else {
                    gap = (long) obj;
                }
            } catch (Throwable throwable) {
                gap = (long) view.getTag();
            }

            // abs() makes a clock that moved backwards count as a recent click too. E.g. stored
            // 10,000, now 10,600, interval 1000 gives delta 600, so the click is rapid and the
            // stored time stays 10,000.
            long delta = Math.abs(now - gap);
            if (delta <= interval) {
                flag = true;
            }
            // Only clicks that pass update the stored time, so the window runs from the last
            // accepted click, not from the last tap.
            if (!flag) {
                try {
                    view.setTag(R.id.last_click_time, now);
                } catch (Throwable throwable) {
                    view.setTag(now);

                }

            }
            return flag;
        } catch (Throwable t) {
        }
        return false;
    }

    public static boolean isRapidViewClick(View view) {
        return isRapidViewClick(view, intervalMs);
    }

    public static boolean isRapidCall() {
        try {
            long currentTime = System.currentTimeMillis();
            long intervalTime = Math.abs(currentTime - lastTime);
            boolean flag = false;
            if (intervalTime <= intervalMs) {
                flag = true;
            }
            // Unlike the view check, lastTime is updated whether or not the call was rapid, so
            // calls arriving steadily every 900 ms are all reported as rapid.
            if (flag) {
                lastTime = currentTime;
            } else {
                lastTime = currentTime;
            }
            return flag;
        } catch (Exception e) {

        }
        return false;
    }

}
