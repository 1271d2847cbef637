/*
 * Adapts a third-party splash ad SDK to the mediation framework's CustomSplashAdapter contract.
 * loadCustomNetworkAd reads an app id and a slot id from the server map, initialises the network
 * and calls startLoad. startLoad requests the splash on a pool thread, and its load listener
 * stores the returned SASplashAd. It then reports either a cache-loaded event or, when
 * startBiddingRequest has set isBidding, a client-side bid result. show renders through the
 * saAllianceAd instance created during loading, and destory releases splashAd on the UI thread.
 * Every failure path goes through callLoadError, which uses isBidding to choose the listener.
 */
package com.hz.adapter.ytui;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.alliance.ssp.ad.api.SAAllianceAd;
import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.api.SAAllianceAdSdk;
import com.alliance.ssp.ad.api.splash.SASplashAd;
import com.alliance.ssp.ad.api.splash.SASplashAdInteractionListener;
import com.alliance.ssp.ad.api.splash.SASplashAdLoadListener;
import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingListener;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.splashad.unitgroup.api.CustomSplashAdapter;
import com.hz.adapter.ytui.utils.ThreadUtils;
import com.hz.adapter.ytui.utils.YtCommon;
import com.hz.ydun.taku.adapter.a;

import java.util.Map;
import java.util.UUID;

public class YtCustomerSplash extends CustomSplashAdapter {
    private static final String TAG = a.a(new byte[]{}, new byte[]{});
    private String appId = "";
    /**
     * Created in startLoad and used later by show; it stays null if loading never got past the
     * Activity check.
     */
    SAAllianceAd saAllianceAd;
    String slotId;

   
    /**
     * Set only by onSplashAdLoad with a non-null ad and cleared by destory; isAdReady reports
     * whether it is present.
     */
    SASplashAd splashAd;

  
    /**
     * Once startBiddingRequest sets this, nothing in this class sets it back to false, so later
     * loads on the same instance also report through the bidding listener.
     */
    boolean isBidding = false;

    public YtCustomerSplash() {
        slotId="";
    }

    /**
     * In bidding mode the numeric code is dropped and only the message reaches a fail result.
     * Otherwise the code is turned into a string, so 393217 is reported as "393217". A missing
     * listener silently swallows the error.
     */
    final void callLoadError(int code, String message) {
        if (isBidding) {
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(message), null);
            }
        } else {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(String.valueOf(code), message);
            }
        }
    }
    private void startLoad(Context context) {
        // The request runs off the calling thread, so every result, including the early validation
        // errors below, reaches the listeners asynchronously.
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    // 广告请求参数
                    SAAllianceAdParams saAllianceAdParams = new SAAllianceAdParams();
                    a.a(new byte[]{}, new byte[]{});
                    new StringBuilder()
                            .append(a.a(new byte[]{}, new byte[]{})).append(slotId)
                            .append(a.a(new byte[]{}, new byte[]{}));
                    // 代码位ID
                    saAllianceAdParams.setPosId(slotId);
                    // The SDK instance is created from an Activity, so a null or non-Activity
                    // context such as an application context fails here with 393217 before
                    // anything is requested.
                    if (context == null || !(context instanceof Activity)) {
                        callLoadError(393217, a.a(new byte[]{}, new byte[]{}));
                        return;
                    }
                    saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);

                    if (saAllianceAd == null) {
                        callLoadError(393218, a.a(new byte[]{}, new byte[]{}));
                        return;
                    }
                    // No second argument is passed, and 3000 is given as the timeout. A timeout
                    // arrives through onTimeOut rather than onError.
                    saAllianceAd.loadSASplashAd(saAllianceAdParams, null,
                            3000, new SASplashAdLoadListener() {
                                @Override
                                public void onError(int code, String message) {
                                    // 开屏物料拉取失败
                                    a.a(new byte[]{}, new byte[]{});
                                    new StringBuilder()
                                            .append(a.a(new byte[]{}, new byte[]{})).append(code)
                                            .append(a.a(new byte[]{}, new byte[]{})).append(message);
                                    callLoadError(code, message);
                                }

                                @Override
                                public void onTimeOut() {
                                    // 开屏物料拉取超时
                                    callLoadError(393218, a.a(new byte[]{}, new byte[]{}));
                                }

                                @Override
                                public void onResourceLoad() {
                                }

                                @Override
                                public void onSplashAdLoad(SASplashAd sasplashAd) {
                                    // A load callback with no ad counts as a failure, so splashAd
                                    // is never set to null here and isAdReady cannot turn true
                                    // from it.
                                    if (sasplashAd == null) {
                                        // 开屏物料拉取失败
                                        callLoadError(393218, a.a(new byte[]{}, new byte[]{}));
                                        return;
                                    }
                                    // 保存拉取的开屏对象到全局等待展示
                                    splashAd = sasplashAd;
                                    // The ECPM string is parsed into a price. An unparsable value
                                    // stays at 0 and, like any non-positive price, fails the bid.
                                    // A valid price is divided by 100 before reporting, so an ECPM
                                    // of "250" bids 2.5 in RMB.
                                    if (isBidding) {
                                        double price = 0;
                                        try {
                                            price = Double.parseDouble(splashAd.getECPM());
                                        } catch (Exception e) {
                                        }
                                        if (price <= 0) {
                                            //未获取到竞价价格，竞价失败
                                            callLoadError(0, a.a(new byte[]{}, new byte[]{}));
                                            return;
                                        }
                                        CMCAdConst.CURRENCY currency = CMCAdConst.CURRENCY.RMB;

                                        //broadcastBiddingResultWithCache
                                        String bidID = UUID.randomUUID().toString();
                                        if (mBiddingListener != null) {
                                            mBiddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(price / 100, bidID, null, currency), null);
                                        }

                                    } else {
                                        // 预加载数据回调
                                        if (mLoadListener != null) {
                                            mLoadListener.onAdCacheLoaded();
                                        }
                                    }
                                    // Interaction callbacks are attached only after the load or
                                    // bid result has been reported. Both the natural end of the
                                    // countdown and a user skip are reported as a dismiss.
                                    splashAd.setSplashAdInteractionListener(new SASplashAdInteractionListener() {
                                        @Override
                                        public void onAdClick() {
                                            // 开屏广告点击
                                            a.a(new byte[]{}, new byte[]{});
                                            a.a(new byte[]{}, new byte[]{});

                                            if (mImpressionListener != null) {
                                                mImpressionListener.onSplashAdClicked();
                                            }

                                        }

                                        @Override
                                        public void onAdShow() {
                                            // 开屏广告展示
                                            a.a(new byte[]{}, new byte[]{});
                                            a.a(new byte[]{}, new byte[]{});

                                            if (mImpressionListener != null) {
                                                mImpressionListener.onSplashAdShow();
                                            }
                                        }

                                        @Override
                                        public void onAdTimeOver() {
                                            // 开屏广告展示结束
                                            a.a(new byte[]{}, new byte[]{});
                                            a.a(new byte[]{}, new byte[]{});
                                            if (mImpressionListener != null) {
                                                mImpressionListener.onSplashAdDismiss();
                                            }
                                        }

                                        @Override
                                        public void onAdSkip() {
                                            // 开屏广告用户点击跳过
                                            a.a(new byte[]{}, new byte[]{});
                                            a.a(new byte[]{}, new byte[]{});
                                            if (mImpressionListener != null) {
                                                mImpressionListener.onSplashAdDismiss();
                                            }
                                        }
                                    });
                                }
                            }
                    );

                } catch (Throwable t) {
                    // Any throwable raised while building or starting the request is reported as
                    // 393218. Its message may be null.
                    callLoadError(393218, t.getMessage());
                }
            }
        });
    }


    @Override
    public void destory() {
        // Runs on the UI thread. Clearing the field afterwards makes isAdReady return false.
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (splashAd != null) {
                    splashAd.destroy();
                    splashAd = null;
                }
            }
        });
    }

    @Override
    public String getNetworkName() {
        return YtCommon.getYouTuiName();
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return YtCommon.getYouTuiSdkVersion();
    }

    @Override
    public boolean isAdReady() {
        // True as soon as an ad is cached, including in bidding mode before any win notice.
        return splashAd != null;
    }


    @Override
    public void loadCustomNetworkAd(Context context, Map map, Map map1) {
        // Both keys must be present, or the load fails at once with 393217 and no request is made.
        // The values are cast to String.
        if (map.containsKey(a.a(new byte[]{}, new byte[]{})) && map.containsKey(a.a(new byte[]{}, new byte[]{}))) {
            //从 广告位-开启自定义参数中读取
            appId= (String) map.get(a.a(new byte[]{}, new byte[]{}));
            // The network is initialised with the app id before the slot id is stored and the load
            // starts.
            YtCommon.initYouTuiADN(context, appId);
            slotId= (String) map.get(a.a(new byte[]{}, new byte[]{}));
            startLoad(context);

            } else {
            //params error
            callLoadError(393217, a.a(new byte[]{}, new byte[]{}));
            }
        }

    @Override
    public void show(Activity activity, ViewGroup contaier) {
        // Shows through saAllianceAd rather than splashAd. The container is emptied first so the
        // splash is its only child, and nothing happens if either object is null.
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (saAllianceAd != null && contaier != null) {
                    contaier.removeAllViews();
                    saAllianceAd.showSplash(contaier);
                }
            }
        });

    }

    @Override
    public boolean startBiddingRequest(Context context, Map serverInfo, Map localInfo, final CMCBiddingListener listener) {
        a.a(new byte[]{}, new byte[]{});
        a.a(new byte[]{}, new byte[]{});

        // Must be set before loading so that every load callback reports to the bidding listener.
        // Returning true only means the request was started; the outcome arrives later.
        isBidding = true;

        loadCustomNetworkAd(context, serverInfo, localInfo);

        return true;
    }
    }
