package com.zb.sdk;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A shape's outline: a start point, cubic curves through the vertices, and whether it closes.
 */
public class PathShapeValue {
    public final List<CubicCurveData> curves;
    public PointF initialPoint;
    public boolean closed;

    public PathShapeValue(PointF initialPoint, boolean closed, List<CubicCurveData> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = new ArrayList<>(curves);
    }

    public PathShapeValue() {
        curves = new ArrayList<>();
    }

    public PointF getInitialPoint() {
        return initialPoint;
    }

    public boolean isClosed() {
        return closed;
    }

    public List<CubicCurveData> getCurves() {
        return curves;
    }

    /** Sets this shape between two shapes of the same vertex count. */
    public void interpolateBetween(PathShapeValue start, PathShapeValue end, float fraction) {
        if (initialPoint == null) {
            initialPoint = new PointF();
        }
        closed = start.isClosed() || end.isClosed();
        int points = Math.min(start.getCurves().size(), end.getCurves().size());
        while (curves.size() < points) {
            curves.add(new CubicCurveData());
        }
        while (curves.size() > points) {
            curves.remove(curves.size() - 1);
        }
        PointF initialStart = start.getInitialPoint();
        PointF initialEnd = end.getInitialPoint();
        initialPoint.set(MathUtils2.lerpFloat(initialStart.x, initialEnd.x, fraction),
                MathUtils2.lerpFloat(initialStart.y, initialEnd.y, fraction));
        for (int i = 0; i < points; i++) {
            CubicCurveData startCurve = start.getCurves().get(i);
            CubicCurveData endCurve = end.getCurves().get(i);
            CubicCurveData curve = curves.get(i);
            curve.setControlPoint1(
                    MathUtils2.lerpFloat(startCurve.getControlPoint1().x, endCurve.getControlPoint1().x, fraction),
                    MathUtils2.lerpFloat(startCurve.getControlPoint1().y, endCurve.getControlPoint1().y, fraction));
            curve.setControlPoint2(
                    MathUtils2.lerpFloat(startCurve.getControlPoint2().x, endCurve.getControlPoint2().x, fraction),
                    MathUtils2.lerpFloat(startCurve.getControlPoint2().y, endCurve.getControlPoint2().y, fraction));
            curve.setVertex(
                    MathUtils2.lerpFloat(startCurve.getVertex().x, endCurve.getVertex().x, fraction),
                    MathUtils2.lerpFloat(startCurve.getVertex().y, endCurve.getVertex().y, fraction));
        }
    }
}
