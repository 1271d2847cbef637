/*
 * Adapts the mediation SDK's interstitial object to the app's own ad callback, for either the
 * interstitial or the full-screen format chosen at construction. The constructor builds the SDK
 * object and registers two listeners. The first turns load, show, click, video and close events
 * into calls on the InterstitialAdWrapper, filling the inherited hzAdInfo before a shown or
 * show-failed result is reported. The second forwards per-source bidding and load results to the
 * reporters and to hzAdSourceStatusListener. Callers set a listener, call load(), then call one of
 * the show overloads once isLoaded() is true; destroy() drops the SDK object and the listener.
 */
package com.solvenex.ad.taku;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.velvovel.crestgain.core.api.AdError;
import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.core.api.CMCAdSourceStatusListener;
import com.velvovel.crestgain.core.api.CMCNetworkConfirmInfo;
import com.velvovel.crestgain.core.api.CMCShowConfig;
import com.velvovel.crestgain.interstitial.api.CMCInterstitial;
import com.velvovel.crestgain.interstitial.api.CMCInterstitialExListener;
import com.solvenex.ad.common.api.interstitial.OnHNInterstitialCallback;
import com.solvenex.common.base.AbstractBaseAd;
import com.solvenex.common.bean.YWAdError;
import com.solvenex.risk.core.utils.RiskLogUtils;
import com.solvenex.risk.core.utils.RiskSPUtils;
import com.solvenex.utils.AbstractAdFilterLoader;
import com.solvenex.utils.AdErrorReporter;
import com.solvenex.utils.AdInfoFiller;
import com.solvenex.utils.AdReporter;
import com.solvenex.utils.AdUtils;
import com.solvenex.utils.NativeAdCustomRenderer;

import adsource.AdFormat;
import ad.interstitial.InterstitialAdWrapper;
import ad.report.AdReportHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import text.codec.StringFogDecoder;

public class SHNInterstitialAd extends AbstractAdFilterLoader {

    /**
     * Set once in the constructor. It selects the ad-type code in getAdType, the format key
     * recorded on show, and the wrapper's full-screen flag.
     */
    private boolean isFull = false;
    private String TAG = StringFogDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Empty until show(Activity, String, String) sets it. show() passes it both to entryAdScenario
     * and to the show config.
     */
    private String scenarioId = "";
    private CMCInterstitial wmInterstitialAd;
    /**
     * Snapshot of the top cached ad, taken just before each show. The video-error callback
     * receives only an AdError and needs this to fill hzAdInfo.
     */
    private CMCAdInfo topAdInfo;
    /**
     * Read at each SDK callback rather than captured, so setListener may be called after
     * construction. A replaced or nulled wrapper takes effect for later events.
     */
    private InterstitialAdWrapper mOnHZInterstitialListener;

    /**
     * Defaults to the interstitial format rather than full screen.
     */
    public SHNInterstitialAd(Activity activity, String adSpaceId, String extra) {
        this(activity, adSpaceId, extra, false);
    }

    /**
     * Expects scenarioId, mActivity and hzAdInfo to have been prepared by show(Activity, String,
     * String); called directly, it reuses whatever those already hold.
     */
    public void show() {
        RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));

        // A missing, destroyed or finishing activity is reported through notifyLoadFailed with
        // ACTIVITY_IS_INVALID, and nothing is shown.
        if (mActivity == null || mActivity.get() == null || mActivity.get().isDestroyed() || mActivity.get().isFinishing()) {
            if (null != mOnHZInterstitialListener) {
                mOnHZInterstitialListener.notifyLoadFailed(YWAdError.ACTIVITY_IS_INVALID);
            }
            return;
        }
        // Scenario entry is recorded before the readiness check, so it happens even when no ad is
        // ready.
        CMCInterstitial.entryAdScenario(adSpaceId, scenarioId);
        if (wmInterstitialAd != null && wmInterstitialAd.isAdReady()) {
            CMCShowConfig.Builder builder = new CMCShowConfig.Builder();
            builder.scenarioId(scenarioId);

            // Taken before show() so that the snapshot is the ad about to be displayed.
            topAdInfo = wmInterstitialAd.checkAdStatus().getCMCTopAdInfo();
            wmInterstitialAd.show(mActivity.get(), builder.build());
        } else {
            // When no ad is ready, AD_NOT_LOADED is reported through the load-failure path rather
            // than the show-failure path.
            if (null != mOnHZInterstitialListener) mOnHZInterstitialListener.notifyLoadFailed(YWAdError.AD_NOT_LOADED);

        }
    }

    public SHNInterstitialAd(Activity activity, String adSpaceId, String extra, boolean isFullScreen) {
        // The base loader receives the full-screen or interstitial format value chosen from
        // isFullScreen.
        super(activity, adSpaceId, isFullScreen ? AdFormat.FULL_SCREEN.getValue() : AdFormat.INTERSTITIAL.getValue(), extra);
        RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        isFull = isFullScreen;
        wmInterstitialAd = new CMCInterstitial(activity, adSpaceId);

        Map<String, Object> options = new HashMap<>();
        // The token from SHNAdManagerHolder is read only once, here, so this SDK object never sees
        // a token that changes later.
        options.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), SHNAdManagerHolder.INSTANCE.getToken());
        wmInterstitialAd.setLocalExtra(options);

        // Registered once per instance. Every callback checks the wrapper for null, because events
        // may arrive before setListener or after destroy.
        wmInterstitialAd.setAdListener(new CMCInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(CMCAdInfo adInfo, boolean isSuccess) {
                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadConfirm(Context context, CMCAdInfo adInfo, CMCNetworkConfirmInfo networkConfirmInfo) {
                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            }


            @Override
            public void onInterstitialAdLoaded() {
                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));

                if (null != mOnHZInterstitialListener) mOnHZInterstitialListener.notifyLoaded();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}) + adError.getFullErrorInfo());
                // The SDK's code, description, platform code and platform message are copied
                // unchanged into a YWAdError.
                if (null != mOnHZInterstitialListener)
                    mOnHZInterstitialListener.notifyLoadFailed(new YWAdError(adError.getCode(), adError.getDesc(), adError.getPlatformCode(), adError.getPlatformMSG()));
            }


            @Override
            public void onInterstitialAdVideoStart(CMCAdInfo adInfo) {
                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onInterstitialAdVideoEnd(CMCAdInfo adInfo) {
                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != mOnHZInterstitialListener) mOnHZInterstitialListener.notifyVideoEnd();
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}) + adError.getCode() + StringFogDecoder.decode(new byte[]{}, new byte[]{}) + adError.getDesc());
                if (null != mOnHZInterstitialListener) {
                    // When no show has been attempted, topAdInfo is null. In that case only the
                    // cache fields are refreshed before the failure is reported.
                    if (topAdInfo != null) {
                        hzAdInfo.setSegmentld(topAdInfo.getSegmentId() + "");
                        hzAdInfo.setRequestId(topAdInfo.getRequestId());
                        hzAdInfo.setAdSourceAdType(topAdInfo.getAdSourceAdType());
                        try {
                            // If the ecpm conversion throws, the fallback string set in the catch
                            // is used and the report still goes out.
                            hzAdInfo.setEcpm(String.valueOf(topAdInfo.getEcpm()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            hzAdInfo.setEcpm(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // For example, isHeaderBiddingAdsource() returning 1 gives priceType 2,
                        // and returning 0 gives 1.
                        int priceType = topAdInfo.isHeaderBiddingAdsource() != 0 ? 2 : 1;
                        hzAdInfo.setPriceType(priceType);
                        hzAdInfo.setAdSpaceId(topAdInfo.getPlacementId());
                        hzAdInfo.setNetworkPlacementId(topAdInfo.getNetworkPlacementId());
                        hzAdInfo.setAdProviderKey(SHNNetwork.transform(topAdInfo.getNetworkFirmId()));
                        hzAdInfo.setAdSourcesId(topAdInfo.getAdsourceId());
                    }
                    // The cache count and the cache JSON come from two separate checkValidAdCaches
                    // calls.
                    hzAdInfo.setCachesAdCount(AdErrorReporter.INSTANCE.countAdCaches(wmInterstitialAd.checkValidAdCaches()));
                    hzAdInfo.setCachesAdInfo(AdErrorReporter.INSTANCE.buildAdInfoJson(wmInterstitialAd.checkValidAdCaches()));

                    // Rebinding before notifyShowFailed makes the wrapper see the fields filled
                    // just above.
                    mOnHZInterstitialListener.bindAdInfo(hzAdInfo);
                    mOnHZInterstitialListener.notifyShowFailed(new YWAdError(adError.getCode(), adError.getDesc(), adError.getPlatformCode(), adError.getPlatformMSG()));
                }
            }

            @Override
            public void onInterstitialAdClicked(CMCAdInfo adInfo) {
                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                // notifyClicked is always given false here.
                if (null != mOnHZInterstitialListener) mOnHZInterstitialListener.notifyClicked(false);
            }


            @Override
            public void onInterstitialAdShow(CMCAdInfo adInfo) {
                // formatKey differs between full screen and interstitial, so show timestamps and
                // daily counts are kept separately per format and per provider.
                String formatKey = isFull ? StringFogDecoder.decode(new byte[]{}, new byte[]{}) : StringFogDecoder.decode(new byte[]{}, new byte[]{});

                // Stores the show time under formatKey plus the transformed network firm id,
                // overwriting the previous time stored for that pair.
                RiskSPUtils.getInstance(StringFogDecoder.decode(new byte[]{}, new byte[]{})).put(formatKey + SHNNetwork.transform(adInfo.getNetworkFirmId()), System.currentTimeMillis());
                AdUtils.addDailyShowCount(SHNNetwork.transform(adInfo.getNetworkFirmId()), formatKey, 1);
                // The global ad-showing flag stays true until onInterstitialAdClose clears it.
                SHNAdManagerHolder.INSTANCE.setAdShow(true);
                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));

                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}) + SHNNetwork.transform(adInfo.getNetworkFirmId()) + StringFogDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getNetworkPlacementId());

                if (null != mOnHZInterstitialListener) {
                    // AdInfoFiller runs first. The explicit setters after it run later, so
                    // wherever they set the same fields, their values win.
                    AdInfoFiller.fill(adInfo, hzAdInfo);
                    hzAdInfo.setShowId(adInfo.getShowId());
                    hzAdInfo.setSegmentld(adInfo.getSegmentId() + "");
                    hzAdInfo.setRequestId(adInfo.getRequestId());
                    hzAdInfo.setAdSourceAdType(adInfo.getAdSourceAdType());
                    hzAdInfo.setCachesAdCount(AdErrorReporter.INSTANCE.countAdCaches(wmInterstitialAd.checkValidAdCaches()));
                    hzAdInfo.setCachesAdInfo(AdErrorReporter.INSTANCE.buildAdInfoJson(wmInterstitialAd.checkValidAdCaches()));

                    // A missing key sets an empty network request id. A value that is not a String
                    // throws ClassCastException, which is caught and leaves the earlier id in
                    // place.
                    if (adInfo.getExtInfoMap() != null) {
                        try {
                            if (adInfo.getExtInfoMap().get(StringFogDecoder.decode(new byte[]{}, new byte[]{})) != null) {
                                hzAdInfo.setNetworkRequestId((String) adInfo.getExtInfoMap().get(StringFogDecoder.decode(new byte[]{}, new byte[]{})));
                            } else {
                                hzAdInfo.setNetworkRequestId("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        hzAdInfo.setEcpm(String.valueOf(adInfo.getEcpm()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        hzAdInfo.setEcpm(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    int priceType = adInfo.isHeaderBiddingAdsource() != 0 ? 2 : 1;

                    hzAdInfo.setPriceType(priceType);
                    hzAdInfo.setAdSpaceId(adInfo.getPlacementId());
                    hzAdInfo.setNetworkPlacementId(adInfo.getNetworkPlacementId());
                    hzAdInfo.setAdProviderKey(SHNNetwork.transform(adInfo.getNetworkFirmId()));
                    hzAdInfo.setAdSourcesId(adInfo.getAdsourceId());
                    mOnHZInterstitialListener.notifyShown(hzAdInfo);
                }

                // These two steps run even without a listener. In that case hzAdInfo's cache info
                // was not refreshed in this callback and still holds the value from an earlier
                // event.
                AdInfoManager.parserInterstitial(adInfo, getParserData(), isFull);

                getAdFilterNetworkPlacementIds(adSpaceId, getAdType(), hzAdInfo.getCachesAdInfo());

            }


            @Override
            public void onInterstitialAdClose(CMCAdInfo adInfo) {
                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                SHNAdManagerHolder.INSTANCE.setAdShow(false);
                if (null != mOnHZInterstitialListener) mOnHZInterstitialListener.notifyClosed();
            }

        });

        // Each per-source handler catches its exceptions, so a failure in reporting or in the
        // status listener does not propagate into the SDK callback.
        wmInterstitialAd.setAdSourceStatusListener(new CMCAdSourceStatusListener() {
            @Override
            public void onAdSourceBiddingAttempt(CMCAdInfo info) {
                RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + info);
                try {
                    if (null != hzAdSourceStatusListener) {
                        // SDK info is converted with buildAdInfo and this instance's ad-type code
                        // before being forwarded.
                        hzAdSourceStatusListener.onAdSourceBiddingAttempt(AdErrorReporter.INSTANCE.buildAdInfo(getAdType(), info));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceBiddingFilled(CMCAdInfo info) {
                RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + info);
                try {
                    // The key joins the placement id and the transformed firm id; for example,
                    // placement P1 with a firm mapped to X gives P1X. A fill resets that key's
                    // shared fail count to 0 and persists the whole map.
                    String key = info.getPlacementId() + SHNNetwork.transform(info.getNetworkFirmId());
                    AbstractBaseAd.biddingFailCount.put(key, 0);
                    AdReporter.INSTANCE.saveBiddingFailCount(AbstractBaseAd.biddingFailCount);
                    if (null != hzAdSourceStatusListener) {
                        hzAdSourceStatusListener.onAdSourceBiddingFilled(AdErrorReporter.INSTANCE.buildAdInfo(getAdType(), info));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceBiddingFail(CMCAdInfo info, AdError adError) {
                RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + info + "   " + adError);
                try {
                    String key = info.getPlacementId() + SHNNetwork.transform(info.getNetworkFirmId());
                    // Only zero-ecpm failures are counted. merge starts an absent key at 1 and
                    // otherwise adds 1 (3 becomes 4), and then the map is saved.
                    if (info.getEcpm() == 0) {
                        AbstractBaseAd.biddingFailCount.merge(key, 1, Integer::sum);
                        AdReporter.INSTANCE.saveBiddingFailCount(AbstractBaseAd.biddingFailCount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This reporting sits outside the first try, so an exception here ends the
                // callback before the status listener is told.
                AdReporter.INSTANCE.reportWithError(info, getAdType(), false, adError);
                AdErrorReporter.INSTANCE.recordAdErrorAsync(info, adError);

                try {
                    if (null != hzAdSourceStatusListener) {
                        hzAdSourceStatusListener.onAdSourceBiddingFail(AdErrorReporter.INSTANCE.buildAdInfo(getAdType(), info), AdErrorReporter.INSTANCE.buildAdErrorParams(adError));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceLoadFilled(CMCAdInfo info) {
                RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + info);
                try {
                    // A fill is reported as a success (true) before the status listener is told.
                    AdReporter.INSTANCE.report(info, getAdType(), true);
                    if (null != hzAdSourceStatusListener) {
                        hzAdSourceStatusListener.onAdSourceLoadFilled(AdErrorReporter.INSTANCE.buildAdInfo(getAdType(), info));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceLoadFail(CMCAdInfo info, AdError adError) {
                RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + info);
                try {
                    // Unlike the bidding-fail path, this reporting is inside the try. An exception
                    // here is swallowed and also skips the status listener.
                    AdReporter.INSTANCE.reportWithError(info, getAdType(), false, adError);
                    AdErrorReporter.INSTANCE.recordAdErrorAsync(info, adError);

                    if (null != hzAdSourceStatusListener) {
                        hzAdSourceStatusListener.onAdSourceLoadFail(AdErrorReporter.INSTANCE.buildAdInfo(getAdType(), info), AdErrorReporter.INSTANCE.buildAdErrorParams(adError));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceAttempt(CMCAdInfo info) {
                RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + info);
                try {
                    if (null != hzAdSourceStatusListener) {
                        hzAdSourceStatusListener.onAdSourceAttempt(AdErrorReporter.INSTANCE.buildAdInfo(getAdType(), info));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void show(Activity activity) {
        show(activity, "");
    }

    public void show(Activity activity, String extra) {
        show(activity, extra, "");
    }

    public void show(Activity activity, String extra, String scenarioId) {
        // These fields are set before show() because it reads scenarioId and mActivity. The
        // activity is held weakly, so this object does not keep it alive.
        this.scenarioId = scenarioId;
        mActivity = new WeakReference<>(activity);
        initHzAdInfo(extra);
        show();
    }

    /**
     * The returned code is what every reporter and buildAdInfo call receives for this instance.
     */
    private int getAdType() {
        return isFull ? 2 : 5;
    }

    private void loadAd() {
        RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        // Start is signalled before the SDK load. The outcome arrives later through
        // onInterstitialAdLoaded or onInterstitialAdLoadFail.
        if (null != mOnHZInterstitialListener) mOnHZInterstitialListener.notifyStart(false);
        if (wmInterstitialAd != null) {
            wmInterstitialAd.load();
        }
    }

    @Override
    public void destroy() {
        // Base cleanup runs first. Nulling the SDK object afterwards makes isLoaded return false
        // and loadAd do nothing, and nulling the wrapper silences later SDK callbacks.
        super.destroy();
        RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        wmInterstitialAd = null;
        mOnHZInterstitialListener = null;
    }

    public List<String> getAdFilterNetworkPlacementIds() {
        RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns the inherited list object itself, not a copy.
        return filterNetworkPlacementIds;
    }

    @Nullable
    public List<Map<String, Object>> getCacheAdInfos() {
        // Returns null when the SDK object is gone or reports no cache list, and an empty cache
        // list gives an empty list. Each cached ad becomes one map built with this instance's
        // ad-type code.
        if (wmInterstitialAd != null && wmInterstitialAd.checkValidAdCaches() != null) {
            List<Map<String, Object>> list = new ArrayList<>();
            List<CMCAdInfo> caches = wmInterstitialAd.checkValidAdCaches();
            for (CMCAdInfo info : caches) {
                list.add(AdErrorReporter.INSTANCE.buildAdInfo(getAdType(), info));
            }
            return list;
        } else {
            return null;
        }
    }

    @Nullable
    public Map<String, Object> getCacheTopAdInfo() {
        RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns null unless the SDK object, its status and a top ad all exist.
        if (wmInterstitialAd != null && wmInterstitialAd.checkAdStatus() != null && wmInterstitialAd.checkAdStatus().getCMCTopAdInfo() != null) {
            return AdErrorReporter.INSTANCE.buildAdInfo(getAdType(), wmInterstitialAd.checkAdStatus().getCMCTopAdInfo());
        }

        return null;
    }

    public boolean isLoaded() {
        RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        return wmInterstitialAd != null && wmInterstitialAd.isAdReady();
    }

    public void load() {
        RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));

        // The request time is recorded globally before the load starts, on every call.
        AdReportHelper.INSTANCE.setLastRequestTime(System.currentTimeMillis());
        RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}));

        loadAd();
    }

    public void setListener(OnHNInterstitialCallback listener) {
        // Each call replaces the previous wrapper. The new one is bound to the current hzAdInfo
        // and told the format, so its notifications match this instance.
        mOnHZInterstitialListener = new InterstitialAdWrapper(listener);
        mOnHZInterstitialListener.bindAdInfo(hzAdInfo);
        mOnHZInterstitialListener.setFullScreen(isFull);
    }

    public void setNativeAdCustomRender(int nativeType) {
        RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        // Does nothing unless the SDK object exists and mActivity still refers to an activity. The
        // renderer gets the application context rather than the activity.
        if (wmInterstitialAd != null && mActivity != null && mActivity.get() != null) {
            wmInterstitialAd.setNativeAdCustomRender(new NativeAdCustomRenderer(mActivity.get().getApplicationContext(), nativeType, isFull));
        }

    }

}
