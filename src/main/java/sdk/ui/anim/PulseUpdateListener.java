package sdk.ui.anim;

import android.animation.ValueAnimator;

/**
 * The pulse grows the light circle around the finger.
 */
public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final HandGuideView view;

    public PulseUpdateListener(HandGuideView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.rippleRadius = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
