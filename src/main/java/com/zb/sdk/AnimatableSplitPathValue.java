/*
 * Combines two separately keyframed float animations, one for x and one for y, into one
 * point-valued animatable. getAnimation builds fresh x and y animations on each call and joins
 * them in a SplitPointAnimation, so no combined keyframe list exists to return.
 */
package com.zb.sdk;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitPathValue implements KeyframesWrapper<PointF, PointF> {
  public final FloatKeyframeAnimation2 xAnimatable;
  public final FloatKeyframeAnimation2 yAnimatable;

  public AnimatableSplitPathValue(
      FloatKeyframeAnimation2 xAnimatable, FloatKeyframeAnimation2 yAnimatable) {
    this.xAnimatable = xAnimatable;
    this.yAnimatable = yAnimatable;
  }

  @Override
  public BaseKeyframeAnimation2<PointF, PointF> getAnimation() {
    return new SplitPointAnimation(xAnimatable.createAnimation(), yAnimatable.createAnimation());
  }

  @Override
  public List<Keyframe<PointF>> getKeyframes() {
    throw new UnsupportedOperationException(
        "Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override
  public boolean isStatic() {
    // The point counts as static only when both axes are static, so one animated axis makes the
    // whole point animated.
    return xAnimatable.isStatic() && yAnimatable.isStatic();
  }
}
