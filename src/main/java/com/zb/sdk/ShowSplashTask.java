package com.zb.sdk;

import android.view.View;

import com.solvenex.ad.HNSplashAd;

/**
 * Delayed show step posted by SplashAdCallback.onSplashLoaded.
 */
public class ShowSplashTask implements Runnable {
    public final SplashAdCallback outer;
    public final boolean fromCache;

    public ShowSplashTask( SplashAdCallback outer, boolean fromCache) {
        this.outer = outer;
        this.fromCache = fromCache;
    }

    @Override
    public void run() {
        // If the activity has gone, the whole loader is destroyed instead of showing.
        if (ActivityTracker.isActivityInvalid(outer.activity)) {
            outer.loader.destroy();
            return;
        }
        // Removes earlier content, such as a previous round's splash, before showing.
        outer.container.removeAllViews(); // 清空容器
        outer.container.setVisibility(View.VISIBLE);
        HNSplashAd splashAd = outer.loader.splashAd;
        splashAd.show(outer.container, outer.loader.adPosId);
    }
}
