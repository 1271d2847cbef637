package com.velvovel.crestgain.core.api;

/** Stand-in for the CrestGain (CMC) mediation SDK: a network's download confirmation. */
public class CMCNetworkConfirmInfo {
}
