/*
 * Cubic Bezier easing from (0,0) to (1,1), built from two control points or any given path. The
 * constructor samples the path once into parallel x and y tables. Each getInterpolation call
 * binary-searches the x table and interpolates linearly between neighbouring y values.
 */
package com.zb.sdk;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

/**
 * 贝塞尔插值器
 * 可以复用的插值器
 */
public class BezierInterpolator implements Interpolator {
    /**
     * Spacing in path length between samples. A straight diagonal path, about 1.414 long, gives
     * (int)(1.414 / 0.002) + 1 = 708 points.
     */
    private static final float PRECISION = 0.002f;
    public final float[] xValues;
    public final float[] yValues;

    public BezierInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        this(createBezierPath(controlX1, controlY1, controlX2, controlY2));
    }

    public BezierInterpolator(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float pathLength = pathMeasure.getLength();
        int pointCount = (int) (pathLength / PRECISION) + 1;
        xValues = new float[pointCount];
        yValues = new float[pointCount];
        float[] point = new float[2];

        for (int i = 0; i < pointCount; i++) {
            // Samples are spread evenly by arc length, with the first at distance 0 and the last
            // at the full length. That puts the curve's endpoints in the first and last slots.
            float distance = (i * pathLength) / (pointCount - 1);
            pathMeasure.getPosTan(distance, point, null);
            xValues[i] = point[0];
            yValues[i] = point[1];
        }
    }

    /**
     * The path runs from (0,0) to (1,1), so inputs and outputs of the easing stay in the unit
     * square at the ends.
     */
    public static Path createBezierPath(float controlX1, float controlY1, float controlX2, float controlY2) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1, 1);
        return path;
    }

    @Override
    public float getInterpolation(float input) {
        // Out-of-range inputs clamp to the endpoints, so the table is only searched for inputs
        // strictly between 0 and 1.
        if (input <= 0) {
            return 0.0F;
        }
        if (input >= 1) {
            return 1.0F;
        }
        // 二分查找包含input的区间
        int lower = 0;
        int upper = xValues.length - 1;
        // The search assumes x grows along the table. It stops when lower and upper are adjacent,
        // with xValues[lower] <= input < xValues[upper] for a monotonic curve.
        while (upper - lower > 1) {
            int mid = (lower + upper) / 2;
            if (input < xValues[mid]) {
                upper = mid;
            } else {
                lower = mid;
            }
        }
        // 线性插值计算y值
        float xRange = xValues[upper] - xValues[lower];
        // Neighbours with equal x would divide by zero, so the lower sample's y is returned
        // instead.
        if (xRange == 0.0F) {
            return yValues[lower];
        }
        float ratio = (input - xValues[lower]) / xRange;
        float yRange = yValues[upper] - yValues[lower];
        return yValues[lower] + ratio * yRange;
    }
}
