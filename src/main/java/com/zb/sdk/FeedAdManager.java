/*
 * Loads and shows feed ads through one shared HNInfoFlowAd. cachedAds keeps at most one preloaded
 * ad per placement id, and adsByContainer records which ad is rendered in which container. load
 * either serves a cached ad or asks the SDK to load; onFeedLoaded and onFeedLoadFailed then route
 * the result to showFeedAd or onAdSkipped. showFeedAd either caches the ad or inserts a
 * FeedContainerView and posts a FeedRenderTask to draw it.
 */
package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.solvenex.ad.HNInfoFlowAd;
import com.solvenex.ad.common.api.feed.HZFeedAd;
import com.solvenex.ad.common.api.feed.OnHZFeedLoadCallBack;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FeedAdManager extends AdEventHandler implements OnHZFeedLoadCallBack {
  public static final String logTag = "";
  public Map<String, HZFeedAd> cachedAds = new HashMap<>();
  public Map<ViewGroup, HZFeedAd> adsByContainer = new HashMap<>();
  public HNInfoFlowAd infoFlowAd;
  /**
   * Config of the latest load. Callbacks from the shared infoFlowAd read it, so a newer load
   * changes the config that a pending result is handled with.
   */
  public AdParams adConfig;

  public static class InstanceHolder {
    public static FeedAdManager instance = new FeedAdManager();
  }

  public static FeedAdManager getInstance() {
    return FeedAdManager.InstanceHolder.instance;
  }

  /**
   * Interceptable configs use the draw code and all others the feed code; both maps are keyed by
   * whichever one the current adConfig selects.
   */
  public final String getPlacementId() {
    return adConfig.isInterceptable() ? RemoteConfig.getDrawCode() : RemoteConfig.getFeedCode();
  }

  /**
   * Only the first ad of a non-empty list is used, and a null or empty list counts as skipped.
   */
  @Override
  public void onFeedLoaded(List<? extends HZFeedAd> list) {
    if (list != null && !list.isEmpty()) {
      String.valueOf(list.size());
      HZFeedAd hzFeedAd = list.get(0);
      showFeedAd(adConfig, hzFeedAd);
    } else {
      onAdSkipped(null, adConfig);
    }
  }

  public final void loadIfEnabled(AdParams config) {
    if (SdkInitializer2.getInstance().canShowAd(6)) {
      loadCachedFeed(config);
    }
  }

  /**
   * Called by FeedRenderCallback after an ad is shown, to preload the next one.
   */
  public static void applyConfig(FeedAdManager feedAdManager, AdParams config) {
    feedAdManager.loadIfEnabled(config);
  }

  public static String getLogTag() {
    return logTag;
  }

  @Override
  public void onFeedLoadFailed(Map<String, Object> map) {
    onAdSkipped(map, adConfig);
  }

  /**
   * Throws NullPointerException for a null config, an invalid activity, an empty placement id or
   * an empty title. The HNInfoFlowAd is built once from the first valid config and later reused.
   * In skip (preload) mode an existing cached ad ends the call; otherwise a cached ad is removed
   * and shown at once, and failing both, a fresh load starts.
   */
  public void load(AdParams config) {
    if (config == null) {
      throw new NullPointerException("config is null");
    } else {
      adConfig = config;
      config.isSkipEnabled();
      Activity activity = config.getActivity();
      String title = config.getTitle();
      if (!ActivityTracker.isActivityInvalid(activity)
          && !StringUtils2.isEmpty(getPlacementId())
          && !StringUtils2.isEmpty(title)) {
        if (infoFlowAd == null) {
          infoFlowAd = new HNInfoFlowAd(activity, getPlacementId(), title, config.isInterceptable());
          infoFlowAd.setAdSize(360, 0);
          infoFlowAd.setCallback(this);
        }
        if (config.isSkipEnabled() && cachedAds.containsKey(getPlacementId())) {
          return;
        }
        if (!config.isSkipEnabled() && cachedAds.containsKey(getPlacementId())) {
          HZFeedAd cachedAd = cachedAds.remove(getPlacementId());
          showFeedAd(config, cachedAd);
          return;
        }
        config.isSkipEnabled();
        infoFlowAd.load();
      } else {
        throw new NullPointerException("config is null");
      }
    }
  }

  /**
   * Preload path that stops early when an ad for the placement is already cached. Otherwise it
   * turns on skip mode in the caller's own config, so the loaded ad is cached rather than shown.
   */
  public void loadCachedFeed(AdParams config) {
    if (config != null && !ActivityTracker.isActivityInvalid(config.getActivity())) {
      adConfig = config;
      if (cachedAds != null && cachedAds.containsKey(getPlacementId())) {
        return;
      }
      config.setSkipEnabled(true);
      load(config);
    }
  }

  /**
   * Destroys and drops ads whose container's activity is no longer valid; removing through the
   * iterator keeps the loop from failing as the map shrinks.
   */
  public void releaseStaleAds() {
    try {
      adsByContainer.size();
      Iterator<Map.Entry<ViewGroup, HZFeedAd>> it = adsByContainer.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry<ViewGroup, HZFeedAd> entry = it.next();
        ViewGroup container = (ViewGroup) entry.getKey();
        if (ActivityTracker.isActivityInvalid(ActivityFinder.findActivity(container))) {
          entry.getValue().destroy();
          it.remove();
        }
      }
    } catch (Throwable th) {
    }
  }

  public final void showFeedAd(AdParams config, HZFeedAd hzFeedAd) {
    // In preload mode the ad replaces any earlier cached ad for the same placement.
    if (config.isSkipEnabled()) {
      cachedAds.put(getPlacementId(), hzFeedAd);
    } else {
      Activity activity = config.getActivity();
      String title = config.getTitle();
      ViewGroup container = config.getContainer();
      // With no container or an invalid activity the ad is kept for later use and the failure is
      // reported through onAdExpired.
      if (container == null) {
        cachedAds.put(getPlacementId(), hzFeedAd);
        onAdExpired(null, config);
      } else if (ActivityTracker.isActivityInvalid(activity)) {
        cachedAds.put(getPlacementId(), hzFeedAd);
        onAdExpired(null, config);
      } else {
        container.removeAllViews();
        container.getChildCount();
        FeedContainerView feedContainerView = new FeedContainerView(activity);
        container.addView(feedContainerView);
        container.setVisibility(View.VISIBLE);
        try {
          // Each container holds one ad, so the previous one is destroyed before the new one takes
          // its place.
          if (adsByContainer.containsKey(container)) {
            HZFeedAd existing = adsByContainer.get(container);
            if (existing != null) {
              existing.destroy();
            }
            adsByContainer.remove(container);
          }
          adsByContainer.put(container, hzFeedAd);
        } catch (Throwable th) {
        }
        container.getChildCount();
        // Rendering is posted to the container's queue and runs on the UI thread after this call
        // returns.
        container.post(
            new FeedRenderTask(
                this, container, hzFeedAd, config, feedContainerView, title, activity));
      }
    }
  }
}
