package com.zb.sdk;

import android.graphics.PointF;

/**
 * Shape description whose content node is an EllipseContent.
 */
public class ShapeContent2 implements ContentFactory {

   public final PointAnimatable shape;
   public final String name;
   public final boolean hidden;
   public final KeyframesWrapper<PointF, PointF> position;
   public final boolean visible;

   public String getName() {
      return this.name;
   }

   @Override
   public TaskGraphNode create(LottieDrawable drawable, BaseLayer layer) {
      return new EllipseContent(drawable, layer, this);
   }

   /**
    * hidden and visible are separate, adjacent booleans, so swapping them still compiles.
    */
   public ShapeContent2(String name, KeyframesWrapper<PointF, PointF> position, PointAnimatable shape, boolean hidden, boolean visible) {
      this.name = name;
      this.position = position;
      this.shape = shape;
      this.hidden = hidden;
      this.visible = visible;
   }

   public KeyframesWrapper<PointF, PointF> getPosition() {
      return this.position;
   }

   public PointAnimatable getShape() {
      return this.shape;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public boolean isHidden() {
      return this.hidden;
   }
}
