package com.elravo.adn.huichuan.utils;

import com.elravo.adn.huichuan.api.HcAd;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.engine.AdEngine2;
import com.elravo.sdk.business.engine.RequestInfo;

/**
 * Stand-in for the huichuan network's ad factory: an ad of each kind for the engine and placement.
 */
public final class AdFactory {
    private AdFactory() {
    }

    public static HcAd createFeedAd(AdEngine2 engine, PlacementConfig placement, String placementId,
                                    RequestInfo requestInfo, int count, long expireTime) {
        HcAd ad = new HcAd("feed", engine, placement);
        ad.adCount = count;
        ad.expireTime = expireTime;
        return ad;
    }

    public static HcAd createInterstitialAd(AdEngine2 engine, PlacementConfig placement, String placementId,
                                            long closeButtonAfter, RequestInfo requestInfo) {
        HcAd ad = new HcAd("interstitial", engine, placement);
        ad.closeButtonAfter = closeButtonAfter;
        return ad;
    }

    public static HcAd createRewardVideoAd(AdEngine2 engine, PlacementConfig placement, String placementId,
                                           long closeButtonAfter, RequestInfo requestInfo) {
        HcAd ad = new HcAd("reward_video", engine, placement);
        ad.closeButtonAfter = closeButtonAfter;
        return ad;
    }

    public static HcAd createSplashAd(AdEngine2 engine, PlacementConfig placement) {
        return new HcAd("splash", engine, placement);
    }
}
