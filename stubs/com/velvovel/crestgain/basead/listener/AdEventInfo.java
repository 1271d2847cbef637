// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: what an ad event
// carries.
package com.velvovel.crestgain.basead.listener;

public class AdEventInfo {
}
