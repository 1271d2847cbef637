package com.zb.sdk;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimUtils {
    /**
     * Pulses scaleX and scaleY together through the given keyframes, 800 ms per cycle, forever.
     * The caller must cancel the returned set. Any view Animation is cleared first, since it would
     * combine with the scale.
     */
    public static AnimatorSet startPulse(View heartIcon, float[] value) {
        if (heartIcon.getAnimation() != null) {
            heartIcon.getAnimation().cancel();
        }
        heartIcon.clearAnimation();
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(heartIcon, "scaleY", value);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(heartIcon, "scaleX", value);
        scaleY.setRepeatCount(-1);
        scaleX.setRepeatCount(-1);
        animatorSet.playTogether(scaleY, scaleX);
        animatorSet.setDuration(800);
        animatorSet.start();
        return animatorSet;
    }
}
