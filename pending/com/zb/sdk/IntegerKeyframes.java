package com.zb.sdk;

import java.util.List;

public class IntegerKeyframes extends BaseKeyframeAnimation<Integer, Integer> {
    public IntegerKeyframes(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation2<Integer, Integer> createAnimation() {
        return new ColorKeyframeAnimation(this.keyframes);
    }
}
