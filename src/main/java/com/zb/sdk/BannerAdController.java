package com.zb.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zb.sdk.ads.callback.OnBannerCallback;

/**
 * The short-video page's bottom banner: shown in the container it is attached to, hidden while a
 * reward view covers the feed.
 */
public class BannerAdController {

    public BannerAdLoader2 loader;
    public ViewGroup container;

    public void attach(Activity activity, ViewGroup container) {
        if (container == null) {
            return;
        }
        destroy();
        this.container = container;
        loader = new BannerAdLoader2(new OnBannerCallback());
        loader.showAd(activity, container, 100);
    }

    public void setVisible(boolean visible) {
        if (container != null) {
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void destroy() {
        if (loader != null) {
            loader.destroy();
            loader = null;
        }
    }
}
