package com.alliance.ssp.ad.api.expressfeed;

/** Stand-in for the alliance (YT) ad SDK: a loaded template feed ad (never made: the stand-in never fills). */
public interface SAExpressFeedAd {
    String getECPM();

    void setExpressFeedAdInteractionListener(SAExpressFeedAdInteractionListener listener);

    void setExpressFeedAdVideoListener(SAExpressFeedAdVideoListener listener);

    void render();

    void destroy();
}
