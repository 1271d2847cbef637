/*
 * Reward ad entry point: the callback goes to BaseAdWrapper, and showAd passes only the activity
 * to checkShowAd.
 */
package com.zb.sdk.ads;

import android.app.Activity;

import com.zb.sdk.ads.callback.OnRewardCallback;
import com.zb.sdk.BaseAdWrapper;

public class ZbRewardAd extends BaseAdWrapper<OnRewardCallback> {
    /**
     * @param onRewardCallback 广告事件回调
     */
    public ZbRewardAd(OnRewardCallback onRewardCallback) {
        super(onRewardCallback);
    }

    public void showAd(Activity activity) {
        checkShowAd(activity);
    }
}
