/*
 * Immutable description of a star or polygon shape: its name, its type, animated geometry
 * (position as a float animation and as a point path, inner and outer radius and roundness,
 * rotation) and a hidden flag. As a ContentFactory, create passes this shape, together with the
 * drawable and layer, to a new PolystarContent.
 */
package com.zb.sdk;

import android.graphics.PointF;

public class PolystarShape implements ContentFactory {

    /**
     * Maps the int codes 1 and 2 to STAR and POLYGON.
     */
    public enum PolystarType {
        STAR(1),
        POLYGON(2);

        public final int value;

        PolystarType(int value) {
            this.value = value;
        }

        /**
         * Linear scan over the constants. An unknown code such as 3 returns null, so a shape built
         * from it carries a null type.
         */
        public static PolystarType fromValue(int value) {
            for (PolystarType type : PolystarType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public final String name;
    public final PolystarType type;
    public final FloatKeyframeAnimation2 position;
    /**
     * The point-keyframe form of the position, kept alongside the float-animation form.
     */
    public final KeyframesWrapper<PointF, PointF> positionPath;
    public final FloatKeyframeAnimation2 innerRadius;
    public final FloatKeyframeAnimation2 outerRadius;
    public final FloatKeyframeAnimation2 innerRoundness;
    public final FloatKeyframeAnimation2 outerRoundness;
    public final FloatKeyframeAnimation2 rotation;
    public final boolean hidden;

    /**
     * Every field is stored exactly as passed, with no validation, so nulls are kept.
     */
    public PolystarShape(String name, PolystarType type, FloatKeyframeAnimation2 position,
                  KeyframesWrapper<PointF, PointF> positionPath, FloatKeyframeAnimation2 innerRadius,
                  FloatKeyframeAnimation2 outerRadius, FloatKeyframeAnimation2 innerRoundness,
                  FloatKeyframeAnimation2 outerRoundness, FloatKeyframeAnimation2 rotation,
                  boolean hidden) {
        this.name = name;
        this.type = type;
        this.position = position;
        this.positionPath = positionPath;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundness = innerRoundness;
        this.outerRoundness = outerRoundness;
        this.rotation = rotation;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public FloatKeyframeAnimation2 getRotation() {
        return rotation;
    }

    public FloatKeyframeAnimation2 getPosition() {
        return position;
    }

    public KeyframesWrapper<PointF, PointF> getPositionPath() {
        return positionPath;
    }

    public FloatKeyframeAnimation2 getInnerRadius() {
        return innerRadius;
    }

    public FloatKeyframeAnimation2 getOuterRadius() {
        return outerRadius;
    }

    public FloatKeyframeAnimation2 getInnerRoundness() {
        return innerRoundness;
    }

    public FloatKeyframeAnimation2 getOuterRoundness() {
        return outerRoundness;
    }

    public PolystarType getType() {
        return type;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public TaskGraphNode create(LottieDrawable drawable, BaseLayer layer) {
        // Each call builds a new content object bound to this shape, and this shape is not told
        // about it.
        return new PolystarContent(drawable, layer, this);
    }
}
