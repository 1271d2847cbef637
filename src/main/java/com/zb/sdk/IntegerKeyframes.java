/*
 * Holds integer keyframes and builds an animation whose in-between values are color blends.
 * interpolateInt mixes each keyframe's start and end integers by the fraction through
 * ColorUtils.blendColors, so the values act as packed colors, not plain counts.
 */
package com.zb.sdk;

import java.util.List;

public class IntegerKeyframes extends BaseKeyframeAnimation<Integer, Integer> {
    public IntegerKeyframes(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation2<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation(this.keyframes) {
            @Override
            public int interpolateInt(Keyframe<Integer> keyframe, float fraction) {
                return ColorUtils.blendColors(fraction, keyframe.getStartValueInt(), keyframe.getEndValueInt());
            }
        };
    }
}
