// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: one ad request.
package com.velvovel.crestgain.core.common.entity;

public class AdRequestInfo {
    public String placementId;
}
