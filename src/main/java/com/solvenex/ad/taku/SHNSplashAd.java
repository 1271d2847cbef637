/*
 * Wraps an SDK splash ad so the host can load it, check whether it is ready, show it in a given
 * container and read its ad cache, passing the SDK's events on to one wrapped callback. The
 * constructor builds the SDK object with a listener whose show handler copies the SDK ad info into
 * the shared hzAdInfo record before reporting it. It also attaches a per-source status listener
 * that reports fills and failures and keeps per-source bidding-failure counts. The expected order
 * is construct, setListener, optionally setLocalExtra, load, then one of the show overloads.
 * destroy drops the SDK object and the listener.
 */
package com.solvenex.ad.taku;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velvovel.crestgain.core.api.AdError;
import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.core.api.CMCAdSourceStatusListener;
import com.velvovel.crestgain.core.api.CMCNetworkConfirmInfo;
import com.velvovel.crestgain.core.api.CMCShowConfig;
import com.velvovel.crestgain.splashad.api.CMCSplashAd;
import com.velvovel.crestgain.splashad.api.CMCSplashAdExtraInfo;
import com.velvovel.crestgain.splashad.api.CMCSplashExListener;
import com.solvenex.ad.common.api.splash.OnHNSplashCallback;
import com.solvenex.common.base.AbstractBaseAd;
import com.solvenex.common.bean.YWAdError;
import com.solvenex.risk.core.utils.RiskLogUtils;
import com.solvenex.risk.core.utils.RiskSPUtils;
import com.solvenex.utils.AbstractAdFilterLoader;
import com.solvenex.utils.AdErrorReporter;
import com.solvenex.utils.AdInfoFiller;
import com.solvenex.utils.AdReporter;
import com.solvenex.utils.AdUtils;

import adsource.AdSourceType;
import text.codec.StringFogDecoder;
import ad.report.AdReportHelper;
import ad.interstitial.SplashAdWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SHNSplashAd extends AbstractAdFilterLoader {

    private String TAG = StringFogDecoder.decode(new byte[]{}, new byte[]{});
    private CMCSplashAd mATSplashAd;
    /**
     * Splash size taken from setLocalExtra; zero means unset, and then 1080 and 1920 are sent to
     * the SDK instead.
     */
    private int width = 0;
    private int height = 0;
    /**
     * Null until setListener is called; every event path checks it first, so events that arrive
     * before a listener is set are only logged, not forwarded.
     */
    private SplashAdWrapper mOnHZSplashListener;
    /**
     * Scenario used both for entryAdScenario and for the show config; the three-argument show
     * overloads pass an empty one, and the four-argument overload sets the caller's value.
     */
    private String scenarioId = "";

    /**
     * 展示 splash 广告
     */
    public void show(ViewGroup splashLayout) {
        RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        // The SDK object is null after destroy, so showing then reports AD_OBJECT_IS_INVALID
        // instead of throwing.
        if (mATSplashAd == null) {
            if (mOnHZSplashListener != null) {
                mOnHZSplashListener.reportError(YWAdError.AD_OBJECT_IS_INVALID);
            }
            return;
        }
        // Runs before the readiness check, so the scenario is entered even when the ad turns out
        // not to be ready and AD_NOT_LOADED is reported.
        CMCSplashAd.entryAdScenario(adSpaceId, scenarioId);
        if (mATSplashAd.isAdReady()) {//展示前，可以调 entryAdScenario
            CMCShowConfig.Builder configBuilder = new CMCShowConfig.Builder();
            configBuilder.scenarioId(scenarioId);
            //使用其它容器展示
            mATSplashAd.show(mActivity.get(), splashLayout, null, configBuilder.build());
        } else {
            if (mOnHZSplashListener != null) {
                mOnHZSplashListener.reportError(YWAdError.AD_NOT_LOADED);
            }
        }
    }

    /**
     * Keeps whichever activity is already held, clears the scenario and passes riskControlStr to
     * initHzAdInfo before showing.
     */
    public void show(ViewGroup splashLayout, String riskControlStr) {
        this.scenarioId = "";
        initHzAdInfo(riskControlStr);
        show(splashLayout);
    }

    public void show(Activity activity, ViewGroup splashLayout, String riskControlStr) {
        show(activity, splashLayout, riskControlStr, "");
    }

    /**
     * 按指定场景展示开屏广告
     */
    public void show(Activity activity, ViewGroup splashLayout, String riskControlStr, String scenarioId) {
        // Scenario and activity are stored before initHzAdInfo and show run, because show reads
        // both fields.
        this.scenarioId = scenarioId;
        mActivity = new WeakReference<>(activity);
        initHzAdInfo(riskControlStr);
        show(splashLayout);
    }

    public SHNSplashAd(Activity context, String adSpaceId, String riskControlStr) {
        super(context, adSpaceId, AdSourceType.SPLASH.getDefault(), riskControlStr);
        RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        /* 开屏广告相关回调事件 */
        mATSplashAd = new CMCSplashAd(mActivity.get(), adSpaceId, new CMCSplashExListener() {
            @Override
            public void onDeeplinkCallback(CMCAdInfo cmcAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, CMCAdInfo cmcAdInfo, CMCNetworkConfirmInfo cmcNetworkConfirmInfo) {
            }

            //展示
            @Override
            public void onAdShow(CMCAdInfo atAdInfo) {
                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                if (mATSplashAd != null) {
                    RiskLogUtils.d(TAG,
                            StringFogDecoder.decode(new byte[]{}, new byte[]{}) + SHNNetwork.transform(atAdInfo.getNetworkFirmId())
                                    + StringFogDecoder.decode(new byte[]{}, new byte[]{}) + atAdInfo.getNetworkPlacementId());
                }
                // Stores the current time in milliseconds under a key ending in the transformed
                // network firm id, so there is one entry per network, overwritten on each show.
                RiskSPUtils.getInstance(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                        .put(StringFogDecoder.decode(new byte[]{}, new byte[]{}) + SHNNetwork.transform(atAdInfo.getNetworkFirmId()), System.currentTimeMillis());
                // Adds one to that network's daily show count on every show event, whether or not
                // a listener is set.
                AdUtils.addDailyShowCount(SHNNetwork.transform(atAdInfo.getNetworkFirmId()), StringFogDecoder.decode(new byte[]{}, new byte[]{}), 1);
                // Without a listener hzAdInfo is not refreshed here, so the cache info read at the
                // end of this handler keeps whatever value it already had.
                if (mOnHZSplashListener != null && mATSplashAd != null) {
                    AdInfoFiller.fill(atAdInfo,hzAdInfo);
                    if (atAdInfo.getExtInfoMap() != null) {
                        try {
                            // A missing request id is stored as an empty string, so an earlier
                            // show's id does not linger; a failed cast is caught and leaves the
                            // old value.
                            if (atAdInfo.getExtInfoMap().get(StringFogDecoder.decode(new byte[]{}, new byte[]{})) != null) {
                                hzAdInfo.setNetworkRequestId((String) atAdInfo.getExtInfoMap().get(StringFogDecoder.decode(new byte[]{}, new byte[]{})));
                            } else {
                                hzAdInfo.setNetworkRequestId("");
                            }
                        } catch (Exception tde) {
                            tde.printStackTrace();
                        }
                    }
                    try {
                        hzAdInfo.setEcpm(String.valueOf(atAdInfo.getEcpm()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // When reading the eCPM throws, a fixed fallback string is stored so the
                        // report still carries a value.
                        hzAdInfo.setEcpm(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Any non-zero header-bidding flag gives price type 2, and zero gives 1.
                    int priceType = atAdInfo.isHeaderBiddingAdsource() != 0 ? 2 : 1;
                    hzAdInfo.setPriceType(priceType);
                    hzAdInfo.setShowId(atAdInfo.getShowId());
                    hzAdInfo.setSegmentld(atAdInfo.getSegmentId() + "");
                    hzAdInfo.setAdSpaceId(atAdInfo.getPlacementId());
                    hzAdInfo.setNetworkPlacementId(atAdInfo.getNetworkPlacementId());
                    hzAdInfo.setAdProviderKey(SHNNetwork.transform(atAdInfo.getNetworkFirmId()));
                    hzAdInfo.setRequestId(atAdInfo.getRequestId());
                    hzAdInfo.setAdSourceAdType(atAdInfo.getAdSourceAdType());
                    // Cache count and cache JSON both come from the ad cache as it stands at show
                    // time, so they describe the ads still cached after this one.
                    hzAdInfo.setCachesAdCount(AdErrorReporter.INSTANCE.countAdCaches(mATSplashAd.checkValidAdCaches()));
                    hzAdInfo.setCachesAdInfo(AdErrorReporter.INSTANCE.buildAdInfoJson(mATSplashAd.checkValidAdCaches()));
                    hzAdInfo.setAdSourcesId(atAdInfo.getAdsourceId());
                    mOnHZSplashListener.reportShown(hzAdInfo);
                }
                // Runs after reportShown, then refreshes the filtered placement ids from the cache
                // info that was just filled.
                AdInfoManager.parserSplash(atAdInfo,getParserData());
                getAdFilterNetworkPlacementIds(adSpaceId, getAdType(), hzAdInfo.getCachesAdInfo());
            }

            //关闭
            @Override
            public void onAdDismiss(CMCAdInfo atAdInfo, CMCSplashAdExtraInfo atSplashAdExtraInfo) {
                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                if (mOnHZSplashListener != null) {
                    mOnHZSplashListener.reportClosed();
                }
            }

            //点击
            @Override
            public void onAdClick(CMCAdInfo atAdInfo) {
                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                if (mOnHZSplashListener != null) {
                    mOnHZSplashListener.reportClicked(false);
                }
            }

            //广告加载完成
            @Override
            public void onAdLoaded(boolean isTimeout) {
                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}) + isTimeout);
                if (mOnHZSplashListener != null) {
                    // A load that finished after the timeout still arrives here with isTimeout
                    // true, separately from onAdLoadTimeout.
                    mOnHZSplashListener.reportLoaded(isTimeout);
                }
            }

            //广告加载失败
            @Override
            public void onNoAdError(AdError atAdError) {
                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}) + atAdError.getFullErrorInfo());
                if (mOnHZSplashListener != null) {
                    // The SDK error is converted into a YWAdError that keeps its code and
                    // description plus the platform code and message.
                    mOnHZSplashListener.reportError(new YWAdError(atAdError.getCode(), atAdError.getDesc(), atAdError.getPlatformCode(), atAdError.getPlatformMSG()));
                }
            }

            //加载时长过长
            @Override
            public void onAdLoadTimeout() {
                RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                if (mOnHZSplashListener != null) {
                    mOnHZSplashListener.reportError(YWAdError.AD_LOAD_TIMEOUT);
                }
            }
        }, 5000);
        // At construction width and height are still 0, so 1080 and 1920 are sent here until
        // setLocalExtra replaces these extras with caller values.
        Map<String, Object> localMap = new HashMap<>();
        localMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), SHNAdManagerHolder.INSTANCE.getToken());//Token
        localMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), width == 0 ? 1080 : width);//开屏宽
        localMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), height == 0 ? 1920 : height);//开屏高
        localMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        mATSplashAd.setLocalExtra(localMap);
        // Every handler below wraps its work in try/catch, so a reporting failure is printed and
        // does not propagate out of the SDK callback.
        mATSplashAd.setAdSourceStatusListener(new CMCAdSourceStatusListener() {
            @Override
            public void onAdSourceAttempt(CMCAdInfo atAdInfo) {
                RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + atAdInfo);
                try {
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceAttempt(AdErrorReporter.INSTANCE.buildAdInfoMap(getAdType(), atAdInfo));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceBiddingAttempt(CMCAdInfo atAdInfo) {
                RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + atAdInfo);
                try {
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceBiddingAttempt(AdErrorReporter.INSTANCE.buildAdInfoMap(getAdType(), atAdInfo));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceBiddingFilled(CMCAdInfo atAdInfo) {
                RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + atAdInfo);
                try {
                    //竞价失败计数清0
                    String adSourceId = atAdInfo.getPlacementId() + SHNNetwork.transform(atAdInfo.getNetworkFirmId());
                    // A successful bid resets that source's count to 0, and the whole map is saved
                    // again.
                    AbstractBaseAd.biddingFailCount.put(adSourceId, 0);
                    AdReporter.INSTANCE.saveBiddingFailCount(AbstractBaseAd.biddingFailCount);
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceBiddingFilled(AdErrorReporter.INSTANCE.buildAdInfoMap(getAdType(), atAdInfo));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceBiddingFail(CMCAdInfo atAdInfo, AdError atAdError) {
                RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + atAdInfo);
                try {
                    String adSourceId = atAdInfo.getPlacementId() + SHNNetwork.transform(atAdInfo.getNetworkFirmId());
                    // Only failures with zero eCPM are counted; merge starts a missing key at 1,
                    // so a new source's first such failure gives 1 and the next gives 2.
                    if (atAdInfo.getEcpm() == 0) {
                        AbstractBaseAd.biddingFailCount.merge(adSourceId, 1, Integer::sum);
                        AdReporter.INSTANCE.saveBiddingFailCount(AbstractBaseAd.biddingFailCount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This is a separate try block so that an error while counting does not skip the
                // failure report and the forwarding to the listener.
                try {
                    AdReporter.INSTANCE.reportWithError(atAdInfo, getAdType(), false, atAdError);
                    AdErrorReporter.INSTANCE.recordAdErrorAsync(atAdInfo, atAdError);
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceBiddingFail(AdErrorReporter.INSTANCE.buildAdInfoMap(getAdType(), atAdInfo), AdErrorReporter.INSTANCE.buildAdErrorParams(atAdError));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceLoadFilled(CMCAdInfo atAdInfo) {
                RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + atAdInfo);
                try {
                    // Fills are reported with true, while both failure handlers report false
                    // together with the error.
                    AdReporter.INSTANCE.report(atAdInfo, getAdType(), true);
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceLoadFilled(AdErrorReporter.INSTANCE.buildAdInfoMap(getAdType(), atAdInfo));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceLoadFail(CMCAdInfo atAdInfo, AdError adError) {
                RiskLogUtils.d(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + atAdInfo);
                try {
                    AdReporter.INSTANCE.reportWithError(atAdInfo, getAdType(), false, adError);
                    AdErrorReporter.INSTANCE.recordAdErrorAsync(atAdInfo, adError);
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceLoadFail(AdErrorReporter.INSTANCE.buildAdInfoMap(getAdType(), atAdInfo), AdErrorReporter.INSTANCE.buildAdErrorParams(adError));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fixed type code passed to every report and to every info map that this class builds.
     */
    private int getAdType() {
        return 3;
    }

    @Override
    public void destroy() {
        // After this, show reports an invalid object, isLoaded returns false and both cache
        // getters return null.
        super.destroy();
        mATSplashAd = null;
        mOnHZSplashListener = null;
    }

    /**
     * 获取需要过滤的networkPlacementId List
     */
    public List<String> getAdFilterNetworkPlacementIds() {
        RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        return filterNetworkPlacementIds;
    }

    @Nullable
    public List<Map<String, Object>> getCacheAdInfos() {
        // Returns null when there is no SDK object or no cache list, and an empty list when the
        // cache is empty; each cached ad becomes one map of type 3.
        if (mATSplashAd != null && mATSplashAd.checkValidAdCaches() != null) {
            List<Map<String, Object>> cacheAdInfos = new ArrayList<>();
            List<CMCAdInfo> valiAdInfoList = mATSplashAd.checkValidAdCaches();
            for (CMCAdInfo CMCAdInfo : valiAdInfoList) {
                Map<String, Object> adInfoMap = AdErrorReporter.INSTANCE.buildAdInfoMap(getAdType(), CMCAdInfo);
                cacheAdInfos.add(adInfoMap);
            }
            return cacheAdInfos;
        }
        return null;
    }

    @Nullable
    public Map<String, Object> getCacheTopAdInfo() {
        RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns null unless the SDK object, its status and the status's top ad info are all
        // non-null.
        if (mATSplashAd != null && mATSplashAd.checkAdStatus() != null && mATSplashAd.checkAdStatus().getCMCTopAdInfo() != null) {
            return AdErrorReporter.INSTANCE.buildAdInfoMap(getAdType(), mATSplashAd.checkAdStatus().getCMCTopAdInfo());
        }
        return null;
    }

    public boolean isLoaded() {
        RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        if (mATSplashAd != null) {
            return mATSplashAd.isAdReady();
        }
        return false;
    }

    public void load() {
        RiskLogUtils.d(TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        // Records the current time through the report helper just before the SDK load starts.
        AdReportHelper.INSTANCE.setLastClickTime(System.currentTimeMillis());
        mATSplashAd.loadAd();
    }

    public void setListener(OnHNSplashCallback mListener) {
        // Each call replaces the previous wrapper and gives the new one the current hzAdInfo
        // record.
        mOnHZSplashListener = new SplashAdWrapper(mListener);
        mOnHZSplashListener.setAdInfo(hzAdInfo);
    }

    public void setLocalExtra(Map<String, ?> localMap) {
        if (localMap != null) {
            try {
                // Both keys must hold Integer values: a missing one unboxes null and a wrong type
                // fails the cast, and either case is rethrown as a RuntimeException. A null map
                // changes nothing.
                width = (int) localMap.get(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                height = (int) localMap.get(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception tde) {
                throw new RuntimeException(tde);
            }
            // Rebuilds the full extras, including the token and the boolean flag, with the same
            // zero fallback; for example width 0 and height 2400 send 1080 and 2400.
            Map<String, Object> extra = new HashMap<>();
            extra.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), SHNAdManagerHolder.INSTANCE.getToken());//Token
            extra.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), width == 0 ? 1080 : width);//开屏宽
            extra.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), height == 0 ? 1920 : height);//开屏高
            extra.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
            mATSplashAd.setLocalExtra(extra);
        }
    }
}
