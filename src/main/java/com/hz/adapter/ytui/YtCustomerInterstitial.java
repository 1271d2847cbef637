/*
 * Adapts the SDK's interstitial ad to the mediation framework's CustomInterstitialAdapter.
 * loadCustomNetworkAd reads the app id and slot id from the server extras and initializes the SDK.
 * startLoad then requests the ad on a thread pool. The load callback stores the returned
 * SAInterstitialAd and either reports a bid price to mBiddingListener (when startBiddingRequest
 * has set isBidding) or signals mLoadListener. It then forwards the SDK's interaction and video
 * events to mImpressListener. show and destory run on the UI thread and act on the fields the load
 * filled in. Every load failure passes through callLoadError, which uses isBidding to pick the
 * listener.
 */
package com.hz.adapter.ytui;

import android.app.Activity;
import android.content.Context;

import com.alliance.ssp.ad.api.SAAllianceAd;
import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.api.SAAllianceAdSdk;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAd;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdInteractionListener;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdVideoListener;
import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingListener;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.hz.adapter.ytui.utils.ThreadUtils;
import com.hz.adapter.ytui.utils.YtCommon;
import com.hz.ydun.taku.adapter.a;

import java.util.Map;
import java.util.UUID;

public class YtCustomerInterstitial extends CustomInterstitialAdapter {
    private static final String TAG = a.a(new byte[]{}, new byte[]{});
    /**
     * Manager object created anew on each load in startLoad; show displays through this object
     * rather than through interstitialAd, and does nothing while it is null.
     */
    SAAllianceAd saAllianceAd;

    private String appId = "";
    String slotId = "";
    /**
     * Set only in onInterstitialAdLoad when the SDK returns a non-null ad; isAdReady and destory
     * both depend on it.
     */
    SAInterstitialAd interstitialAd;
    /**
     * Set to true only by startBiddingRequest and never reset in this class, so once set, every
     * later success or failure is routed to the bidding listener.
     */
    boolean isBidding = false;

    @Override
    public String getNetworkName() {
        return YtCommon.getYouTuiName();
    }

    @Override
    public void show(final Activity activity) {


        // Posts the show to the UI thread; if no manager was created or activity is null, nothing
        // is shown and no callback fires.
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (saAllianceAd != null && activity != null) {
                    saAllianceAd.showInterstitial(activity);
                }

            }
        });


    }

    @Override
    public void destory() {

        // Runs on the UI thread and nulls the field after destroying it, so isAdReady returns
        // false from then on.
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
            }
        });

    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public boolean isAdReady() {

        // True as soon as the load callback has stored an ad, including in bidding mode right
        // after the price is reported.
        return interstitialAd != null;
    }

    /**
     * Initializes the SDK with the app id from the server extras and loads the ad for the slot id.
     *
     * @param context
     * @param serverExtras
     * @param localExtras
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map serverExtras, Map localExtras) {

        // Both keys must be present, or the else branch reports an error; the values are cast to
        // String outside any try, so a non-String value throws to the caller.
        if (serverExtras.containsKey(a.a(new byte[]{}, new byte[]{})) && serverExtras.containsKey(a.a(new byte[]{}, new byte[]{}))) {

            appId = (String) serverExtras.get(a.a(new byte[]{}, new byte[]{}));

            // Initialization runs before slotId is read and before the load starts; its result is
            // not checked here.
            YtCommon.initYouTuiADN(context, appId);
            slotId = (String) serverExtras.get(a.a(new byte[]{}, new byte[]{}));
            startLoad(context);
        } else {
            callLoadError(393217, a.a(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoad(Context context) {

        // The load runs on a pool thread, so callLoadError and the listener callbacks may be
        // invoked off the main thread.
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {

                try {
                    SAAllianceAdParams slot = new SAAllianceAdParams();
                    a.a(new byte[]{}, new byte[]{});
                    a.a(new byte[]{}, new byte[]{});
                    a.a(new byte[]{}, new byte[]{});


                    slot.setPosId(slotId);

                    // The SDK manager is created from an Activity, so any other Context, or a null
                    // one, ends the load with code 393217, the same code used for missing extras.
                    if (context == null || !(context instanceof Activity)) {
                        callLoadError(393217, a.a(new byte[]{}, new byte[]{}));
                        return;
                    }
                    saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
                    if (saAllianceAd == null) {
                        callLoadError(393218, a.a(new byte[]{}, new byte[]{}));

                        return;
                    }

                    // Outcomes arrive asynchronously through this listener: onInterstitialAdLoad
                    // on success, onError on failure.
                    saAllianceAd.loadSAInterstitialAd(slot, new SAInterstitialAdLoadListener() {
                        @Override
                        public void onInterstitialAdLoad(SAInterstitialAd saInterstitialAd) {
                            if (saInterstitialAd == null) {
                                callLoadError(393218, a.a(new byte[]{}, new byte[]{}));
                                return;
                            }
                            // The ad is stored before any result is reported, so isAdReady is
                            // already true when the bidding or load listener is notified.
                            interstitialAd = saInterstitialAd;

                            if (isBidding) {
                                // getECPM returns a string; if parsing throws, p stays 0 and the
                                // ad is treated as having no price.
                                double p = 0;
                                try {
                                    p = Double.parseDouble(interstitialAd.getECPM());
                                } catch (Exception e) {


                                }
                                // A non-positive price fails the bid and returns before the event
                                // listeners below are attached, although interstitialAd stays set.
                                if (p <= 0) {
                                    callLoadError(0, a.a(new byte[]{}, new byte[]{}));
                                    return;
                                } else {
                                    CMCAdConst.CURRENCY currency = CMCAdConst.CURRENCY.RMB;
                                    // A fresh random token is generated for each successful bid
                                    // and passed with the price.
                                    String token = UUID.randomUUID().toString();

                                    // eCPM is reported in cents
                                    if (mBiddingListener != null)
                                        mBiddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(p / 100.0d, token, null, currency), null);

                                }

                            } else {//非bidding模式
                                if (mLoadListener != null) {
                                    mLoadListener.onAdCacheLoaded();

                                }
                            }

                            // Event listeners are attached after the result is reported, in both
                            // modes, so they are in place before any show.
                            interstitialAd.setInterstitialAdInteractionListener(new SAInterstitialAdInteractionListener() {
                                @Override
                                public void onAdShow() {
                                    a.a(new byte[]{}, new byte[]{});
                                    a.a(new byte[]{}, new byte[]{});


                                    if (mImpressListener != null) {
                                        mImpressListener.onInterstitialAdShow();
                                    }

                                }

                                @Override
                                public void onAdError(int i, String s) {
                                    a.a(new byte[]{}, new byte[]{});
                                    a.a(new byte[]{}, new byte[]{});
                                    a.a(new byte[]{}, new byte[]{});

                                    // Errors raised while showing go to the impression listener
                                    // with the numeric code converted to a string; they do not
                                    // pass through callLoadError.
                                    if (mImpressListener != null) {
                                        mImpressListener.onInterstitialAdVideoError(String.valueOf(i), s);
                                    }

                                }

                                @Override
                                public void onAdClick() {
                                    a.a(new byte[]{}, new byte[]{});
                                    a.a(new byte[]{}, new byte[]{});
                                    if (mImpressListener != null) {
                                        mImpressListener.onInterstitialAdClicked();
                                    }

                                }

                                @Override
                                public void onAdDismiss() {
                                    a.a(new byte[]{}, new byte[]{});
                                    a.a(new byte[]{}, new byte[]{});
                                    if (mImpressListener != null) {
                                        mImpressListener.onInterstitialAdClose();
                                    }

                                }

                                // A skipped video is reported to the framework as a close, the
                                // same event sent for a dismiss.
                                @Override
                                public void onSkippedVideo() {
                                    a.a(new byte[]{}, new byte[]{});
                                    a.a(new byte[]{}, new byte[]{});
                                    if (mImpressListener != null) {
                                        mImpressListener.onInterstitialAdClose();
                                    }

                                }
                            });

                            interstitialAd.setInterstitialAdVideoListener(new SAInterstitialAdVideoListener() {
                                @Override
                                public void onVideoLoad() {
                                    // Video load and pause events are not forwarded to any
                                    // framework listener.
                                    a.a(new byte[]{}, new byte[]{});
                                    a.a(new byte[]{}, new byte[]{});
                                }

                                @Override
                                public void onVideoError(int i, String s) {
                                    a.a(new byte[]{}, new byte[]{});
                                    a.a(new byte[]{}, new byte[]{});
                                    a.a(new byte[]{}, new byte[]{});


                                    if (mImpressListener != null) {
                                        // Video playback errors are reported through the same
                                        // impression callback as onAdError above.
                                        mImpressListener.onInterstitialAdVideoError(String.valueOf(i), s);

                                    }
                                }

                                @Override
                                public void onVideoStartPlay() {
                                    a.a(new byte[]{}, new byte[]{});
                                    a.a(new byte[]{}, new byte[]{});
                                    if (mImpressListener != null) {
                                        mImpressListener.onInterstitialAdVideoStart();
                                    }

                                }

                                @Override
                                public void onVideoPause() {
                                    a.a(new byte[]{}, new byte[]{});
                                    a.a(new byte[]{}, new byte[]{});
                                }

                                @Override
                                public void onVideoComplete() {
                                    a.a(new byte[]{}, new byte[]{});
                                    a.a(new byte[]{}, new byte[]{});
                                    if (mImpressListener != null) {
                                        mImpressListener.onInterstitialAdVideoEnd();
                                    }

                                }

                            });
                        }

                        @Override
                        public void onResourceLoad() {

                        }

                        @Override
                        public void onError(int i, String s) {
                            a.a(new byte[]{}, new byte[]{});
                            a.a(new byte[]{}, new byte[]{});
                            a.a(new byte[]{}, new byte[]{});


                            // The SDK's own error code and message are passed through unchanged.
                            callLoadError(i, s);
                        }
                    });
                } catch (Throwable throwable) {
                    // Any exception thrown while building the request or creating the manager is
                    // reported as 393218; getMessage may return null, and that value is passed on
                    // as the message.
                    callLoadError(393218, throwable.getMessage());
                }
            }
        });

    }

    /**
     * In bidding mode the code is dropped and only the message reaches CMCBiddingResult.fail;
     * otherwise the code is converted to a string for onAdLoadError.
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

    @Override
    public String getNetworkSDKVersion() {
        return YtCommon.getYouTuiSdkVersion();
    }

    @Override
    public boolean startBiddingRequest(Context activity, Map serverExtras, Map localExtras, CMCBiddingListener loadListener) {
        // The flag must be set before loading so that the load callbacks report to the bidding
        // listener; the method returns true at once, and the result arrives later through
        // loadListener's callbacks.
        isBidding = true;
        loadCustomNetworkAd(activity, serverExtras, localExtras);
        return true;
    }
}
