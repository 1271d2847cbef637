/*
 * Finishes the "+amount" animation: once the slide-in ends, this listener moves the text back up
 * and hides it. It then refreshes the panel with the fetched task, clears rewardPending and
 * reports completion with true.
 */
package com.zb.sdk.plugin.shortvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class TriggerShowListener extends AnimatorListenerAdapter {
    
    public final TriggerShowRunnable runnable;
    public final int offset;
    
    public TriggerShowListener(TriggerShowRunnable runnable, int offset) {
        this.runnable = runnable;
        this.offset = offset;
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        // offset is the same pixel height used for the slide, so the text returns to where the
        // animation started.
        runnable.view.userAmountAnimText.setTranslationY(-offset);
        runnable.view.userAmountAnimText.setAlpha(0f);
        try {
            runnable.view.refreshView(runnable.config);
            runnable.view.rewardPending = false;
            if (runnable.view.triggerListener != null) {
                runnable.view.triggerListener.onTriggerComplete(runnable.config, true);
            }
        } catch (Exception ignored) {
        }
    }
}
