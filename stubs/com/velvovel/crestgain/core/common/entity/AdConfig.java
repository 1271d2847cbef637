// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: a placement's
// request settings for one ad source.
package com.velvovel.crestgain.core.common.entity;

public class AdConfig {
    public int format;
    public String sdkAdRequest;
}
