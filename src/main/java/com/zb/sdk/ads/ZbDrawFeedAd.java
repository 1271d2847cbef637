/*
 * Draw-feed ad entry point: the callback is handed to BaseAdWrapper, and showAd passes the
 * activity and container to checkShowAd, with no scene code.
 */
package com.zb.sdk.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.zb.sdk.ads.callback.OnDrawFeedCallback;
import com.zb.sdk.BaseAdWrapper;

public class ZbDrawFeedAd extends BaseAdWrapper<OnDrawFeedCallback> {
    /**
     * @param onDrawFeedCallback 广告事件回调
     */
    public ZbDrawFeedAd(OnDrawFeedCallback onDrawFeedCallback) {
        super(onDrawFeedCallback);
    }

    /**
     * @param container 广告容器
     */
    public void showAd(Activity activity, ViewGroup container) {
        checkShowAd(activity, container);
    }
}
