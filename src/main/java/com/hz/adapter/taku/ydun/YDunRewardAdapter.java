/*
 * Connects a reward video source to the mediation framework's reward adapter contract. A load
 * reads a user id and placement id from serverExtras, initializes the SDK on the calling thread,
 * and after a one-second delay creates and loads a YdAdRewardVideo on the main thread. The nested
 * AdListener turns SDK events into framework callbacks, and a successful load in bidding mode
 * reports the ad's ecpm. startBiddingRequest sets isC2SBidding and reuses the normal load.
 * onAdLoadError sends failures to the bidding listener or the load listener, depending on that
 * flag.
 */
package com.hz.adapter.taku.ydun;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBidRequestInfoListener;
import com.velvovel.crestgain.core.api.CMCBiddingListener;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.core.api.CMCInitMediation;
import com.velvovel.crestgain.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.hz.ydun.taku.adapter.a;
import com.solvenex.risk.core.utils.RiskLogUtils;
import com.lanlara.devicerisk.YdAdSDK;
import com.lanlara.ydadx.ad.api.reward.YdAdRewardVideo;
import com.lanlara.ydadx.ad.api.reward.YdAdRewardVideoListener;
import com.lanlara.ydadx.ad.bean.YdAdError;

import java.util.HashMap;
import java.util.Map;

public class YDunRewardAdapter extends CustomRewardVideoAdapter {
    private static final String TAG = YDunRewardAdapter.class.getSimpleName();

    private Context context;
    /**
     * Empty until a load reads it, and that is what getNetworkPlacementId returns.
     */
    private String placementId = "";
    CMCBiddingListener biddingListener;
    /**
     * Replaced by a new instance on every loadRewardVideo, and set to null by destory, which makes
     * isAdReady false.
     */
    YdAdRewardVideo mYdAdRewardVideo = null;
    /**
     * Set by startBiddingRequest and never reset here, so after one bid every later outcome goes
     * to biddingListener. It is volatile so SDK callback threads see the write.
     */
    volatile boolean isC2SBidding = false;
    String bidToken = "";

    @Override
    public void destory() {
        if (mYdAdRewardVideo != null) {
            mYdAdRewardVideo.destroy();
            mYdAdRewardVideo = null;
        }
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, CMCBidRequestInfoListener listener) {
        getNetworkName();
        a.a(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isAdReady() {
        // Requires both an instance and the SDK's own ready state, so an ad that is still loading
        // or was never loaded counts as not ready.
        return mYdAdRewardVideo != null && mYdAdRewardVideo.isReady();
    }


    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        RiskLogUtils.d(TAG, a.a(new byte[]{}, new byte[]{}));
        this.context = context;
        final String userId = CMCInitMediation.getStringFromMap(serverExtras, a.a(new byte[]{}, new byte[]{}));
        placementId = CMCInitMediation.getStringFromMap(serverExtras, a.a(new byte[]{}, new byte[]{}));
        bidToken = CMCInitMediation.getStringFromMap(serverExtras, a.a(new byte[]{}, new byte[]{}));
        // A missing user id or placement id fails the load before the SDK is touched. The class
        // name is added to the message.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(placementId)) {
            onAdLoadError("", a.a(new byte[]{}, new byte[]{}) + getClass().getSimpleName());
            return;
        }

        // Unlike the splash adapter, initialization runs on the caller's thread, and it must
        // finish before the delayed load is posted.
        YDunAdxUtil.initSdk(context, userId);

        // The load is posted to the main thread to start 1000 ms later, so a failure before that
        // point comes only from the checks above.
        postOnMainThreadDelayed(()-> loadRewardVideo(),
                1000);
    }

    @Override
    public void show(Activity activity) {
        try {
            // A show on an ad that is not ready, and any exception while showing, are reported
            // through onAdLoadError. In bidding mode they therefore reach the bidding listener,
            // not the impression listener.
            if (isAdReady()) {
                mYdAdRewardVideo.showAd(activity);
            } else {
                onAdLoadError(a.a(new byte[]{}, new byte[]{}),
                        a.a(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onAdLoadError(a.a(new byte[]{}, new byte[]{}), e.getMessage());
        }
    }

    private void loadRewardVideo() {
        try {
            // The listener is attached before loadAd so that no load callback can arrive before it
            // is set. Any Throwable is reported as a load failure with its message.
            mYdAdRewardVideo = new YdAdRewardVideo(placementId);
            mYdAdRewardVideo.setYdAdRewardVideoListener(new AdListener(this));
            mYdAdRewardVideo.loadAd();
        } catch (Throwable throwable) {
            onAdLoadError("", throwable.getMessage());
        }

    }

    public static class AdListener implements YdAdRewardVideoListener {
        final YDunRewardAdapter adapter;

        public AdListener(YDunRewardAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onRewardAdLoadSuccess() {
            try {
                if (adapter.isC2SBidding) {
                    // The SDK gives the ecpm as a string that is parsed as RMB cents, so "150"
                    // bids 150.0 cents. A string such as "abc" throws NumberFormatException, which
                    // is caught below and reported as a load failure.
                    double ecpm = Double.parseDouble(adapter.mYdAdRewardVideo.getAdInfo().getEcpm());
                    adapter.biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(ecpm, System.currentTimeMillis() + "", new YDunAdxBiddingNotice(), CMCAdConst.CURRENCY.RMB_CENT), null);
                } else {
                    if (adapter.mLoadListener != null) {
                        adapter.mLoadListener.onAdCacheLoaded();
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                adapter.onAdLoadError(a.a(new byte[]{}, new byte[]{}), e.getMessage());
            }
        }

        @Override
        public void onRewardAdLoadError(YdAdError error) {
            // The numeric error code is converted to a string for the framework.
            adapter.onAdLoadError(error.getErrorCode() + "", error.getErrorMessage());
        }

        @Override
        public void onRewardAdClicked() {
            if (adapter.mImpressionListener != null) {
                adapter.mImpressionListener.onRewardedVideoAdPlayClicked();
            }
        }

        @Override
        public void onRewardAdClosed() {
            if (adapter.mImpressionListener != null) {
                adapter.mImpressionListener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewardAdCompleted() {
            if (adapter.mImpressionListener != null) {
                adapter.mImpressionListener.onRewardedVideoAdPlayEnd();
            }

        }

        @Override
        public void onRewardAdPlayError(YdAdError ydAdError) {
            if (adapter.mImpressionListener != null) {
                // A play error is reported to the impression listener with the SDK's code and
                // message, separate from load failures.
                adapter.mImpressionListener.onRewardedVideoAdPlayFailed(ydAdError.getErrorCode(), ydAdError.getErrorMessage());
            }
        }

        @Override
        public void onRewardAdRewarded() {
            if (adapter.mImpressionListener != null) {
                adapter.mImpressionListener.onReward();
            }
        }

        @Override
        public void onRewardAdShow() {
            if (adapter.mImpressionListener != null) {
                adapter.mImpressionListener.onRewardedVideoAdPlayStart();
            }
        }
    }

    @Override
    public String getNetworkSDKVersion() {
        // The version string comes from the SDK singleton.
        return YdAdSDK.Companion.getInstance().getVersionCode();
    }

    @Override
    public String getNetworkName() {
        return a.a(new byte[]{}, new byte[]{});
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public Map getNetworkInfoMap() {
        // Only when an ad and its info exist does the map hold the SDK request id. Otherwise the
        // framework's default map is returned.
        if (mYdAdRewardVideo != null && mYdAdRewardVideo.getAdInfo() != null) {
            Map extraInfo = new HashMap();
            extraInfo.put(a.a(new byte[]{}, new byte[]{}),
                    mYdAdRewardVideo.getAdInfo().getRequestId());
            return extraInfo;
        }
        return super.getNetworkInfoMap();
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, CMCBiddingListener biddingCMCBiddingListener) {
        // The listener and flag are stored before loading so that this load's result takes the
        // bidding path. The method always returns true.
        biddingListener = biddingCMCBiddingListener;
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    public void onAdLoadError(String errorCode, String errorMsg) {
        // The bidding path keeps only the message and drops the error code. If the selected
        // listener is null, the failure is not reported.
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

}
