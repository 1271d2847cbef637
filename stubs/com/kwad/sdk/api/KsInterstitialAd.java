package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK: an interstitial ad. */
public interface KsInterstitialAd extends BaseKSAd {
}
