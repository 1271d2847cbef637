/*
 * Receives render and lifecycle events for one feed ad and passes them to the FeedAdManager,
 * together with the AdParams held by its FeedRenderTask. On render success the ad's view replaces
 * the placeholder's children.
 */
package com.zb.sdk;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.solvenex.ad.common.api.feed.OnHNFeedCallback;

import java.util.Map;

public class FeedRenderCallback implements OnHNFeedCallback {
  public final FeedRenderTask renderTask;

  public FeedRenderCallback(FeedRenderTask task) {
    this.renderTask = task;
  }

  @Override
  public void onFeedClicked(Map<String, Object> map) {
    FeedAdManager feedAdManager = renderTask.adManager;
    feedAdManager.onAdShown(map, renderTask.config);
  }

  @Override
  public void onFeedClosed(Map<String, Object> map) {
    FeedAdManager feedAdManager = renderTask.adManager;
    feedAdManager.onAdClicked(map, renderTask.config);
  }

  @Override
  public void onFeedRenderFailed(Map<String, Object> map) {
    FeedAdManager.getLogTag();
    new Gson().toJson(map);
    FeedAdManager feedAdManager = renderTask.adManager;
    // A render failure is reported through onAdExpired, the same path showFeedAd uses when it
    // cannot display an ad.
    feedAdManager.onAdExpired(map, renderTask.config);
  }

  @Override
  public void onFeedRenderSuccess(float f, float f2) {
    // Errors while attaching the view are swallowed, and no failure is reported from here.
    try {
      FeedAdManager.getLogTag();
      ViewGroup viewGroup = renderTask.group;
      viewGroup.setVisibility(View.VISIBLE);
      View feedView = renderTask.feedAd.getFeedView();
      renderTask.feedContainer.removeAllViews();
      FeedContainerView feedContainer = renderTask.feedContainer;
      feedContainer.addView(feedView);
    } catch (Throwable th) {
    }
  }

  @Override
  public void onFeedShown(Map<String, Object> map) {
    FeedAdManager.getLogTag();
    AdSdkManager.syncRiskData(null);
    FeedAdManager feedAdManager = renderTask.adManager;
    feedAdManager.onAdStart(map, renderTask.config);
    // After the start event, this preloads the next feed ad with the same config.
    FeedAdManager.applyConfig(renderTask.adManager, renderTask.config);
  }
}
