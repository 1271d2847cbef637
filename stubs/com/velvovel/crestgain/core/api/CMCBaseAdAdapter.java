package com.velvovel.crestgain.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the CrestGain (CMC) mediation SDK: what every custom adapter is to the mediation. The mediation
 * creates an adapter by its class name, sets its listeners and asks it for an ad.
 */
public abstract class CMCBaseAdAdapter {
    public CMCCustomLoadListener mLoadListener;
    public CMCBiddingListener mBiddingListener;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract void destory();

    public abstract String getNetworkName();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public boolean isAdReady() {
        return false;
    }

    /** Loads for a bidding; an adapter that does not bid answers false and the source fails. */
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
                                       CMCBiddingListener biddingListener) {
        if (biddingListener != null) {
            biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail("bidding not supported"), null);
        }
        return false;
    }

    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
                                  CMCBidRequestInfoListener listener) {
        if (listener != null) {
            listener.onFailed("bid request info not supported");
        }
    }

    /** What the network tells of its ad; the mediation puts it in the ad info's extra map. */
    public Map<String, Object> getNetworkInfoMap() {
        return new HashMap<>();
    }

    public CMCInitMediation getMediationInitManager() {
        return null;
    }

    public boolean setUserDataConsent(Context context, boolean isConsent, boolean isEuTraffic) {
        return false;
    }

    public void postOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void postOnMainThreadDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /** Reports a failed load to the mediation. */
    public void notifyATLoadFail(String errorCode, String errorMsg) {
        if (mLoadListener != null) {
            mLoadListener.onAdLoadError(errorCode, errorMsg);
        }
    }
}
