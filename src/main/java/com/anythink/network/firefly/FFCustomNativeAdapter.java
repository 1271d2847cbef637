/*
 * Adapts FireFly YHC SDK feed ads to the CustomNativeAdapter contract. load checks the context and
 * server parameters, then starts SDK initialization on the FireFlyInitMediation singleton with a
 * NativeInitCallback. loadAd builds the slot request and creates a FeedNativeAd, which serves both
 * as the stored ad object and as the SDK load listener; a NativeAdapterHolder links it back to
 * this adapter. destory releases that FeedNativeAd.
 */
package com.anythink.network.firefly;

import android.content.Context;
import android.text.TextUtils;

import com.velvovel.crestgain.core.api.CMCBiddingListener;
import com.velvovel.crestgain.core.api.CMCInitMediation;
import com.velvovel.crestgain.nativead.unitgroup.api.CustomNativeAdapter;
import com.firefly.yhcadsdk.sdk.api.YHCAdSdk;
import com.firefly.yhcadsdk.sdk.base.api.YHCCustomController;
import com.firefly.yhcadsdk.sdk.base.api.ads.AdSlot;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCADManager;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdNative;

import java.math.BigDecimal;
import java.util.Map;

import ad.listener.AdapterMarker;
import ad.listener.FeedNativeAd;
import ad.listener.FireFlyInitMediation;
import ad.listener.NativeAdapterHolder;
import ad.listener.NativeInitCallback;

public class FFCustomNativeAdapter extends CustomNativeAdapter {

    private static final String TAG = "FFNative";

    /**
     * This class only ever assigns a FeedNativeAd here, which is what allows destoryAd to cast the
     * field.
     */
    public AdapterMarker mFFNativeAd;
    public String mAdSlotId;
    /**
     * Comes from the server's native_type and is defaulted to "feed" in loadAd when it is empty or
     * absent.
     */
    private String nativeType;
    public boolean isClientBidding = false;
    private double bidFloor;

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

    @Override
    public void destory() {
        destoryAd();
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
        // The bidding flag and the listener are in place before the load begins.
        isClientBidding = true;
        mBiddingListener = biddingListener;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    //加载广告
    private void load(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Every failure from this adapter reports an empty error code; only the message tells the
        // cases apart.
        if (context == null) {
            notifyATLoadFail("", "context is null.");
            return;
        }

        boolean isOK = checkMainParam(serverExtra);
        if (!isOK) {
            notifyATLoadFail("", "fireFly app_id or ad_slot_id is empty.");
            return;
        }

        // The application context goes to the initializer, and the original context goes with the
        // callback.
        FireFlyInitMediation.getInstance().initSDK(context.getApplicationContext(), serverExtra, new NativeInitCallback(this, context));
    }

    public final void loadAd(Context context) {
        YHCADManager adManager = YHCAdSdk.getLoadManager();
        // A null load manager is reported as the SDK being disabled.
        if (adManager == null) {
            notifyATLoadFail("", "fireFly is disable");
            return;
        }
        //创建广告加载器
        YHCAdNative yhcAdNative = adManager.createAdNative(context);
        // A null ad loader gets the same "fireFly is disable" failure. Otherwise the request
        // carries bid_floor scaled by 100 and truncated, so 0.5 becomes 50.
        if (yhcAdNative != null) {
            //封装广告请求参数
            AdSlot request = new AdSlot.Builder()
                    .setAdSlotId(mAdSlotId)
                    .setPriceFloor(BigDecimal.valueOf(bidFloor).movePointRight(2).longValue())
                    .build();
            if (TextUtils.isEmpty(nativeType)) {
                nativeType = "feed";
            }
            // A feed ad is loaded whatever the native type
            FeedNativeAd feedNativeAd = new FeedNativeAd();
            // The field is set before the load call, so destory reaches the ad even while the
            // request is still pending.
            mFFNativeAd = feedNativeAd;
            // The holder wraps this adapter, giving the feed ad a route back to it.
            feedNativeAd.holder = new NativeAdapterHolder(this);
            yhcAdNative.loadFeedAd(request, feedNativeAd);
        } else {
            notifyATLoadFail("", "fireFly is disable");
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
        // bid_floor and native_type keep their earlier values when absent, so a new adapter starts
        // with a floor of 0 and no type.
        if (serverExtra.containsKey("bid_floor")) {
            bidFloor = CMCInitMediation.getDoubleFromMap(serverExtra, "bid_floor");
        }
        if (serverExtra.containsKey("native_type")) {
            nativeType = CMCInitMediation.getStringFromMap(serverExtra, "native_type");
        }
        return true;
    }

    private void destoryAd() {
        // Nulling the field after destroy makes a repeated destory call a no-op.
        if (mFFNativeAd != null) {
            ((FeedNativeAd) mFFNativeAd).destroy();
            mFFNativeAd = null;
        }
    }

    public void setCustomController(YHCCustomController controller) {
        FireFlyInitMediation initMediation = FireFlyInitMediation.getInstance();
        // A null controller is ignored, so the shared singleton keeps whatever controller it
        // already holds.
        if (controller != null) {
            initMediation.customController = controller;
        }
    }
}
