/*
 * Bundles a floating view with its window layout parameters, window manager and builder so that an
 * animator can be made later. createAnimator passes all four, plus the builder's placement, to the
 * builder's touch helper.
 */
package com.zb.sdk;

import android.animation.Animator;
import android.view.View;
import android.view.WindowManager;

public class AnimatorHolder {
    public View view;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public FloatViewBuilder animConfig;

    public AnimatorHolder(View view, WindowManager.LayoutParams layoutParams, WindowManager windowManager, FloatViewBuilder floatViewAnimConfig) {
        this.view = view;
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.animConfig = floatViewAnimConfig;
    }

    /**
     * Returns null when there is no builder or no touch helper, so callers must check for null
     * before they start the animator.
     */
    public Animator createAnimator() {
        if (animConfig == null || animConfig.getTouchHelper() == null) {
            return null;
        }
        return animConfig.getTouchHelper().createAnimator(view, layoutParams, windowManager, animConfig.placement);
    }

}
