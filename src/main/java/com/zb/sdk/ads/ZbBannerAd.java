/*
 * Banner ad entry point: the callback is handed to BaseAdWrapper, and showAd passes the activity,
 * container and a scene code to checkShowAd.
 */
package com.zb.sdk.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.BaseAdWrapper;

public class ZbBannerAd extends BaseAdWrapper<OnBannerCallback> {
    /**
     * @param onBannerCallback 广告事件回调
     */
    public ZbBannerAd(OnBannerCallback onBannerCallback) {
        super(onBannerCallback);
    }


    /**
     * @param container banner广告容器
     * @param scene     banner广告类型：{@link BannerScene}
     */
    public void showAd(Activity activity, ViewGroup container, int scene) {
        // Scene is expected to be a BannerScene code such as Dialog (200).
        checkShowAd(activity, container, scene);
    }
}
