/*
 * Numeric helpers for clamping, linear interpolation and floor-style integer division, plus
 * conversion of a shape made of cubic curves into an android.graphics.Path. shapeToPath tracks the
 * previous vertex in the shared static tmpPoint.
 */
package com.zb.sdk;

import android.graphics.Path;
import android.graphics.PointF;

public class MathUtils2 {
	public static PointF tmpPoint = new PointF();

	public static float clampFloat(float value, float min, float max) {
		// If min is greater than max, the result is always min: clamp(5, 10, 0) gives max(10,
		// min(0, 5)) = 10.
		return Math.max(min, Math.min(max, value));
	}

	public static double clampDouble(double value, double min, double max) {
		return Math.max(min, Math.min(max, value));
	}

	public static int clampInt(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}

	public static double lerpDouble(double start, double end, double fraction) {
		return start + (fraction * (end - start));
	}

	public static float lerpFloat(float start, float end, float fraction) {
		return start + (fraction * (end - start));
	}

	public static int lerpInt(int start, int end, float fraction) {
		// The product is truncated toward zero, so lerpInt(0, 10, 0.25f) gives 2 from 2.5.
		return (int) (start + (fraction * (end - start)));
	}

	public static PointF addPoints(PointF first, PointF second) {
		return new PointF(first.x + second.x, first.y + second.y);
	}

	public static boolean isInRange(float value, float min, float max) {
		return value >= min && value <= max;
	}

	public static void shapeToPath(PathShapeValue pathShapeValue, Path path) {
		path.reset();
		PointF initialPoint = pathShapeValue.getInitialPoint();
		path.moveTo(initialPoint.x, initialPoint.y);
		tmpPoint.set(initialPoint.x, initialPoint.y);
		for (int i = 0; i < pathShapeValue.getCurves().size(); i++) {
			CubicCurveData cubicCurveData = pathShapeValue.getCurves().get(i);
			PointF controlPoint1 = cubicCurveData.getControlPoint1();
			PointF controlPoint2 = cubicCurveData.getControlPoint2();
			PointF vertex = cubicCurveData.getVertex();
			// A segment whose first control point equals the previous vertex and whose second
			// control point equals its own vertex is straight, so it is drawn with lineTo.
			if (controlPoint1.equals(tmpPoint) && controlPoint2.equals(vertex)) {
				path.lineTo(vertex.x, vertex.y);
			} else {
				path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex.x, vertex.y);
			}
			// This vertex becomes the start point for the next segment's straight-line test.
			tmpPoint.set(vertex.x, vertex.y);
		}
		if (pathShapeValue.isClosed()) {
			path.close();
		}
	}

	public static int floorMod(int x, int y) {
		// The result takes the sign of y: floorMod(-7, 3) = -7 - 3*(-3) = 2.
		return x - (y * floorDiv(x, y));
	}

	public static int floorModFloat(float x, float y) {
		// Both arguments are truncated to int first, so floorModFloat(5.9f, 2.5f) is floorMod(5,
		// 2) = 1.
		return floorMod((int) x, (int) y);
	}

	public static int floorDiv(int x, int y) {
		int quotient = x / y;
		boolean sameSign = (x ^ y) >= 0;
		// Java division truncates toward zero, so when the signs differ and there is a remainder,
		// subtracting one rounds down: -7/3 gives -2, which is corrected to -3. A y of zero throws
		// ArithmeticException.
		return (sameSign || x % y == 0) ? quotient : quotient - 1;
	}
}
