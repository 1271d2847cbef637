/*
 * Connects a third-party reward-video ad SDK to the mediation framework's custom reward-video
 * adapter. loadCustomNetworkAd reads two entries from the received extras and initialises the
 * network. startLoad then runs on a thread pool, creates an ad object bound to an Activity and
 * requests a rewarded ad, keeping the result in rewardVideoAd. The isBidding flag, set only by
 * startBiddingRequest before it reuses the same load path, decides whether outcomes go to the
 * bidding listener or the plain load listener. After a load, SDK playback events are forwarded to
 * the impression listener, while show and destory run their work on the UI thread.
 */
package com.hz.adapter.ytui;

import android.app.Activity;
import android.content.Context;

import com.alliance.ssp.ad.api.SAAllianceAd;
import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.api.SAAllianceAdSdk;
import com.alliance.ssp.ad.api.reward.SARewardVideoAd;
import com.alliance.ssp.ad.api.reward.SARewardVideoAdInteractionListener;
import com.alliance.ssp.ad.api.reward.SARewardVideoAdLoadListener;
import com.alliance.ssp.ad.bean.RewardInfo;
import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingListener;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.hz.adapter.ytui.utils.ThreadUtils;
import com.hz.adapter.ytui.utils.YtCommon;
import com.hz.ydun.taku.adapter.a;

import java.util.Map;
import java.util.UUID;

public class YtCustomerReward extends CustomRewardVideoAdapter {
    private final static String TAG = a.a(new byte[]{}, new byte[]{});

    /**
     * Created anew on each load in startLoad and used by show; rewardVideoAd is set only by a
     * successful load callback and drives isAdReady and destory.
     */
    SAAllianceAd saAllianceAd;
    SARewardVideoAd rewardVideoAd;


    private String appId = "";
    String slotId = "";
    /**
     * Set to true only in startBiddingRequest and never reset in this class, so once an instance
     * has bid, all later results from it go to the bidding listener.
     */
    boolean isBidding = false;


    @Override
    public String getNetworkName() {
        return YtCommon.getYouTuiName();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> extrasAsReceived, Map<String, Object> serverExtras) {

        // Both entries must be present, otherwise error 393217 is reported without touching the
        // SDK; the values are cast to String here, outside the try block in startLoad, so a value
        // of another type throws to the caller.
        if (extrasAsReceived.containsKey(a.a(new byte[]{}, new byte[]{})) && extrasAsReceived.containsKey(a.a(new byte[]{}, new byte[]{}))) {
            appId = (String) extrasAsReceived.get(a.a(new byte[]{}, new byte[]{}));
            slotId = (String) extrasAsReceived.get(a.a(new byte[]{}, new byte[]{}));
            YtCommon.initYouTuiADN(context, appId);
            startLoad(context);
        } else {
            callLoadError(393217, a.a(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告准备好了，广告才可以展示
     */
    @Override
    public boolean isAdReady() {
        // Readiness depends only on the loaded reward object, not on saAllianceAd, which show
        // uses; after destory clears rewardVideoAd this returns false.
        return rewardVideoAd != null;
    }

    @Override
    public void show(final Activity activity) {
        // The show call is handed through the thread pool to the UI thread; a null activity or a
        // missing ad object does nothing and reports no failure.
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (saAllianceAd != null && activity != null) {
                    saAllianceAd.showRewardAd(activity);
                }
            }
        });
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> extrasAsReceived, Map<String, Object> serverExtras, CMCBiddingListener listener) {
        // The flag must be set before loading so that callLoadError and onRewardVideoAdLoad route
        // to the bidding listener; the listener argument is not used here, and the result arrives
        // later through the inherited mBiddingListener.
        isBidding = true;
        loadCustomNetworkAd(context, extrasAsReceived, serverExtras);
        return true;
    }

    @Override
    public String getNetworkSDKVersion() {
        return YtCommon.getYouTuiSdkVersion();
    }

    @Override
    public String getNetworkPlacementId() {
        // Stays an empty string until loadCustomNetworkAd finds both entries.
        return slotId;
    }

    @Override
    public void destory() {
        // Only the reward object is destroyed and cleared; saAllianceAd is kept, so show can still
        // reach it.
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (rewardVideoAd != null) {
                    rewardVideoAd.destroy();
                    rewardVideoAd = null;
                }
            }
        });
    }

    /**
     * In the bidding path the numeric code is dropped and only msg goes into the failure result; a
     * null listener on either path means the error is silently lost.
     */
    final void callLoadError(int code, String msg) {
        if (isBidding){
            if (mBiddingListener!=null){
                mBiddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(msg), null);
            }
        }else {
            if (mLoadListener !=null){
                mLoadListener.onAdLoadError(String.valueOf(code), msg);
            }
        }
    }


    // 加载广告
    private void startLoad(final Context context) {
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    SAAllianceAdParams saAllianceAdParams = new SAAllianceAdParams();
                    a.a(new byte[]{}, new byte[]{});
                    StringBuilder dumpStringBuilder = new StringBuilder();
                    dumpStringBuilder.append(a.a(new byte[]{}, new byte[]{}));
                    dumpStringBuilder.append(slotId);
                    dumpStringBuilder.append(a.a(new byte[]{}, new byte[]{}));
                    saAllianceAdParams.setPosId(slotId);
                    // A non-Activity context, such as an application context, fails with 393217,
                    // the same code used for missing extras.
                    if (context != null && context instanceof Activity) {
                        saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
                        // A null ad object is reported as 393218 before any request is made.
                        if (saAllianceAd == null) {
                            callLoadError(393218, a.a(new byte[]{}, new byte[]{}));
                            return;
                        }
                        saAllianceAd.loadSARewardAd(saAllianceAdParams, new SARewardVideoAdLoadListener() {
                            @Override
                            public void onError(int code, String message) {
                                a.a(new byte[]{}, new byte[]{});
                                StringBuilder dumpStringBuilder = new StringBuilder();
                                dumpStringBuilder.append(a.a(new byte[]{}, new byte[]{}));
                                dumpStringBuilder.append(code);
                                dumpStringBuilder.append(a.a(new byte[]{}, new byte[]{}));
                                dumpStringBuilder.append(message);
                                // The SDK's own code and message are passed on unchanged.
                                callLoadError(code, message);
                            }

                            @Override
                            public void onRewardVideoAdLoad(SARewardVideoAd sarewardVideoAd) {
                                // A callback without an ad object counts as a load failure with
                                // 393218.
                                if (sarewardVideoAd == null) {
                                    callLoadError(393218, a.a(new byte[]{}, new byte[]{}));
                                    return;
                                }
                                // The ad is stored before the price check, so isAdReady turns true
                                // even when the bid is then rejected for a zero price.
                                rewardVideoAd = sarewardVideoAd;
                                if (isBidding) {
                                    double price = 0;
                                    try {
                                        // A null or unparseable eCPM string is caught and leaves
                                        // price at 0, which fails the check below.
                                        price = Double.parseDouble(rewardVideoAd.getECPM());
                                    } catch (Exception e){

                                    }
                                    // A zero or negative price is reported as a bid failure; the
                                    // code 0 is ignored because callLoadError drops codes when
                                    // bidding.
                                    if (price<=0 ){
                                        callLoadError(0, a.a(new byte[]{}, new byte[]{}));
                                        return;
                                    }
                                    CMCAdConst.CURRENCY currency = CMCAdConst.CURRENCY.RMB;
                                    String requestId = UUID.randomUUID().toString();
                                    if (mBiddingListener!=null){
                                        // The parsed eCPM is divided by 100 before being reported
                                        // in RMB; for example, "250" is reported as 2.5.
                                        mBiddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(price/100, requestId, null,currency), null);
                                    }
                                }else {
                                    if (mLoadListener!=null){
                                        mLoadListener.onAdCacheLoaded();
                                    }
                                }
                                // The interaction listener is attached after success has been
                                // reported, on both paths; each event is forwarded only when
                                // mImpressionListener is set.
                                rewardVideoAd.setRewardVideoAdInteractionListener(new SARewardVideoAdInteractionListener() {
                                    @Override
                                    public void onAdClick() {
                                        if (mImpressionListener!=null){
                                            mImpressionListener.onRewardedVideoAdPlayClicked();
                                        }
                                    }

                                    @Override
                                    public void onAdShow() {
                                        a.a(new byte[]{}, new byte[]{});
                                        a.a(new byte[]{}, new byte[]{});
                                        if (mImpressionListener!=null){
                                            mImpressionListener.onRewardedVideoAdPlayStart();
                                        }

                                    }

                                    @Override
                                    public void onAdClose() {
                                        if (mImpressionListener!=null){
                                            mImpressionListener.onRewardedVideoAdClosed();
                                        }

                                    }

                                    @Override
                                    public void onVideoError() {
                                        a.a(new byte[]{}, new byte[]{});
                                        a.a(new byte[]{}, new byte[]{});
                                        if (mImpressionListener!=null){
                                            // Every playback failure is reported with the fixed
                                            // code 393219, because the SDK callback carries no
                                            // detail.
                                            mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(393219), a.a(new byte[]{}, new byte[]{}));
                                        }

                                    }

                                    @Override
                                    public void onVideoComplete() {
                                        if (mImpressionListener!=null){
                                            mImpressionListener.onRewardedVideoAdPlayEnd();
                                        }
                                    }

                                    @Override
                                    public void onRewardVerify(RewardInfo rewardInfo) {
                                        if (mImpressionListener!=null){
                                            // The RewardInfo contents are not passed on; only the
                                            // fact of the reward is.
                                            mImpressionListener.onReward();
                                        }

                                    }
                                });
                            }

                            @Override
                            public void onResourceLoad() {
                            }


                        });
                    } else {
                        callLoadError(393217, a.a(new byte[]{}, new byte[]{}));
                    }

                } catch (Throwable t) {
                    // Any Throwable in this runnable, including one thrown by SDK calls, becomes
                    // error 393218 with its message, which may be null.
                    callLoadError(393218, t.getMessage());

                }

            }
        });

    }
}
