/*
 * Plays the +amount pop-up posted by the fragment's postShowAnimation. It cancels any running
 * pop-up, then fades the overlay text from alpha 0 to 1 while sliding it from 30dp above down to
 * its place. Both animations run together for 1500 ms on an accelerating curve. A listener on the
 * translation animator restores the end state and writes the final amount.
 */
package com.zb.sdk.plugin.djx.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;

import com.zb.sdk.DisplayUtils;
import com.zb.sdk.EpisodeConfig;

public class ShowAnimationTask implements Runnable{
    final SdkDjXTriggerFragment fragment;
    final EpisodeConfig config;

    @Override
    public void run() {
        int offset = DisplayUtils.dipToPx(fragment.getContext(), 30);
        // Cancelling first keeps one pop-up at a time; the fragment's fields are replaced right
        // after.
        fragment.cancelAnimations();
        fragment.setAnimatorSet(new AnimatorSet());
        fragment.setTranslationAnimator(ObjectAnimator.ofFloat(fragment.getAmountAnimView(), "translationY", new float[]{-offset, 0}));
        fragment.setAlphaAnimator(ObjectAnimator.ofFloat(fragment.getAmountAnimView(), "alpha", new float[]{0, 1}));
        fragment.getAnimatorSet().setInterpolator(new AccelerateInterpolator());
        fragment.getTranslationAnimator().addListener(new ShowAnimationEndListener(this,offset));
        fragment.getAnimatorSet().playTogether(fragment.getAlphaAnimator(), fragment.getTranslationAnimator());
        fragment.getAnimatorSet().setDuration(1500);
        fragment.getAnimatorSet().start();
    }

    public ShowAnimationTask(SdkDjXTriggerFragment fragment, EpisodeConfig data) {
        this.fragment = fragment;
        this.config = data;
    }
}
