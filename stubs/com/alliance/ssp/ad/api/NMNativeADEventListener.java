package com.alliance.ssp.ad.api;

/** Stand-in for the alliance (YT) ad SDK: a self-rendered feed ad's events. */
public interface NMNativeADEventListener {
    void onAdClicked();

    void onAdExposed();
}
