package com.zb.sdk;

import java.util.List;

/**
 * The keyframes of an animated whole number (an opacity in percent).
 */
public class IntegerKeyframeAnimator extends BaseKeyframeAnimation<Integer, Integer> {
    public IntegerKeyframeAnimator(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation2<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation(keyframes);
    }
}
