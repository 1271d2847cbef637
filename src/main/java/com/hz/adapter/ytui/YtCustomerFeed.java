/*
 * Adapts an external feed-ad SDK to the host mediation framework's custom native adapter, for both
 * plain loads and client-side bidding. loadCustomNetworkAd reads the app id, slot id, slot type
 * and size from server and local extras and initialises the SDK. startAdLoad then runs on a thread
 * pool, builds the SDK ad object from an Activity, and picks the express or native feed path by
 * slotType. Each path wraps the result in a CustomNativeAd held in nativeAd and reports it, or a
 * failure, to mLoadListener or mBiddingListener depending on isBidding, while destory releases
 * nativeAd on the UI thread.
 */
package com.hz.adapter.ytui;

import android.app.Activity;
import android.content.Context;

import com.alliance.ssp.ad.api.SAAllianceAd;
import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.api.SAAllianceAdSdk;
import com.alliance.ssp.ad.api.SAAllianceNativeFeedAdData;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.alliance.ssp.ad.api.nativead.SANativeFeedAdLoadListener;
import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingListener;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.nativead.unitgroup.api.CustomNativeAd;
import com.velvovel.crestgain.nativead.unitgroup.api.CustomNativeAdapter;
import com.hz.adapter.DpUtils;
import com.hz.adapter.ytui.utils.ThreadUtils;
import com.hz.adapter.ytui.utils.YtCommon;
import com.hz.ydun.taku.adapter.a;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class YtCustomerFeed extends CustomNativeAdapter {
    private final static String TAG = a.a(new byte[]{}, new byte[]{});
    private String appId = "";
    /**
     * These are filled by loadCustomNetworkAd and read later by startAdLoad on a pool thread.
     * Empty strings mean unset: an empty width stops the express path, and an empty height is
     * replaced by a default.
     */
    String slotId = "", slotType = "", width = "", height = "";
    /**
     * Created anew on each startAdLoad run and null before the first one.
     */
    SAAllianceAd saAllianceAd;
    /**
     * The express path overwrites this for every ad in the returned list, so a render callback
     * reports whatever value is current when it fires.
     */
    CustomNativeAd nativeAd;
    /**
     * Set to true only by startBiddingRequest and never reset here; it picks which listener
     * receives results and failures.
     */
    boolean isBidding = false;

    /**
     * The shared failure route. In bidding mode the code is dropped and a failed bid with no
     * cached ad is sent; otherwise the code goes to the load listener as a string. If the chosen
     * listener is null, the failure is silently lost.
     */
    final void callLoadError(int code, String msg) {
        if (isBidding) {
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(msg), null);
            }
        } else {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(String.valueOf(code), msg);
            }
        }
    }

    /**
     * Success is not reported when the list arrives but only when a wrapped ad finishes rendering,
     * so one request can produce several success or failure reports, one per ad.
     */
    final void loadExpressAd(final Context context, SAAllianceAdParams adParams) {
        saAllianceAd.loadSAExpressFeedAd(adParams, null, new SAExpressFeedAdLoadListener() {
            @Override
            public void onExpressFeedAdLoad(List<SAExpressFeedAd> list) {
                // A null or empty list counts as no fill and is reported with 393218.
                if (list != null && !list.isEmpty()) {
                    for (SAExpressFeedAd ad : list) {
                        // A render failure passes the SDK's own code and reason straight to
                        // callLoadError.
                        nativeAd = new YtFeedExpressAd(context, ad, new YtFeedExpressAd.ExpressAdRenderListener() {
                            @Override
                            public void onRenderFail(int code, String reason) {
                                callLoadError(code, reason);
                            }

                            @Override
                            public void onRenderSuccess() {
                                a.a(new byte[]{}, new byte[]{});
                                a.a(new byte[]{}, new byte[]{});
                                if (isBidding) {
                                    double price = 0;
                                    try {
                                        // ECPM comes back as a string; an unparseable value is
                                        // swallowed and leaves price at 0, which the next check
                                        // turns into a failed bid.
                                        price = Double.parseDouble(ad.getECPM());
                                    } catch (Exception e) {
                                    }
                                    if (price <= 0) {
                                        callLoadError(0, a.a(new byte[]{}, new byte[]{}));
                                        return;
                                    }
                                    CMCAdConst.CURRENCY currency = CMCAdConst.CURRENCY.RMB;
                                    // Each successful bid gets a fresh random UUID as its bid id.
                                    String bidId = UUID.randomUUID().toString();
                                    if (mBiddingListener != null) {
                                        // The bid price is ECPM divided by 100 and tagged as RMB;
                                        // for example, ECPM "1500" gives a bid of 15.0. The cached
                                        // ad goes along with the success so the framework can show
                                        // it if the bid wins.
                                        mBiddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(price / 100, bidId, null, currency), nativeAd);
                                    }
                                } else {
                                    if (mLoadListener != null) {
                                        mLoadListener.onAdCacheLoaded(nativeAd);
                                    }
                                }
                            }
                        });
                    }
                } else {
                    callLoadError(393218, a.a(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResourceLoad() {
            }

            @Override
            public void onError(int code, String msg) {
                a.a(new byte[]{}, new byte[]{});
                new StringBuilder().append(a.a(new byte[]{}, new byte[]{})).append(code).append(a.a(new byte[]{}, new byte[]{})).append(msg);
                callLoadError(code, msg);
            }
        });
    }

    /**
     * Unlike the express path, this reports straight from the load callback, with no render step
     * in between.
     */
    final void loadNativeAd(final Context context, SAAllianceAdParams adParams) {
        saAllianceAd.loadSANativeFeedAd(adParams, new SANativeFeedAdLoadListener() {
            @Override
            public void onNativeFeedAdLoad(SAAllianceNativeFeedAdData ad) {
                a.a(new byte[]{}, new byte[]{});
                a.a(new byte[]{}, new byte[]{});
                // A null ad is treated as no fill, code 393218.
                if (ad == null) {
                    callLoadError(393218, a.a(new byte[]{}, new byte[]{}));
                    return;
                }
                nativeAd = new YtFeedNativeAd(context, ad);
                if (isBidding) {
                    double price = 0;
                    try {
                        // Uses the same pricing rule as the express path: a missing, bad or
                        // non-positive ECPM fails the bid; otherwise ECPM/100 in RMB.
                        price = Double.parseDouble(ad.getECPM());
                    } catch (Exception e) {
                    }
                    if (price <= 0) {
                        callLoadError(0, a.a(new byte[]{}, new byte[]{}));
                        return;
                    }
                    CMCAdConst.CURRENCY currency = CMCAdConst.CURRENCY.RMB;
                    String bidId = UUID.randomUUID().toString();
                    if (mBiddingListener != null) {
                        mBiddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.success(price / 100, bidId, null, currency), nativeAd);
                    }
                } else {
                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded(nativeAd);
                    }
                }
            }

            @Override
            public void onResourceLoad() {
            }

            @Override
            public void onError(int code, String msg) {
                a.a(new byte[]{}, new byte[]{});
                new StringBuilder().append(a.a(new byte[]{}, new byte[]{})).append(code).append(a.a(new byte[]{}, new byte[]{})).append(msg);
                callLoadError(code, msg);
            }
        });
    }

    @Override
    public void destory() {
        // Posted to the UI thread so the ad is destroyed there. Clearing the field makes a
        // repeated call do nothing.
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAd = null;
                }
            }
        });
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean isConsent, boolean isEuTraffic) {
        // Consent is not passed on to the SDK, and the method always answers false.
        return false;
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, CMCBiddingListener biddingListener) {
        // The flag must be set before loading so that every callback of this load reports through
        // the bidding listener. True is returned at once; the bid result arrives later and
        // asynchronously.
        isBidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public String getNetworkSDKVersion() {
        return YtCommon.getYouTuiSdkVersion();
    }

    @Override
    public String getNetworkName() {
        return YtCommon.getYouTuiName();
    }

    @Override
    public String getNetworkPlacementId() {
        // Empty until loadCustomNetworkAd has run.
        return slotId;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // Both required keys must be present; otherwise the load fails with 393217 and the SDK is
        // not initialised.
        if (!serverExtras.containsKey(a.a(new byte[]{}, new byte[]{}))
                || !serverExtras.containsKey(a.a(new byte[]{}, new byte[]{}))) {
            callLoadError(393217, a.a(new byte[]{}, new byte[]{}));
            return;
        }
        appId = (String) serverExtras.get(a.a(new byte[]{}, new byte[]{}));
        // SDK initialisation runs on the caller's thread, before the load work is queued.
        YtCommon.initYouTuiADN(context, appId);
        if (serverExtras.containsKey(a.a(new byte[]{}, new byte[]{}))) {
            slotType = serverExtras.get(a.a(new byte[]{}, new byte[]{})).toString();
        }
        if (serverExtras.containsKey(a.a(new byte[]{}, new byte[]{}))) {
            width = serverExtras.get(a.a(new byte[]{}, new byte[]{})).toString();
        }
        // A width in local extras overrides the server value. It is read as an integer pixel count
        // and converted with DpUtils.px2dpToInt. A non-numeric value throws here on the caller's
        // thread, outside startAdLoad's catch.
        if (localExtras.get(a.a(new byte[]{}, new byte[]{})) != null) {
            width = DpUtils.px2dpToInt(context, Integer.parseInt(String.valueOf(localExtras.get(a.a(new byte[]{}, new byte[]{}))))) + "";
        }
        if (serverExtras.containsKey(a.a(new byte[]{}, new byte[]{}))) {
            height = serverExtras.get(a.a(new byte[]{}, new byte[]{})).toString();
        }
        // Cast to String, so a non-string value here throws ClassCastException.
        slotId = (String) serverExtras.get(a.a(new byte[]{}, new byte[]{}));
        startAdLoad(context);
    }

    private void startAdLoad(final Context context) {
        // Everything below runs on a pool thread, so listener callbacks, failures included, may
        // reach the framework off the calling thread.
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    SAAllianceAdParams adParams = new SAAllianceAdParams();
                    a.a(new byte[]{}, new byte[]{});
                    new StringBuilder().append(a.a(new byte[]{}, new byte[]{})).append(slotId).append(a.a(new byte[]{}, new byte[]{})).append(slotType).append(a.a(new byte[]{}, new byte[]{})).append(width).append(a.a(new byte[]{}, new byte[]{}));
                    adParams.setPosId(slotId);
                    // The SDK ad object needs an Activity; a null or non-Activity context fails
                    // with 393217 before any request.
                    if (context == null || !(context instanceof Activity)) {
                        callLoadError(393217, a.a(new byte[]{}, new byte[]{}));
                        return;
                    }
                    saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
                    // A null ad object from the SDK manager is reported as 393218.
                    if (saAllianceAd == null) {
                        callLoadError(393218, a.a(new byte[]{}, new byte[]{}));
                        return;
                    }
                    // slotType selects between the express feed and the native feed
                    if (slotType.equals(a.a(new byte[]{}, new byte[]{}))) {
                        // The express request needs a width, so an empty one fails with 393217 and
                        // no request is sent.
                        if (width.isEmpty()) {
                            callLoadError(393217, a.a(new byte[]{}, new byte[]{}));
                        } else {
                            if (height.isEmpty()) {
                                // A missing height is replaced with a fixed default string before
                                // parsing.
                                height = a.a(new byte[]{}, new byte[]{});
                            }
                            // Bad numbers are logged but the request still goes out: if the width
                            // fails, neither size is set; if only the height fails, the width
                            // stays set.
                            try {
                                adParams.setImageAcceptedWidth(Integer.valueOf(width));
                                adParams.setImageAcceptedHeight(Integer.valueOf(height));
                            } catch (Exception e) {
                                a.a(new byte[]{}, new byte[]{});
                                a.a(new byte[]{}, new byte[]{});
                                e.printStackTrace();
                            }
                            loadExpressAd(context, adParams);
                        }
                    } else if (slotType.equals(a.a(new byte[]{}, new byte[]{}))) {
                        loadNativeAd(context, adParams);
                    } else {
                        // Any slotType other than the two known values fails with 393217.
                        callLoadError(393217, a.a(new byte[]{}, new byte[]{}));
                    }
                } catch (Throwable e) {
                    // Any throwable during setup is reported as 393218 with its message, which may
                    // be null.
                    callLoadError(393218, e.getMessage());
                }
            }
        });
    }


}
