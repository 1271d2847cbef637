package com.zb.sdk;

import java.util.Collections;
import java.util.List;

/**
 * The parsed keyframes of one animated property; creates the animation that runs them.
 */
public abstract class BaseKeyframeAnimation<V, O> implements KeyframesWrapper<V, O> {
    public final List<Keyframe<V>> keyframes;

    public BaseKeyframeAnimation(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    public BaseKeyframeAnimation(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract BaseKeyframeAnimation2<V, O> createAnimation();

    @Override
    public BaseKeyframeAnimation2<V, O> getAnimation() {
        return createAnimation();
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).hasNoInterpolator());
    }
}
