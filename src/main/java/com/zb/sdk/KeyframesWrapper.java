/*
 * Exposes keyframes, a static flag and a matching BaseKeyframeAnimation2.
 */
package com.zb.sdk;

import java.util.List;

public interface KeyframesWrapper<K, A> {

    boolean isStatic();

    BaseKeyframeAnimation2<K, A> getAnimation();

    List<Keyframe<K>> getKeyframes();
}
