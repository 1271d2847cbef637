/*
 * Video player view that can carry a ViewabilityTracker bound to itself, created lazily by
 * attachAdHelper and released before the player's own resources.
 */
package com.zb.sdk;

import android.content.Context;

public class AdView extends VideoPlayerView {

    public AdView(Context context) {
        super(context);
    }

    public ViewabilityTracker adHelper;

    //先释放可见性追踪器，再释放父类资源
    @Override
    public void release() {
        if (adHelper != null) {
            adHelper.release();
            adHelper = null;
        }
        super.release();
    }


    //附加一个显示上报
    public void attachAdHelper() {
        // An existing tracker is reused, so repeated calls only rebind its view and listener.
        if (adHelper == null) {
            adHelper = new ViewabilityTracker();
        }
        adHelper.setView(this);
        adHelper.setListener((ViewabilityTracker.Callback) this);
    }


}
