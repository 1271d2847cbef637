package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK: a draw (vertical video) ad. */
public interface KsDrawAd extends BaseKSAd {
    void setVideoSoundEnable(boolean enable);
}
