package com.talnobex;

import com.ixvovo.openadsdk.api.INativeAd;
import com.ixvovo.openadsdk.common.UnifyAdInfo;

/**
 * Splash values of an ad.
 */
public final class SplashUtils {
    private SplashUtils() {
    }

    /** The ad's splash show time in seconds, 0 when it has none. */
    public static int getDurationSeconds(INativeAd ad) {
        return ad instanceof UnifyAdInfo ? ((UnifyAdInfo) ad).getSplashShowTime() : 0;
    }
}
