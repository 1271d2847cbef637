/*
 * Wraps a CMCRewardVideoAd so a caller can load and show a rewarded video and get events through a
 * RewardVideoAdapter built from its OnHNRewardVideoCallback. The constructor creates the
 * underlying ad, attaches local extras and registers two listeners. One listener turns playback
 * events into updates on the inherited hzAdInfo record and forwards them to the adapter. The other
 * reports each ad source's attempt, bidding and load results and keeps per-placement bidding
 * failure counts. Callers set a listener, call load, then call a show overload, which checks the
 * activity, enters the scenario and, for one adapter type, waits for an extra info load before
 * displaying. playStartTime is set when play starts and drives the user-time values written on
 * later events.
 */
package com.solvenex.ad.taku;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.velvovel.crestgain.core.api.AdError;
import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.core.api.CMCAdSourceStatusListener;
import com.velvovel.crestgain.core.api.CMCShowConfig;
import com.velvovel.crestgain.rewardvideo.api.CMCRewardVideoAd;
import com.velvovel.crestgain.rewardvideo.api.CMCRewardVideoListener;
import com.hz.adapter.taku.ydun.YDunRewardAdapter;
import com.solvenex.ad.common.api.reward.OnHNRewardVideoCallback;
import com.solvenex.common.base.AbstractBaseAd;
import com.solvenex.common.bean.YWAdError;
import com.solvenex.common.bean.YWAdInfo;
import com.solvenex.parser.core.detail.ReflectionUtils;
import com.solvenex.risk.core.utils.RiskJsonUtil;
import com.solvenex.risk.core.utils.RiskLogUtils;
import com.solvenex.risk.core.utils.RiskSPUtils;
import com.solvenex.utils.AbstractAdFilterLoader;
import com.solvenex.utils.AdErrorReporter;
import com.solvenex.utils.AdInfoFiller;
import com.solvenex.utils.AdReporter;
import com.solvenex.utils.AdUtils;
import com.lanlara.ydadx.ad.api.reward.YdAdRewardVideo;

import ad.interstitial.RewardVideoAdapter;
import ad.report.AdReportHelper;
import adsource.AdSourceManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import text.codec.StringDecoder2;

public class SHNRewardVideoAd extends AbstractAdFilterLoader {
    private String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Underlying SDK ad. destroy sets it to null, which is why every later use checks it for null
     * first.
     */
    private CMCRewardVideoAd windRewardedVideoAd;
    /**
     * Built by setListener from the caller's callback. Every forwarding site checks it for null
     * because events can arrive before a listener is set or after destroy clears it.
     */
    private RewardVideoAdapter mOnHZRewardVideoListener;
    /**
     * Wall-clock millis when playback last started, or 0 before the first start. The playStartTime
     * > 0 guards therefore skip user-time updates until play has begun. For example, a start at
     * 10000 and a close at 25000 gives a user time of 15000.
     */
    private Long playStartTime = 0L;
    private int mOrientation;

    /**
     * Scenario used both by entryAdScenario and by the show config. It starts empty and is
     * replaced on each call of the three-argument show.
     */
    private String scenarioId = "";

    public SHNRewardVideoAd(Activity activity, String adSpaceId, String placementId, final int orientation) {
        // The parent gets the default source from AdSourceManager. hzAdInfo, mActivity, adSpaceId,
        // hzAdSourceStatusListener and filterNetworkPlacementIds are not declared here, so they
        // come from the parent class.
        super(activity, adSpaceId, AdSourceManager.INSTANCE.getDefaultSource(), placementId);
        RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.mOrientation = orientation;
        windRewardedVideoAd = new CMCRewardVideoAd(activity, adSpaceId);
        // The local extras carry the manager's token and a fixed value of 1 under two keys. They
        // are attached before any load, so the first request already includes them.
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SHNAdManagerHolder.INSTANCE.getToken());
        maps.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        windRewardedVideoAd.setLocalExtra(maps);
        // Playback listener: each event updates the shared hzAdInfo where needed and then forwards
        // to the adapter if one is set.
        windRewardedVideoAd.setAdListener(new CMCRewardVideoListener() {

            @Override
            public void onReward(CMCAdInfo mCMCAdInfo) {
                //回调发放奖励接口
                if (playStartTime > 0) {
                    // Elapsed time since play start. It is recomputed on reward, close, click and
                    // end, so the latest of these events leaves the largest value.
                    Long user_time = System.currentTimeMillis() - playStartTime;
                    hzAdInfo.setUserTime(user_time);
                }
                // The transaction id comes from the ext info map, and an absent key stores an
                // empty string. Any exception, such as a non-String value failing the cast, is
                // caught and leaves the earlier transId in place.
                if (mCMCAdInfo.getExtInfoMap() != null) {
                    try {
                        RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + RiskJsonUtil.toJson(mCMCAdInfo.getExtInfoMap()));
                        if (mCMCAdInfo.getExtInfoMap().get(StringDecoder2.decode(new byte[]{}, new byte[]{})) != null) {
                            hzAdInfo.setTransId((String) mCMCAdInfo.getExtInfoMap().get(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        } else {
                            hzAdInfo.setTransId("");
                        }

                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (mOnHZRewardVideoListener != null) {
                    // The reward is reported as verified unconditionally; nothing read from the
                    // ext info map gates it.
                    mOnHZRewardVideoListener.onRewardVerify(true);
                }
            }

            @Override
            public void onRewardedVideoAdClosed(CMCAdInfo mCMCAdInfo) {
                // This log runs before user time is recomputed below, so it shows the value left
                // by the previous event.
                RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + hzAdInfo.getUserTime());
                // Clears the shared show flag that onRewardedVideoAdPlayStart set to true.
                SHNAdManagerHolder.INSTANCE.setAdShow(false);
                if (playStartTime > 0) {
                    Long user_time = System.currentTimeMillis() - playStartTime;
                    hzAdInfo.setUserTime(user_time);
                }
                if (mOnHZRewardVideoListener != null) {
                    mOnHZRewardVideoListener.onClosed();
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError mAdError) {
                RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + mAdError.getFullErrorInfo());
                if (mOnHZRewardVideoListener != null) {
                    // The SDK error is copied field by field into YWAdError: code, description,
                    // platform code and platform message.
                    mOnHZRewardVideoListener.onLoadFailed(new YWAdError(mAdError.getCode(), mAdError.getDesc(), mAdError.getPlatformCode(), mAdError.getPlatformMSG()));
                }
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (mOnHZRewardVideoListener != null) {
                    mOnHZRewardVideoListener.onLoaded();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(CMCAdInfo mCMCAdInfo) {
                if (playStartTime > 0) {
                    Long user_time = System.currentTimeMillis() - playStartTime;
                    hzAdInfo.setUserTime(user_time);
                }
                RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + hzAdInfo.getUserTime());
                if (mOnHZRewardVideoListener != null) {
                    // The click is forwarded with false.
                    mOnHZRewardVideoListener.onClick(false);
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(CMCAdInfo mCMCAdInfo) {
                if (playStartTime > 0) {
                    Long user_time = System.currentTimeMillis() - playStartTime;
                    hzAdInfo.setUserTime(user_time);
                }
                RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + hzAdInfo.getUserTime());
                if (mOnHZRewardVideoListener != null) {
                    mOnHZRewardVideoListener.onPlayComplete();
                }
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError mAdError, CMCAdInfo mCMCAdInfo) {
                RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + mAdError.getCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + mAdError.getDesc());
                if (mOnHZRewardVideoListener != null) {
                    // adInfo is another reference to hzAdInfo, not a copy. Every setter below
                    // changes the record the adapter was given in setListener.
                    YWAdInfo adInfo = hzAdInfo;
                    adInfo.setShowId(mCMCAdInfo.getShowId());
                    adInfo.setSegmentld(mCMCAdInfo.getSegmentId() + "");
                    adInfo.setRequestId(mCMCAdInfo.getRequestId());
                    adInfo.setAdSourceAdType(mCMCAdInfo.getAdSourceAdType());
                    adInfo.setAdSourcesId(mCMCAdInfo.getAdsourceId());
                    // The cache count and the cache JSON each call checkValidAdCaches separately.
                    adInfo
                            .setCachesAdCount(AdErrorReporter.INSTANCE.countCaches(windRewardedVideoAd.checkValidAdCaches()));
                    adInfo
                            .setCachesAdInfo(AdErrorReporter.INSTANCE.buildAdInfoJson(windRewardedVideoAd.checkValidAdCaches()));

                    try {
                        // If the ecpm getter or its conversion throws, a fixed decoded string is
                        // stored instead, so the record always gets some ecpm.
                        adInfo.setEcpm(String.valueOf(mCMCAdInfo.getEcpm()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        adInfo.setEcpm(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    // The price type is 1 for ordinary sources and 2 when isHeaderBiddingAdsource
                    // returns anything nonzero.
                    int priceType = 1;
                    if (mCMCAdInfo.isHeaderBiddingAdsource() != 0) {
                        priceType = 2;
                    }
                    adInfo.setPriceType(priceType);
                    adInfo.setAdSpaceId(mCMCAdInfo.getPlacementId());
                    adInfo.setNetworkPlacementId(mCMCAdInfo.getNetworkPlacementId());
                    adInfo.setAdProviderKey(SHNNetwork.transform(mCMCAdInfo.getNetworkFirmId()));
                    RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adInfo.getRequestId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + SHNNetwork.transform(mCMCAdInfo.getNetworkFirmId()) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + mCMCAdInfo.getNetworkPlacementId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + mCMCAdInfo);
                    // The adapter gets the filled record before onPlayError, so its handler can
                    // read the failing source's details.
                    mOnHZRewardVideoListener.setAdInfo(hzAdInfo);
                    mOnHZRewardVideoListener
                            .onPlayError(new YWAdError(mAdError.getCode(), mAdError.getDesc(), mAdError.getPlatformCode(), mAdError.getPlatformMSG()));
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(CMCAdInfo mCMCAdInfo) {
                // Stores this provider's play start time in a preference store under a prefix plus
                // the provider key, and adds 1 to that provider's daily show count. Both steps run
                // even when no listener is set.
                RiskSPUtils.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{})).put(StringDecoder2.decode(new byte[]{}, new byte[]{}) + SHNNetwork.transform(mCMCAdInfo.getNetworkFirmId()), System.currentTimeMillis());
                AdUtils.addDailyShowCount(SHNNetwork.transform(mCMCAdInfo.getNetworkFirmId()), StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
                SHNAdManagerHolder.INSTANCE.setAdShow(true);
                // Start time for the user-time calculations done in reward, close, click and end.
                playStartTime = System.currentTimeMillis();
                if (mOnHZRewardVideoListener != null) {
                    YWAdInfo adInfo = hzAdInfo;
                    // AdInfoFiller copies the common fields first; the explicit setters after it
                    // override them. User time and transId are reset to 0 and empty so values from
                    // an earlier play do not carry over.
                    AdInfoFiller.fill(mCMCAdInfo, adInfo);
                    adInfo.setUserTime(0L);
                    adInfo.setTransId("");
                    adInfo.setShowId(mCMCAdInfo.getShowId());
                    adInfo.setSegmentld(mCMCAdInfo.getSegmentId() + "");
                    adInfo.setRequestId(mCMCAdInfo.getRequestId());
                    adInfo.setAdSourceAdType(mCMCAdInfo.getAdSourceAdType());
                    adInfo.setAdSourcesId(mCMCAdInfo.getAdsourceId());
                    adInfo.setCachesAdCount(AdErrorReporter.INSTANCE.countCaches(windRewardedVideoAd.checkValidAdCaches()));
                    adInfo.setCachesAdInfo(AdErrorReporter.INSTANCE.buildAdInfoJson(windRewardedVideoAd.checkValidAdCaches()));
                    if (mCMCAdInfo.getExtInfoMap() != null) {
                        try {
                            if (mCMCAdInfo.getExtInfoMap().get(StringDecoder2.decode(new byte[]{}, new byte[]{})) != null) {
                                // The network request id comes from the ext info map, and an
                                // absent key stores an empty string. Exceptions are caught and
                                // leave the earlier value.
                                adInfo.setNetworkRequestId((String) mCMCAdInfo.getExtInfoMap().get(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                            } else {
                                adInfo.setNetworkRequestId("");
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        adInfo.setEcpm(String.valueOf(mCMCAdInfo.getEcpm()));
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        adInfo.setEcpm(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    int priceType = 1;
                    if (mCMCAdInfo.isHeaderBiddingAdsource() != 0) {
                        priceType = 2;
                    }
                    adInfo.setPriceType(priceType);
                    adInfo.setAdSpaceId(mCMCAdInfo.getPlacementId());
                    adInfo.setNetworkPlacementId(mCMCAdInfo.getNetworkPlacementId());
                    adInfo.setAdProviderKey(SHNNetwork.transform(mCMCAdInfo.getNetworkFirmId()));
                    RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adInfo.getRequestId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + SHNNetwork.transform(mCMCAdInfo.getNetworkFirmId()) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + mCMCAdInfo.getNetworkPlacementId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + mCMCAdInfo);
                    // showAd is called only after every field above is set, so the adapter
                    // receives a complete record.
                    mOnHZRewardVideoListener.showAd(hzAdInfo);
                }
                // These calls run whether or not a listener exists. Without one, the cache info
                // block above is skipped, so hzAdInfo.getCachesAdInfo() still holds whatever an
                // earlier event stored.
                AdInfoManager.parserRewarded(mCMCAdInfo, getParserData());
                // 从缓存池计算出不展示的广告组
                getAdFilterNetworkPlacementIds(
                        adSpaceId,
                        getAdType(),
                        hzAdInfo.getCachesAdInfo());

            }
        });
        // Source status listener: each callback logs, then wraps its reporting in try/catch so
        // failures in counting or reporting never propagate back into the SDK callback.
        windRewardedVideoAd.setAdSourceStatusListener(new CMCAdSourceStatusListener() {


            @Override
            public void onAdSourceAttempt(CMCAdInfo mCMCAdInfo) {
                RiskLogUtils.d(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + mCMCAdInfo);
                try {
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceAttempt(AdErrorReporter.INSTANCE.buildAdInfo(getAdType(), mCMCAdInfo));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceBiddingAttempt(CMCAdInfo mCMCAdInfo) {
                RiskLogUtils.d(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + mCMCAdInfo);
                try {
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceBiddingAttempt(AdErrorReporter.INSTANCE.buildAdInfo(getAdType(), mCMCAdInfo));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceBiddingFail(CMCAdInfo mCMCAdInfo, AdError mAdError) {
                RiskLogUtils.d(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + mCMCAdInfo);
                try {
                    // The key is the placement id followed directly by the provider key. For
                    // example, placement "p1" and provider "x" give "p1x".
                    final String currencyKey = mCMCAdInfo.getPlacementId() + SHNNetwork.transform(mCMCAdInfo.getNetworkFirmId());
                    // ecpm 为 0 时按广告位累计竞价失败次数
                    if (mCMCAdInfo.getEcpm() == 0) {
                        // merge inserts 1 for a new key or adds 1 to an existing count. Only
                        // failures with an ecpm of 0 are counted, and the whole map is persisted
                        // after each increment.
                        AbstractBaseAd.biddingFailCount.merge(currencyKey, 1, Integer::sum);
                        AdReporter.INSTANCE.saveBiddingFailCount(AbstractBaseAd.biddingFailCount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A separate try block lets reporting and listener forwarding run even if the
                // counting above threw.
                try {
                    AdReporter.INSTANCE.reportWithError(mCMCAdInfo, getAdType(), false, mAdError);
                    AdErrorReporter.INSTANCE.recordAdErrorAsync(mCMCAdInfo, mAdError);
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceBiddingFail(AdErrorReporter.INSTANCE.buildAdInfo(getAdType(), mCMCAdInfo), AdErrorReporter.INSTANCE.buildAdErrorParams(mAdError));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceBiddingFilled(CMCAdInfo mCMCAdInfo) {
                RiskLogUtils.d(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + mCMCAdInfo);
                try {
                    final String currencyKey = mCMCAdInfo.getPlacementId() + SHNNetwork.transform(mCMCAdInfo.getNetworkFirmId());
                    // A bidding fill resets this key's failure count to 0 and persists the map, so
                    // the count only tracks consecutive zero-ecpm failures since the last fill.
                    AbstractBaseAd.biddingFailCount.put(currencyKey, 0);
                    AdReporter.INSTANCE.saveBiddingFailCount(AbstractBaseAd.biddingFailCount);
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceBiddingFilled(AdErrorReporter.INSTANCE.buildAdInfo(getAdType(), mCMCAdInfo));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceLoadFail(CMCAdInfo mCMCAdInfo, AdError mAdError) {
                RiskLogUtils.d(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + mCMCAdInfo);
                try {
                    // Load failures are reported and recorded but leave the bidding failure counts
                    // untouched.
                    AdReporter.INSTANCE.reportWithError(mCMCAdInfo, getAdType(), false, mAdError);
                    AdErrorReporter.INSTANCE.recordAdErrorAsync(mCMCAdInfo, mAdError);
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceLoadFail(AdErrorReporter.INSTANCE.buildAdInfo(getAdType(), mCMCAdInfo), AdErrorReporter.INSTANCE.buildAdErrorParams(mAdError));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSourceLoadFilled(CMCAdInfo mCMCAdInfo) {
                RiskLogUtils.d(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + mCMCAdInfo);
                try {
                    // A fill is reported with success set to true; failures above pass false
                    // together with the error.
                    AdReporter.INSTANCE.report(mCMCAdInfo, getAdType(), true);
                    if (hzAdSourceStatusListener != null) {
                        hzAdSourceStatusListener.onAdSourceLoadFilled(AdErrorReporter.INSTANCE.buildAdInfo(getAdType(), mCMCAdInfo));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Ad type 1 is used for every report, cache map and filter call made by this class.
     */
    private int getAdType() {
        return 1;
    }

    public void show() {
        RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The activity must still be referenced, not destroyed and not finishing. Otherwise the
        // failure goes to onLoadFailed with ACTIVITY_IS_INVALID instead of reaching the SDK.
        if (mActivity != null && mActivity.get() != null && !mActivity.get().isDestroyed()
                && !mActivity.get().isFinishing()) {
            // The scenario is entered before the ready check, so it happens even when showAdView
            // later reports AD_NOT_LOADED.
            CMCRewardVideoAd.entryAdScenario(adSpaceId, scenarioId);
            try {
                if (windRewardedVideoAd != null && windRewardedVideoAd.checkAdStatus() != null
                        && windRewardedVideoAd.checkAdStatus().getCMCTopAdInfo() != null) {
                    // Two reflective field reads reach into the top cached ad. Only if the first
                    // yields a YDunRewardAdapter and the second a YdAdRewardVideo is display
                    // deferred until loadAdInfo calls back; every other case shows at once.
                    Object cache = windRewardedVideoAd.checkAdStatus().getCMCTopAdInfo();
                    final Object adapter = ReflectionUtils.getByFieldName(cache, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (adapter instanceof YDunRewardAdapter) {
                        final Object data = ReflectionUtils.getByFieldName(adapter, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (data instanceof YdAdRewardVideo) {
                            YdAdRewardVideo adapterNew = (YdAdRewardVideo) data;
                            // showAdView runs from this callback, and the string passed in is not
                            // used.
                            adapterNew.loadAdInfo(new Function1<String, Unit>() {
                                @Override
                                public Unit invoke(String s) {
                                    showAdView();
                                    return null;
                                }
                            });
                        } else {
                            showAdView();
                        }
                    } else {
                        showAdView();
                    }
                } else {
                    showAdView();
                }
            } catch (Throwable e) {
                // Any throwable from the status checks or the reflection falls back to showing
                // immediately, so a failed lookup does not by itself stop display.
                RiskLogUtils.e(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}), e);
                showAdView();
            }
            // Returning here keeps a valid-activity show from falling through to the
            // invalid-activity report.
            return;
        }
        if (mOnHZRewardVideoListener != null) {
            mOnHZRewardVideoListener.onLoadFailed(YWAdError.ACTIVITY_IS_INVALID);
        }
    }

    public void show(Activity activity) {
        // The placement defaults to an empty string.
        show(activity, "");
    }

    public void show(Activity activity, String placementId) {
        // The scenario defaults to an empty string.
        show(activity, placementId, "");
    }

    public void show(Activity activity, String placementId, final String scenarioId) {
        // scenarioId and mActivity must be set before show() runs, because show() and showAdView
        // read both. initHzAdInfo prepares the record for this placement before any playback event
        // writes into it.
        this.scenarioId = scenarioId;
        // A WeakReference lets the activity be collected even while this ad object is still held.
        mActivity = new WeakReference<>(activity);
        initHzAdInfo(placementId);
        show();
    }

    private void showAdView() {
        // Displays only when the SDK reports a ready ad; otherwise it reports AD_NOT_LOADED
        // through onLoadFailed.
        if (windRewardedVideoAd != null && windRewardedVideoAd.isAdReady()) {
            CMCShowConfig.Builder buidler = new CMCShowConfig.Builder();
            buidler.scenarioId(scenarioId);

            windRewardedVideoAd.show(mActivity.get(), buidler.build());
        } else {
            if (mOnHZRewardVideoListener != null) {
                mOnHZRewardVideoListener.onLoadFailed(YWAdError.AD_NOT_LOADED);
            }
        }
    }


    @Override
    public void destroy() {
        // After destroy, load does nothing, isLoaded returns false and both cache getters return
        // null, since each checks windRewardedVideoAd.
        super.destroy();
        RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        windRewardedVideoAd = null;
        mOnHZRewardVideoListener = null;
    }

    public List<String> getAdFilterNetworkPlacementIds() {
        RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Returns the inherited list object itself, not a copy. The three-argument method of the
        // same name is called on each play start.
        return filterNetworkPlacementIds;
    }

    @Nullable
    public List<Map<String, Object>> getCacheAdInfos() {
        // Returns null when the ad was destroyed or the SDK has no cache list. An empty cache list
        // gives an empty result rather than null.
        if (windRewardedVideoAd == null) {
            return null;
        }
        if (windRewardedVideoAd.checkValidAdCaches() == null) {
            return null;
        }
        List<Map<String, Object>> cacheAdInfos = new ArrayList<>();
        // checkValidAdCaches is called again here, and each cached ad becomes one map built with
        // ad type 1.
        for (CMCAdInfo adInfo : windRewardedVideoAd.checkValidAdCaches()) {
            Map<String, Object> adInfoMap = AdErrorReporter.INSTANCE.buildAdInfo(getAdType(), adInfo);
            cacheAdInfos.add(adInfoMap);
        }
        return cacheAdInfos;
    }

    @Nullable
    public Map<String, Object> getCacheTopAdInfo() {
        RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Returns null if the ad, its status or the status's top ad info is missing. Otherwise it
        // returns that top ad as a map built with ad type 1.
        if (windRewardedVideoAd == null) {
            return null;
        }
        if (windRewardedVideoAd.checkAdStatus() == null) {
            return null;
        }
        if (windRewardedVideoAd.checkAdStatus().getCMCTopAdInfo() == null) {
            return null;
        }
        return AdErrorReporter.INSTANCE.buildAdInfo(getAdType(), windRewardedVideoAd.checkAdStatus().getCMCTopAdInfo());
    }

    public boolean isLoaded() {
        RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // False after destroy as well as when the SDK has no ready ad.
        return (windRewardedVideoAd != null && windRewardedVideoAd.isAdReady());
    }

    public void load() {
        RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The load time is recorded and onRewardStart(false) is sent before the SDK request
        // starts, so both happen even if the ad was destroyed.
        AdReportHelper.INSTANCE.setLastLoadTime(System.currentTimeMillis());
        if (mOnHZRewardVideoListener != null) {
            mOnHZRewardVideoListener.onRewardStart(false);
        }

        RiskLogUtils.d(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (windRewardedVideoAd != null) {
            windRewardedVideoAd.load();
        }
    }

    public void setListener(OnHNRewardVideoCallback listener) {
        // Each call builds a new adapter and drops the previous one. Setting it before load lets
        // onRewardStart and the load callbacks reach it, and it is handed the current hzAdInfo
        // record.
        mOnHZRewardVideoListener = new RewardVideoAdapter(listener);
        mOnHZRewardVideoListener.setAdInfo(hzAdInfo);
    }

}
