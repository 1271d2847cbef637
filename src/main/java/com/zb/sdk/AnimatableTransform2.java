package com.zb.sdk;

import android.graphics.PointF;

/**
 * Holds the animatable parts of a layer transform. Any part may be null, and the no-arg
 * constructor leaves all of them null.
 */
public class AnimatableTransform2 implements ContentFactory {

   public final KeyframeList anchorPoint;
   public final FloatKeyframeAnimation2 endOpacity;
   public final FloatKeyframeAnimation2 rotation;
   public final ShapeAnimation scale;
   public final FloatKeyframeAnimation2 skew;
   public final FloatKeyframeAnimation2 skewAngle;
   public final FloatKeyframeAnimation2 startOpacity;

   public final KeyframesWrapper<PointF, PointF> position;
   public final IntegerKeyframeAnimator opacity;

   public AnimatableTransform2() {
      this((KeyframeList) null, (KeyframesWrapper) null, (ShapeAnimation) null, (FloatKeyframeAnimation2) null, (IntegerKeyframeAnimator) null, (FloatKeyframeAnimation2) null, (FloatKeyframeAnimation2) null, (FloatKeyframeAnimation2) null, (FloatKeyframeAnimation2) null);
   }

   /**
    * Arguments are positional, and several share the type FloatKeyframeAnimation2. Swapping
    * rotation, skew, skewAngle or the two opacities still compiles.
    */
   public AnimatableTransform2(KeyframeList anchorPoint, KeyframesWrapper<PointF, PointF> position, ShapeAnimation scale, FloatKeyframeAnimation2 rotation, IntegerKeyframeAnimator opacity, FloatKeyframeAnimation2 skew, FloatKeyframeAnimation2 skewAngle, FloatKeyframeAnimation2 startOpacity, FloatKeyframeAnimation2 endOpacity) {
      this.anchorPoint = anchorPoint;
      this.position = position;
      this.scale = scale;
      this.rotation = rotation;
      this.opacity = opacity;
      this.skew = skew;
      this.skewAngle = skewAngle;
      this.startOpacity = startOpacity;
      this.endOpacity = endOpacity;
   }

   /**
    * Builds the runtime transform from these parts.
    */
   public AnimatableTransform createAnimation() {
      return new AnimatableTransform(this);
   }

   public KeyframeList getAnchorPoint() {
      return this.anchorPoint;
   }

   public FloatKeyframeAnimation2 getSkewAngle() {
      return this.skewAngle;
   }

   public IntegerKeyframeAnimator getOpacity() {
      return this.opacity;
   }

   public KeyframesWrapper<PointF, PointF> getPosition() {
      return this.position;
   }

   public FloatKeyframeAnimation2 getRotation() {
      return this.rotation;
   }

   public ShapeAnimation getScale() {
      return this.scale;
   }

   public FloatKeyframeAnimation2 getStartOpacity() {
      return this.startOpacity;
   }

   public FloatKeyframeAnimation2 getEndOpacity() {
      return this.endOpacity;
   }

   public FloatKeyframeAnimation2 getSkew() {
      return this.skew;
   }

   /**
    * This factory yields no content node.
    */
   @Override
   public TaskGraphNode create(LottieDrawable drawable, BaseLayer layer) {
      return null;
   }
}
