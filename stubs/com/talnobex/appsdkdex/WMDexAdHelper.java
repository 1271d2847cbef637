package com.talnobex.appsdkdex;

/**
 * Stand-in for the SDK shell's dex helper: the address deep-link track reports go to (a setting; empty
 * sends none).
 */
public final class WMDexAdHelper {
    public static String baseTrackUrl = "";

    private WMDexAdHelper() {
    }
}
