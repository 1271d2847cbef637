/*
 * Adapts an ADNativeExpressAd to the crestgain mediation layer as an express native ad. loadAd
 * builds request parameters, creates the express ad with a listener and starts loading. The
 * listener reports either a plain load or a client-side bid price to the mediation listeners,
 * forwards clicks, closes and impressions through the base class notify methods, and stores the
 * feed view. getAdMediaView returns that stored view, and destroy releases the express ad.
 */
package com.cat.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cat.sdk.ad.ADMParams;
import com.cat.sdk.ad.ADNativeExpressAd;
import com.cat.sdk.bean.ADMFeedAd;
import com.velvovel.crestgain.core.api.CMCAdConst;
import com.velvovel.crestgain.core.api.CMCBiddingListener;
import com.velvovel.crestgain.core.api.CMCBiddingResult;
import com.velvovel.crestgain.core.api.CMCCustomLoadListener;
import com.velvovel.crestgain.nativead.unitgroup.api.CustomNativeAd;

public class AdMoreADNative extends CustomNativeAd {

    /**
     * Created in loadAd and null until then, which destroy checks before releasing it.
     */
    private ADNativeExpressAd adexpressnativAd;
    private String tag = "AdMoreADNative";
    /**
     * Set by onGetFeed; it stays null until the feed arrives, so getAdMediaView returns null
     * before that.
     */
    private View adView;
    /**
     * Set to this in loadAd so the listener can hand the adapter itself to the mediation
     * callbacks.
     */
    private AdMoreADNative adMoreADNative;
    @Override
    public int getNativeType() {
        return 1;
    }
    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public void destroy() {
        if (adexpressnativAd != null) {
            adexpressnativAd.destroy();
        }
    }


    @Override
    public View getAdMediaView(Object... object) {

        CatTakuLog.LogE(tag, "getAdMediaView");
        return adView;
    }

    @Override
    public int getNativeAdInteractionType() {
        return 2;
    }

    public void loadAd(Context context, String s, CMCBiddingListener biddingListener, CMCCustomLoadListener mLoadListener, Boolean isBidding) {

        CatTakuLog.LogE(tag, "loadAd");
        // The slot is requested at the full screen width, measured in dip.
        int w = ScreenUtils.getScreenWidthDip(context);
        ADMParams params = new ADMParams.Builder()
                .slotId(s)
                .width(w)
                .build();

        // context must be an Activity; a null context returns here without loading anything.
        Activity activity = (Activity)context;
        if (activity==null){return;}
        CatTakuLog.LogE(tag, "start load adexpressnativAd");
        adMoreADNative=this;
        adexpressnativAd = new ADNativeExpressAd(activity, params, new ADNativeExpressAd.NativeExpressAdListener() {
            @Override
            public void onADClick() {
                CatTakuLog.LogE(tag, "onADClick");
                notifyAdClicked();

            }

            @Override
            public void onADClose() {
                CatTakuLog.LogE(tag, "onADClose");
                // A close from the ad is reported to mediation as a dislike click.
                notifyAdDislikeClick();
            }

            @Override
            public void onADLoadStart() {
                CatTakuLog.LogE(tag, "onADLoadStart");
            }

            @Override
            public void onADLoadSuccess(String msg) {
                CatTakuLog.LogE(tag, "onADLoadSuccess = adMoreADNative="+adMoreADNative);
                CatTakuLog.LogE(tag, "onADLoadSuccess = isBidding="+isBidding
                        +"&mLoadListener="+mLoadListener
                        +"&biddingListener="+biddingListener
                        +"&isBidding="+isBidding);

                // Non-bidding loads that have a load listener report data loaded; otherwise, when
                // a bidding listener exists, msg is used as the bid price.
                if(!isBidding&&mLoadListener!=null)
                {
                    mLoadListener.onAdDataLoaded();

                }else if (biddingListener != null) {
                    double price = 0;
                    try {
                        // Parsed as the price in RMB cents, the currency passed below; for example
                        // "150" bids 150.0, while a non-numeric or null msg leaves the price at 0.
                        price = Double.parseDouble(msg);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    CatTakuLog.LogE(tag, "onADLoadSuccess msg ="+price);
                    biddingListener.onC2SBiddingResultWithCache(
                            CMCBiddingResult.success(price, "" + System.currentTimeMillis(), null, CMCAdConst.CURRENCY.RMB_CENT)
                            , adMoreADNative);
                }
                // Runs after either branch, so a bidding load that also has a load listener
                // reports the cached ad as well.
                if (mLoadListener != null) {

                    mLoadListener.onAdCacheLoaded(adMoreADNative);
                }



            }

            @Override
            public void onADLoadedFail(int i, String s) {
                CatTakuLog.LogE(tag, "onADLoadedFail");

                // Failures follow the same split as success: the load listener gets the error code
                // as a string, otherwise the bidding listener gets a failed result with no ad.
                if (!isBidding && mLoadListener != null) {
                    mLoadListener.onAdLoadError(i + "", s);
                } else if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(CMCBiddingResult.fail(s), null);
                }
            }



            @Override
            public void onADShow() {
                CatTakuLog.LogE(tag, "onADShow");
                notifyAdImpression();
            }

            @Override
            public void onGetFeed(ADMFeedAd adMoreADFeed) {
                CatTakuLog.LogE(tag, "onGetAdView");
                AdMoreADNative.this.adView =adMoreADFeed.getFeedAdView();

            }

        });
        adexpressnativAd.loadAD();

    }
}
