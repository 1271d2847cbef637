package com.qq.e.ads.interstitial2;

/** Stand-in for the Tencent ad SDK: an interstitial ad. */
public class UnifiedInterstitialAD {
}
