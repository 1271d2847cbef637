package com.alliance.ssp.ad.api.banner;

/** Stand-in for the alliance (YT) ad SDK: a loaded banner ad (never made: the stand-in never fills). */
public interface SABannerAd {
    String getECPM();

    void setBannerAdInteractionListener(SABannerAdInteractionListener listener);

    void destroy();
}
