package com.velvovel.crestgain.nativead.api;

/** Stand-in for the CrestGain (CMC) mediation SDK: the prepare info of the self-rendered native ads. */
public class CMCNativePrepareExInfo extends CMCNativePrepareInfo {
}
