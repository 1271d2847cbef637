/*
 * Keyframe list of points that builds its runtime animation by passing the same keyframes to
 * KeyframeList.
 */
package com.zb.sdk;

import android.graphics.PointF;

import java.util.List;

public class PointAnimatable extends BaseKeyframeAnimation<PointF, PointF> {

  public PointAnimatable(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation2<PointF, PointF> createAnimation() {
    return new KeyframeList(keyframes).createAnimation();
  }
}
