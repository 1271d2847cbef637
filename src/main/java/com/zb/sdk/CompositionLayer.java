/*
 * Draws a group of child animation layers as one layer. The constructor builds the children from
 * layer models, pairs each matte layer with the layer it masks and links parents by id. After
 * that, setProgress maps the group's time onto the children, drawLayer paints them back to front
 * inside this layer's bounds, and getBounds unions their bounds. setEnabled and these passes
 * iterate the same layers list, which holds only the children not used as mattes.
 */
package com.zb.sdk;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

public class CompositionLayer extends BaseLayer {
    public final RectF layerBounds;
    public final List<BaseLayer> layers;
    public Paint layerPaint;
    public final RectF tempBounds;
    public BaseKeyframeAnimation2<Float, Float> timeRemapping;

    @Override
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        for (BaseLayer layer : this.layers) {
            layer.setEnabled(z);
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix matrix, int i) {
        boolean saveLayer;
        Tracer.beginSection("CompositionLayer#draw");
        this.layerBounds.set(0.0f, 0.0f, this.layerModel.getWidth(), this.layerModel.getHeight());
        matrix.mapRect(this.layerBounds);
        // An offscreen layer is used only when opacity-to-layers is enabled, there are at least
        // two children and the alpha is below 255. Otherwise a plain save is used and each child
        // gets the alpha itself.
        if (!this.lottieDrawable.isApplyingOpacityToLayersEnabled() || this.layers.size() <= 1 || i == 255) {
            saveLayer = false;
        } else {
            saveLayer = true;
        }
        if (saveLayer) {
            this.layerPaint.setAlpha(i);
            DefaultConverter.saveLayer(canvas, this.layerBounds, this.layerPaint);
        } else {
            canvas.save();
        }
        // the alpha is already applied by the saved layer
        if (saveLayer) {
            i = 255;
        }
        // Children are drawn from the last index to the first, so layers.get(0) is painted last
        // and ends up on top. The clip to the mapped bounds is skipped when those bounds are
        // empty, such as for a zero-size layer.
        for (int size = this.layers.size() - 1; size >= 0; size--) {
            if (!this.layerBounds.isEmpty() ? canvas.clipRect(this.layerBounds) : true) {
                this.layers.get(size).draw(canvas, matrix, i);
            }
        }
        // Balances whichever of saveLayer or save ran above, so the caller gets its canvas state
        // back.
        canvas.restore();
        Tracer.endSection("CompositionLayer#draw");
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        for (int size = this.layers.size() - 1; size >= 0; size--) {
            // tempBounds is reset for each child so that a child reporting nothing does not carry
            // over the previous child's rectangle.
            this.tempBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            this.layers.get(size).getBounds(this.tempBounds, this.transformMatrix, true);
            rectF.union(this.tempBounds);
        }
    }

    @Override
    public void setProgress(float f) {
        float progress;
        super.setProgress(f);
        if (this.timeRemapping != null) {
            // With time remapping, the remapped value times the frame rate gives a frame; the
            // start frame is subtracted and the result is divided by the frame duration plus 0.01.
            // For example, value 2, rate 30, start 0 and duration 60 give 60 / 60.01, about
            // 0.9998.
            progress = ((this.timeRemapping.getValue().floatValue() * this.layerModel.getComposition().getFrameRate()) - this.layerModel.getComposition().getStartFrame()) / (this.lottieDrawable.getComposition().getFrameDuration() + 0.01f);
        } else {
            progress = f;
        }
        // The offset is subtracted only without time remapping, and stretch divides afterwards:
        // progress 0.5 with offset 0.2 gives 0.3, then stretch 2 gives 0.15. A stretch of zero is
        // never divided by, and the layer named __container is never stretched.
        if (this.timeRemapping == null) {
            progress -= this.layerModel.getOffset();
        }
        if (!(this.layerModel.getStretch() == 0.0f || "__container".equals(this.layerModel.getName()))) {
            progress /= this.layerModel.getStretch();
        }
        for (int size = this.layers.size() - 1; size >= 0; size--) {
            this.layers.get(size).setProgress(progress);
        }
    }

    public CompositionLayer(LottieDrawable lottieDrawable, Layer layer, List<Layer> list, AnimationComposition composition) {
        super(lottieDrawable, layer);
        this.layers = new ArrayList<>();
        this.tempBounds = new RectF();
        this.layerBounds = new RectF();
        this.layerPaint = new Paint();
        FloatKeyframeAnimation2 timeRemappingValue = layer.getTimeRemapping();
        if (timeRemappingValue != null) {
            this.timeRemapping = timeRemappingValue.createAnimation();
            addAnimation(this.timeRemapping);
            this.timeRemapping.addListener(this);
        } else {
            this.timeRemapping = null;
        }
        // Maps layer id to built layer for the parent lookup below. Matte layers are stored here
        // too, so children can name them as parents.
        LongSparseArray layerMap = new LongSparseArray<>(composition.getLayers().size());
        BaseLayer mattedLayer = null;
        int size = list.size() - 1;
        // The model list is walked from its end, and add(0, ...) keeps the added layers in list
        // order. A layer with matte type ADD or INVERT takes the next layer visited, the one just
        // before it in the list, as its matte, and that layer is not added to layers. Example:
        // list [A, B] with B of type ADD gives layers [B], with A as B's matte.
        while (size >= 0) {
            Layer childModel = list.get(size);
            BaseLayer childLayer = BaseLayer.forLayerModel(childModel, lottieDrawable, composition);
            if (childLayer != null) {
                layerMap.put(childLayer.getLayerModel().getId(), childLayer);
                if (mattedLayer != null) {
                    mattedLayer.setMatteLayer(childLayer);
                    mattedLayer = null;
                } else {
                    this.layers.add(0, childLayer);
                    switch (childModel.getMatteType()) {
                        case ADD:
                        case INVERT:
                            mattedLayer = childLayer;
                            break;
                        default:
                            break;
                    }
                }
            }
            size--;
        }
        // Parents are linked only after every child exists, because a parent can sit anywhere in
        // the list. An id with no matching layer leaves the child without a parent.
        for (int i = 0; i < layerMap.size(); i++) {
            BaseLayer child = (BaseLayer) layerMap.get(layerMap.keyAt(i));
            if (child != null) {
                BaseLayer parent = (BaseLayer) layerMap.get(child.getLayerModel().getParentId());
                if (parent != null) {
                    child.setParent(parent);
                }
            }
        }
    }
}
