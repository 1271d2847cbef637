/*
 * Keyframe animation over Gradient values. Its createAnimation returns a GradientColorAnimation
 * built on the same keyframe list.
 */
package com.zb.sdk;

import java.util.List;

public class PathAnimationLoader extends BaseKeyframeAnimation<Gradient, Gradient> {
  public PathAnimationLoader(List<Keyframe<Gradient>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation2<Gradient, Gradient> createAnimation() {
    return new GradientColorAnimation(keyframes);
  }
}
