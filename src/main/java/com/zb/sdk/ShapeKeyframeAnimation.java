/*
 * Animates a path shape between keyframes. For a given progress it blends the keyframe's start and
 * end shapes into one reused shape, then writes that shape into one reused Path.
 */
package com.zb.sdk;

import android.graphics.Path;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation2<PathShapeValue, Path> {
    // Reused across calls to reduce allocations.
    public final PathShapeValue interpolatedShape = new PathShapeValue();
    public final Path path = new Path();

    public ShapeKeyframeAnimation(List<Keyframe<PathShapeValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public Path getValueInternal(Keyframe<PathShapeValue> keyframe, float keyframeProgress) {
        PathShapeValue startShapeValue = keyframe.startValue;
        PathShapeValue endShapeValue = keyframe.endValue;
        interpolatedShape.interpolateBetween(startShapeValue, endShapeValue, keyframeProgress);
        MathUtils2.shapeToPath(interpolatedShape, path);
        // The same Path instance is returned on every call, so a caller must use or copy it before
        // the next evaluation.
        return path;
    }
}
