package com.velvovel.crestgain.core.api;

/** Stand-in for the CrestGain (CMC) mediation SDK: the result of a network SDK's start. */
public interface MediationInitCallback {
    void onSuccess();

    void onFail(String message);
}
