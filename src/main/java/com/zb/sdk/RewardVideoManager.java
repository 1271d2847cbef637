/*
 * Shared singleton that shows one rewarded video ad and forwards its SDK callbacks to the
 * AdEventHandler methods, together with the params of the current request. prepareShow stores the
 * params in callback and calls the inherited start(). onReady then either stops with a toast or
 * runs loadAd, which builds a network filter from the cached risk data and the request's blocked
 * networks before loading or showing the ad. Once the ad is shown, scheduleShow may queue an
 * interstitial. When the ad closes, the manager re-syncs risk data, clears the filter, releases
 * stale feed ads and asks to show again if allowed. callback must be set by prepareShow before any
 * SDK callback arrives, because they all read it.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.solvenex.ad.HNRewardVideoAd;
import com.solvenex.ad.common.api.reward.OnHNRewardVideoCallback;
import com.zb.sdk.model.ZbServiceRiskData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RewardVideoManager
        extends AdEventHandler implements OnHNRewardVideoCallback {
    public static final String TAG = "ik";

    /**
     * 视频
     */

    public HNRewardVideoAd rewardVideoAd;
    /**
     * Saved when the ad is shown and used later to fill in a reward map that has no ecpm.
     */
    public Object ecpm;

    //多久显示中插
    public Handler handler3 = new Handler(Looper.getMainLooper());

    /**
     * Params of the latest request; every SDK callback and dismissDialog read it.
     */
    public AdParams callback;

    /**
     * 加载弹窗
     */
    public AdLoadingDialog dialog;

    /**
     * The holder class is loaded only on the first getInstance call, and that is when the single
     * instance is created.
     */
    public static class InstanceHolder {
        public static RewardVideoManager INSTANCE = new RewardVideoManager();
    }

    public static RewardVideoManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 显示视频广告
     */
    public void requestShow(AdParams params) {
        if (params == null) return;

        // Requests made through this method always enable skipping, so prepareShow creates no
        // loading dialog for them and dismissDialog ignores them.
        params.setSkipEnabled(true);
        prepareShow(params);

    }

    public void prepareShow(AdParams params) {
        Activity activity = params.getActivity();
        String title = params.getTitle();
        if (!StringUtils2.isEmpty(RemoteConfig.getVideoCode())) {
            StringUtils2.isEmpty(title);
        }
        // Only requests without skipping get a loading dialog. Any previous dialog is dismissed
        // first, so at most one is tracked.
        if (!params.isSkipEnabled()) {

            if (ActivityTracker.isActivityInvalid(activity)) return;

            if (dialog != null) {
                dismissDialog(null);
            }
            dialog = AdLoadingDialog.create(activity);
        }
        this.callback = params;
        start();
    }

    public final void loadAd() {

        String videoCode = RemoteConfig.getVideoCode();

        boolean isTest = FeatureSwitches.isOption10011Enabled();

        //总开关和判断全部屏默认不过滤
        List<String> filterList = null;
        // When the option is off, risk data decides: limitAll 1 ends the request as skipped, and
        // any other value supplies a list of networks to filter. onReady runs this only when
        // cached risk data is non-null.
        if(!isTest) {
            ZbServiceRiskData.AdLimitDTO dto = AdSdkManager.getCachedRiskData().getVideo();
            if(dto != null){
                if(dto.getLimitAll() == 1){
                    //跳转下一步
                    onAdSkipped(null,callback);
                    dismissDialog(null);
                    return;
                }
                //不等于就需要交给后续的网络判断使用
                filterList = dto.getLimit();
            }
        }

        // Blocked networks from the request are merged in without duplicates, so [a, b] plus [b,
        // c] gives [a, b, c].
        List<String> alreadyList = callback.getBlockedNetworks();

        if (alreadyList != null && !alreadyList.isEmpty()) {
            if(filterList == null) {
                filterList = new ArrayList<>();
            }
            for(int i = 0; i < alreadyList.size(); i++){
                String net = alreadyList.get(i);
                if(!filterList.contains(net)){
                    filterList.add(net);
                }
            }
        }

        setNetworkFilter(videoCode,filterList);

        Activity activity = callback.getActivity();
        String title = callback.getTitle();
        boolean isSkipEnable = callback.isSkipEnabled();
        // The ad object is created once, with the first request's activity and title, and is
        // reused afterwards. Later requests pass their activity and title only through forcedShow.
        if (rewardVideoAd == null) {
            rewardVideoAd = new HNRewardVideoAd(activity, RemoteConfig.getVideoCode(), title);
            rewardVideoAd.setCallback(this);
        }
        // Skip-enabled requests always reload. Other requests reload only if no ad is loaded yet;
        // otherwise the loaded ad is shown as soon as the dialog is dismissed.
        if (!rewardVideoAd.isLoaded() || isSkipEnable) {
            rewardVideoAd.load();
        } else {
            if(isSkipEnable)return;
            showAfterDismiss(callback);
        }
    }

    /**
     * 广告加载完成后在dialog消失时调用rewardVideoAd.forcedShow
     *
     * @param params 回调和其他参数
     */
    public final void showAfterDismiss(final AdParams params) {
        // The ad is shown from the dismiss listener, so it appears only when a dialog exists to be
        // dismissed. An invalid activity is reported through onAdFailed(null) instead, and errors
        // from forcedShow are dropped.
        dismissDialog(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    if (ActivityTracker.isActivityInvalid(params.getActivity())) {
                        if (params != null && params.getListener() != null)
                            params.getListener().onAdFailed(null);
                        return;
                    }
                    String title = params.getTitle();
                    rewardVideoAd.forcedShow(params.getActivity(), title);
                } catch (Throwable ignored) {
                }
            }
        });
    }

    /**
     * view消失
     *
     * @param l 回调事件
     */
    public final void dismissDialog(DialogInterface.OnDismissListener l) {
        // Skip-enabled requests never own a dialog, so the method returns without touching the
        // dialog or calling the listener.
        if (callback.isSkipEnabled()) return;
        if (dialog != null) {
            if (l != null) {
                dialog.setOnDismissListener(l);
            }
            dialog.safeDismiss();
        }
        dialog = null;
    }


    @Override
    public void onRewardSkip(Map<String, Object> map) {
        onAdReady(map, callback);
    }

    @Override
    public void onRewardStart(boolean b) {

    }

    @Override
    public void onRewardVideo(boolean b, Map<String, Object> map) {
        // If the map has no usable ecpm, the value saved at show time is used; a cast error here
        // is ignored.
        try {
            if (StringUtils2.isEmpty((String) AdParams2.getEcpm(map))) {
                map.put("ecpm", ecpm);
            }
        } catch (Throwable ignored) {
        }
        onAdRewarded(map, callback);
    }

    @Override
    public void onRewardVideoClicked(Map<String, Object> map) {
        onAdShown(map, callback);
    }

    @Override
    public void onRewardVideoClosed(Map<String, Object> map) {
        // Cancels any interstitial that scheduleShow has queued but not yet run.
        handler3.removeCallbacksAndMessages(null);
        onAdClicked(map, callback);

        //下次需要重新请求
        AdSdkManager.syncRiskData(null);
        // Removes the filter set in loadAd so that it does not carry over to the next load.
        setNetworkFilter(RemoteConfig.getVideoCode(),null);


        FeedAdManager.getInstance().releaseStaleAds();

        // 激励视频关闭时尝试再次显示
        requestShowIfAllowed(callback);
    }

    @Override
    public void onRewardVideoLoadFailed(Map<String, Object> map) {
        // The dialog is dismissed before the failure is reported so that no loading view stays on
        // screen.
        dismissDialog(null);
        onAdSkipped(map, callback);
    }

    /**
     * 广告加载成功
     */
    @Override
    public void onRewardVideoLoaded() {
        // A loaded ad is shown automatically only for requests that have a loading dialog.
        if (callback.isSkipEnabled()) return;
        showAfterDismiss(callback);
    }

    @Override
    public void onRewardVideoPlayComplete(Map<String, Object> map) {
        onAdDismissed(map, callback);
    }

    @Override
    public void onRewardVideoPlayError(Map<String, Object> map) {
        new Gson().toJson(map);
        onAdClosed(map, callback);
    }

    @Override
    public void onRewardVideoShowFailed(Map<String, Object> map) {
        onAdExpired(map, callback);
    }

    @Override
    public void onRewardVideoShown(Map<String, Object> map) {
        // Keeps the shown ad's ecpm for onRewardVideoClosed's successor path in onRewardVideo.
        ecpm = AdParams2.getEcpm(map);
        onAdStart(map, callback);
        scheduleShow();
    }

    /**
     * If videoMiddleType is above 0, an interstitial is loaded in the current activity after
     * videoMiddleTime seconds, so 30 gives 30000 ms. Any run already pending is removed first, so
     * at most one is queued.
     */
    public final void scheduleShow(){
        AdConfig config = AdConfigHolder.getInstance().loadConfig();
        if (config != null) {
            if (config.videoMiddleType > 0) {
                int time = config.videoMiddleTime;
                handler3.removeCallbacksAndMessages(null);
                handler3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Activity current = ActivityTracker.getCurrentActivity();
                        if (ActivityTracker.isActivityInvalid(current)) return;
                        AdParams.AdParamsBuilder builder = new AdParams.AdParamsBuilder()
                                .withSourceType(callback.getSourceType())
                                .withSkipEnabled(false)
                                .withWidth(2021)
                                .withTitle(callback.getTitle())
                                .withActivity(current)
                                .withListener(new AdListener() {
                                    @Override
                                    public void onAdStart(Map<String, Object> map) {
                                        // callback is read when the interstitial starts, so the
                                        // start event goes to whichever request is current at that
                                        // moment.
                                        if (callback == null) return;
                                        if (callback.getListener() != null) {
                                            callback.getListener().onAdStart(map);
                                        }

                                    }
                                });
                        InterstitialAdManager.getInstance().loadAd(builder.build());
                    }
                }, time * 1000L);
            }
        }
    }

    @Override
    public void onReady(boolean open) {

        // When the service is not open or no risk data is cached, the risk data is re-synced and
        // loading stops. The toast appears only when a dialog was there to dismiss.
        if (!open || AdSdkManager.getCachedRiskData() == null) {
            AdSdkManager.syncRiskData(null);
            dismissDialog(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ToastUtil.show2(Constants.stringConstant1);
                }
            });
            return;
        }
        loadAd();
    }

    public final void requestShowIfAllowed(AdParams params) {
        // New requests go through requestShow only while canShowAd(1) allows it.
        SdkInitializer2 snapshot = SdkInitializer2.getInstance();
        if (snapshot.canShowAd(1)) {
            requestShow(params);
        }
    }
}
