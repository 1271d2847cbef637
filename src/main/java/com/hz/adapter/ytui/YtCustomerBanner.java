/*
 * Connects an external banner ad SDK to a mediation framework's custom banner adapter.
 * Configuration from serviceExtras initialises the SDK and selects the slot, then a pool-thread
 * task builds request params, creates the SDK ad object from an Activity and loads a banner. The
 * result goes either to the bidding listener, with a price derived from the ad's eCPM, or to the
 * plain load listener, depending on the isBidding flag that startBiddingRequest sets. After a
 * load, interaction callbacks are forwarded to the impression listener, the view to display is
 * kept in bannerView for getBannerView, and destory releases the SDK ad on the UI thread.
 */
package com.hz.adapter.ytui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alliance.ssp.ad.api.SAAllianceAd;
import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.api.SAAllianceAdSdk;
import com.alliance.ssp.ad.api.banner.SABannerAd;
import com.alliance.ssp.ad.api.banner.SABannerAdInteractionListener;
import com.alliance.ssp.ad.api.banner.SABannerAdLoadListener;
import com.velvovel.crestgain.banner.unitgroup.api.CustomBannerAdapter;
import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingListener;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.hz.adapter.ytui.utils.ThreadUtils;
import com.hz.adapter.ytui.utils.YtCommon;
import com.hz.ydun.taku.adapter.a;

import java.util.Map;
import java.util.UUID;

public class YtCustomerBanner extends CustomBannerAdapter {
    private final static String TAG = a.a(new byte[]{}, new byte[]{});
    /**
     * Set only when onBannerAdLoad receives a non-null ad, and cleared again by destory.
     */
    SABannerAd bannerAd;
    /**
     * Stays null until a load succeeds; it then holds either the view the SDK supplied or a
     * FrameLayout the SDK was told to render into.
     */
    View bannerView;
    private String appId = "";
    String slotId = "";
    /**
     * Only startBiddingRequest sets this to true, and nothing in this class sets it back, so once
     * an instance has bid, every later result and error goes to the bidding listener.
     */
    boolean isBidding = false;

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkName() {
        return YtCommon.getYouTuiName();
    }

    @Override
    public String getNetworkSDKVersion() {
        return YtCommon.getYouTuiSdkVersion();
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> networkInfo, Map<String, Object> adInfo, CMCBiddingListener cmcBiddingListener) {
        // The flag must be set before loading so that every callback from this load takes the
        // bidding path.
        isBidding=true;
        loadCustomNetworkAd(context,networkInfo,adInfo);
        // Returning true only means the request was started; the price or failure arrives later
        // through mBiddingListener.
        return true;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        // A missing key reports 393217 and returns before SDK init, so appId and slotId keep their
        // earlier values, which start as empty strings.
        if (!serviceExtras.containsKey(a.a(new byte[]{}, new byte[]{}))
                || !serviceExtras.containsKey(a.a(new byte[]{}, new byte[]{}))) {
            callLoadError(393217, a.a(new byte[]{}, new byte[]{}));
            return;
        }
        appId = (String) serviceExtras.get(a.a(new byte[]{}, new byte[]{}));
        // The SDK is initialised on every load call, before the slot is read.
        YtCommon.initYouTuiADN(context, appId);

        slotId = (String) serviceExtras.get(a.a(new byte[]{}, new byte[]{}));

        startAdLoad(context);
    }

    /**
     * In bidding mode the code is dropped and only the message reaches the bidding failure result;
     * otherwise the code is sent as a string to the load listener.
     */
    final void callLoadError(int code, String message) {
        if(isBidding){
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(message),null);
            }
        }else{
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(String.valueOf(code), message);
            }
        }
    }

    /**
     * All SDK work runs on a pool thread, so the callers of loadCustomNetworkAd and
     * startBiddingRequest return before any result exists.
     */
    private void startAdLoad(final Context context) {
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    SAAllianceAdParams sAllianceAdParams = new SAAllianceAdParams();
                    a.a(new byte[]{}, new byte[]{});
                    new StringBuilder().append(a.a(new byte[]{}, new byte[]{})).append(slotId).append(a.a(new byte[]{}, new byte[]{}));
                    sAllianceAdParams.setPosId(slotId);

                    // The SDK ad object can only be created from an Activity, so a null context or
                    // a plain Context ends the load here with 393217.
                    if (context == null || !(context instanceof Activity)) {
                        callLoadError(393217, a.a(new byte[]{}, new byte[]{}));
                        return;
                    }

                    SAAllianceAd sAAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
                    if (sAAllianceAd == null) {
                        // 393218 covers the SDK failing to produce an ad object, a null banner and
                        // any thrown error. The two configuration failures use 393217 instead.
                        callLoadError(393218, a.a(new byte[]{}, new byte[]{}));
                        return;
                    }
                    sAAllianceAd.loadSABannerAd(sAllianceAdParams, null, new SABannerAdLoadListener() {
                        @Override
                        public void onResourceLoad() {

                        }

                        @Override
                        public void onBannerAdLoad(SABannerAd sABannerAd, View bannerView) {
                            if (sABannerAd == null) {
                                callLoadError(393218, a.a(new byte[]{}, new byte[]{}));
                                return;
                            }

                            bannerAd=sABannerAd;
                            // For bidding, an eCPM that will not parse or is not positive becomes
                            // price 0 and is reported as a failure with code 0.
                            if(isBidding){
                                //bidding
                                double biddingPrice = 0;
                                try {
                                    biddingPrice = Double.parseDouble(bannerAd.getECPM());
                                } catch (Exception e) {
                                }
                                if (biddingPrice <= 0) {
                                    callLoadError(0, a.a(new byte[]{}, new byte[]{}));
                                    return;
                                }

                                CMCAdConst.CURRENCY currency = CMCAdConst.CURRENCY.RMB;
                                String requestId = UUID.randomUUID().toString();
                                if (mBiddingListener != null) {
                                    // The eCPM is divided by 100 before reporting, so an eCPM
                                    // string of "1250" becomes a bid of 12.5 in RMB, under a fresh
                                    // random request id.
                                    mBiddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(biddingPrice/100, requestId, null, currency),null);
                                }

                            }else{
                                //non-bidding
                                if (mLoadListener != null) {
                                    mLoadListener.onAdCacheLoaded();
                                }
                            }

                            // The interaction listener is attached only after the load has been
                            // reported, and only to an ad that passed the checks above.
                            bannerAd.setBannerAdInteractionListener(new SABannerAdInteractionListener() {
                                @Override
                                public void onAdClick() {
                                    a.a(new byte[]{}, new byte[]{});
                                    a.a(new byte[]{}, new byte[]{});
                                    if (mImpressionEventListener != null) {
                                        mImpressionEventListener.onBannerAdClicked();
                                    }
                                }

                                @Override
                                public void onAdClose() {
                                    a.a(new byte[]{}, new byte[]{});
                                    a.a(new byte[]{}, new byte[]{});
                                    if (mImpressionEventListener != null) {
                                        mImpressionEventListener.onBannerAdClose();
                                    }

                                }

                                @Override
                                public void onAdShow() {
                                    a.a(new byte[]{}, new byte[]{});
                                    a.a(new byte[]{}, new byte[]{});
                                    if (mImpressionEventListener != null) {
                                        mImpressionEventListener.onBannerAdShow();
                                    }

                                }

                                @Override
                                public void onAdError(int i, String s) {
                                    a.a(new byte[]{}, new byte[]{});
                                    new StringBuilder().append(a.a(new byte[]{}, new byte[]{})).append(i).append(a.a(new byte[]{}, new byte[]{})).append(s);
                                    // Errors after a successful load go through callLoadError as
                                    // well, so they reach whichever listener isBidding selects.
                                    callLoadError(i, s);
                                }
                            });


                            // This bannerView is the callback parameter, which hides the field.
                            // When the SDK gives no view, a wrap-content FrameLayout is created,
                            // the SDK renders into it, and it becomes the stored view.
                            if (bannerView == null) {
                                FrameLayout bannerContainer = new FrameLayout(context);
                                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                bannerContainer.setLayoutParams(layoutParams);
                                sAAllianceAd.showBanner(bannerContainer);
                                YtCustomerBanner.this.bannerView = bannerContainer;
                            } else {
                                YtCustomerBanner.this.bannerView = bannerView;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            a.a(new byte[]{}, new byte[]{});
                            new StringBuilder().append(a.a(new byte[]{}, new byte[]{})).append(code).append(a.a(new byte[]{}, new byte[]{})).append(message);
                            callLoadError(code, message);

                        }
                    });

                } catch (Throwable e) {
                    // Anything thrown while building or starting the request on the pool thread
                    // ends here, and its message may be null.
                    callLoadError(393218, e.getMessage());
                }
            }
        });

    }

    @Override
    public View getBannerView() {
        if (bannerView == null) {
            a.a(new byte[]{}, new byte[]{});
        }

        // Returns null if called before onBannerAdLoad has run.
        return YtCustomerBanner.this.bannerView;

    }

    @Override
    public void destory() {
        // Only the SDK ad is destroyed and set to null, on the UI thread. The bannerView field is
        // left as it was.
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (YtCustomerBanner.this.bannerAd != null) {
                    YtCustomerBanner.this.bannerAd.destroy();
                    YtCustomerBanner.this.bannerAd = null;
                }
            }
        });
    }

}
