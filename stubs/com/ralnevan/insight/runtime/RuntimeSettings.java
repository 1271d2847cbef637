package com.ralnevan.insight.runtime;

/**
 * Stand-in for the crash SDK's server settings of the limiter (none received: no wait).
 */
public class RuntimeSettings {
    public static long getInterval(Object key) {
        return 0L;
    }

    public static long getDelay(Object key) {
        return 0L;
    }
}
