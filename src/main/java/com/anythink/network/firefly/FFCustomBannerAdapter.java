/*
 * Bridges the FireFly YHC ad SDK's banner format into the mediation layer's CustomBannerAdapter
 * contract. Both loadCustomNetworkAd and startBiddingRequest end in load, which checks the context
 * and server parameters, records the size hints and starts SDK initialization with a
 * BannerInitCallback through the shared FireFlyInitMediation singleton. loadAd then builds the
 * slot request and hands a BannerLoadListener to the SDK. This class never assigns mBannerAd; it
 * is public, and the ready check, the view lookup and teardown all depend on it being filled in.
 */
package com.anythink.network.firefly;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.velvovel.crestgain.banner.unitgroup.api.CustomBannerAdapter;
import com.velvovel.crestgain.core.api.CMCBiddingListener;
import com.velvovel.crestgain.core.api.CMCInitMediation;
import com.firefly.yhcadsdk.sdk.api.YHCAdSdk;
import com.firefly.yhcadsdk.sdk.base.api.YHCCustomController;
import com.firefly.yhcadsdk.sdk.base.api.ads.AdSlot;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCADManager;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdNative;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCBannerAd;

import java.math.BigDecimal;
import java.util.Map;

import ad.listener.BannerInitCallback;
import ad.listener.BannerLoadListener;
import ad.listener.FireFlyInitMediation;

public class FFCustomBannerAdapter extends CustomBannerAdapter implements YHCBannerAd.BannerAdInteractionListener {

    private static final String TAG = "FFSplash";

    /**
     * Cached by displayAd, so repeated getBannerView calls return the same view instance.
     */
    private View bannerAdView;
    public String mAdSlotId;
    private double bidFloor;
    public boolean isClientBidding = false;
    private int width = -1;
    private int height = -1;

    public YHCBannerAd mBannerAd;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        load(context, serverExtra, localExtra);
    }

    @Override
    public void destory() {
        destoryAd();
    }

    @Override
    public View getBannerView() {
        return displayAd();
    }

    @Override
    public String getNetworkName() {
        FireFlyInitMediation.getInstance();
        return "";
    }

    @Override
    public boolean isAdReady() {
        return adReady();
    }

    @Override
    public String getNetworkPlacementId() {
        return mAdSlotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        FireFlyInitMediation.getInstance();
        return YHCAdSdk.getSDKVersion();
    }

    @Override
    public CMCInitMediation getMediationInitManager() {
        return FireFlyInitMediation.getInstance();
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, CMCBiddingListener biddingListener) {
        // The flag and the listener are set before the load starts, so both are already in place
        // when the load result comes back.
        isClientBidding = true;
        mBiddingListener = biddingListener;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    //加载广告
    private void load(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Each check fails fast through notifyATLoadFail with an empty error code, so the SDK is
        // never initialized for a request that cannot be loaded.
        if (context == null) {
            notifyATLoadFail("", "context is null.");
            return;
        }

        boolean isOK = checkMainParam(serverExtra);
        if (!isOK) {
            notifyATLoadFail("", "fireFly app_id or ad_slot_id is empty.");
            return;
        }

        this.parseLocalExtra(localExtra);
        // The SDK initializer gets the application context, while the original context travels in
        // the callback for the later load step.
        FireFlyInitMediation.getInstance().initSDK(context.getApplicationContext(), serverExtra, new BannerInitCallback(this, context));
    }

    public final void loadAd(Context context) {
        // A null load manager is treated as the SDK being disabled, and the load ends with a
        // failure.
        YHCADManager adManager = YHCAdSdk.getLoadManager();
        if (adManager == null) {
            notifyATLoadFail("", "fireFly is disable");
            return;
        }
        //创建广告加载器
        YHCAdNative yhcAdNative = adManager.createAdNative(context);
        //封装广告请求参数
        AdSlot request = new AdSlot.Builder()
                .setAdSlotId(mAdSlotId)
                .setPriceFloor(BigDecimal.valueOf(bidFloor).movePointRight(2).longValue())
                .build();
        // The request above moves the floor's decimal point two places and truncates it, so a
        // bid_floor of 1.25 becomes 125 and 0.999 becomes 99; with no bid_floor the floor is 0.
        BannerLoadListener bannerLoadListener = new BannerLoadListener(this);
        yhcAdNative.loadBannerAd(request, bannerLoadListener);
    }

    //解析参数
    private void parseLocalExtra(Map<String, Object> localExtra) {
        // The fallback of -1 matches the fields' initial values, so a missing key leaves the size
        // unset.
        width = CMCInitMediation.getIntFromMap(localExtra, "key_width", -1);
        height = CMCInitMediation.getIntFromMap(localExtra, "key_height", -1);
    }

    //校验参数
    private boolean checkMainParam(Map<String, Object> serverExtra) {
        String appId = CMCInitMediation.getStringFromMap(serverExtra, "app_id");
        String adSlotId = CMCInitMediation.getStringFromMap(serverExtra, "ad_slot_id");

        // Both ids are required, and the slot id is stored only after both pass, so a failed check
        // leaves any earlier mAdSlotId unchanged.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(adSlotId)) {
            return false;
        }
        mAdSlotId = adSlotId;

        // Without a bid_floor key the previous value is kept, which is 0 on a new adapter.
        if (serverExtra.containsKey("bid_floor")) {
            bidFloor = CMCInitMediation.getDoubleFromMap(serverExtra, "bid_floor");
        }
        return true;
    }

    private boolean adReady() {
        if (mBannerAd != null) {
            return mBannerAd.isAdReady();
        }
        return false;
    }

    private void destoryAd() {
        // Nulling the field after destroy turns a second destory call into a no-op and makes
        // isAdReady report false.
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }

    }

    private View displayAd() {
        if (bannerAdView != null) {
            return bannerAdView;
        }

        // The interaction listener is attached before the view is fetched, so show, click and
        // close events reach the impression listener. Any exception from the SDK here is
        // swallowed, and the method returns null.
        if (mBannerAd != null) {
            try {
                //设置行为监听
                mBannerAd.setBannerInteractionListener(this);
                //获取Native.AdView,可设置给业务View
                bannerAdView = mBannerAd.getBannerAdView();
                if (bannerAdView != null) {
                    return bannerAdView;
                }
            } catch (Throwable throwable) {

            }

        }

        return null;
    }

    public void setCustomController(YHCCustomController controller) {
        FireFlyInitMediation initMediation = FireFlyInitMediation.getInstance();
        // A null controller is ignored and the singleton keeps the controller it already holds;
        // because the field lives on the singleton, the other FireFly adapters share it.
        if (controller != null) {
            initMediation.customController = controller;
        }
    }

    @Override
    public void onAdShow(View view) {
        // Each interaction callback is forwarded only when the mediation layer has set an
        // impression listener.
        if(mImpressionEventListener != null) {
            mImpressionEventListener.onBannerAdShow();
        }
    }

    @Override
    public void onAdClicked(View view) {
        if(mImpressionEventListener != null) {
            mImpressionEventListener.onBannerAdClicked();
        }
    }

    @Override
    public void onAdShowError(View view, YHCAdError error) {

    }

    @Override
    public void onAdClose(View view) {
        if(mImpressionEventListener != null) {
            mImpressionEventListener.onBannerAdClose();
        }
    }
}
