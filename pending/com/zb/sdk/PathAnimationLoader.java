package com.zb.sdk;

import java.util.List;

public class PathAnimationLoader extends w1<Gradient, Gradient> {
  public PathAnimationLoader(List<wd<Gradient>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation2<Gradient, Gradient> a() {
    return new GradientColorAnimation(a);
  }
}
