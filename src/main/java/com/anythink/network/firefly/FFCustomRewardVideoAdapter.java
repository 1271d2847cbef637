/*
 * Adapts the FireFly ad SDK's rewarded video to the mediation layer's custom rewarded-video
 * adapter. load checks the server parameters and starts SDK initialisation through
 * FireFlyInitMediation with a RewardVideoInitCallback that holds this adapter. loadAd is a
 * separate public step that builds the ad slot and asks the SDK to load, handing results to a
 * RewardVideoLoadListener that also holds this adapter. The loaded ad is kept in mRewardVideoAd.
 * Its playback events come back through the listener methods here and are forwarded to
 * mImpressionListener.
 */
package com.anythink.network.firefly;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.velvovel.crestgain.core.api.CMCBiddingListener;
import com.velvovel.crestgain.core.api.CMCInitMediation;
import com.velvovel.crestgain.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.firefly.yhcadsdk.sdk.api.YHCAdSdk;
import com.firefly.yhcadsdk.sdk.base.api.YHCCustomController;
import com.firefly.yhcadsdk.sdk.base.api.ads.AdSlot;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCADManager;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCRewardVideoAd;

import java.math.BigDecimal;
import java.util.Map;

import ad.listener.FireFlyInitMediation;
import ad.listener.RewardVideoInitCallback;
import ad.listener.RewardVideoLoadListener;

public class FFCustomRewardVideoAdapter extends CustomRewardVideoAdapter implements YHCRewardVideoAd.RewardAdInteractionListener {
    private static final String TAG = "FFReward";
    /**
     * Public so the listener classes outside this adapter can reach it. It is null until a load
     * succeeds and again after destory.
     */
    public YHCRewardVideoAd mRewardVideoAd;
    public String mAdSlotId;
    public boolean isClientBidding = false;
    /**
     * Stays 0 unless a bid_floor value is supplied.
     */
    private double bidFloor;


    private boolean adReady() {
        if (mRewardVideoAd != null) {
            return mRewardVideoAd.isAdReady();
        } else {
            return false;
        }
    }

    /**
     * app_id is only checked for emptiness and is not stored. mAdSlotId is assigned only when both
     * IDs are present. If bid_floor is absent, bidFloor keeps its previous value.
     */
    private boolean checkMainParam(Map<String, Object> stringObjectMap) {

        String appId = CMCInitMediation.getStringFromMap(stringObjectMap, "app_id");

        String adSlotId = CMCInitMediation.getStringFromMap(stringObjectMap, "ad_slot_id");
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(adSlotId)) {
            return false;
        }
        mAdSlotId = adSlotId;
        if (stringObjectMap.containsKey("bid_floor")) {
            bidFloor = CMCInitMediation.getDoubleFromMap(stringObjectMap, "bid_floor");
        }
        return true;
    }

    @Override
    public void destory() {
        destoryAd();
    }

    private void destoryAd() {
        if (mRewardVideoAd != null) {
            // Destroys the ad first, then detaches this adapter as its listener and drops the
            // reference. A second call does nothing because of the null check.
            mRewardVideoAd.destroy();
            mRewardVideoAd.setRewardAdInteractionListener(null);
            mRewardVideoAd = null;
        }
    }

    private void displayAd(Activity activity) {

        // With no activity the failure is reported with an empty error code, and the ad is not
        // touched.
        if (activity == null) {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayFailed("", "activity is null!");
            }
            return;
        }
        // Attaching the listener right before showing routes every playback callback to the
        // methods below.
        mRewardVideoAd.setRewardAdInteractionListener(this);
        mRewardVideoAd.showRewardVideoAd(activity);
    }


    @Override
    public CMCInitMediation getMediationInitManager() {
        return FireFlyInitMediation.getInstance();
    }

    private void load(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {

        if (context == null) {
            notifyATLoadFail("", "context is null.");
            return;
        }


        if (!checkMainParam(serverExtra)) {
            notifyATLoadFail("", "fireFly app_id or ad_slot_id is empty.");
            return;
        }

        // The application context is passed so the SDK does not keep a reference to an activity.
        FireFlyInitMediation.getInstance().initSDK(context.getApplicationContext(), serverExtra, new RewardVideoInitCallback(this, context));

    }

    public final void loadAd(Context context) {
        // A null load manager is reported as a load failure, and no request is made.
        YHCADManager manager = YHCAdSdk.getLoadManager();
        if (manager == null) {
            notifyATLoadFail("", "fireFly is disable");
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setAdSlotId(mAdSlotId)
                .setPriceFloor(BigDecimal.valueOf(bidFloor).movePointRight(2).longValue())
                .build();
        manager.createAdNative(context).loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this));

    }

    @Override
    public String getNetworkPlacementId() {
        return mAdSlotId;
    }

    @Override
    public boolean isAdReady() {
        return adReady();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        load(context, serviceExtras, localExtras);
    }

    @Override
    public String getNetworkSDKVersion() {
        return YHCAdSdk.getSDKVersion();
    }

    @Override
    public String getNetworkName() {
        return "FireFly";
    }

    @Override
    public void show(Activity activity) {
        displayAd(activity);
    }

    @Override
    public void onAdShow() {
        if (mImpressionListener != null) {
            mImpressionListener.onRewardedVideoAdPlayStart();
        }
    }

    @Override
    public void onAdVideoClick() {
        if (mImpressionListener != null) {
            mImpressionListener.onRewardedVideoAdPlayClicked();
        }
    }

    @Override
    public void onAdClose() {
        if (mImpressionListener != null) {
            mImpressionListener.onRewardedVideoAdClosed();
        }
    }

    @Override
    public void onVideoComplete() {
        if (mImpressionListener != null) {
            mImpressionListener.onRewardedVideoAdPlayEnd();
        }
    }

    @Override
    public void onVideoError(YHCAdError yhcAdError) {
        if (mImpressionListener != null) {
            // The numeric error code is turned into a string by concatenation.
            mImpressionListener.onRewardedVideoAdPlayFailed(yhcAdError.getCode() + "", yhcAdError.getMsg());
        }
    }

    @Override
    public void onRewardArrived(boolean b, int i) {
        // Both arguments are ignored; only the fact that a reward arrived is forwarded.
        if (mImpressionListener != null) {
            mImpressionListener.onReward();
        }

    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, CMCBiddingListener biddingListener) {
        // The flag and the bidding listener are set before the load starts, so they are already in
        // place when any callback from that load reads them.
        this.isClientBidding = true;
        this.mBiddingListener = biddingListener;
        this.loadCustomNetworkAd(context, serverExtra, localExtra);

        return true;
    }

    public void setCustomController(YHCCustomController yhcCustomController) {
        FireFlyInitMediation mediation = FireFlyInitMediation.getInstance();
        // A null controller is ignored and the existing one is kept. The controller lives on the
        // shared FireFlyInitMediation singleton, so it applies to every adapter that uses it.
        if (yhcCustomController != null) {
            mediation.customController = yhcCustomController;
        }
    }
}
