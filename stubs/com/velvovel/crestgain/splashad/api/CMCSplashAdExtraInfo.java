package com.velvovel.crestgain.splashad.api;

/** Stand-in for the CrestGain (CMC) mediation SDK: how a splash ad ended. */
public class CMCSplashAdExtraInfo {
    private final int dismissType;

    public CMCSplashAdExtraInfo(int dismissType) {
        this.dismissType = dismissType;
    }

    public int getDismissType() {
        return dismissType;
    }
}
