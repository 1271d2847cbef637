package com.zb.sdk;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A drawn layer of an animation: applies its parents' and its own transform and opacity, shows
 * only between its in and out frames, masks itself by its matte layer, and runs its animations at
 * the progress it is given. Subclasses draw the layer's own content.
 */
public abstract class BaseLayer implements DrawingContent, BaseKeyframeAnimation2.AnimationListener {
    public final LottieDrawable lottieDrawable;
    public final Layer layerModel;
    public final Matrix matrix = new Matrix();
    public final Matrix boundsMatrix = new Matrix();
    public final RectF rect = new RectF();
    public final RectF matteBounds = new RectF();
    public final Paint contentPaint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mattePaint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG, PorterDuff.Mode.DST_IN);
    public final Paint invertedMattePaint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG, PorterDuff.Mode.DST_OUT);
    public final AnimatableTransform transform;
    public final List<BaseKeyframeAnimation2<?, ?>> animations = new ArrayList<>();
    /** The transform and its parents' applied to what this layer draws. */
    public Matrix transformMatrix = new Matrix();
    public BaseLayer matteLayer;
    public BaseLayer parentLayer;
    public List<BaseLayer> parentLayers;
    public boolean visible = true;
    public float progress;

    public BaseLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        this.lottieDrawable = lottieDrawable;
        this.layerModel = layerModel;
        this.transform = layerModel.getTransform().createAnimation();
        transform.addAnimationsTo(this);
        transform.addListener(this);
    }

    public static BaseLayer forLayerModel(Layer layerModel, LottieDrawable drawable, AnimationComposition composition) {
        switch (layerModel.getLayerType()) {
            case SHAPE:
                return new ContainerLayer(drawable, layerModel);
            case PRE_COMP:
                List<Layer> precomp = composition.getPrecomps(layerModel.getRefId());
                return new CompositionLayer(drawable, layerModel,
                        precomp == null ? Collections.<Layer>emptyList() : precomp, composition);
            case SOLID:
                return new RectLayer(drawable, layerModel);
            case IMAGE:
                return new ImageLayer(drawable, layerModel);
            case NULL:
                return new TransparentMask(drawable, layerModel);
            case TEXT:
                return new TextLayer(drawable, layerModel);
            default:
                composition.addWarning("Unknown layer type " + layerModel.getLayerType());
                return null;
        }
    }

    public Layer getLayerModel() {
        return layerModel;
    }

    public void setMatteLayer(BaseLayer matteLayer) {
        this.matteLayer = matteLayer;
    }

    public void setParent(BaseLayer parentLayer) {
        this.parentLayer = parentLayer;
    }

    public void addAnimation(BaseKeyframeAnimation2<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void setEnabled(boolean enabled) {
        if (visible != enabled) {
            visible = enabled;
            lottieDrawable.invalidateSelf();
        }
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void connect(List<TaskGraphNode> contentsBefore, List<TaskGraphNode> contentsAfter) {
    }

    public void setProgress(float progress) {
        this.progress = progress;
        transform.setProgress(progress);
        if (matteLayer != null) {
            matteLayer.setProgress(progress);
        }
        for (int i = 0; i < animations.size(); i++) {
            animations.get(i).setProgress(progress);
        }
    }

    /** Whether the frame at the given progress lies between the layer's in and out frames. */
    public boolean isInFrame() {
        AnimationComposition composition = layerModel.getComposition();
        float frame = composition.getStartFrame() + progress * composition.getDurationFrames();
        float outFrame = layerModel.getOutFrame() > layerModel.getInFrame() ? layerModel.getOutFrame() : Float.MAX_VALUE;
        return frame >= layerModel.getInFrame() && frame < outFrame;
    }

    public final void buildParentLayerListIfNeeded() {
        if (parentLayers != null) {
            return;
        }
        parentLayers = new ArrayList<>();
        for (BaseLayer layer = parentLayer; layer != null; layer = layer.parentLayer) {
            parentLayers.add(layer);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (!visible || layerModel.isHidden() || !isInFrame()) {
            return;
        }
        buildParentLayerListIfNeeded();
        matrix.reset();
        matrix.set(parentMatrix);
        for (int i = parentLayers.size() - 1; i >= 0; i--) {
            matrix.preConcat(parentLayers.get(i).transform.getMatrix());
        }
        int opacity = transform.getOpacity() == null ? 100 : transform.getOpacity().getValue();
        int alpha = (int) (parentAlpha / 255f * opacity / 100f * 255);
        matrix.preConcat(transform.getMatrix());
        transformMatrix = matrix;
        if (matteLayer == null) {
            drawLayer(canvas, matrix, alpha);
            return;
        }
        rect.set(0, 0, canvas.getWidth(), canvas.getHeight());
        contentPaint.setAlpha(255);
        DefaultConverter.saveLayer(canvas, rect, contentPaint);
        drawLayer(canvas, matrix, alpha);
        Paint matte = layerModel.getMatteType() == Layer.MatteType.INVERT ? invertedMattePaint : mattePaint;
        DefaultConverter.saveLayer(canvas, rect, matte);
        matteLayer.draw(canvas, parentMatrix, alpha);
        canvas.restore();
        canvas.restore();
    }

    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0, 0, 0, 0);
        buildParentLayerListIfNeeded();
        boundsMatrix.set(parentMatrix);
        if (applyParents) {
            for (int i = parentLayers.size() - 1; i >= 0; i--) {
                boundsMatrix.preConcat(parentLayers.get(i).transform.getMatrix());
            }
        }
        boundsMatrix.preConcat(transform.getMatrix());
    }
}
