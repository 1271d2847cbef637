// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: the events of a
// native ad's video.
package com.velvovel.crestgain.basead.ui;

public class NativeAdEvents {
    public interface VideoListener {
        void onVideoAdStartPlay(long duration);

        void onVideoAdComplete();
    }
}
