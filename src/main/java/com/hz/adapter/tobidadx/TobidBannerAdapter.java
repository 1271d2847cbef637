/*
 * Plugs the banner ad SDK into the mediation framework's custom banner API. A load enters through
 * loadCustomNetworkAd, either directly or via startBiddingRequest, which first stores the bidding
 * listener and sets bidding mode. It reads ids, token and size from the two maps, initializes the
 * SDK, then builds a banner view with a TobidBannerAdListener and requests an ad. That listener
 * reads wmBannerView, isC2SBidding and biddingListener and calls onAdLoadError, which routes
 * results by isC2SBidding. destory releases the view.
 */
package com.hz.adapter.tobidadx;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.velvovel.crestgain.banner.unitgroup.api.CustomBannerAdapter;
import com.velvovel.crestgain.core.api.CMCBidRequestInfoListener;
import com.velvovel.crestgain.core.api.CMCBiddingListener;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.core.api.CMCCustomLoadListener;
import com.velvovel.crestgain.core.api.CMCInitMediation;
import com.hz.adapter.DpUtils;
import com.hz.ydun.taku.adapter.a;
import com.velrilio.sdk.WindMillAd;
import com.velrilio.sdk.banner.WMBannerAdRequest;
import com.velrilio.sdk.banner.WMBannerView;

import java.util.HashMap;
import java.util.Map;

public class TobidBannerAdapter extends CustomBannerAdapter {
    private static final String Tag = "TobidBannerAdapter";
    /**
     * Set only by startBiddingRequest, so it stays null for plain loads.
     */
    CMCBiddingListener biddingListener;
    String bidToken = "";
    private Context context;
    private int height;
    private int width;
    /**
     * Written on the caller's thread and read from SDK callbacks; only startBiddingRequest sets
     * it, and no shown code resets it to false.
     */
    volatile boolean isC2SBidding = false;
    private String placementId = "";
    private String userId = "";
    /**
     * Replaced on every load and set to null by destory; the listener reads it to find the bid
     * price.
     */
    WMBannerView wmBannerView;

    /**
     * Static synchronized locks on the class, so loads from all instances of this adapter start
     * one at a time.
     */
    public static synchronized void loadAd(TobidBannerAdapter tobidBannerAdapter) {
        tobidBannerAdapter.startLoadAdForBanner();
    }

    private void startLoadAdForBanner() {
        // The context must be an Activity; any other context throws ClassCastException here, which
        // loadCustomNetworkAd catches and reports as a load error.
        this.wmBannerView = new WMBannerView((Activity) this.context);
        this.wmBannerView.setAutoAnimation(true);
        this.wmBannerView.setAdListener(new TobidBannerAdListener(this));
        HashMap hashMap = new HashMap();
        // Width and height arrive in pixels and are converted to dp for the request options.
        hashMap.put(a.a(new byte[0], new byte[0]), DpUtils.px2dp(this.context, this.width));
        hashMap.put(a.a(new byte[0], new byte[0]), DpUtils.px2dp(this.context, this.height));
        WMBannerAdRequest wMBannerAdRequest = new WMBannerAdRequest(this.placementId, this.userId, hashMap);
        this.wmBannerView.loadAd(wMBannerAdRequest);
    }

    @Override
    public void destory() {
        WMBannerView wMBannerView = this.wmBannerView;
        if (wMBannerView != null) {
            wMBannerView.destroy();
            this.wmBannerView = null;
        }
    }

    @Override
    public View getBannerView() {
        // Null before the first load and after destory.
        return this.wmBannerView;
    }

    @Override
    public void getBidRequestInfo(Context context, Map map, Map map2, CMCBidRequestInfoListener cMCBidRequestInfoListener) {
        getNetworkName();
        a.a(new byte[0], new byte[0]);
    }

    @Override
    public String getNetworkName() {
        return a.a(new byte[0], new byte[0]);
    }

    @Override
    public String getNetworkPlacementId() {
        return this.placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return WindMillAd.getVersion();
    }

    @Override
    public boolean isAdReady() {
        WMBannerView wMBannerView = this.wmBannerView;
        // False when no load has started or after destory.
        return wMBannerView != null && wMBannerView.isReady();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map map, Map map2) {
        this.context = context;
        // The first value read is the id passed to TobidUtil.initSdk; it and the placement id are
        // both required.
        String obj = CMCInitMediation.getStringFromMap(map, a.a(new byte[0], new byte[0]));
        this.placementId = CMCInitMediation.getStringFromMap(map, a.a(new byte[0], new byte[0]));
        this.bidToken = CMCInitMediation.getStringFromMap(map, a.a(new byte[0], new byte[0]));
        // Size comes from the local extras map, not the server map.
        this.width = CMCInitMediation.getIntFromMap(map2, a.a(new byte[0], new byte[0]));
        this.height = CMCInitMediation.getIntFromMap(map2, a.a(new byte[0], new byte[0]));
        // Missing ids fail before the SDK is initialized, with an empty error code.
        if (TextUtils.isEmpty(obj) || TextUtils.isEmpty(this.placementId)) {
            onAdLoadError("", a.a(new byte[0], new byte[0]));
            return;
        }
        try {
            // The user id is optional and taken only when it is a String; otherwise it keeps its
            // earlier value, and any exception is only printed.
            Object obj2 = map2.get(a.a(new byte[0], new byte[0]));
            if (obj2 instanceof String) {
                this.userId = obj2.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Any Throwable from initialization or loading becomes a load error carrying its
            // message.
            TobidUtil.initSdk(context, obj);
            loadAd(this);
        } catch (Throwable th) {
            onAdLoadError("", th.getMessage());
        }
    }

    /**
     * In bidding mode the error code is dropped and only the message reaches the fail result;
     * otherwise both go to the load listener.
     */
    public void onAdLoadError(String str, String str2) {
        if (this.isC2SBidding) {
            CMCBiddingListener cMCBiddingListener = this.biddingListener;
            if (cMCBiddingListener != null) {
                cMCBiddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(str2), null);
            }
        } else {
            CMCCustomLoadListener cMCCustomLoadListener = this.mLoadListener;
            if (cMCCustomLoadListener != null) {
                cMCCustomLoadListener.onAdLoadError(str, str2);
            }
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map map, Map map2, CMCBiddingListener cMCBiddingListener) {
        this.biddingListener = cMCBiddingListener;
        // The flag is set before loading so callbacks fired during the load take the bidding path;
        // true is returned at once and the result arrives later through the listener.
        this.isC2SBidding = true;
        loadCustomNetworkAd(context, map, map2);
        return true;
    }
}
