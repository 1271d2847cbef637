package com.alliance.ssp.ad.api.banner;

/** Stand-in for the alliance (YT) ad SDK: a banner ad's events. */
public interface SABannerAdInteractionListener {
    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdError(int code, String message);
}
