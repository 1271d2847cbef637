package com.zb.sdk;

/**
 * Told when the interstitial a page asked for (InterstitialAdManager2) shows and when it closes or
 * fails; a page overrides what it needs.
 */
public class AdListenerAdapter {

    public void onAdShow() {
    }

    public void onAdClose() {
    }
}
