package com.zb.sdk;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Factory for creating cubic bezier {@link Interpolator} instances.
 */
public class InterpolatorFactory {

    public static Interpolator createPathInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }

}
