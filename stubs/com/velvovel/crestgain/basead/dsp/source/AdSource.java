// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: a loaded ad of a
// bidding network.
package com.velvovel.crestgain.basead.dsp.source;

import android.content.Context;
import android.view.View;

import com.velvovel.crestgain.basead.dsp.source.nativead.NativeAdBase;
import com.velvovel.crestgain.basead.listener.AdListener;
import com.velvovel.crestgain.core.common.entity.AdConfig;
import com.velvovel.crestgain.core.common.entity.AdRequestInfo;

public interface AdSource {
    void destroy();

    void setAdListener(AdListener listener);

    View getAdView(Context context);

    boolean isAdReady();

    NativeAdBase getNativeAd(Context context, AdRequestInfo requestInfo, AdConfig adConfig, boolean isCacheAd);
}
