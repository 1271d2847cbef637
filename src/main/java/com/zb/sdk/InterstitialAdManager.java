/*
 * Singleton that loads and shows interstitial ads through one HNInterstitialAd and forwards that
 * object's callbacks to AdEventHandler hooks. loadAd stores the request and runs a chain of gates:
 * remote code and space id, activity validity, per-position config, feature switch 11, then
 * risk-data limitAll. It reuses a single SDK object created on the first load that passes. When
 * the SDK reports a load, the ad is shown only if the stored request has its skip flag off.
 * Closing an ad queues a throttled load with the skip flag on, and a shown ad may open a
 * FloatAdView companion through requestLoad. All callbacks read the shared adRequest field, so
 * each loadAd replaces the request that later callbacks report against.
 */
package com.zb.sdk;

import android.app.Activity;

import com.google.gson.Gson;
import com.solvenex.ad.HNAdSdk;
import com.solvenex.ad.HNInterstitialAd;
import com.solvenex.ad.common.api.interstitial.OnHNInterstitialCallback;
import com.zb.sdk.model.ZbServiceRiskData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 插屏广告管理器
 */
public class InterstitialAdManager extends AdEventHandler implements OnHNInterstitialCallback {
    public static final String TAG = "gd";

    /**
     * Starts at zero, so the first throttled call always passes the five-second check.
     */
    public long lastShowTime = 0;  // 上次展示时间，用于频控
    /**
     * Latest request given to loadAd; every SDK callback and requestLoad read it.
     */
    public AdParams adRequest;
    /**
     * Built once with the activity of the first request that passes every gate and reused
     * afterwards; only its ad space id changes before each show.
     */
    public HNInterstitialAd interstitialAd;

    /**
     * Created lazily by requestLoad and dismissed when an interstitial closes.
     */
    public FloatAdView adLoader;

    /** 单例实例 */
    public static class SingletonHolder {
        /**
         * Holder idiom: the instance is built when SingletonHolder is first initialised, which
         * getInstance triggers.
         */
        public static InterstitialAdManager instance = new InterstitialAdManager();
    }

    /**
     * 获取单例实例
     */
    public static InterstitialAdManager getInstance() {
        return SingletonHolder.instance;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 带频控的展示方法（普通方法）
     *
     * @param request 广告请求参数
     */
    public void showWithThrottle(AdParams request) {
        if (request == null) return;
        // Example: after a pass at t=1,000 ms, a call at t=4,000 gives 3,000 < 5,000 and is
        // dropped, leaving lastShowTime at 1,000.
        long now = System.currentTimeMillis();
        // 5秒频控
        if (now - lastShowTime < 5000) {
            return;
        }
        // The timestamp is recorded before loading, so a load that later fails still blocks the
        // next five seconds.
        lastShowTime = now;
        // Forcing the skip flag makes this path only preload: loadAd skips the activity, position
        // and switch-11 gates, and onInterstitialLoaded will not show.
        request.setSkipEnabled(true);
        loadAd(request);
    }


    /**
     * 加载广告
     *
     * @param request 广告请求参数，来自上层调用
     */
    public void loadAd(AdParams request) {
        // Stored before any gate, so even a request that is rejected becomes the one later
        // callbacks use.
        this.adRequest = request;
        // With the skip flag set, the first exit below sends no onAdEmpty, but the risk gate
        // further down still does.
        boolean isPreload = request.isSkipEnabled();
        Activity activity = request.getActivity();
        // The request title carries the ad space id here and in showAdInternal.
        String spaceId = request.getTitle();
        if (StringUtils2.isEmpty(RemoteConfig.getInterstitialCode()) || StringUtils2.isEmpty(spaceId)) {
            RemoteConfig.getInterstitialCode();
            ActivityTracker.isActivityInvalid(activity);
            if (!isPreload && request.getListener() != null) {
                request.getListener().onAdEmpty(null);
            }
            return;
        } else {
            //配置层
            if (!isPreload) {
                if (ActivityTracker.isActivityInvalid(activity)) {
                    return;
                }
                // The request width is read as a position code: 2020, 2021 and 2023 each check
                // their config type and report empty when it is zero or below; for example, 2021
                // with videoMiddleType 0 returns here. A null config lets the load go on.
                int position = request.getWidth();
                if(position == 2020){
                     AdConfig config = AdConfigHolder.getInstance().loadConfig();
                     if(config != null && config.videoFrontType <= 0){
                            if (request.getListener() != null) {
                                request.getListener().onAdEmpty(null);
                            }
                            return;
                     }
                }
                 if(position == 2021){
                     AdConfig config = AdConfigHolder.getInstance().loadConfig();
                     if(config != null && config.videoMiddleType <= 0){
                         if (request.getListener() != null) {
                             request.getListener().onAdEmpty(null);
                         }
                         return;
                     }
                }
                 if(position == 2023){
                     AdConfig config = AdConfigHolder.getInstance().loadConfig();
                     if(config != null && config.videoBehindType <= 0){
                         if (request.getListener() != null) {
                             request.getListener().onAdEmpty(null);
                         }
                         return;
                     }
                }
                //插屏局部开关
                if(FeatureSwitches.getValue(11) == 0){
                    // Reached when feature switch 11 reads zero.
                    if (request.getListener() != null) {
                        request.getListener().onAdEmpty(null);
                    }
                    return;
                }
            }
            //风控总开关
            try {
                // This risk gate also covers skip-flag requests and is bypassed when option 10011
                // is on; limitAll equal to 1 stops the load, and any Throwable while reading the
                // risk data is swallowed so the load continues.
                ZbServiceRiskData config = AdSdkManager.getCachedRiskData();
                if (!FeatureSwitches.isOption10011Enabled()) {
                    if (config != null) {
                        if (config.getInterstitial().getLimitAll() == 1) {
                            if (request.getListener() != null) {
                                request.getListener().onAdEmpty(null);
                            }
                            return;
                        }
                    }
                }
            } catch(Throwable e){

            }
            // Later loads reuse this object even when their request comes from another activity.
            if (interstitialAd == null) {
                interstitialAd = new HNInterstitialAd(activity, RemoteConfig.getInterstitialCode(), spaceId);
                interstitialAd.setCallback(this); //监听插屏广告相关回调
            }
            interstitialAd.load();
        }
    }

    /**
     * Builds the network block list: risk-data interstitial limits first, unless option 10011 is
     * on, then the request's own blocked networks. Entries are appended without removing
     * duplicates, and the result is a new list, possibly empty, never null.
     */
    public static List<String> collectForbiddenList(AdParams request) {
        List<String> result = new ArrayList<>();
        List<String> forbiddenInterstitialList = request.getBlockedNetworks();
        if (!FeatureSwitches.isOption10011Enabled()) {
            // 风控规则
            ZbServiceRiskData config = AdSdkManager.getCachedRiskData();
            if (config != null) {
                List<String> interstitialLimit = config.getInterstitial().getLimit();
                if (interstitialLimit != null) {
                    result.addAll(interstitialLimit);
                }
            }
        }
        if (forbiddenInterstitialList != null && !forbiddenInterstitialList.isEmpty()) {
            result.addAll(forbiddenInterstitialList);
        }
        return result;
    }

    /**
     * Before each show, the block list is sent to the SDK for the interstitial code: an empty list
     * clears the earlier list, otherwise the new list replaces it. With option 10011 on, the last
     * list set stays in force. Requires interstitialAd to exist, which holds when called from
     * onInterstitialLoaded.
     */
    public final void showAdInternal(AdParams request, int pos){
        if (!FeatureSwitches.isOption10011Enabled()) {
            // 风控规则
            List<String> forbiddenList = collectForbiddenList(request);
            if (forbiddenList.isEmpty()) {
                HNAdSdk.INSTANCE.clearForbidShowNetworkFirmIdList(RemoteConfig.getInterstitialCode());
            } else {
                HNAdSdk.INSTANCE.setForbidShowNetworkFirmIdList(RemoteConfig.getInterstitialCode(),forbiddenList);
            }
        }
        String spaceId = request.getTitle();
        interstitialAd.setAdSpaceId(spaceId);
        interstitialAd.forcedShow(request.getActivity(), spaceId);
    }


    @Override
    public void onInterstitialLoaded() {
        if(adRequest == null){
            return;
        }
        // Preloads stop here; a later loadAd without the skip flag calls load again and shows from
        // that callback.
        if(adRequest.isSkipEnabled()){
            return;
        }
        // If the activity has gone since the request was made, the caller gets onAdEmpty instead
        // of a show.
        if (ActivityTracker.isActivityInvalid(adRequest.getActivity())) {
            if (adRequest != null && adRequest.getListener() != null) {
                adRequest.getListener().onAdEmpty(null);
            }
            return;
        }
        showAdInternal(adRequest, 22);
    }

    @Override
    public void onStart(boolean success) {

    }

    @Override
    public void onInterstitialShown(Map<String, Object> extraInfo) {
        // Reports through onAdStart. Then, if the config enables this source type at this position
        // (the request width), requestLoad opens a companion view keyed by the ad provider key
        // from the SDK extras.
        onAdStart(extraInfo, adRequest);
        String messageId = (String) AdParams2.getUuid(extraInfo);
        AdConfig config = AdConfigHolder.getInstance().loadConfig();
        if (config != null) {
            boolean isValidAdType = config.isEnabledForType(adRequest.getSourceType(), adRequest.getWidth());
            if (isValidAdType) {
                requestLoad((String) AdParams2.getAdProviderKey(extraInfo));
            }
        }
    }

    @Override
    public void onInterstitialClicked(Map<String, Object> extraInfo) {
        onAdShown(extraInfo, adRequest);
    }

    @Override
    public void onInterstitialClosed(Map<String, Object> extraInfo) {
          // On close: dismiss the companion, have FeedAdManager release stale ads, report through
          // onAdClicked, queue a throttled preload, then resync the risk data with a null
          // argument.
          if (adLoader != null) {
              adLoader.dismiss();
          }
        FeedAdManager.getInstance().releaseStaleAds();
        onAdClicked(extraInfo, adRequest);
        showIfAllowed(adRequest);
        AdSdkManager.syncRiskData(null);
    }

    /**
     * showWithThrottle sets the skip flag on this same object, so the stored adRequest itself
     * turns into a preload; gated by SdkInitializer2 for code 5.
     */
    public final void showIfAllowed(AdParams adRequest){
        if (adRequest == null) return;
        if(SdkInitializer2.getInstance().canShowAd(5)){
            showWithThrottle(adRequest);
        }
    }


    /**
     * The remaining callbacks each forward to one AdEventHandler hook with the shared adRequest:
     * load failure to onAdSkipped, show failure to onAdExpired, skip to onAdReady, end to
     * onAdDismissed.
     */
    @Override
    public void onInterstitialLoadFailed(Map<String, Object> extraInfo) {
        new Gson().toJson(extraInfo);
        onAdSkipped(extraInfo, adRequest);
    }

    @Override
    public void onInterstitialShowFailed(Map<String, Object> extraInfo) {
        onAdExpired(extraInfo, adRequest);
    }

    @Override
    public void onSkip(Map<String, Object> extraInfo) {
        onAdReady(extraInfo, adRequest);
    }

    @Override
    public void onInterstitialEnd(Map<String, Object> extraInfo) {
        onAdDismissed(extraInfo, adRequest);
    }

    /**
     * Builds a fresh request with the skip flag off, copying source type and title from adRequest
     * and using the given key as container key, and hands it to the single FloatAdView. Only the
     * companion's onAdShow reaches the original request's listener; requires adRequest to be set.
     */
    public final void requestLoad(String messageId) {
        if (adLoader == null) {
            adLoader = new FloatAdView();
        }
        AdParams request = new AdParams.AdParamsBuilder().withSkipEnabled(false)
                .withSourceType(adRequest.getSourceType())
                .withTitle(adRequest.getTitle()).withListener(new AdListener() {
                    @Override
                    public void onAdLoaded(Map<String, Object> map) {
                        InterstitialAdManager.getTag();
                    }
                    @Override
                    public void onAdShow(Map<String, Object> map) {
                        String messageId = (String) AdParams2.getUuid(map);
                        InterstitialAdManager.getTag();
                        if(adRequest != null && adRequest.getListener() != null){
                            adRequest.getListener().onAdShow(map);
                        }
                    }

                    @Override
                    public void onAdFailed(Map<String, Object> map) {
                        InterstitialAdManager.getTag();
                    }
                }).build();
        request.setContainerKey(messageId);
        adLoader.showAd(request);
    }

}
