package com.beizi.fusion;

/** Stand-in for the BeiZi ad SDK: an interstitial ad. */
public class InterstitialAd {
}
