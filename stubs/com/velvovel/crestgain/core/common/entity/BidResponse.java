// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: a won bid and its
// ad markup.
package com.velvovel.crestgain.core.common.entity;

public class BidResponse {
    public String adm;

    public String getAdm() {
        return adm;
    }
}
