package com.velvovel.crestgain.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.velvovel.crestgain.core.api.AdError;
import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.core.api.CMCShowConfig;
import com.velvovel.crestgain.core.api.ErrorCode;
import com.velvovel.crestgain.core.common.PlacementAd;
import com.velvovel.crestgain.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.velvovel.crestgain.rewardvideo.unitgroup.api.CustomRewardVideoEventListener;

/** Stand-in for the CrestGain (CMC) mediation SDK: a placement's reward video ad. */
public class CMCRewardVideoAd extends PlacementAd {
    private CMCRewardVideoListener listener;

    public CMCRewardVideoAd(Context context, String placementId) {
        super(context, placementId, 1);
    }

    public void setAdListener(CMCRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        startLoad(0);
    }

    @Override
    protected void onLoaded() {
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    @Override
    protected void onLoadFailed(AdError error) {
        if (listener != null) {
            listener.onRewardedVideoAdFailed(error);
        }
    }

    public void show(Activity activity, CMCShowConfig config) {
        if (!isAdReady()) {
            return;
        }
        CustomRewardVideoAdapter rewardAdapter = (CustomRewardVideoAdapter) adapter;
        CMCAdInfo info = adInfo;
        info.scenarioId = config == null ? null : config.getScenarioId();
        clearAd();
        rewardAdapter.mImpressionListener = new CustomRewardVideoEventListener() {
            @Override
            public void onRewardedVideoAdPlayStart() {
                if (listener != null) {
                    listener.onRewardedVideoAdPlayStart(info);
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd() {
                if (listener != null) {
                    listener.onRewardedVideoAdPlayEnd(info);
                }
            }

            @Override
            public void onRewardedVideoAdPlayFailed(String errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onRewardedVideoAdPlayFailed(
                            ErrorCode.getErrorCode(ErrorCode.networkError, errorCode, errorMsg), info);
                }
            }

            @Override
            public void onRewardedVideoAdClosed() {
                if (listener != null) {
                    listener.onRewardedVideoAdClosed(info);
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked() {
                if (listener != null) {
                    listener.onRewardedVideoAdPlayClicked(info);
                }
            }

            @Override
            public void onReward() {
                if (listener != null) {
                    listener.onReward(info);
                }
            }
        };
        rewardAdapter.show(activity);
    }
}
