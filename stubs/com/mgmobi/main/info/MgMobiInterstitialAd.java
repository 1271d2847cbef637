package com.mgmobi.main.info;

/** Stand-in for the MgMobi ad SDK (no registry serves it): an interstitial (and reward) ad. The stand-in never fills. */
public class MgMobiInterstitialAd {
}
