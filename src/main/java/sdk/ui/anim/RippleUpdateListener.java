package sdk.ui.anim;

import android.animation.ValueAnimator;

/**
 * The ripple widens the light circle by a third and fades it out.
 */
public final class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final HandGuideView view;

    public RippleUpdateListener(HandGuideView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        view.rippleRadius = view.maxRadius * (1f + fraction / 3f);
        view.lightPaint.setAlpha((int) (153 * (1f - fraction)));
        view.invalidate();
    }
}
