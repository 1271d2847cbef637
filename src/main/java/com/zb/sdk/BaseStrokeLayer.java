package com.zb.sdk;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Strokes the outlines listed before it in its group: line cap and join, miter limit, animated
 * opacity (percent) and width, and an optional dash pattern with its offset. Subclasses set the
 * paint's colour.
 */
public abstract class BaseStrokeLayer implements DrawingContent, BaseKeyframeAnimation2.AnimationListener {
    public final LottieDrawable lottieDrawable;
    public final BaseLayer layer;
    public final Paint paint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final List<PathProvider> paths = new ArrayList<>();
    public final BaseKeyframeAnimation2<?, Integer> opacityAnimation;
    public final BaseKeyframeAnimation2<?, Float> widthAnimation;
    public final List<BaseKeyframeAnimation2<?, Float>> dashPatternAnimations = new ArrayList<>();
    public final BaseKeyframeAnimation2<?, Float> dashPatternOffsetAnimation;
    public final float[] dashPatternValues;

    public BaseStrokeLayer(LottieDrawable lottieDrawable, BaseLayer layer, Paint.Cap cap, Paint.Join join,
                           float miterLimit, IntegerKeyframeAnimator opacity, FloatKeyframeAnimation2 width,
                           List<FloatKeyframeAnimation2> dashPattern, FloatKeyframeAnimation2 offset) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        opacityAnimation = opacity == null ? null : opacity.createAnimation();
        widthAnimation = width == null ? null : width.createAnimation();
        dashPatternOffsetAnimation = offset == null ? null : offset.createAnimation();
        if (dashPattern != null) {
            for (FloatKeyframeAnimation2 dash : dashPattern) {
                dashPatternAnimations.add(dash.createAnimation());
            }
        }
        dashPatternValues = new float[dashPatternAnimations.size()];
        layer.addAnimation(opacityAnimation);
        layer.addAnimation(widthAnimation);
        layer.addAnimation(dashPatternOffsetAnimation);
        for (BaseKeyframeAnimation2<?, Float> dash : dashPatternAnimations) {
            layer.addAnimation(dash);
            dash.addListener(this);
        }
        if (opacityAnimation != null) {
            opacityAnimation.addListener(this);
        }
        if (widthAnimation != null) {
            widthAnimation.addListener(this);
        }
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void connect(List<TaskGraphNode> contentsBefore, List<TaskGraphNode> contentsAfter) {
        for (TaskGraphNode content : contentsAfter) {
            if (content instanceof PathProvider) {
                paths.add((PathProvider) content);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float scale = DefaultConverter.getMatrixScale(parentMatrix);
        int opacity = opacityAnimation == null ? 100 : opacityAnimation.getValue();
        paint.setAlpha(MathUtils2.clampInt((int) (parentAlpha / 255f * opacity / 100f * 255), 0, 255));
        float width = widthAnimation == null ? 1f : widthAnimation.getValue();
        paint.setStrokeWidth(width * scale);
        if (paint.getStrokeWidth() <= 0) {
            return;
        }
        if (dashPatternValues.length > 0) {
            for (int i = 0; i < dashPatternValues.length; i++) {
                dashPatternValues[i] = Math.max(dashPatternAnimations.get(i).getValue(), 0.1f) * scale;
            }
            float offset = dashPatternOffsetAnimation == null ? 0f : dashPatternOffsetAnimation.getValue() * scale;
            paint.setPathEffect(dashPatternValues.length >= 2 ? new DashPathEffect(dashPatternValues, offset) : null);
        }
        path.reset();
        for (PathProvider content : paths) {
            path.addPath(content.getPath(), parentMatrix);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (PathProvider content : paths) {
            path.addPath(content.getPath(), parentMatrix);
        }
        path.computeBounds(rect, false);
        float width = widthAnimation == null ? 1f : widthAnimation.getValue();
        rect.set(rect.left - width / 2f, rect.top - width / 2f, rect.right + width / 2f, rect.bottom + width / 2f);
        outBounds.set(rect);
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }
}
