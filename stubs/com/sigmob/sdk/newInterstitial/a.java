package com.sigmob.sdk.newInterstitial;

/** Stand-in for the Sigmob ad SDK: the interstitial ad's internal holder, as the ad object names its type. */
public class a {
}
