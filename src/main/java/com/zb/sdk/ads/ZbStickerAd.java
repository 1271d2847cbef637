/*
 * Sticker ad entry point: the callback is handed to BaseAdWrapper, and showAd passes the activity
 * and the sticker container to checkShowAd, with no scene code.
 */
package com.zb.sdk.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.zb.sdk.ads.callback.OnStickerAdCallback;
import com.zb.sdk.BaseAdWrapper;

public class ZbStickerAd extends BaseAdWrapper<OnStickerAdCallback> {
    /**
     * @param callback 广告事件回调
     */
    public ZbStickerAd(OnStickerAdCallback callback) {
        super(callback);
    }

    /**
     * @param container sticker广告容器
     */
    public void showAd(Activity activity, ViewGroup container) {
        checkShowAd(activity, container);
    }


}
