/*
 * Loads and shows feed ads for RemoteConfig's sticker code through one shared HNFeedPatchAd, and
 * acts as its load callback. A config with skip enabled is a preload: the loaded ad is parked in
 * feedAdCache. A render request first takes a cached ad; otherwise it destroys the ad on screen
 * and loads anew. renderFeed posts a FeedRenderTask to the container, and that task's callback
 * places the view and records it in feedAd. When the ad is shown, the same config is switched to
 * preload so the next ad is fetched ahead of time.
 */
package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.solvenex.ad.HNFeedPatchAd;
import com.solvenex.ad.common.api.feed.HZFeedAd;
import com.solvenex.ad.common.api.feed.OnHNFeedCallback;
import com.solvenex.ad.common.api.feed.OnHZFeedLoadCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedAdManager2 extends AdEventHandler implements OnHZFeedLoadCallBack {

    public static final String TAG = "oh";

    public HNFeedPatchAd patchAd;
    public AdParams config;
    public HZFeedAd feedAd;

    /**
     * Keyed by sticker code, it holds at most one loaded but unshown ad per code, because a later
     * put replaces the earlier one.
     */
    public Map<String, HZFeedAd> feedAdCache = new HashMap<>();

    public static FeedAdManager2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    
    public void prepareFeed(AdParams config) {
        if (config == null) {
            return;
        }

        // Configs that are not preloads are ignored here and are not stored in this.config.
        if (!config.isSkipEnabled()) {
            return;
        }
        this.config = config;

        if (feedAdCache.containsKey(RemoteConfig.getStickerCode())) {
            return;
        }

        loadFeed(config);
    }

    
    public void loadFeed(AdParams config) {
        if (config == null) {
            // Unlike prepareFeed, a null config, an invalid activity, an empty sticker code or an
            // empty title throws NullPointerException instead of returning quietly.
            throw new NullPointerException("config is null");
        }
        this.config = config;
        boolean doPreload = config.isSkipEnabled();
        Activity activity = config.getActivity();
        String title = config.getTitle();
        if (ActivityTracker.isActivityInvalid(activity) ||
                StringUtils2.isEmpty(RemoteConfig.getStickerCode()) ||
                StringUtils2.isEmpty(title)) {
            throw new NullPointerException("config is null");
        }
        // The loader is created once, from the first valid config's activity and title, and is
        // reused for later loads even if those values change.
        if (patchAd == null) {
            patchAd = new HNFeedPatchAd(activity, RemoteConfig.getStickerCode(), title);
            patchAd.setAdSize(360, 0);
            patchAd.setCallback(this);
        }

        if (doPreload) {
            // 预加载，已请求则不再重复请求
            if (feedAdCache.containsKey(RemoteConfig.getStickerCode())) {
                return;
            }
        } else {
            if (feedAdCache.containsKey(RemoteConfig.getStickerCode())) {
                //如果缓存中有广告，立即渲染，主要用于：没有展示出来的预加载广告为有效数据，当请求渲染时，优先展示。
                renderFeed(config, feedAdCache.remove(RemoteConfig.getStickerCode()));
                return;
            }
        }
        // Before every new render request, the ad last shown is destroyed, so feedAd never holds more
        // than one rendered ad. A preload keeps the ad currently on screen.
        if (!doPreload) {
            destroyFeed();
        }
        patchAd.load();
    }

    
    public void destroyFeed() {
        try {
            if (feedAd != null) {
                feedAd.destroy();
            }
            feedAd = null;
        } catch (Throwable ignored) {

        }
    }

    @Override
    public void onFeedLoadFailed(Map<String, Object> extraParams) {
        // Callbacks report against this.config, the config from the most recent prepareFeed or
        // loadFeed call. An overlapping request therefore changes which config a result is
        // reported for.
        onAdSkipped(extraParams, config);
    }

    @Override
    public void onFeedLoaded(List<? extends HZFeedAd> ads) {
        if (ads == null || ads.isEmpty()) {
            onAdSkipped(null, config);
            return;
        }

        // Only the first ad in the list is used.
        HZFeedAd ad = ads.get(0);
        renderFeed(config, ad);
    }

    
    public final void renderFeed(AdParams config, HZFeedAd ad) {
        // A preload only stores the ad, replacing any ad already cached under the same code.
        if (config.isSkipEnabled()) {
            feedAdCache.put(RemoteConfig.getStickerCode(), ad);
            return;
        }
        Activity activity = config.getActivity();
        String placementId = config.getTitle();
        ViewGroup container = config.getContainer();
        // With no container, or with a dead activity, the ad is cached for a later render and the
        // request is reported as expired.
        if (container == null) {
            feedAdCache.put(RemoteConfig.getStickerCode(), ad);
            onAdExpired(null, config);
            return;
        }
        
        if (ActivityTracker.isActivityInvalid(activity)) {
            feedAdCache.put(RemoteConfig.getStickerCode(), ad);
            onAdExpired(null, config);
            return;
        }

        // The container is cleared and given a fresh FeedContainerView. The actual render is
        // posted to the container's queue, so it runs after this layout change.
        container.removeAllViews();
        container.getChildCount();
        FeedContainerView containerView = new FeedContainerView(activity);
        container.addView(containerView);
        container.setVisibility(View.VISIBLE);
        container.getChildCount();
        container.post(new FeedRenderTask(this, container, ad, config, containerView, placementId, activity));
    }

    
    public static class FeedRenderTask implements Runnable {
        private final FeedAdManager2 feedAdManager;
        private final ViewGroup container;
        private final HZFeedAd ad;
        private final AdParams config;
        private final FeedContainerView containerView;
        private final String placementId;
        private final Activity activity;

        public FeedRenderTask(FeedAdManager2 feedAdManager, ViewGroup container, HZFeedAd ad,
                              AdParams config, FeedContainerView containerView,
                              String placementId, Activity activity) {
            this.feedAdManager = feedAdManager;
            this.container = container;
            this.ad = ad;
            this.config = config;
            this.containerView = containerView;
            this.placementId = placementId;
            this.activity = activity;
        }

        @Override
        public void run() {
            // Express ads render themselves. Other ads get a layout chosen by the config width of
            // 110, 120 or 130, and any other width passes -1.
            boolean expressAd = ad.isExpressAd();
            ad.setCallback(new FeedEventCallback(this));
            ad.setHzPlaceId(placementId);

            int layoutId = -1;
            if (expressAd) {
                ad.render(activity);
            } else {
                int width = config.getWidth();
                if (width == 110) {
                    layoutId = ResourceIdUtil.getIdByName("zb_ad_feed_layout1");
                } else if (width == 130) {
                    layoutId = ResourceIdUtil.getIdByName("zb_ad_feed_layout3");
                } else if (width == 120) {
                    layoutId = ResourceIdUtil.getIdByName("zb_ad_feed_layout2");
                }
                ad.render(activity, layoutId);
            }
        }

        public static class FeedEventCallback implements OnHNFeedCallback {

            private final FeedRenderTask renderTask;

            public FeedEventCallback(FeedRenderTask renderTask) {
                this.renderTask = renderTask;
            }

            @Override
            public void onFeedRenderSuccess(float width, float height) {
                try {
                    renderTask.container.setVisibility(View.VISIBLE);
                    View feedView = renderTask.ad.getFeedView();
                    renderTask.containerView.removeAllViews();
                    renderTask.containerView.addView(feedView);

                    // feedAd is set only after a successful render, so destroyFeed on the next
                    // render request removes this ad.
                    renderTask.feedAdManager.feedAd = renderTask.ad;
                } catch (Throwable ignored) {

                }

            }

            @Override
            public void onFeedRenderFailed(Map<String, Object> extraParams) {
                new Gson().toJson(extraParams);
                renderTask.feedAdManager.onAdExpired(extraParams, renderTask.config);
            }

            @Override
            public void onFeedShown(Map<String, Object> extraParams) {
                renderTask.feedAdManager.onAdStart(extraParams, renderTask.config);
                // This changes the caller's config object to preload mode, so loadIfEnabled leads
                // to prepareFeed fetching the next ad into the cache. A later loadFeed with this
                // same config then preloads instead of rendering.
                renderTask.config.setSkipEnabled(true);
                renderTask.feedAdManager.loadIfEnabled(renderTask.config);
            }

            @Override
            public void onFeedClicked(Map<String, Object> extraParams) {
                renderTask.feedAdManager.onAdShown(extraParams, renderTask.config);
            }

            @Override
            public void onFeedClosed(Map<String, Object> extraParams) {
                renderTask.feedAdManager.onAdClicked(extraParams, renderTask.config);
            }
        }
    }

    public final void loadIfEnabled(AdParams config) {
        // canShowAd(8) decides whether the follow-up preload happens at all.
        boolean enable = SdkInitializer2.getInstance().canShowAd(8);
        if (enable) {
            prepareFeed(config);
        }
    }

    public static class SingletonHolder {

        /**
         * Created when SingletonHolder is first initialized, which getInstance triggers.
         */
        public static FeedAdManager2 INSTANCE = new FeedAdManager2();
    }
}
