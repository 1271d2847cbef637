// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: the device's OAID
// (the mediation reads none here).
package com.velvovel.crestgain.core.common.utils;

public class OaidProvider {
    public static String getOaid() {
        return "";
    }
}
