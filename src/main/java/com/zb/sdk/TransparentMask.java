/*
 * Overrides the two BaseLayer hooks, so the layer keeps its base construction but adds no pixels
 * and no area.
 */
package com.zb.sdk;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

// Layer that draws nothing and reports empty bounds.
public class TransparentMask extends BaseLayer {

    public TransparentMask(LottieDrawable drawable, Layer layerModel) {
        super(drawable, layerModel);
    }

    @Override
    public void getBounds(RectF bounds, Matrix matrix, boolean includeParents) {
        // Whatever super writes is then replaced by an all-zero rectangle.
        super.getBounds(bounds, matrix, includeParents);
        bounds.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix matrix, int alpha) {
    }
}
