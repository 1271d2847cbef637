package com.sigmob.windad.newInterstitial;

/** Stand-in for the Sigmob ad SDK: an interstitial ad. */
public class WindNewInterstitialAd {
}
