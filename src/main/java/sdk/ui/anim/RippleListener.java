package sdk.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * After the ripple the pulse starts again, until the guide is cancelled.
 */
public final class RippleListener extends AnimatorListenerAdapter {
    public final HandGuideView view;

    public RippleListener(HandGuideView view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.animating = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.lightPaint.setAlpha(153);
        if (view.animating) {
            HandGuideView.startPulse(view);
        }
    }
}
