package com.velvovel.crestgain.core.api;

/** Stand-in for the CrestGain (CMC) mediation SDK: an ad object that an adapter hands to the mediation. */
public abstract class BaseAd {
    public void destroy() {
    }
}
