// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: the events of a
// shown ad.
package com.velvovel.crestgain.basead.listener;

import com.velvovel.crestgain.basead.error.AdError2;

public interface AdListener {
    void onAdShow(AdEventInfo info);

    void onAdClick(AdEventInfo info);

    void onAdClosed();

    void onShowFailed(AdError2 error);
}
