/*
 * Adapts the FireFly ad SDK's splash ads to the mediation layer's custom splash adapter. load
 * validates the server parameters and reads the optional size from the local extras. It then
 * starts SDK initialisation with a SplashInitCallback that holds this adapter. loadAd builds the
 * ad slot and requests a splash ad, with a SplashLoadListener that keeps a reference to this
 * adapter. Showing is posted to the container through a SplashShowTask. The SDK's show, click,
 * error, skip and end events are forwarded to mImpressionListener.
 */
package com.anythink.network.firefly;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.velvovel.crestgain.core.api.CMCBiddingListener;
import com.velvovel.crestgain.core.api.CMCInitMediation;
import com.velvovel.crestgain.core.api.ErrorCode;
import com.velvovel.crestgain.splashad.unitgroup.api.CustomSplashAdapter;
import com.firefly.yhcadsdk.sdk.api.YHCAdSdk;
import com.firefly.yhcadsdk.sdk.base.api.YHCCustomController;
import com.firefly.yhcadsdk.sdk.base.api.ads.AdSlot;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCADManager;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCSplashAd;

import java.math.BigDecimal;
import java.util.Map;

import ad.listener.FireFlyInitMediation;
import ad.listener.SplashInitCallback;
import ad.listener.SplashLoadListener;
import ad.listener.SplashShowTask;

public class FFCustomSplashAdapter extends CustomSplashAdapter implements YHCSplashAd.SplashAdInteractionListener {
    private static final String TAG = "FFSplash";
    /**
     * Public so the listener and show-task classes outside this adapter can use it. It is null
     * until a load succeeds and again after destory.
     */
    public YHCSplashAd mSplashAd;
    public String mAdSlotId;
    public boolean isClientBidding = false;
    /**
     * A value of -1 means no size was given in the local extras.
     */
    public int width = -1, height = -1;
    private double bidFloor;

    private boolean adReady() {
        if (mSplashAd != null) {
            return mSplashAd.isAdReady();
        } else {
            return false;
        }
    }

    /**
     * app_id is only checked for emptiness and is not stored. mAdSlotId is set only when both IDs
     * are present, and bidFloor is left unchanged when bid_floor is absent.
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
        // A second call does nothing, because the reference is cleared after destroy.
        if (mSplashAd != null) {
            mSplashAd.destroy();
            mSplashAd = null;
        }
    }

    private void displayAd(ViewGroup container) {
        // When the container is null, the adapter reports a 4006 show failure and then a dismiss,
        // with dismiss type 99. mDismissType is set only when a listener exists.
        if (container == null) {
            if (mImpressionListener != null) {
                mDismissType = 99;
                mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "", "Container is null"));
                mImpressionListener.onSplashAdDismiss();
            }
            return;
        }

        if (mSplashAd != null) {
            // Posting puts the show on the container's UI-thread message queue instead of running
            // it inside this call.
            container.post(new SplashShowTask(this, container));
        } else {
            if (mImpressionListener != null) {
                mDismissType = 99;
                // The same 4006 failure and dismiss sequence is used when no ad has been loaded.
                mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "", "fireFly SplashAd is null"));
                mImpressionListener.onSplashAdDismiss();
            }
        }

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
        // Each load overwrites width and height, so missing keys fall back to -1 rather than
        // keeping the previous size.
        parseLocalExtra(localExtra);
        FireFlyInitMediation.getInstance().initSDK(context.getApplicationContext(), serverExtra, new SplashInitCallback(this, context));

    }

    public final void loadAd(Context context) {
        YHCADManager manager = YHCAdSdk.getLoadManager();
        // A null load manager is reported as a load failure, and no slot is built.
        if (manager == null) {
            notifyATLoadFail("", "fireFly is disable");
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setAdSlotId(mAdSlotId)
                .setPriceFloor(BigDecimal.valueOf(bidFloor).movePointRight(2).longValue())
                .build();
        manager.createAdNative(context).loadSplashAd(adSlot, new SplashLoadListener(this));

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
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        load(context, serverExtra, localExtra);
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
    public void show(Activity activity, ViewGroup container) {
        displayAd(container);
    }


    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, CMCBiddingListener biddingListener) {
        // The flag and the bidding listener are set before the normal load path runs, so they
        // exist when that load's callbacks read them.
        this.isClientBidding = true;
        this.mBiddingListener = biddingListener;
        this.loadCustomNetworkAd(context, serverExtra, localExtra);

        return true;
    }

    private void parseLocalExtra(Map<String, Object> mLocalExtra) {
        width = CMCInitMediation.getIntFromMap(mLocalExtra, "key_width", -1);
        height = CMCInitMediation.getIntFromMap(mLocalExtra, "key_height", -1);
    }

    public void setCustomController(YHCCustomController yhcCustomController) {
        FireFlyInitMediation mediation = FireFlyInitMediation.getInstance();
        // Null is ignored. The controller is stored on the shared FireFlyInitMediation singleton,
        // not on this adapter.
        if (yhcCustomController != null) {
            mediation.customController = yhcCustomController;
        }
    }

    /**
     * Both the normal end of the ad and a skip (see onSkippedAd) are reported to the mediation
     * layer as a dismiss.
     */
    @Override
    public void onAdShowEnd() {
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdDismiss();
        }
    }

    @Override
    public void onAdShow() {
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdClicked();
        }
    }

    /**
     * An SDK show error is reported as a 4006 show failure carrying the SDK's code and message. No
     * dismiss follows, unlike the failure paths in displayAd.
     */
    @Override
    public void onAdShowError(YHCAdError yhcAdError) {
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", yhcAdError.getCode() + "", yhcAdError.getMsg()));
        }
    }

    @Override
    public void onSkippedAd() {
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdDismiss();
        }
    }

}
