package com.alliance.ssp.ad.api.banner;

import android.view.View;

/** Stand-in for the alliance (YT) ad SDK: a banner load's result. */
public interface SABannerAdLoadListener {
    void onError(int code, String message);

    void onResourceLoad();

    void onBannerAdLoad(SABannerAd bannerAd, View bannerView);
}
