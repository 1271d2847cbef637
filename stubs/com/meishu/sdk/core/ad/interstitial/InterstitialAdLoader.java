package com.meishu.sdk.core.ad.interstitial;

/** Stand-in for the Meishu ad SDK: an interstitial ad loader. */
public class InterstitialAdLoader {
}
