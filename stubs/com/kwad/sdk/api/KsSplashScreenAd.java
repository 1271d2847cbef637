package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK: a splash ad. */
public interface KsSplashScreenAd extends BaseKSAd {
}
