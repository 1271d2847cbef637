/*
 * Loads and refreshes a patch feed ad. doLoad unpacks the activity, container and optional type,
 * forbidden-network list and position id, then merges any cached risk limits and sends them to
 * HNAdSdk. It stores weak refs to the activity and container and calls showFeedAd. showFeedAd
 * posts an AdParams build to the container and loads it through FeedAdManager2. Both the shown and
 * failed callbacks call refreshAd, which clears the SDK network lists and, when refreshInterval is
 * positive, queues message 1000. The handler hides the container when loaded is set; otherwise it
 * replays the stored showAd arguments, which also pass through the config filters in showAd.
 */
package com.zb.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.solvenex.ad.HNAdSdk;
import com.solvenex.ad.HNFeedPatchAd;
import com.zb.sdk.ads.callback.OnFeedCallback;
import com.zb.sdk.ads.callback.OnStickerAdCallback;
import com.zb.sdk.model.ZbServiceRiskData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 贴片广告：按配置过滤展示，并定时刷新。
 */
public class FeedPatchAdController extends BaseAdController<OnFeedCallback> {

    /**
     * Loaded once in the constructor. When it is null, showAd skips every filter and
     * refreshInterval keeps its default of zero.
     */
    public final AdConfig config;
    public WeakReference<Activity> activityRef;
    public WeakReference<ViewGroup> containerRef;
    public WeakReference<Object[]> pendingArgs;
    /**
     * Strong reference to the last showAd arguments; showPendingAd replays it and releaseAd clears
     * it.
     */
    public Object[] pendingParams;
    public HNFeedPatchAd feedAd;
    /**
     * Stays -1 until doLoad or showAd reads it from the third argument; AdParams receives it as
     * the width.
     */
    public int adType4 = -1;
    public String positionId = "";
    /**
     * Seconds, taken from config.feedTime; zero or less means refreshAd schedules nothing.
     */
    public int refreshInterval;
    public boolean loaded = false;

    /**
     * Runs on the main thread and acts only on message 1000, the refresh timer.
     */
    public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != 1000) return;
            if (loaded) {
                if (getContainer() != null) getContainer().setVisibility(View.GONE);
            } else {
                showPendingAd();
            }
        }
    };

    public FeedPatchAdController(OnFeedCallback callback) {
        super(callback);
        loaded = false;
        config = AdConfigHolder.getInstance().loadConfig();
        if (config != null) {
            refreshInterval = config.feedTime;
        }
    }

    /**
     * Wraps a sticker callback so it runs through the same feed controller.
     */
    public FeedPatchAdController(OnStickerAdCallback callback) {
        this(new StickerToFeedCallback(callback));
    }

    public void showAdInCard(Activity activity, CardView view, int adType, List<String> list, String position) {
        showAd(activity, view, adType, list, position);
    }

    // ── load 入口 ──────────────────────────────────────────────────

    @Override
    public void doLoad(Object... params) {
        // params[0] and params[1] are cast unchecked, so at least two arguments are required.
        // Extra arguments are read by count: 3 adds adType4, 4 adds a forbidden list, and 5 adds a
        // position id.
        Activity activity = (Activity) params[0];
        ViewGroup container = (ViewGroup) params[1];
        if (params.length == 3) adType4 = (int) params[2];
        ArrayList<String> forbidIds = null;
        if (params.length == 4) { adType4 = (int) params[2]; forbidIds = (ArrayList<String>) params[3]; }
        // A non-String fifth argument throws inside the try, which is swallowed, so positionId
        // stays as it was.
        if (params.length == 5) { adType4 = (int) params[2]; forbidIds = (ArrayList<String>) params[3]; try { if (!StringUtils2.isEmpty((String) params[4])) positionId = (String) params[4]; } catch (Exception ignored) {} }
        String adId = RemoteConfig.getStickerCode();
        // A missing sticker code, a null container or an unusable activity ends in a load failure
        // before any reference is stored.
        if (StringUtils2.isEmpty(adId) || container == null || ActivityTracker.isActivityInvalid(activity)) {
            callAdLoadFail();
            return;
        }
        if (StringUtils2.isEmpty(positionId)) positionId = "1903";
        // Risk limits are merged only into a non-empty list from the caller. The list reaches the
        // SDK only when cached risk data exists.
        if (forbidIds != null && !forbidIds.isEmpty()) {
            ZbServiceRiskData riskData = AdSdkManager.getCachedRiskData();
            if (riskData != null) {
                // 开关关闭时，拼接贴片广告风控限制位置
                if (!FeatureSwitches.skipPatchLimit()) {
                    ZbServiceRiskData.AdLimitDTO patch = riskData.getPatch();
                    if (patch != null) {
                        List<String> limit = patch.getLimit();
                        if (limit != null && !limit.isEmpty()) {
                            // Appends into the caller's own list, so the limits stay in it after
                            // this call.
                            forbidIds.addAll(limit);
                        }
                    }
                }
                HNAdSdk.INSTANCE.setForbidShowNetworkFirmIdList(adId, forbidIds);
            }
        }
        activityRef = new WeakReference<>(activity);
        containerRef = new WeakReference<>(container);
        showFeedAd();
    }

    // ── show 入口：配置过滤 + 基类分发 ─────────────────────────────

    @Override
    public void showAd(Object... params) {
        // Stored before any filtering, so a timer replay runs the same checks again.
        pendingParams = params;
        pendingArgs = new WeakReference<>(params);

        if (config != null) {
            // 全局 feed 广告屏蔽开关
            if (isAdDisabled()) {
                callAdShowFail();
                return;
            }
            // adType 子开关
            if (params.length >= 3) {
                // For example, with fall-through, type 120 needs both "2" and "3" in
                // feedConfigList, while 110 needs "1", "2" and "3".
                adType4 = (int) params[2];
                // case 之间无 break，依次检查后续开关
                switch (adType4) {
                    case 110:
                        if (config != null && !config.feedConfigList.contains("1")) {
                            callAdShowFail();
                            return;
                        }
                    case 120:
                        if (config != null && !config.feedConfigList.contains("2")) {
                            callAdShowFail();
                            return;
                        }
                    case 130:
                        if (config != null && !config.feedConfigList.contains("3")) {
                            callAdShowFail();
                            return;
                        }
                    default:
                        break;
                }
            }
        }
        // Reached only when config is null or every check that applied passed.
        super.showAd(params);
    }

    /** feed 广告全局屏蔽配置 */
    public final boolean isAdDisabled() {
        boolean isDisabled = false;
        // A null list counts as disabled, and a "0" entry makes showAd fail for every type.
        if (config != null && (config.feedConfigList == null || config.feedConfigList.contains("0")))
            isDisabled = true;
        return isDisabled;
    }

    // ── feed 广告展示 ─────────────────────────────────────────────

    public final void showFeedAd() {
        // Needs doLoad to have stored both weak refs first; a container that has been
        // garbage-collected also ends as a show failure.
        if (ActivityTracker.isActivityInvalid(getActivity()) || containerRef == null) {
            callAdShowFail();
            return;
        }
        Activity activity = getActivity();
        final ViewGroup cont = containerRef.get();
        if (cont == null) {
            callAdShowFail();
            return;
        }
        cont.setVisibility(View.VISIBLE);
        // Queues the load on the container's UI thread, after work already queued there.
        cont.post(new Runnable() {
            @Override
            public void run() {
                if (StringUtils2.isEmpty(positionId)) positionId = "1903";
                AdParams adParams = new AdParams.AdParamsBuilder().withActivity(activity).withSkipEnabled(false)
                        .withSourceType(getAdType()).withTitle(positionId).withContainer(cont)
                        .withWidth(adType4)
                        .withListener(new AdListener() {
                            @Override
                            public void onAdFailed(Map<String, Object> map) { callAdLoadFail(); refreshAd(); }

                            @Override
                            public void onAdShown(Map<String, Object> map) { getCallback().onAdShow(); refreshAd(); }
                        }).build();
                FeedAdManager2.getInstance().loadFeed(adParams);
            }
        });
    }

    // ── 定时刷新 ─────────────────────────────────────────────────

    public final void refreshAd() {
        // Drops any queued timer first, so at most one refresh message is pending.
        timeoutHandler.removeMessages(1000);
        if (!StringUtils2.isEmpty(RemoteConfig.getStickerCode())) {
            // Clears both network lists for the sticker ad id before the next cycle.
            HNAdSdk.INSTANCE.clearFilterNetworkFirmIdList(RemoteConfig.getStickerCode());
            HNAdSdk.INSTANCE.clearForbidShowNetworkFirmIdList(RemoteConfig.getStickerCode());
        }
        if (refreshInterval > 0) {
            resetLoading();
            int interval = refreshInterval;
            // Delay is 1.0 to 1.3 times refreshInterval seconds, in tenths. For example, 30 gives
            // randomInRange(300, 390), about 30000 to 39000 ms.
            long delay = MathUtils.randomInRange(interval * 10, interval * 13) * 1000L / 10;
            timeoutHandler.sendEmptyMessageDelayed(1000, delay);
        }
    }

    /**
     * Without stored arguments (no showAd yet, or released), the replay ends as a show failure.
     */
    public final void showPendingAd() {
        if (pendingParams == null) { callAdShowFail(); return; }
        showAd(pendingParams);
    }

    // ── helpers ────────────────────────────────────────────────────
    public final ViewGroup getContainer() { return containerRef != null ? containerRef.get() : null; }
    private Activity getActivity() { return activityRef != null ? activityRef.get() : null; }

    // ── 生命周期 ───────────────────────────────────────────────────

    @Override
    public void destroy() {
        super.destroy();
        // Runs after the base cleanup and cancels timer messages, so no replay fires after
        // destroy.
        releaseAd();
    }

    public final void releaseAd() {
        if (feedAd != null) { feedAd.destroy(); feedAd = null; }
        // A null token removes every queued message and callback on this handler.
        timeoutHandler.removeCallbacksAndMessages(null);
        pendingParams = null;
    }
}
