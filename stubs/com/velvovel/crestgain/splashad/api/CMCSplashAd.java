package com.velvovel.crestgain.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.velvovel.crestgain.core.api.AdError;
import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.core.api.CMCShowConfig;
import com.velvovel.crestgain.core.common.PlacementAd;
import com.velvovel.crestgain.splashad.unitgroup.api.CustomSplashAdapter;
import com.velvovel.crestgain.splashad.unitgroup.api.CustomSplashEventListener;

/** Stand-in for the CrestGain (CMC) mediation SDK: a placement's splash ad. */
public class CMCSplashAd extends PlacementAd {
    private final CMCSplashExListener listener;
    private final int fetchAdTimeout;

    public CMCSplashAd(Context context, String placementId, CMCSplashExListener listener, int fetchAdTimeout) {
        super(context, placementId, 4);
        this.listener = listener;
        this.fetchAdTimeout = fetchAdTimeout;
    }

    public void loadAd() {
        startLoad(fetchAdTimeout);
    }

    @Override
    protected void onLoaded() {
        listener.onAdLoaded(false);
    }

    @Override
    protected void onLoadFailed(AdError error) {
        listener.onNoAdError(error);
    }

    @Override
    protected void onLoadTimeout() {
        listener.onAdLoadTimeout();
    }

    public void show(Activity activity, ViewGroup container, CMCSplashAdExtraInfo extraInfo, CMCShowConfig config) {
        if (!isAdReady()) {
            return;
        }
        CustomSplashAdapter splashAdapter = (CustomSplashAdapter) adapter;
        CMCAdInfo info = adInfo;
        info.scenarioId = config == null ? null : config.getScenarioId();
        clearAd();
        splashAdapter.mImpressionListener = new CustomSplashEventListener() {
            @Override
            public void onSplashAdShow() {
                listener.onAdShow(info);
            }

            @Override
            public void onSplashAdClicked() {
                listener.onAdClick(info);
            }

            @Override
            public void onSplashAdDismiss() {
                listener.onAdDismiss(info, new CMCSplashAdExtraInfo(splashAdapter.mDismissType));
            }

            @Override
            public void onSplashAdShowFail(AdError error) {
            }
        };
        splashAdapter.show(activity, container);
    }

    public void onDestory() {
        destroyAd();
    }
}
