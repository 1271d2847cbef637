/*
 * Draws a layer whose content is a bitmap image asset, found by the layer model's reference id.
 * Both bounds and drawing size the bitmap as its pixel width and height times display density. The
 * parent alpha, and the color filter when one is set, are applied to the paint.
 */
package com.zb.sdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class ImageLayer extends BaseLayer {
  public final Paint paint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  public final Rect srcRect = new Rect();
  public final Rect dstRect = new Rect();

  public BaseKeyframeAnimation2<ColorFilter, ColorFilter> colorFilter;

  public ImageLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentMatrix) {
    super.getBounds(outBounds, parentMatrix, applyParentMatrix);
    Bitmap bitmap = getBitmap();
    if (bitmap != null) {
      // This is an screen-dependent measurement.
      outBounds.set(0, 0, bitmap.getWidth() * DefaultConverter.getDisplayDensity(), bitmap.getHeight() * DefaultConverter.getDisplayDensity());
      // The density-scaled rectangle at the origin replaces what the superclass wrote, and is then
      // mapped through boundsMatrix.
      boundsMatrix.mapRect(outBounds);
    }
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    Bitmap bitmap = getBitmap();
    // A missing or recycled bitmap draws nothing, since drawing a recycled bitmap would throw.
    if (bitmap == null || bitmap.isRecycled()) {
      return;
    }
    float density = DefaultConverter.getDisplayDensity();

    paint.setAlpha(parentAlpha);
    if (colorFilter != null) {
      paint.setColorFilter(colorFilter.getValue());
    }

    // save and restore keep the parent matrix concat from affecting later drawing on the canvas.
    canvas.save();
    canvas.concat(parentMatrix);
    // For example, a 100x50 bitmap at density 2 is drawn into a 200x100 destination. The
    // destination size is truncated to ints, so fractional densities round down.
    srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    // This is an screen-dependent measurement.
    dstRect.set(0, 0, (int) (bitmap.getWidth() * density), (int) (bitmap.getHeight() * density));

    canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
    canvas.restore();
  }

  public final Bitmap getBitmap() {
    String fileName = layerModel.getRefId();
    return lottieDrawable.getImageAsset(fileName);
  }
}
