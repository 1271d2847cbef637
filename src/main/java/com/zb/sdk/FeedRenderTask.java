/*
 * Runnable posted by FeedAdManager.showFeedAd that binds a FeedRenderCallback and the title to the
 * ad, then renders it. Express ads render themselves, and the others render into a layout chosen
 * from config.getWidth().
 */
package com.zb.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import com.solvenex.ad.common.api.feed.HZFeedAd;

public class FeedRenderTask implements Runnable {
  public final AdParams config;
  public final FeedAdManager adManager;
  public final ViewGroup group;
  public final HZFeedAd feedAd;
  public final FeedContainerView feedContainer;
  public final String title;
  public final Activity activity;

  public FeedRenderTask(
      FeedAdManager adManager,
      ViewGroup group,
      HZFeedAd hzFeedAd,
      AdParams config,
      FeedContainerView feedContainer,
      String title,
      Activity activity) {
    this.adManager = adManager;
    this.group = group;
    this.feedAd = hzFeedAd;
    this.config = config;
    this.feedContainer = feedContainer;
    this.title = title;
    this.activity = activity;
  }

  @Override
  public void run() {
    FeedAdManager.getLogTag();
    boolean expressAd = feedAd.isExpressAd();
    // The callback is set before render, so render events reach this task's manager and config.
    feedAd.setCallback(new FeedRenderCallback(this));
    feedAd.setHzPlaceId(title);
    FeedAdManager.getLogTag();
    if (expressAd) {
      feedAd.render(activity);
    } else {
      int width = config.getWidth();
      FeedAdManager.getLogTag();
      int layoutId = -1;
      // Widths 110, 120 and 130 select zb_ad_feed_layout1, 2 and 3, so a width of 130 gives
      // layout3. Any other width passes -1 to render.
      if (width == 110) {
        layoutId = ResourceIdUtil.getIdByName("zb_ad_feed_layout1");
      } else if (width == 130) {
        layoutId = ResourceIdUtil.getIdByName("zb_ad_feed_layout3");
      } else if (width == 120) {
        layoutId = ResourceIdUtil.getIdByName("zb_ad_feed_layout2");
      }
      FeedAdManager.getLogTag();
      feedAd.render(activity, layoutId);
    }
  }
}
