package sdk.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * After the pulse comes the ripple; a cancelled pulse stops the guide.
 */
public final class PulseListener extends AnimatorListenerAdapter {
    public final HandGuideView view;

    public PulseListener(HandGuideView view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.animating = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.animating) {
            view.startRipple();
        }
    }
}
