package com.elravo.sdk.util;

import android.os.SystemClock;

import com.elravo.sdk.business.adn.adapter.NativeAdAdapter;

/**
 * Stand-in for the Noah SDK's touch record: when the ad was last touched down.
 */
public final class AdTouchUtils {
    private AdTouchUtils() {
    }

    public static void recordTouchDown(NativeAdAdapter adapter) {
        if (adapter != null) {
            adapter.lastTouchDownTime = SystemClock.uptimeMillis();
        }
    }
}
