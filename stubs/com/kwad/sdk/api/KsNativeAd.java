package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK: a native (feed) ad. */
public interface KsNativeAd extends BaseKSAd {
}
