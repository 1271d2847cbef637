/*
 * Float keyframe animation whose createAnimation() builds a FloatKeyframeAnimation over the same
 * keyframes; the no-argument form passes 0f to the superclass.
 */
package com.zb.sdk;

import java.util.List;

public class FloatKeyframeAnimation2 extends BaseKeyframeAnimation<Float, Float> {
    public FloatKeyframeAnimation2() {
        super(Float.valueOf(0f));
    }

    public FloatKeyframeAnimation2(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
    @Override
    public BaseKeyframeAnimation2<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
