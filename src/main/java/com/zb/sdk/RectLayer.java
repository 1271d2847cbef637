/*
 * Draws a solid-color rectangle layer of the model's solid width and height, filled with the
 * model's color. Its alpha combines the parent alpha, the color's own alpha and the transform's
 * opacity. An optional color filter is applied to the shared paint before the draw.
 */
package com.zb.sdk;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class RectLayer extends BaseLayer {
    public final RectF rect = new RectF();
    public final Paint paint = new XfermodePaint();
    public final float[] points = new float[8];
    public final Path path = new Path();
    public final Layer layerModel;

    /**
     * Set from outside; while it is null, drawLayer leaves the paint's filter as it is.
     */
    public BaseKeyframeAnimation2<ColorFilter, ColorFilter> colorFilter;

    /**
     * The paint stays fully transparent until b sets the alpha for a draw. Its color comes from
     * layerModel.getSolidColor().
     */
    public RectLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        this.layerModel = layerModel;
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layerModel.getSolidColor());
    }

    @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentTransform) {
        super.getBounds(outBounds, parentMatrix, applyParentTransform);
        // Local bounds are the solid size from the origin, mapped through the inherited
        // boundsMatrix after the base call.
        rect.set(0, 0, layerModel.getSolidWidth(), layerModel.getSolidHeight());
        boundsMatrix.mapRect(rect);
        outBounds.set(rect);
    }

    @Override public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int color = layerModel.getSolidColor();
        int alpha = Color.alpha(color);
        if (alpha == 0) {
            // Fast path for transparent rectangles.
            return;
        }

        // A missing opacity animation counts as fully opaque, 100.
        int opacity = transform.getOpacity() == null ? 100 : transform.getOpacity().getValue();
        // All three factors scale to 0..1 and multiply; for example parentAlpha 255, color alpha
        // 128 and opacity 50 give 255/255 × (128/255 × 0.5) × 255 = 64.
        int finalAlpha = (int) (parentAlpha / 255f * (alpha / 255f * opacity / 100f) * 255f);
        paint.setAlpha(finalAlpha);

        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.getValue());
        }

        // The four corners are mapped through parentMatrix and drawn as a closed path, so rotation
        // or skew in the matrix is kept, which an axis-aligned rect would lose.
        if (finalAlpha > 0) {
            points[0] = 0;
            points[1] = 0;
            points[2] = layerModel.getSolidWidth();
            points[3] = 0;
            points[4] = layerModel.getSolidWidth();
            points[5] = layerModel.getSolidHeight();
            points[6] = 0;
            points[7] = layerModel.getSolidHeight();
            parentMatrix.mapPoints(points);
            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.lineTo(points[0], points[1]);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
