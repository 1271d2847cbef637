package com.velvovel.crestgain.core.api;

/** Stand-in for the CrestGain (CMC) mediation SDK: its constants. */
public final class CMCAdConst {
    private CMCAdConst() {
    }

    /** The currency of a bid price. */
    public enum CURRENCY {USD, RMB, RMB_CENT}
}
