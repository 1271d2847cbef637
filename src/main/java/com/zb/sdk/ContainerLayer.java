/*
 * Draws a layer's model shapes by wrapping them in one ContentGroup, then hands bounds and drawing
 * to that group.
 */
package com.zb.sdk;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;

public class ContainerLayer extends BaseLayer {

  public final ContentGroup containerLayer;

  public ContainerLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);

    // Groups all of the layer's shapes into a single container.
    ShapeGroup shapeGroup = new ShapeGroup("__container", layerModel.getShapes(), false);
    containerLayer = new ContentGroup(lottieDrawable, this, shapeGroup);
    // Called once, right after construction, with two empty lists.
    containerLayer.setContents(Collections.emptyList(), Collections.emptyList());
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    // Runs after super.getBounds, then lets the group write outBounds using the inherited
    // boundsMatrix instead of parentMatrix.
    containerLayer.getBounds(outBounds, boundsMatrix, applyParents);
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Drawing goes only through the group; the layer adds nothing of its own.
    containerLayer.draw(canvas, parentMatrix, parentAlpha);
  }
}
