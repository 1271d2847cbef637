package com.zb.sdk;

import android.graphics.Path;

import java.util.Collections;
import java.util.List;

/**
 * An animated outline (its keyframes give the path at each frame); also read as a named item with
 * two animated numbers and a transform.
 */
public class ShapeItem extends BaseKeyframeAnimation<PathShapeValue, Path> {
    public final String name;
    public final FloatKeyframeAnimation2 firstValue;
    public final FloatKeyframeAnimation2 secondValue;
    public final AnimatableTransform2 transform;
    public final boolean hidden;

    public ShapeItem(List<Keyframe<PathShapeValue>> keyframes) {
        super(keyframes);
        name = null;
        firstValue = null;
        secondValue = null;
        transform = null;
        hidden = false;
    }

    public ShapeItem(String name, FloatKeyframeAnimation2 firstValue, FloatKeyframeAnimation2 secondValue,
                     AnimatableTransform2 transform, boolean hidden) {
        super(Collections.<Keyframe<PathShapeValue>>emptyList());
        this.name = name;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.transform = transform;
        this.hidden = hidden;
    }

    @Override
    public BaseKeyframeAnimation2<PathShapeValue, Path> createAnimation() {
        return new ShapeKeyframeAnimation(keyframes);
    }
}
