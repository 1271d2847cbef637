/*
 * Splash ad entry point: the callback is handed to BaseAdWrapper, and showAd passes the activity
 * and the splash container to checkShowAd, with no scene code.
 */
package com.zb.sdk.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.zb.sdk.ads.callback.OnSplashCallback;
import com.zb.sdk.BaseAdWrapper;

public class ZbSplashAd extends BaseAdWrapper<OnSplashCallback> {
    /**
     * @param onSplashCallback 广告事件回调
     */
    public ZbSplashAd(OnSplashCallback onSplashCallback) {
        super(onSplashCallback);
    }

    /**
     * @param container 开屏广告容器
     */
    public void showAd(Activity activity, ViewGroup container) {
        checkShowAd(activity, container);
    }
}
