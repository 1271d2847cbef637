/*
 * Loads native feed ads for one ad space and hands each ready ad to the caller, wrapped as an
 * SHNFeedAd. The constructor builds the native loader (atNative) with two listeners. The load
 * listener sends success to loadFeedBack and failure to the feed callback. The source-status
 * listener reports each source's attempt, bid and fill, and keeps per-source bid failure counts in
 * the inherited biddingFailCount map. The load methods set scenarioId, which loadFeedBack then
 * uses to enter the scenario and build the show config. setListener must run before a load
 * finishes, because loadFeedBack calls the callback without a null check.
 */
package com.solvenex.ad.taku;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import adsource.AdSourceConstants;
import codec.StringDecoder;
import com.velvovel.crestgain.core.api.AdError;
import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.core.api.CMCAdSourceStatusListener;
import com.velvovel.crestgain.core.api.CMCShowConfig;
import com.velvovel.crestgain.nativead.api.CMCNative;
import com.velvovel.crestgain.nativead.api.CMCNativeNetworkListener;
import com.velvovel.crestgain.nativead.api.CMCNativeView;
import com.velvovel.crestgain.nativead.api.NativeAd;
import com.solvenex.ad.common.SDKContext;
import com.solvenex.ad.common.api.feed.OnHZFeedLoadCallBack;
import com.solvenex.common.base.AbstractBaseAd;
import com.solvenex.common.bean.YWAdError;
import com.solvenex.risk.core.utils.RiskLogUtils;
import com.solvenex.utils.AdErrorReporter;
import com.solvenex.utils.AdReporter;
import ad.interstitial.FeedLoadCallback;
import ad.interstitial.FeedAdLoader;
import ad.report.AdReportHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息流广告组件
 */
public class SHNUnifiedFeedAd extends AbstractBaseAd {

    private String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 用来load信息流广告的类
    private CMCNative atNative;

    /**
     * Set only by setListener. The load-failure handler checks it for null, but every path in
     * loadFeedBack calls it directly.
     */
    private FeedLoadCallback mOnHZFeedLoadListener;

    /**
     * Read only in loadFeedBack, so a delivered ad carries the scenario from the most recent load
     * call.
     */
    private String scenarioId = "";

    /**
     * Drives the report type through getNativeAdType and is passed to each SHNFeedAd. setListener
     * captures its value when it is called, so later changes do not reach an existing listener.
     */
    public int adFeedType;

    /**
     * Starts as null and is never assigned in this class; the getter returns whatever callers have
     * stored in it.
     */
    public List<String> filterNetworkPlacementIds = null;

    // 信息流广告数量
    private int mAdCount;

    /**
     * Delegates with adFeedType 0, so every report from this instance uses native type 6.
     */
    public SHNUnifiedFeedAd(Activity activity, String adSpaceId, String placeId) {
        this(activity, adSpaceId, placeId, 0);
    }

    /**
     * The super call runs first, so hzAdInfo and mActivity are ready before they are used below.
     * The local-extra map holds 340 dp converted to pixels for the current activity plus a fixed
     * 0, and it is applied to the loader once the loader exists.
     */
    public SHNUnifiedFeedAd(Activity activity, String adSpaceId, String placeId, int adFeedType) {
        super(activity, adSpaceId, AdSourceConstants.INSTANCE.getFeedType(), placeId);
        RiskLogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // hzAdInfo is passed along with every failure callback and to each SHNFeedAd, so it
        // carries this ad-together value with it.
        hzAdInfo.setAdTogether(SHNAdManagerHolder.INSTANCE.getAdTogether());
        this.adFeedType = adFeedType;
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SDKContext.dp2px(mActivity.get(), 340));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Success goes through loadFeedBack, which builds the ad. Failure converts AdError to
        // YWAdError, keeping both the top-level code and message and the platform code and
        // message.
        atNative = new CMCNative(activity, adSpaceId, new CMCNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                loadFeedBack();
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                RiskLogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getDesc());
                if (mOnHZFeedLoadListener != null) {
                    mOnHZFeedLoadListener.onFeedLoadFailed(hzAdInfo, new YWAdError(adError.getCode(), adError.getDesc(), adError.getPlatformCode(), adError.getPlatformMSG()));
                }
            }
        });
        atNative.setLocalExtra(map);
        // Every callback logs, turns CMCAdInfo into a map tagged with getNativeAdType, and
        // forwards it to hzAdSourceStatusListener if one is set. Exceptions are caught and printed
        // so they never leave the loader's callback.
        atNative.setAdSourceStatusListener(new CMCAdSourceStatusListener() {
            @Override
            public void onAdSourceAttempt(CMCAdInfo cmcAdInfo) {
                RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cmcAdInfo);
                try {
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceAttempt(AdErrorReporter.INSTANCE.toAdInfoMap(getNativeAdType(), cmcAdInfo));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceBiddingAttempt(CMCAdInfo cmcAdInfo) {
                RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cmcAdInfo);
                try {
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceBiddingAttempt(AdErrorReporter.INSTANCE.toAdInfoMap(getNativeAdType(), cmcAdInfo));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceBiddingFilled(CMCAdInfo cmcAdInfo) {
                RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cmcAdInfo);
                try {
                    // The key is the placement id followed by the transformed network id;
                    // placement "p1" with transformed id "X" gives "p1X". The failure handler
                    // builds the same key, so a fill here resets that source's counter.
                    String key = cmcAdInfo.getPlacementId() + SHNNetwork.transform(cmcAdInfo.getNetworkFirmId());
                    // A fill sets the count to 0, and the whole map is saved again, not only this
                    // entry.
                    biddingFailCount.put(key, 0);
                    AdReporter.INSTANCE.saveBiddingFailCount(biddingFailCount);

                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceBiddingFilled(AdErrorReporter.INSTANCE.toAdInfoMap(getNativeAdType(), cmcAdInfo));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceBiddingFail(CMCAdInfo cmcAdInfo, AdError adError) {
                RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cmcAdInfo);
                // 竞价失败记录并保存
                try {
                    String key = cmcAdInfo.getPlacementId() + SHNNetwork.transform(cmcAdInfo.getNetworkFirmId());
                    // Only bid failures with an eCPM of 0 are counted. merge stores 1 for a new
                    // key and otherwise adds 1, so a stored 2 becomes 3.
                    if (cmcAdInfo.getEcpm() == 0) {
                        biddingFailCount.merge(key, 1, Integer::sum);
                        AdReporter.INSTANCE.saveBiddingFailCount(biddingFailCount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This is a separate try block, so an exception while counting cannot skip the
                // error report or the forwarded callback.
                try {
                    AdReporter.INSTANCE.reportWithError(cmcAdInfo, getNativeAdType(), false, adError);
                    AdErrorReporter.INSTANCE.recordAdErrorAsync(cmcAdInfo, adError);
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceBiddingFail(AdErrorReporter.INSTANCE.toAdInfoMap(getNativeAdType(), cmcAdInfo), AdErrorReporter.INSTANCE.buildAdErrorParams(adError));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceLoadFilled(CMCAdInfo cmcAdInfo) {
                int nativeAdType = getNativeAdType();
                RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cmcAdInfo);
                try {
                    // true marks the source as filled; both failure paths report false along with
                    // the AdError.
                    AdReporter.INSTANCE.report(cmcAdInfo, nativeAdType, true);
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceLoadFilled(AdErrorReporter.INSTANCE.toAdInfoMap(getNativeAdType(), cmcAdInfo));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceLoadFail(CMCAdInfo cmcAdInfo, AdError adError) {
                int nativeAdType = getNativeAdType();
                RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cmcAdInfo);
                try {
                    AdReporter.INSTANCE.reportWithError(cmcAdInfo, nativeAdType, false, adError);
                    AdErrorReporter.INSTANCE.recordAdErrorAsync(cmcAdInfo, adError);
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceLoadFail(AdErrorReporter.INSTANCE.toAdInfoMap(nativeAdType, cmcAdInfo), AdErrorReporter.INSTANCE.buildAdErrorParams(adError));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载信息流广告
     */
    public void load() {
        // Clears any scenario left from an earlier load(String) call.
        scenarioId = "";
        loadFeedAd(false);
    }

    public void load(String scenarioId) {
        this.scenarioId = scenarioId;
        loadFeedAd(false);
    }

    /**
     * With isAgainLoad true, an ad already cached and ready is delivered without a new request.
     */
    public void load(String scenarioId, boolean isAgainLoad) {
        this.scenarioId = scenarioId;
        loadFeedAd(isAgainLoad);
    }

    private void loadFeedAd(boolean isAgainLoad) {
        RiskLogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The request time is recorded before the branch, so delivering a cached ad also updates
        // it.
        AdReportHelper.INSTANCE.setLastRequestTime(System.currentTimeMillis());
        new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isAgainLoad);
        // In the reuse path loadFeedBack runs synchronously and the method returns. Otherwise
        // makeAdRequest starts a network load, and its result comes back through onNativeAdLoaded
        // or onNativeAdLoadFail.
        if (isAgainLoad) {
            if (atNative != null && atNative.checkAdStatus().isReady()) {
                new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(atNative.checkAdStatus().isReady());
                // 走反馈、展示
                loadFeedBack();
                return;
            }
        }
        if (atNative != null) {
            atNative.makeAdRequest();
        }
    }

    /**
     * Reached from the success listener or from the reuse path in loadFeedBack. Each failure
     * branch reports a YWAdError with empty codes and only a message. On success the callback gets
     * a list holding exactly one SHNFeedAd, built with a new CMCNativeView on the activity.
     */
    private void loadFeedBack() {
        RiskLogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mActivity == null || mActivity.get() == null) {
            mOnHZFeedLoadListener.onFeedLoadFailed(hzAdInfo, new YWAdError("", StringDecoder.decode(new byte[]{}, new byte[]{}), "", ""));
            return;
        }
        // The scenario is entered before readiness is checked, so this runs even when the method
        // then reports a failure.
        CMCNative.entryAdScenario(adSpaceId, scenarioId);
        if (atNative.checkAdStatus().isReady()) {
            CMCShowConfig.Builder showConfigBuilder = new CMCShowConfig.Builder();
            showConfigBuilder.scenarioId(scenarioId);
            // The show config carries the same scenarioId that was just entered.
            NativeAd nativeAd = atNative.getNativeAd(showConfigBuilder.build());
            if (nativeAd != null) {
                RiskLogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The activity is checked again before the view is built, because a weak reference
                // can be cleared at any time.
                if (mActivity == null || mActivity.get() == null) {
                    mOnHZFeedLoadListener.onFeedLoadFailed(hzAdInfo, new YWAdError("", StringDecoder.decode(new byte[]{}, new byte[]{}), "", ""));
                    return;
                }
                CMCNativeView nativeView = new CMCNativeView(mActivity.get());
                // A raw List, filled with a single SHNFeedAd.
                List adList = new ArrayList<>();
                SHNFeedAd adItem = new SHNFeedAd(this, atNative, nativeAd, nativeView, hzAdInfo, adSpaceId, placeId, adFeedType);
                adList.add(adItem);
                mOnHZFeedLoadListener.onFeedLoaded(adList);
            } else {
                RiskLogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                mOnHZFeedLoadListener.onFeedLoadFailed(hzAdInfo, new YWAdError("", StringDecoder.decode(new byte[]{}, new byte[]{}), "", ""));
            }
        } else {
            RiskLogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            mOnHZFeedLoadListener.onFeedLoadFailed(hzAdInfo, new YWAdError("", StringDecoder.decode(new byte[]{}, new byte[]{}), "", ""));
        }
    }

    /**
     * Divides the pixel width by density and rounds to the nearest integer by adding 0.5 before
     * truncating. For example, 1080 px at density 2.75 gives 392.73 + 0.5 = 393.23, which becomes
     * 393.
     */
    public static int screenWidthAsIntDips(Context context) {
        return (int) (context.getResources().getDisplayMetrics().widthPixels /
                context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void destroy() {
        // The parent teardown runs first, then a log line.
        super.destroy();
        RiskLogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public List<String> getAdFilterNetworkPlacementIds() {
        RiskLogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return filterNetworkPlacementIds;
    }

    @Nullable
    public List<Map<String, Object>> getCacheAdInfos() {
        // Returns null when there is no loader or no cache list. An empty cache gives an empty
        // list, and otherwise there is one map per valid cached ad, each tagged with the current
        // native type.
        if (atNative != null && atNative.checkValidAdCaches() != null) {
            List<Map<String, Object>> adInfoMapList = new ArrayList<>();
            for (CMCAdInfo cmcAdInfo : atNative.checkValidAdCaches()) {
                adInfoMapList.add(AdErrorReporter.INSTANCE.toAdInfoMap(getNativeAdType(), cmcAdInfo));
            }
            return adInfoMapList;
        }
        return null;
    }

    @Nullable
    public Map<String, Object> getCacheTopAdInfo() {
        RiskLogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each link in the chain is null-checked, so this returns null if the status or its top ad
        // info is missing.
        if (atNative != null && atNative.checkAdStatus() != null && atNative.checkAdStatus().getCMCTopAdInfo() != null) {
            return AdErrorReporter.INSTANCE.toAdInfoMap(getNativeAdType(), atNative.checkAdStatus().getCMCTopAdInfo());
        }
        return null;
    }

    // 按信息流类型映射广告类型
    public int getNativeAdType() {
        // Maps 2 to 8, 1 to 7, and any other value, including the default 0, to 6. The result tags
        // every report and info map this class produces.
        if (adFeedType == 2) {
            return 8;
        } else if (adFeedType == 1) {
            return 7;
        } else {
            return 6;
        }
    }

    public boolean isLoaded() {
        RiskLogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // True only when the loader exists, its status is not null, and the status reports ready.
        // This matches the check loadFeedBack makes before it fetches an ad.
        return atNative != null && atNative.checkAdStatus() != null && atNative.checkAdStatus().isReady();
    }

    public void setAdCount(int count) {
        RiskLogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        mAdCount = count;
    }

    /**
     * 信息流广告宽高设置
     *
     * @param width  信息流广告的宽
     * @param height 信息流广告的高
     */
    public void setAdSize(int width, int height) {
        // Builds a new map instead of adding to the constructor's map. Width and height are
        // converted from dp to pixels using the current activity, and three more entries are
        // added: 0, -2 and the holder's token.
        RiskLogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SDKContext.dp2px(mActivity.get(), width));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SDKContext.dp2px(mActivity.get(), height));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SHNAdManagerHolder.INSTANCE.getToken());
        atNative.setLocalExtra(map);
    }

    public void setListener(OnHZFeedLoadCallBack onHZFeedLoadCallBack) {
        // Wraps the caller's callback in FeedAdLoader using adFeedType as it is now. Calling this
        // again replaces the previous listener.
        mOnHZFeedLoadListener = new FeedAdLoader(adFeedType, onHZFeedLoadCallBack);
    }
}
