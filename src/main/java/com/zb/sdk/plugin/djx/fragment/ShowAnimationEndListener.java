/*
 * Ends the +amount pop-up started by ShowAnimationTask. When the translation animator ends, the
 * overlay text is moved up by offset, made transparent, the fragment's animators are dropped, and
 * the amount text is set from the new config. Android also calls onAnimationEnd after a cancel, so
 * this runs then too.
 */
package com.zb.sdk.plugin.djx.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ShowAnimationEndListener extends AnimatorListenerAdapter {
    private final ShowAnimationTask task;
    private final int offset;
    public ShowAnimationEndListener(ShowAnimationTask task,int offset) {
        this.task = task;
        this.offset = offset;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        task.fragment.getAmountAnimView().setTranslationY(-offset);
        task.fragment.getAmountAnimView().setAlpha(0f);
        task.fragment.cancelAnimations();
        try {
            task.fragment.updateProgressText(task.config);
        } catch (Exception e) {
        }
    }
}
