/*
 * End listener for the amount float: it parks the label back at its starting offset with alpha 0,
 * then redraws the dialog with the new info, clears loading and tells the listener with auto-show
 * enabled.
 */
package com.zb.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimEndListener extends AnimatorListenerAdapter {
    public final int offsetY;
    public final AnimRunnable runnable;
    public AnimEndListener(AnimRunnable runnable, int offsetY) {
        this.runnable = runnable;
        this.offsetY = offsetY;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        runnable.dialog.tvUserAmountAnim.setTranslationY(-offsetY);
        runnable.dialog.tvUserAmountAnim.setAlpha(0f);
        // Errors past this point are swallowed; the label was already hidden above.
        try{
            runnable.dialog.renderInfo(runnable.info);
            runnable.dialog.loading = false;
            if (runnable.dialog.listener != null) {
                runnable.dialog.listener.onRewardUpdated(runnable.info, true);
            }
        } catch (Exception e) {
        }
    }
}
