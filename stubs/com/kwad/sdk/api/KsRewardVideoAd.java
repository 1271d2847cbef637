package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK: a reward video ad. */
public interface KsRewardVideoAd extends BaseKSAd {
}
