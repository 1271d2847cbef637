package com.zb.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.solvenex.ad.HNAdSdk;
import com.solvenex.ad.HNSplashAd;
import com.zb.sdk.ads.callback.OnSplashCallback;
import com.zb.sdk.model.ZbServiceRiskData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * For type 1010 the splash is loaded again after it closes, fails or is skipped, until the
 * configured limit is reached. Each new round blocks the networks already shown.
 */
public class SplashAdLoader2 extends BaseAdController<OnSplashCallback> {

    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public HNSplashAd splashAd;
    /**
     * Overwritten in doLoad by the limit from AdConfigHolder.
     */
    public int maxRetry = 2;   //最大重试次数
    public int retryCount = 0; //当前重试次数
    public String adPosId;
    /**
     * Held weakly, so cached show args do not keep the activity alive. Once collected, no further
     * rounds are started.
     */
    public WeakReference<Object[]> argsRef;

    public SplashAdLoader2(OnSplashCallback callback) {
        this(1010, callback);
    }

    public SplashAdLoader2(int adType, OnSplashCallback callback) {
        super(adType, callback);
    }

    /**
     * Returns args[2], the networks already shown, extended in place with the splash limits from
     * cached risk data. Example: ["a"] plus limit ["b","a"] gives ["a","b","a"]; duplicates are
     * kept. It returns null unless args has three elements, and adds nothing to an empty list.
     */
    public static ArrayList<String> mergeRiskLimits(Object[] args) {
        ArrayList<String> blockedNetworks = null;
        if (args.length == 3) {
            blockedNetworks = (ArrayList<String>) args[2];
        }
        if (blockedNetworks != null && !blockedNetworks.isEmpty()) {
            ZbServiceRiskData riskData = AdSdkManager.getCachedRiskData();
            if (riskData != null) {
                ZbServiceRiskData.AdLimitDTO zbServiceRiskData = riskData.getSplash();
                if (zbServiceRiskData != null) {
                    List<String> limit = zbServiceRiskData.getLimit();
                    if (limit != null && !limit.isEmpty()) {
                        blockedNetworks.addAll(limit);
                    }
                }
            }
        }

        return blockedNetworks;
    }


    @Override
    public void doLoad(Object... args) {
        try {
            maxRetry = AdConfigHolder.getInstance().getAdLimit();
            if (getAdType() == 1010) {
                // A limit of 0 fails the show without loading. Otherwise every load counts as one
                // attempt, even one that fails the checks below.
                if (maxRetry == 0) {
                    callAdShowFail();
                    return;
                }
                retryCount++;
            }


            // args[0] must be an Activity and args[1] a ViewGroup. A wrong type ends in the catch
            // as a load failure.
            Activity activity = (Activity) args[0];
            ViewGroup container = (ViewGroup) args[1];
            String codeId = RemoteConfig.getSplashCode();
            if (StringUtils2.isEmpty(codeId)) {
                callAdLoadFail();
                return;
            }
            if (container == null || ActivityTracker.isActivityInvalid(activity)) {
                callAdLoadFail();
                return;
            }
            // The blocked-network list is passed to the SDK only while option 10011 is off.
            if (!FeatureSwitches.isOption10011Enabled()) {
                String adId = RemoteConfig.getSplashCode();
                ArrayList<String> finalBlockedNetworks = mergeRiskLimits(args);
                HNAdSdk.INSTANCE.setForbidShowNetworkFirmIdList(adId, finalBlockedNetworks);
            }
            // Fixed position id, reused by ShowSplashTask when showing.
            adPosId = "1901";
            splashAd = new HNSplashAd(activity, codeId, adPosId);
            splashAd.setCallback(new SplashAdCallback(this, activity, container));
            splashAd.load();
        } catch (Throwable t) {
            String message = t.getMessage();
            callAdLoadFail();
        }
    }

    /**
     * 主动释放开屏资源
     */
    public final void releaseAd() {
        // Drops a pending delayed show, destroys the current ad, then starts another round or
        // reports close.
        mainHandler.removeCallbacksAndMessages(null);
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
        notifyClosed();
    }

    /**
     * 判断是否支持重试（仅 1010 + 次数未用完）
     */
    public final boolean shouldRetry() {
        // Example: with maxRetry 2, the first attempt retries and the second reports normally.
        return getAdType() == 1010 && retryCount < maxRetry;
    }

    /**
     * 有缓存的展示参数时重新展示广告，否则通知广告关闭
     */
    public final void notifyClosed() {
        // Re-enters showAd with the cached args when they are still reachable; otherwise the
        // callback gets onAdClose.
        Object[] args = argsRef != null ? argsRef.get() : null;
        if (args != null) {
            showAd(args);
        } else {
            try {
                if (getCallback() != null)
                    getCallback().onAdClose();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void showAd(Object... args) {
        // Cached for notifyClosed. SplashAdCallback.onSplashShown replaces it with args that carry
        // the shown network.
        argsRef = new WeakReference<>(args);
        super.showAd(args);
    }

    @Override
    public void destroy() {
        // Unlike releaseAd, it neither re-shows nor notifies the callback.
        super.destroy();
        try {
            mainHandler.removeCallbacksAndMessages(null);
            if (splashAd != null)
                splashAd.destroy();
            splashAd = null;
        } catch (Throwable ignored) {

        }
    }
}
