package com.ralnevan.insight.nativecrash;

/**
 * Stand-in for the crash SDK's native collector; no native library is loaded, so its state is 0.
 */
public class NativeCrashCollector {
    public static int getState() {
        return 0;
    }
}
