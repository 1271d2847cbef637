package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK: a full-screen video ad. */
public interface KsFullScreenVideoAd extends BaseKSAd {
}
