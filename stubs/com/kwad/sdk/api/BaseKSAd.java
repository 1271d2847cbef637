package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK (no registry serves it): an ad object's common type. The stand-in never fills. */
public interface BaseKSAd {
    int getInteractionType();
}
