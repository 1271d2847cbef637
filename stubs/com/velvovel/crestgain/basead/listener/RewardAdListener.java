// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: the events of a
// shown reward video.
package com.velvovel.crestgain.basead.listener;

public interface RewardAdListener extends AdListener {
    void onVideoAdPlayStart();

    void onVideoAdPlayEnd();

    void onRewarded();
}
