// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: the base of a
// bidding network bridge: tokens for the bid request, then loading the won offer.
package com.velvovel.crestgain.basead.dsp.bidding;

import com.velvovel.crestgain.basead.dsp.load.callback.AdLoadCallback;
import com.velvovel.crestgain.core.common.entity.AdConfig;
import com.velvovel.crestgain.core.common.entity.BidResponse;

import org.json.JSONArray;

public abstract class BiddingAdapterBase {
    public abstract JSONArray getBiddingTokens(String sdkAdRequest, int format);

    public abstract void loadAd(BidResponse response, AdConfig adConfig, AdLoadCallback callback);
}
