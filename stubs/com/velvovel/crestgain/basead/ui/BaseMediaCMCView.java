// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: the media view of
// a native ad.
package com.velvovel.crestgain.basead.ui;

public class BaseMediaCMCView {
    public interface OnVideoListener {
    }
}
