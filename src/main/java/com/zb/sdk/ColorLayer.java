/*
 * Draws a stroke layer whose paint color comes from an integer keyframe animation built from the
 * style's width curve. The constructor passes the style's cap, join, width, dash offset, miter
 * limit, dashes and color to BaseStrokeLayer, registers itself as listener on the created
 * animation and adds that animation to the layer. draw then applies the current animated color and
 * any color filter to the shared paint, and the superclass does the stroking.
 */
package com.zb.sdk;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

public class ColorLayer extends BaseStrokeLayer {
    public final BaseLayer layerModel;

    public final String layerName;
    public final boolean hidden;

    public final BaseKeyframeAnimation2<Integer, Integer> opacityAnimation;
    public BaseKeyframeAnimation2<ColorFilter, ColorFilter> colorFilterAnimation;

    public ColorLayer(LottieDrawable lottieDrawable, BaseLayer layer, StrokeStyle strokeStyle) {
        super(lottieDrawable, layer, strokeStyle.getCap().toPaintCap(),
            strokeStyle.getJoin().toPaintJoin(), strokeStyle.getWidth(),
            strokeStyle.getDashOffset(), strokeStyle.getMiterLimit(), strokeStyle.getDashes(),
            strokeStyle.getColor());

        layerModel = layer;
        layerName = strokeStyle.getName();
        // draw returns before painting anything whenever this flag, read from isAntiAlias, is
        // true.
        hidden = strokeStyle.isAntiAlias();
        opacityAnimation =
            strokeStyle.getWidthCurve().createAnimation();
        // The layer listens to the animation, and the animation is added to the layer, so its
        // value moves with the layer's progress; draw reads that value each frame.
        opacityAnimation.addListener(this);
        layer.addAnimation(opacityAnimation);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }

        // The cast requires the animation to be an IntegerKeyframeAnimation, which is what
        // IntegerKeyframes.createAnimation returns; any other type throws ClassCastException here
        // at draw time.
        IntegerKeyframeAnimation strokeAnimation = (IntegerKeyframeAnimation) opacityAnimation;
        this.paint.setColor(strokeAnimation.getIntValue());
        // colorFilterAnimation is null until a caller sets it, and while it is null the paint
        // keeps the filter it already has.
        if (colorFilterAnimation != null) {
            this.paint.setColorFilter(colorFilterAnimation.getValue());
        }

        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
