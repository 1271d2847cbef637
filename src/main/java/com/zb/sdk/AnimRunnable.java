/*
 * Builds and starts the float-in for the added-amount label: any earlier set is cancelled, then
 * the label slides 30dp down into place while fading in, over one second on an accelerating curve.
 * The set is stored on the dialog so cancelAnimation and dismiss can stop it.
 */
package com.zb.sdk;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;

public class AnimRunnable implements Runnable {
    public final ShortVideoRedDialog dialog;
    public final ShortVideoConfig info;

    public AnimRunnable(ShortVideoRedDialog dialog, ShortVideoConfig info) {
        this.dialog = dialog;
        this.info = info;
    }
    @Override
    public void run() {
        dialog.cancelAnimation();
        int distanceInPixels = DisplayUtils.dipToPx(dialog.getContext(), 30);
        dialog.animatorSet = new AnimatorSet();
        Animator translateAnimator = ObjectAnimator.ofFloat(dialog.tvUserAmountAnim, "translationY", -distanceInPixels, 0f);
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(dialog.tvUserAmountAnim, "alpha", 0f, 1f);
        dialog.animatorSet.setInterpolator(new AccelerateInterpolator());
        // The end listener sits on the translate animator only and gets the same distance, so it
        // can move the label back above.
        translateAnimator.addListener(new AnimEndListener(this, distanceInPixels));
        dialog.animatorSet.playTogether(fadeAnimator, translateAnimator);
        dialog.animatorSet.setDuration(1000);
        dialog.animatorSet.start();
    }
}
