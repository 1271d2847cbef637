package com.zb.sdk.plugin.shortvideo.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;

import com.zb.sdk.DisplayUtils;
import com.zb.sdk.ShortVideoConfig;

/**
 * Builds and starts the "+amount" animation on the trigger view. It is posted from
 * showAmountAnimation, cancels any earlier set, and stores the new one in the view's animatorSet
 * field so that cancelAnimatorSet and release can stop it.
 */
public class TriggerShowRunnable implements Runnable {
    
    public final ShortVideoTriggerView view;
    public final ShortVideoConfig config;
    
    public TriggerShowRunnable(ShortVideoTriggerView view, ShortVideoConfig config) {
        this.view = view;
        this.config = config;
    }
    
    @Override
    public void run() {
        view.cancelAnimatorSet();
        // 30dp converted to pixels; the text drops through this distance while it fades in.
        int height = DisplayUtils.dipToPx(view.getContext(), 30f);
        view.animatorSet = new AnimatorSet();
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(
                view.userAmountAnimText, "translationY", -height, 0);
        ObjectAnimator alphaaAnimator = ObjectAnimator.ofFloat(
                view.userAmountAnimText, "alpha", 0, 1);
        
        view.animatorSet.setInterpolator(new AccelerateInterpolator());
        // The end listener sits only on the translation animator. Both animators share the set's
        // 1500ms duration, so the listener fires once when the slide finishes.
        translationAnimator.addListener(new TriggerShowListener(this, height));
        view.animatorSet.playTogether(alphaaAnimator, translationAnimator);
        view.animatorSet.setDuration(1500);
        view.animatorSet.start();
    }
}
