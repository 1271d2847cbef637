/*
 * Float keyframe animation that produces values between a keyframe's start and end values using
 * MathUtils2.lerpFloat. It throws when either value is missing.
 */
package com.zb.sdk;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimation<Float> {
    public FloatKeyframeAnimation(List<Keyframe<Float>> list) {
        super(list);
    }

    public float interpolate(Keyframe<Float> keyframe, float f) {
        if (keyframe.startValue != null && keyframe.endValue != null) {
            return MathUtils2.lerpFloat(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), f);
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }

    @Override
    public Float getValueInternal(Keyframe<Float> keyframe, float f) {
        return interpolate(keyframe, f);
    }

    /**
     * Uses the base class's current keyframe and its interpolated progress.
     */
    public float getCurrentValue() {
        return interpolate(getCurrentKeyframe(), getInterpolatedProgress());
    }
}
