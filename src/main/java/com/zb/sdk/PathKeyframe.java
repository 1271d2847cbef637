package com.zb.sdk;

import android.graphics.Path;
import android.graphics.PointF;

/**
 * A position keyframe that moves along a curve: the path from its start to its end point through
 * its control points.
 */
public class PathKeyframe extends Keyframe<PointF> {
    public Path path;

    public PathKeyframe(AnimationComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator,
                keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        startControlPoint = keyframe.startControlPoint;
        endControlPoint = keyframe.endControlPoint;
        createPath();
    }

    public void createPath() {
        boolean equalPoints = endValue != null && startValue != null && startValue.equals(endValue.x, endValue.y);
        if (startValue != null && endValue != null && !equalPoints) {
            path = DefaultConverter.createCurvePath(startValue, endValue, startControlPoint, endControlPoint);
        }
    }

    public Path getPath() {
        return path;
    }
}
