/*
 * Shows feed or draw-feed ads in a container and refreshes them on a timer. showAd saves its
 * arguments and checks the feed flags in AdConfig before passing on to the base controller. doLoad
 * takes the activity, the container and optional type, filter list and position id, merges
 * risk-data limits into the filter list, keeps weak references and calls renderAd, which builds
 * AdParams on the container's queue and hands them to FeedAdManager. Each shown or failed ad calls
 * scheduleRefresh, which posts message 1000 after a random delay. When that message is handled,
 * the container is hidden if hidden is set; otherwise the saved arguments are re-shown at most
 * once a second.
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
import com.zb.sdk.ads.callback.OnDrawFeedCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;
import com.zb.sdk.model.ZbServiceRiskData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FeedAdView extends BaseAdController<OnFeedCallback> {

    /**
     * doLoad casts its fourth argument to this list and appends the risk-data limits in place, so
     * the caller's own list grows.
     */
    public ArrayList<String> filterIds;
    public Handler handler;
    public int adType;
    public boolean drawMode;
    public boolean hidden;

    /**
     * Refresh base in seconds taken from config.feedTime; it stays 0 without config, and 0 stops
     * scheduleRefresh from posting a timer.
     */
    public int adCount;
    public String positionId = "";
    public final AdConfig config;
    public WeakReference<Activity> activityRef;
    public WeakReference<ViewGroup> containerRef;
    /**
     * osArgs keeps the last showAd arguments strongly so the timer can repeat them; osRef is a
     * weak reference to the same array.
     */
    public WeakReference<Object[]> osRef;
    public Object[] osArgs;
    /**
     * Time of the last accepted timer-driven show, read by showAdThrottled for its 1000 ms gate.
     */
    public long lastShowTime;

    public FeedAdView(OnFeedCallback callback) {
        this(2010, callback);
    }

    public FeedAdView(int source, OnFeedCallback callback) {
        super(source, callback);
        // Bound to the main looper, so the refresh handling can change view visibility directly.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1000) {
                    if (hidden) {
                        if (getContainer() != null) {
                            getContainer().setVisibility(View.GONE);
                        }
                    } else {
                        FeedAdManager.getInstance().releaseStaleAds();
                        showAdThrottled();
                    }
                }
            }
        };
        adType = -1;
        positionId = "";
        hidden = false;
        lastShowTime = 0;
        config = AdConfigHolder.getInstance().loadConfig();
        if (config != null) {
            adCount = config.feedTime;
        }
    }

    public FeedAdView(OnDrawFeedCallback callback) {
        // The adapter lets a draw callback stand where an OnFeedCallback is expected; draw mode
        // switches getPositionId to the draw code and the risk limits to the draw entry.
        this(new DrawFeedCallbackAdapter(callback));
        setDrawMode(true);
    }

    public void showInto(Activity activity, CardView cardView, int adType, List<String> list, String adUnitId) {
        showAd(activity, cardView, adType, list, adUnitId);
    }

    private Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    public final ViewGroup getContainer() {
        return containerRef != null ? containerRef.get() : null;
    }

    @Override
    public void destroy() {
        super.destroy();
        release();
        // With osArgs cleared, any later showAdThrottled call reports a show failure instead of
        // showing again.
        osArgs = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void doLoad(Object... args) {
        // args must hold at least an Activity and a ViewGroup; lengths 3, 4 and 5 add adType,
        // filterIds and positionId in that order, and any other length keeps the values from
        // earlier calls.
        Activity activity = (Activity) args[0];
        ViewGroup container = (ViewGroup) args[1];
        if (args.length == 3) {
            adType = (int) args[2];
        }
        if (args.length == 4) {
            adType = (int) args[2];
            filterIds = (ArrayList<String>) args[3];
        }
        if (args.length == 5) {
            adType = (int) args[2];
            filterIds = (ArrayList<String>) args[3];
            try {
                // A non-String fifth argument throws ClassCastException, which is swallowed and
                // leaves positionId unchanged.
                if (!StringUtils2.isEmpty((String) args[4])) {
                    positionId = (String) args[4];
                }
            } catch (Exception e) {

            }
        }
        String code = getPositionId();
        // Without an ad code from RemoteConfig, a container or a usable activity, the load fails
        // before any reference is stored.
        if (StringUtils2.isEmpty(code) || container == null || ActivityTracker.isActivityInvalid(activity)) {
            callAdLoadFail();
            return;
        }
        if (StringUtils2.isEmpty(positionId)) {
            positionId = "1903";
        }

        // Limits and SDK filter lists are applied only for a non-empty caller list with cached
        // risk data; when option 10011 is enabled the limits are skipped, but the lists are still
        // set.
        if (filterIds != null && !filterIds.isEmpty()) {
            ZbServiceRiskData data = AdSdkManager.getCachedRiskData();
            if (data != null) {
                if (!FeatureSwitches.isOption10011Enabled()) {
                    ZbServiceRiskData.AdLimitDTO adLimitDTO;
                    if (drawMode) {
                        adLimitDTO = data.getDraw();
                    } else {
                        adLimitDTO = data.getFeed();
                    }
                    if (adLimitDTO != null) {
                        List<String> limit = adLimitDTO.getLimit();
                        if (limit != null && !limit.isEmpty()) {
                            filterIds.addAll(limit);
                        }
                    }
                }
                // The same list both filters loading and forbids showing for this code, and
                // scheduleRefresh clears both after every result.
                HNAdSdk.INSTANCE.setFilterNetworkFirmIdList(code, filterIds);
                HNAdSdk.INSTANCE.setForbidShowNetworkFirmIdList(code, filterIds);
            }
        }
        activityRef = new WeakReference<>(activity);
        containerRef = new WeakReference<>(container);

        renderAd();
    }

    public String getPositionId() {
        String id = "";
        if (drawMode) {
            id = RemoteConfig.getDrawCode();
        } else {
            id = RemoteConfig.getFeedCode();
        }
        return id;
    }

    /**
     * True when config exists and feedConfigList is null or contains "0"; showAd treats true as a
     * reason to report a show failure.
     */
    public final boolean isAllowed() {
        if (config == null) {
            return false;
        }
        List<String> list = config.feedConfigList;
        return list == null || list.contains("0");
    }

    public void setDrawMode(boolean drawMode) {
        this.drawMode = drawMode;
    }

    public boolean isDrawMode() {
        return drawMode;
    }

    public final void renderAd() {
        if (ActivityTracker.isActivityInvalid(getActivity()) || containerRef == null) {
            callAdShowFail();
            return;
        }
        Activity activity = getActivity();

        ViewGroup container = containerRef.get();
        if (container != null) {
            container.setVisibility(View.VISIBLE);
            // The load runs on a later turn of the container's message loop, after the container
            // has been made visible.
            container.post(new Runnable() {
                @Override
                public void run() {
                    // renderAd is public and can run without doLoad, so the same default as doLoad
                    // is applied here.
                    if (StringUtils2.isEmpty(positionId)) {
                        positionId = "1903";
                    }
                    AdParams params = new AdParams.AdParamsBuilder()
                            .withActivity(activity)
                            .withSkipEnabled(false)
                            .withSourceType(getAdType())
                            .withTitle(positionId)
                            .withContainer(container)
                            .withWidth(adType)
                            .withInterceptable(drawMode)
                            .withListener(new AdListener() {
                                @Override
                                public void onAdShown(Map<String, Object> info) {
                                    if (getCallback() != null) {
                                        getCallback().onAdShow();
                                    }
                                    // scheduleRefresh ignores its status argument, so showing (3)
                                    // and failing (2) start the same refresh timer.
                                    scheduleRefresh(3);
                                }

                                @Override
                                public void onAdFailed(Map<String, Object> error) {
                                    callAdLoadFail();
                                    scheduleRefresh(2);
                                }
                            })
                            .build();
                    FeedAdManager.getInstance().load(params);
                }
            });
        } else {
            callAdShowFail();
        }

    }

    public final void showAdThrottled() {
        long now = System.currentTimeMillis();
        // Calls within 1000 ms of the last accepted one are dropped silently: they neither show
        // nor report a failure.
        if (now - lastShowTime < 1000) {
            return;
        }
        lastShowTime = now;
        if (osArgs != null) {
            showAd(osArgs);
        } else {
            callAdShowFail();
        }
    }

    public final void release() {
        int duration = EventBatch.DEFAULT_VALUE;
        handler.removeCallbacksAndMessages(null);
        FeedAdManager.getInstance().releaseStaleAds();
    }

    public void resumeAd() {
        // Only a view that was hidden restarts the timer on resume, because hide removed every
        // pending message and no refresh would follow otherwise.
        if (hidden) {
            scheduleRefresh(5);
        }
        hidden = false;
    }

    public void hide() {
        hidden = true;
        try {
            if (containerRef != null) {
                // get() can return null once the container is collected; the resulting exception
                // is swallowed, and message removal below still runs.
                containerRef.get().setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        handler.removeCallbacksAndMessages(null);
    }

    public void cancelPending() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showAd(Object... args) {
        this.osArgs = args;
        this.osRef = new WeakReference<>(args);

        // Without config no feed flags apply, and the base controller handles the call as is.
        if (config == null) {
            super.showAd(args);
            return;
        }
        if (isAllowed()) {
            callAdShowFail();
            return;
        }
        if (args.length >= 3) {
            // E.g. type 110 needs "1", "2" and "3" in feedConfigList, 120 needs "2" and "3", 130
            // needs "3", and any other type passes.
            adType = (int) args[2];
            // Cases fall through: a lower type also requires the flags of the higher ones.
            switch (adType) {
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
        super.showAd(args);
    }

    /**
     * Clears the SDK filter lists for the current code and any pending refresh, then posts one if
     * adCount is positive. For adCount 30, range lies between 300 and 390, giving a delay of
     * 30,000 to 39,000 ms, so each refresh comes after 1.0 to 1.3 times feedTime seconds.
     */
    public final void scheduleRefresh(int status) {
        HNAdSdk.INSTANCE.clearFilterNetworkFirmIdList(getPositionId());
        HNAdSdk.INSTANCE.clearForbidShowNetworkFirmIdList(getPositionId());
        // Removing first keeps at most one refresh message pending at a time.
        handler.removeMessages(1000);
        if (adCount > 0) {
            resetLoading();
            int range = MathUtils.randomInRange(adCount * 10, adCount * 13);
            long delay = (range * 1000L) / 10;
            handler.sendEmptyMessageDelayed(1000, delay);
        }
    }
}
