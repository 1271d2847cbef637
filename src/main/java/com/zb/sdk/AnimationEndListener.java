/*
 * Updates the reward dialog once the Lottie animation from AnimationLoader finishes. It writes the
 * formatted start amount into the dialog and then asks the dialog to show the change from start to
 * end. The other three animator callbacks do nothing.
 */
package com.zb.sdk;

import android.animation.Animator;

public class AnimationEndListener implements Animator.AnimatorListener {
    public final AnimationLoader loader;

    public AnimationEndListener(AnimationLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        try {
            AnimationLoader loader = this.loader;
            // The formatter splits the start amount, and its first two parts are joined with the
            // currency unit. Any exception, including a parts array shorter than two, is
            // swallowed, so the dialog then keeps its old text and shows no increment.
            String[] parts = MoneyFormatter.formatBalance(String.valueOf(loader.start));
            String amountText = parts[0] + parts[1] + MoneyFormatter.getCurrencyUnit();
            GuessMusicTipDialog.setAmountText(loader.dialog, amountText);
            GuessMusicTipDialog.showIncrement(loader.dialog, loader.start, loader.end);
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }
}
