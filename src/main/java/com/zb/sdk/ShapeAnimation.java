/*
 * Keyframe holder for ScaleValue that creates its runtime animation as a PointKeyframeAnimation
 * over its keyframes.
 */
package com.zb.sdk;

import java.util.List;

public class ShapeAnimation extends BaseKeyframeAnimation<ScaleValue,
        ScaleValue> {

    public ShapeAnimation(List<Keyframe<ScaleValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation2<ScaleValue, ScaleValue> createAnimation() {
        return new PointKeyframeAnimation(keyframes);
    }


}
