/*
 * Immutable description of a stroke: name, colour and width animations, dash list and dash offset,
 * miter limit, cap and join style, base width and anti-alias flag. create hands the drawable and
 * layer to a ColorLayer along with this object, so the layer reads its stroke settings from here.
 * The nested enums convert cap and join values to android.graphics.Paint constants.
 */
package com.zb.sdk;

import android.graphics.Paint;

import java.util.List;

/**
 * Represents a stroke on a path.
 */
public class StrokeStyle implements ContentFactory {
    public final String name; // 名称
    public final FloatKeyframeAnimation2 color; // 颜色
    /**
     * The list is stored as given, not copied; getDashes returns that same list.
     */
    public final List<FloatKeyframeAnimation2> dashes;
    public final IntegerKeyframes widthCurve;
    public final IntegerKeyframeAnimator dashOffset;
    public final FloatKeyframeAnimation2 miterLimit;
    public final LineCap cap; // 线头，圆的，方的
    public final LineJoin join; // 拐角
    public final float width; // 线宽
    public final boolean antiAlias; // 抗锯齿

    public LineCap getCap() {
        return cap;
    }

    public IntegerKeyframes getWidthCurve() {
        return widthCurve;
    }

    public FloatKeyframeAnimation2 getColor() {
        return color;
    }

    public LineJoin getJoin() {
        return join;
    }

    @Override
    public TaskGraphNode create(LottieDrawable drawable, BaseLayer layer) {
        // Builds a new ColorLayer each call, passing this object as its stroke settings.
        return new ColorLayer(drawable, layer, this);
    }

    public StrokeStyle(String name, FloatKeyframeAnimation2 color, List<FloatKeyframeAnimation2> dashes, IntegerKeyframes widthCurve, IntegerKeyframeAnimator dashOffset,
                FloatKeyframeAnimation2 miterLimit, LineCap cap, LineJoin join, float width, boolean antiAlias) {
        this.name = name;
        this.color = color;
        this.dashes = dashes;
        this.widthCurve = widthCurve;
        this.dashOffset = dashOffset;
        this.miterLimit = miterLimit;
        this.cap = cap;
        this.join = join;
        this.width = width;
        this.antiAlias = antiAlias;
    }

    public List<FloatKeyframeAnimation2> getDashes() {
        return dashes;
    }

    public float getWidth() {
        return width;
    }

    public String getName() {
        return name;
    }

    public IntegerKeyframeAnimator getDashOffset() {
        return dashOffset;
    }

    public FloatKeyframeAnimation2 getMiterLimit() {
        return miterLimit;
    }

    public boolean isAntiAlias() {
        return antiAlias;
    }

    public enum LineCap {
        BUTT,
        ROUND,
        UNKNOWN;

        /**
         * BUTT and ROUND map directly. UNKNOWN, and any other value, falls back to
         * Paint.Cap.SQUARE.
         */
        public Paint.Cap toPaintCap() {
            switch (this) {
                case BUTT:
                    return Paint.Cap.BUTT;
                case ROUND:
                    return Paint.Cap.ROUND;
                case UNKNOWN:
                default:
                    return Paint.Cap.SQUARE;
            }
        }
    }

    public enum LineJoin {
        MITER,
        ROUND,
        BEVEL;

        /**
         * Each of the three join values maps to the Paint.Join constant with the same name.
         */
        public Paint.Join toPaintJoin() {
            switch (this) {
                case BEVEL:
                    return Paint.Join.BEVEL;
                case MITER:
                    return Paint.Join.MITER;
                case ROUND:
                    return Paint.Join.ROUND;
            }
            return null;
        }
    }
}
