package com.alliance.ssp.ad.api.reward;

/** Stand-in for the alliance (YT) ad SDK: a loaded reward video ad (never made: the stand-in never fills). */
public interface SARewardVideoAd {
    String getECPM();

    void setRewardVideoAdInteractionListener(SARewardVideoAdInteractionListener listener);

    void destroy();
}
