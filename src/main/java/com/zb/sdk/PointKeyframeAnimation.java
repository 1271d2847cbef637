/*
 * Interpolates ScaleValue keyframes by lerping the X and Y scales separately.
 */
package com.zb.sdk;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation<ScaleValue> {
  public final ScaleValue reusableValue = new ScaleValue();

  public PointKeyframeAnimation(List<Keyframe<ScaleValue>> keyframes) {
    super(keyframes);
  }

  @Override
  public ScaleValue getValueInternal(Keyframe<ScaleValue> keyframe, float keyframeProgress) {
    // A missing start or end value throws instead of interpolating.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    ScaleValue start = keyframe.startValue;
    ScaleValue end = keyframe.endValue;

    // For example, scales 1 to 2 at progress 0.25 give 1.25. The same instance comes back on every
    // call, so a held result changes on the next call.
    reusableValue.set(MathUtils2.lerpFloat(start.getScaleX(), end.getScaleX(), keyframeProgress),
        MathUtils2.lerpFloat(start.getScaleY(), end.getScaleY(), keyframeProgress));
    return reusableValue;
  }
}
