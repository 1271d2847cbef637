// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: the result of
// loading a won offer.
package com.velvovel.crestgain.basead.dsp.load.callback;

import com.velvovel.crestgain.basead.dsp.source.AdSource;
import com.velvovel.crestgain.basead.error.AdError2;
import com.velvovel.crestgain.core.common.entity.BidResponse;

public interface AdLoadCallback {
    void onAdLoaded(BidResponse response, AdSource source);

    void onAdLoadFailed(BidResponse response, AdError2 error);
}
