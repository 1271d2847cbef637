package com.zb.sdk;

import java.util.List;

/**
 * Interpolates gradients between keyframes into one reused Gradient.
 */
public class GradientColorAnimation extends KeyframeAnimation<Gradient> {
  // Cached object to avoid allocations during animation.
  public final Gradient gradientColors;

  public GradientColorAnimation(List<Keyframe<Gradient>> keyframes) {
    super(keyframes);
    // The color count comes from the first keyframe's start value and is 0 when that value is
    // null.
    int numColors = 0;
    Gradient firstGradientColor = keyframes.get(0).startValue;
    if (firstGradientColor != null) {
      numColors = firstGradientColor.getCount();
    }
    gradientColors = new Gradient(new float[numColors], new int[numColors]);
  }

  /**
   * This can return the same result object. It should not be used concurrently.
   */
  @Override public Gradient getValueInternal(Keyframe<Gradient> keyframe, float keyframeProgress) {
    // Overwrites the shared gradientColors in place, so an earlier returned value changes on the
    // next call.
    gradientColors.interpolate(keyframe.startValue, keyframe.endValue, keyframeProgress);
    return gradientColors;
  }
}
