package com.zb.sdk;

import android.graphics.Path;

/**
 * A gradient fill: linear or radial, its colour stops, opacity, start and end points, and whether
 * it is hidden. Drawn by GradientFillContent2.
 */
public class ShapeContent3 implements ContentFactory {
    public final String name;
    public final GradientType shape;
    public final Path.FillType fillType;
    public final PathAnimationLoader color;
    public final IntegerKeyframeAnimator opacity;
    public final PointAnimatable startPoint;
    public final PointAnimatable endPoint;
    public final FloatKeyframeAnimation2 highlightLength;
    public final FloatKeyframeAnimation2 highlightAngle;
    public final boolean hidden;

    public ShapeContent3(String name, GradientType shape, Path.FillType fillType, PathAnimationLoader color,
                         IntegerKeyframeAnimator opacity, PointAnimatable startPoint, PointAnimatable endPoint,
                         FloatKeyframeAnimation2 highlightLength, FloatKeyframeAnimation2 highlightAngle, boolean hidden) {
        this.name = name;
        this.shape = shape;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.highlightLength = highlightLength;
        this.highlightAngle = highlightAngle;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public GradientType getShape() {
        return shape;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public PathAnimationLoader getColor() {
        return color;
    }

    public IntegerKeyframeAnimator getOpacity() {
        return opacity;
    }

    public PointAnimatable getStartPoint() {
        return startPoint;
    }

    public PointAnimatable getEndPoint() {
        return endPoint;
    }

    public boolean isReversed() {
        return hidden;
    }

    @Override
    public TaskGraphNode create(LottieDrawable drawable, BaseLayer layer) {
        return new GradientFillContent2(drawable, layer, this);
    }
}
