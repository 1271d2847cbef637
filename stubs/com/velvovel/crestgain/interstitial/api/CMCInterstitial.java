package com.velvovel.crestgain.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.velvovel.crestgain.core.api.AdError;
import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.core.api.CMCNativeAdCustomRender;
import com.velvovel.crestgain.core.api.CMCShowConfig;
import com.velvovel.crestgain.core.api.ErrorCode;
import com.velvovel.crestgain.core.common.PlacementAd;
import com.velvovel.crestgain.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.velvovel.crestgain.interstitial.unitgroup.api.CustomInterstitialEventListener;

/** Stand-in for the CrestGain (CMC) mediation SDK: a placement's interstitial ad. */
public class CMCInterstitial extends PlacementAd {
    private CMCInterstitialExListener listener;
    private CMCNativeAdCustomRender nativeAdCustomRender;

    public CMCInterstitial(Context context, String placementId) {
        super(context, placementId, 3);
    }

    public void setAdListener(CMCInterstitialExListener listener) {
        this.listener = listener;
    }

    /** The renderer for a native ad that fills the interstitial; no native ad fills here, so it is only kept. */
    public void setNativeAdCustomRender(CMCNativeAdCustomRender render) {
        this.nativeAdCustomRender = render;
    }

    public void load() {
        startLoad(0);
    }

    @Override
    protected void onLoaded() {
        if (listener != null) {
            listener.onInterstitialAdLoaded();
        }
    }

    @Override
    protected void onLoadFailed(AdError error) {
        if (listener != null) {
            listener.onInterstitialAdLoadFail(error);
        }
    }

    public void show(Activity activity, CMCShowConfig config) {
        if (!isAdReady()) {
            return;
        }
        CustomInterstitialAdapter interstitialAdapter = (CustomInterstitialAdapter) adapter;
        CMCAdInfo info = adInfo;
        info.scenarioId = config == null ? null : config.getScenarioId();
        clearAd();
        interstitialAdapter.mImpressListener = new CustomInterstitialEventListener() {
            @Override
            public void onInterstitialAdShow() {
                if (listener != null) {
                    listener.onInterstitialAdShow(info);
                }
            }

            @Override
            public void onInterstitialAdClicked() {
                if (listener != null) {
                    listener.onInterstitialAdClicked(info);
                }
            }

            @Override
            public void onInterstitialAdClose() {
                if (listener != null) {
                    listener.onInterstitialAdClose(info);
                }
            }

            @Override
            public void onInterstitialAdVideoStart() {
                if (listener != null) {
                    listener.onInterstitialAdVideoStart(info);
                }
            }

            @Override
            public void onInterstitialAdVideoEnd() {
                if (listener != null) {
                    listener.onInterstitialAdVideoEnd(info);
                }
            }

            @Override
            public void onInterstitialAdVideoError(String errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onInterstitialAdVideoError(ErrorCode.getErrorCode(ErrorCode.networkError, errorCode, errorMsg));
                }
            }
        };
        interstitialAdapter.show(activity);
    }
}
