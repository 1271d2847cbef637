package com.velvovel.crestgain.nativead.api;

import android.content.Context;

import com.velvovel.crestgain.core.api.AdError;
import com.velvovel.crestgain.core.api.CMCShowConfig;
import com.velvovel.crestgain.core.common.PlacementAd;
import com.velvovel.crestgain.nativead.unitgroup.api.CustomNativeAd;

/** Stand-in for the CrestGain (CMC) mediation SDK: a placement's native ads. */
public class CMCNative extends PlacementAd {
    private final CMCNativeNetworkListener listener;

    public CMCNative(Context context, String placementId, CMCNativeNetworkListener listener) {
        super(context, placementId, 0);
        this.listener = listener;
    }

    public void makeAdRequest() {
        startLoad(0);
    }

    @Override
    protected boolean hasAd() {
        return !ads.isEmpty();
    }

    @Override
    protected void onLoaded() {
        if (hasAd()) {
            listener.onNativeAdLoaded();
        } else {
            listener.onNativeAdLoadFail(com.velvovel.crestgain.core.api.ErrorCode.getErrorCode(
                    com.velvovel.crestgain.core.api.ErrorCode.noADError, "", "the adapter gave no native ad"));
        }
    }

    @Override
    protected void onLoadFailed(AdError error) {
        listener.onNativeAdLoadFail(error);
    }

    public NativeAd getNativeAd() {
        return getNativeAd(null);
    }

    /** The native ad that filled, taken for showing; null when none waits. */
    public NativeAd getNativeAd(CMCShowConfig config) {
        if (!isAdReady()) {
            return null;
        }
        adInfo.scenarioId = config == null ? null : config.getScenarioId();
        NativeAd nativeAd = new NativeAd((CustomNativeAd) ads.get(0), adInfo);
        clearAd();
        return nativeAd;
    }
}
