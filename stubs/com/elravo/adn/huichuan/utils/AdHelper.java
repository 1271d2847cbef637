package com.elravo.adn.huichuan.utils;

import com.elravo.adn.huichuan.api.HcAd;
import com.elravo.adn.huichuan.data.AdPayload;

/**
 * Stand-in for the huichuan network's ad helper: binds content to its ad, and fits content to the
 * screen width (keeping its aspect).
 */
public final class AdHelper {
    private AdHelper() {
    }

    public static void bindAd(HcAd ad, AdPayload payload) {
        payload.hcAd = ad;
    }

    public static void resizeForScreen(AdPayload payload, int screenWidth, int screenHeight) {
        if (payload.width > 0 && payload.height > 0) {
            payload.height = payload.height * screenWidth / payload.width;
        } else if (screenHeight > 0) {
            payload.height = screenHeight;
        }
        payload.width = screenWidth;
    }
}
