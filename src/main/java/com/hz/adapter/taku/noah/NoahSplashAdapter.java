/*
 * Connects a splash ad source to the mediation framework's splash adapter contract. A load reads
 * the app key and placement id from serverExtras, then initializes the SDK on the main thread and
 * requests a SplashAd. The nested AdListener stores the loaded ad on the adapter and turns SDK
 * events into framework callbacks. startBiddingRequest runs the same load with isC2SBidding set,
 * so success and failure go to the bidding listener with a price instead of the load listener.
 * show, isAdReady and destory all work on the stored ad.
 */
package com.hz.adapter.taku.noah;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBidRequestInfoListener;
import com.velvovel.crestgain.core.api.CMCBiddingListener;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.core.api.CMCInitMediation;
import com.velvovel.crestgain.splashad.unitgroup.api.CustomSplashAdapter;
import com.hz.ydun.taku.adapter.a;
import com.elravo.api.AdError;
import com.elravo.api.NoahSdk;
import com.elravo.api.SplashAd;
import com.elravo.replace.ISplashRewardListener;

import java.util.Map;

public class NoahSplashAdapter extends CustomSplashAdapter {
    private static final String Tag = NoahSplashAdapter.class.getSimpleName();

    private Context context;
    /**
     * Starts empty and is replaced on every load, so getNetworkPlacementId returns an empty string
     * until the first load.
     */
    private String placementId = "";
    CMCBiddingListener biddingListener;
    /**
     * Set only by startBiddingRequest and never cleared here, so once an instance has bid, every
     * later outcome takes the bidding path. It is volatile, so a write on one thread is seen by
     * SDK callbacks running on another.
     */
    volatile boolean isC2SBidding = false;
    String bidToken = "";
    /**
     * Assigned only when the SDK reports a successful load.
     */
    SplashAd splashAd;

    @Override
    public void destory() {
        // Dropping the reference after destroy makes isAdReady return false, and a second call
        // does nothing.
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }

    @Override
    public void show(Activity activity, final ViewGroup parent) {
        try {
            // When the ad is not ready nothing happens. Exceptions from showSplashAd are only
            // printed, so a failed show sends no callback.
            if (isAdReady()) {

                splashAd.showSplashAd(parent);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, CMCBidRequestInfoListener listener) {
        getNetworkName();
        a.a(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isAdReady() {

        // The ad must exist and must also still be valid in the SDK's own view, so an ad that has
        // gone stale is not shown.
        return splashAd != null && splashAd.isValid();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        this.context = context;
        final String appKey = CMCInitMediation.getStringFromMap(serverExtras, a.a(new byte[]{}, new byte[]{}));
        placementId = CMCInitMediation.getStringFromMap(serverExtras, a.a(new byte[]{}, new byte[]{}));
        bidToken = CMCInitMediation.getStringFromMap(serverExtras, a.a(new byte[]{}, new byte[]{}));
        // A missing app key or placement id fails the load at once, before any SDK call, and the
        // failure is routed by onAdLoadError.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(placementId)) {
            onAdLoadError("", a.a(new byte[]{}, new byte[]{}));
            return;
        }
        // Initialization and the request both run on the main thread. Any Throwable from either
        // step is reported as a load failure carrying its message.
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    NoahUtil.initSdk(context, appKey);
                    NoahSplashAdapter.loadAd(NoahSplashAdapter.this);
                } catch (Throwable e) {
                    onAdLoadError("", e.getMessage());
                }
            }
        });
    }

    private void startLoadAdForSplash() {
        // Each request gets its own AdListener bound to this adapter, so the callbacks update this
        // instance's splashAd.
        SplashAd.getAd(context, null, placementId, new AdListener(this));
    }

    /**
     * Being static synchronized, it locks on the class, so adapter instances start their requests
     * one at a time.
     */
    public static synchronized void loadAd(NoahSplashAdapter adapter) {
        adapter.startLoadAdForSplash();
    }

    @Override
    public String getNetworkSDKVersion() {
        return NoahSdk.getSdkVersionName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkName() {
        return a.a(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, CMCBiddingListener biddingCMCBiddingListener) {
        // The listener and flag are set before loading starts, so this load's outcome is already
        // routed to the bidding path.
        biddingListener = biddingCMCBiddingListener;
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    public void onAdLoadError(String errorCode, String errorMsg) {
        // On the bidding path the error code is dropped and only the message goes into the fail
        // result. If the chosen listener is null, the failure is not reported.
        if (isC2SBidding) {
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(errorMsg), null);
            }
        } else {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(errorCode, errorMsg);
            }
        }
    }

    public static class AdListener implements SplashAd.AdListener {

        final NoahSplashAdapter adapter;

        public AdListener(NoahSplashAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onAdLoaded(SplashAd splashAd) {
            // The ad is stored before any listener is notified, so isAdReady and show can see it
            // as soon as the framework reacts.
            this.adapter.splashAd = splashAd;
            if (adapter.isC2SBidding) {
                // The SDK price is used directly as the bid in RMB cents, so a price of 120 bids
                // 1.20 yuan. The current time becomes the result's string argument, and
                // NoahBiddingNotice wraps this ad.
                double ecpm = splashAd.getPrice();
                adapter.biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(ecpm, System.currentTimeMillis() + "", new NoahBiddingNotice(splashAd), CMCAdConst.CURRENCY.RMB_CENT), null);
            } else {
                if (adapter.mLoadListener != null) {
                    adapter.mLoadListener.onAdCacheLoaded();
                }
            }
        }

        @Override
        public void onAdError(AdError adError) {
            adapter.onAdLoadError("" + adError.getErrorCode(), adError.getErrorMessage());
        }

        @Override
        public void onAdExtraStat(int i, String s, Map<String, String> map) {
        }

        @Override
        public void onAdClicked(SplashAd splashAd) {
            if (adapter.mImpressionListener != null) {
                adapter.mImpressionListener.onSplashAdClicked();
            }
        }

        @Override
        public void onAdTimeOver(SplashAd splashAd) {
            // Timer expiry and the skip in onAdSkip both report a dismiss, so the framework sees
            // one close event for either case.
            if (adapter.mImpressionListener != null) {
                adapter.mImpressionListener.onSplashAdDismiss();
            }

        }

        @Override
        public void onInterceptClick(int i, Map<String, Object> map) {

        }

        @Override
        public void onAdShown(SplashAd splashAd) {
            if (adapter.mImpressionListener != null) {
                adapter.mImpressionListener.onSplashAdShow();
            }

        }

        @Override
        public void onAdSkip(SplashAd splashAd) {
            if (adapter.mImpressionListener != null) {
                adapter.mImpressionListener.onSplashAdDismiss();
            }
        }

        @Override
        public void onSplashLpShow(boolean b) {
        }

        @Override
        public void onAdReward(ISplashRewardListener iSplashRewardListener) {

        }
    }
}
