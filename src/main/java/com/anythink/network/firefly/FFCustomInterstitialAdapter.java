/*
 * Adapts FireFly YHC SDK full-screen ads to the CustomInterstitialAdapter contract, choosing
 * between a reward video and an interstitial video from the server's is_reward value. load
 * validates the input and starts SDK initialization on the FireFlyInitMediation singleton with an
 * InterstitialInitCallback; loadAd builds the slot request and picks the matching load listener.
 * mRewardVideoAd and mInterstitialAd are public and never assigned in this class. Whenever the
 * reward ad is set, it takes precedence in the ready check and in show, and teardown releases
 * both.
 */
package com.anythink.network.firefly;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.velvovel.crestgain.core.api.CMCBiddingListener;
import com.velvovel.crestgain.core.api.CMCInitMediation;
import com.velvovel.crestgain.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.firefly.yhcadsdk.sdk.api.YHCAdSdk;
import com.firefly.yhcadsdk.sdk.base.api.YHCCustomController;
import com.firefly.yhcadsdk.sdk.base.api.ads.AdSlot;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCADManager;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdNative;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCInterstitialAd;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCRewardVideoAd;

import java.math.BigDecimal;
import java.util.Map;

import ad.listener.FireFlyInitMediation;
import ad.listener.InterstitialAdInteractionForwarder;
import ad.listener.InterstitialInitCallback;
import ad.listener.InterstitialRewardVideoLoadListener;
import ad.listener.InterstitialLoadListener;
import ad.listener.RewardAdInteractionForwarder;

public class FFCustomInterstitialAdapter extends CustomInterstitialAdapter {

    private static final String TAG = "FFInter";

    public YHCInterstitialAd mInterstitialAd;
    public YHCRewardVideoAd mRewardVideoAd;
    public String mAdSlotId;
    /**
     * Holds is_reward from the server. Only the exact string "1" selects the reward video path;
     * null or any other value loads an interstitial.
     */
    private String isVideo;
    private double bidFloor;
    public boolean isClientBidding = false;

    /**
     * A new forwarder is created on each show and kept in these fields while the ad is attached.
     */
    private YHCInterstitialAd.InterstitialAdInteractionListener interstitialAdInteractionListener;
    private YHCRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener;

    /**
     * Begin load ad
     *
     * @param serverExtra Map containing requested parameters
     * @param localExtra  Map containing local parameters. you can pass null if you don't use it.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        load(context, serverExtra, localExtra);
    }

    /**
     * Checks whether this ad is ready to be shown.
     */
    @Override
    public boolean isAdReady() {
        return adReady();
    }

    /**
     * Clean up any resources the adapter may hold.
     */
    @Override
    public void destory() {
        destoryAd();
    }

    @Override
    public void show(Activity activity) {
        displayAd(activity);
    }

    /**
     * Returns the network name you integrated
     */
    @Override
    public String getNetworkName() {
        FireFlyInitMediation.getInstance();
        return "";
    }

    /**
     * Returns the SDK version.
     */
    @Override
    public String getNetworkSDKVersion() {
        FireFlyInitMediation.getInstance();
        return YHCAdSdk.getSDKVersion();
    }

    /**
     * Returns the network placement id.
     */
    @Override
    public String getNetworkPlacementId() {
        return mAdSlotId;
    }

    @Override
    public CMCInitMediation getMediationInitManager() {
        return FireFlyInitMediation.getInstance();
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, CMCBiddingListener biddingListener) {
        // The flag and the listener are set before loading, so both are already in place when the
        // result arrives; returning true reports that the request was taken.
        isClientBidding = true;
        mBiddingListener = biddingListener;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    //加载广告
    private void load(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // A missing context reports an empty code, bad parameters report "-1" and a disabled SDK
        // reports "-2", so callers can tell the three cases apart.
        if (context == null) {
            notifyATLoadFail("", "context is null.");
            return;
        }

        boolean isOK = checkMainParam(serverExtra);
        if(!isOK){
            notifyATLoadFail("-1", "fireFly app_id or ad_slot_id is empty.");
            return;
        }

        // The initializer gets the application context, and the callback carries the original
        // context for loadAd.
        FireFlyInitMediation.getInstance().initSDK(context.getApplicationContext(), serverExtra, new InterstitialInitCallback(this, context));
    }

    public final void loadAd(Context context) {
        YHCADManager adManager = YHCAdSdk.getLoadManager();
        // A null load manager means the SDK is disabled; the load fails with "-2" and no request
        // is built.
        if (adManager == null) {
            notifyATLoadFail("-2", "fireFly is disable");
            return;
        }

        //创建广告加载器
        YHCAdNative yhcAdNative = adManager.createAdNative(context);
        //封装广告请求参数
        AdSlot request = new AdSlot.Builder()
                .setAdSlotId(mAdSlotId)
                .setPriceFloor(BigDecimal.valueOf(bidFloor).movePointRight(2).longValue())
                .build();
        //根据不同的样式加载不同广告
        if ("1".equals(isVideo)) {
            // Reached only when is_reward was "1". The request built above carries the floor
            // scaled by 100 and truncated, so a bid_floor of 2.5 gives 250.
            InterstitialRewardVideoLoadListener listener = new InterstitialRewardVideoLoadListener(this);
            yhcAdNative.loadRewardVideoAd(request, listener);
        } else {
            // Any other is_reward value, including none, loads an interstitial video instead.
            InterstitialLoadListener listener = new InterstitialLoadListener(this);
            yhcAdNative.loadInterstitialVideoAd(request, listener);
        }

    }

    //校验参数
    private boolean checkMainParam(Map<String, Object> serverExtra) {
        String appId = CMCInitMediation.getStringFromMap(serverExtra, "app_id");
        String adSlotId = CMCInitMediation.getStringFromMap(serverExtra, "ad_slot_id");

        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(adSlotId)) {
            return false;
        }
        mAdSlotId = adSlotId;
        // is_reward and bid_floor keep their earlier values when they are absent, which on a new
        // adapter means an interstitial with a floor of 0.
        if (serverExtra.containsKey("is_reward")) {
            isVideo = CMCInitMediation.getStringFromMap(serverExtra, "is_reward");
        }
        if (serverExtra.containsKey("bid_floor")) {
            bidFloor = CMCInitMediation.getDoubleFromMap(serverExtra, "bid_floor");
        }
        return true;
    }

    private boolean adReady() {
        // The reward ad is checked first, so if both references are set, only its readiness
        // counts.
        if(mRewardVideoAd != null) {
            return mRewardVideoAd.isAdReady();
        } else if(mInterstitialAd != null) {
            return mInterstitialAd.isAdReady();
        } else {
            return false;
        }
    }

    private void destoryAd() {
        if(mRewardVideoAd != null) {
            mRewardVideoAd.destroy();
            // The listener is detached after destroy so the SDK object drops its forwarder to this
            // adapter; nulling the field makes a repeated destory call a no-op.
            mRewardVideoAd.setRewardAdInteractionListener(null);
            mRewardVideoAd = null;
        }
        if(mInterstitialAd != null) {
            mInterstitialAd.destroy();
            mInterstitialAd.setInterstitialAdInteractionListener(null);
            mInterstitialAd = null;
        }
    }

    private void displayAd(Activity activity) {
        // With no activity, the problem is reported as a video error with an empty code, and
        // nothing is shown.
        if(activity == null) {
            if(mImpressListener != null) {
                mImpressListener.onInterstitialAdVideoError("", "activity is null!");
            }
            return;
        }


        if(mRewardVideoAd != null) {
            //设置行为监听及激励监听
            rewardAdInteractionListener = new RewardAdInteractionForwarder(this);
            // The forwarder wraps this adapter and is attached before the show call, so callbacks
            // fired during showing are not lost.
            mRewardVideoAd.setRewardAdInteractionListener(rewardAdInteractionListener);
            //在Activity中展示
            mRewardVideoAd.showRewardVideoAd(activity);
        } else if(mInterstitialAd != null) {
            //设置行为监听
            interstitialAdInteractionListener = new InterstitialAdInteractionForwarder(this);
            // The interstitial path follows the same order: it attaches the forwarder, then shows
            // the ad.
            mInterstitialAd.setInterstitialAdInteractionListener(interstitialAdInteractionListener);
            //在Activity中展示
            mInterstitialAd.showInterstitialAd(activity);
        } else {
            // When neither ad is loaded, show reports a video error instead of returning silently.
            if(mImpressListener != null) {
                mImpressListener.onInterstitialAdVideoError("", "interstitialAd is null");
            }
        }
    }

    public void setCustomController(YHCCustomController controller) {
        FireFlyInitMediation initMediation = FireFlyInitMediation.getInstance();
        // A null controller is ignored. Otherwise the controller is stored on the shared
        // singleton, where every FireFly adapter sees it.
        if (controller != null) {
            initMediation.customController = controller;
        }
    }

}
