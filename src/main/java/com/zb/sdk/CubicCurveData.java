package com.zb.sdk;

import android.graphics.PointF;

/**
 * One cubic segment: two control points and the end vertex.
 */
public class CubicCurveData {

   public final PointF controlPoint1;
   public final PointF controlPoint2;
   public final PointF vertex;

   /**
    * Allocates its own points. Setters mutate them in place, so PointF references taken from the
    * getters see later changes.
    */
   public CubicCurveData() {
      this.controlPoint1 = new PointF();
      this.controlPoint2 = new PointF();
      this.vertex = new PointF();
   }

   public PointF getControlPoint1() {
      return this.controlPoint1;
   }

   public PointF getControlPoint2() {
      return this.controlPoint2;
   }

   public PointF getVertex() {
      return this.vertex;
   }

   public void setControlPoint1(float x, float y) {
      this.controlPoint1.set(x, y);
   }

   public void setControlPoint2(float x, float y) {
      this.controlPoint2.set(x, y);
   }

   public void setVertex(float x, float y) {
      this.vertex.set(x, y);
   }

   /**
    * Stores the given instances, so the setters write into the caller's points.
    */
   public CubicCurveData(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
      this.controlPoint1 = controlPoint1;
      this.controlPoint2 = controlPoint2;
      this.vertex = vertex;
   }
}
