/*
 * Full-size loading overlay that starts a looping animation from bundled assets as soon as it is
 * built. setEndListener stops and hides that animation, notifies the listener and then releases
 * the view reference, after which the overlay holds no animation view.
 */
package com.zb.sdk;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class LoadingOverlay extends AnimatedLinearLayout {

    public LottieView lottieView;

    public LoadingOverlay(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        lottieView = new LottieView(context);
        lottieView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT.
        params.addRule(13);
        lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        lottieView.setLayoutParams(params);
        // A repeat count of -1 means repeat forever, so the animation runs until it is cancelled.
        lottieView.setRepeatCount(-1);
        lottieView.setImageAssetsFolder("zb_128/images");
        lottieView.setAnimation("zb_128/data.json");
        lottieView.playAnimation();
        addView(lottieView);
    }

    @Override
    public void setEndListener(EndListener endListener) {
        LottieView lottieView = this.lottieView;
        // Hidden with GONE, so the animation view also stops taking space in the layout.
        if (lottieView != null) {
            lottieView.cancelAnimation();
            this.lottieView.setVisibility(View.GONE);
        }
        if (endListener != null) {
            endListener.end();
        }
        // release cancels again and sets the field to null; calling it when the field is already
        // null does nothing harmful.
        release();
    }

    public void release() {
        try {
            if (lottieView != null) {
                lottieView.cancelAnimation();
            }
            lottieView = null;

        } catch (Exception e) {

        }
    }
}
