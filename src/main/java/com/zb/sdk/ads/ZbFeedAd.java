/*
 * Feed ad entry point: the callback is handed to BaseAdWrapper, and showAd passes the activity,
 * container and a scene code to checkShowAd.
 */
package com.zb.sdk.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.zb.sdk.ads.callback.OnFeedCallback;
import com.zb.sdk.BaseAdWrapper;

public class ZbFeedAd extends BaseAdWrapper<OnFeedCallback> {

    /**
     * @param onFeedCallback 广告事件回调
     */
    public ZbFeedAd(OnFeedCallback onFeedCallback) {
        super(onFeedCallback);
    }


    /**
     * @param container feed广告容器
     * @param scene     feed广告类型：{@link FeedScene}
     */
    public void showAd(Activity activity, ViewGroup container, int scene) {
        // Scene is expected to be a FeedScene code such as Small (130).
        checkShowAd(activity, container, scene);
    }
}
