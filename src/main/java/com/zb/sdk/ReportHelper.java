package com.zb.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a shown recommendation at most once a minute per app.
 */
public class ReportHelper {

    public static final long THROTTLE_MS = 60_000L;
    public static final Map<String, Long> LAST_REPORT = new HashMap<>();

    public static void reportWithThrottle(AppInfo3 info) {
        if (info == null) {
            return;
        }
        String key = String.valueOf(info.packageName);
        long now = System.currentTimeMillis();
        synchronized (LAST_REPORT) {
            Long last = LAST_REPORT.get(key);
            if (last != null && now - last < THROTTLE_MS) {
                return;
            }
            LAST_REPORT.put(key, now);
        }
        AdEventReporter.getInstance().reportRecommendEvent(1, info.packageName + "", info.popType);
    }
}
