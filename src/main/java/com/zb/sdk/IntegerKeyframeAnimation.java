/*
 * Produces Integer values from keyframes by integer interpolation between each keyframe's start
 * and end at the given progress.
 */
package com.zb.sdk;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimation<Integer> {
    public IntegerKeyframeAnimation(final List<Keyframe<Integer>> list) {
        super(list);
    }
    
    /**
     * A keyframe missing either end value is rejected with IllegalStateException before
     * interpolation.
     */
    public int interpolateInt(final Keyframe<Integer> keyframe, final float n) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        return MathUtils2.lerpInt(keyframe.getStartValueInt(), keyframe.getEndValueInt(), n);
    }
    
    /**
     * Primitive form of the current value, computed from the current keyframe and its interpolated
     * progress.
     */
    public int getIntValue() {
        return this.interpolateInt(this.getCurrentKeyframe(), this.getInterpolatedProgress());
    }
    
    @Override
    public Integer getValueInternal(final Keyframe<Integer> keyframe, final float n) {
        return this.interpolateInt(keyframe, n);
    }
}
