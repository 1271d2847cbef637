/*
 * Factory helpers that build GradientDrawable backgrounds: rectangles or ovals with a solid
 * colour, a two-colour gradient, an outline, or per-corner radii. Shape codes 0 and 1 are
 * GradientDrawable's RECTANGLE and OVAL. String colours go through Color.parseColor, which throws
 * IllegalArgumentException for input it cannot parse. Several helpers delegate to
 * createRoundedSolid or createBorderedRounded, where unit 1 converts the radius from dp to pixels
 * using the context held by SdkCore.
 */
package com.zb.sdk;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {
	/**
	 * Without setOrientation, GradientDrawable uses its default top-to-bottom orientation.
	 */
	public static GradientDrawable createGradient(int startColor, int endColor, int radius) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(0);
		gradientDrawable.setColors(new int[]{startColor, endColor});
		gradientDrawable.setCornerRadius(radius);
		return gradientDrawable;
	}

	public static GradientDrawable createStrokedRounded(int strokeColor, float radius, int unit) {
		// A fill of -1 is 0xFFFFFFFF, opaque white, so the result is a white rounded shape with a
		// thin outline.
		return createBorderedRounded(-1, strokeColor, radius, unit);
	}

	public static GradientDrawable createTopRoundedGradient(GradientDrawable.Orientation orientation, int startColor, int endColor, int radius) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(0);
		gradientDrawable.setColors(new int[]{startColor, endColor});
		gradientDrawable.setOrientation(orientation);
		float f = radius;
		// Radii come as x,y pairs in the order top-left, top-right, bottom-right, bottom-left, so
		// the first four values round the top corners and the bottom stays square.
		gradientDrawable.setCornerRadii(new float[]{f, f, f, f, 0.0f, 0.0f, 0.0f, 0.0f});
		return gradientDrawable;
	}

	public static GradientDrawable createOrientedGradient(GradientDrawable.Orientation orientation, int startColor, int endColor, int radius) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(0);
		gradientDrawable.setColors(new int[]{startColor, endColor});
		gradientDrawable.setOrientation(orientation);
		gradientDrawable.setCornerRadius(radius);
		return gradientDrawable;
	}

	public static GradientDrawable createTopBottomRounded(String color, int topRadius, int bottomRadius) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(0);
		gradientDrawable.setColor(Color.parseColor(color));
		float top = topRadius;
		float bottom = bottomRadius;
		// For example, topRadius 8 and bottomRadius 0 give {8,8,8,8,0,0,0,0}: a rounded top and a
		// square bottom.
		gradientDrawable.setCornerRadii(new float[]{top, top, top, top, bottom, bottom, bottom, bottom});
		return gradientDrawable;
	}

	public static GradientDrawable createSolid(String color, int radius) {
		return createSolidColor(Color.parseColor(color), radius);
	}

	public static GradientDrawable createSolidColor(int color, int radius) {
		// Unit 0 means the radius is used as pixels, with no conversion.
		return createRoundedSolid(color, radius, 0);
	}

	/**
	 * Oval with only an outline, and strokeWidth is in pixels.
	 */
	public static GradientDrawable createStrokedOval(String color, int strokeWidth) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(1);
		gradientDrawable.setStroke(strokeWidth, Color.parseColor(color));
		return gradientDrawable;
	}

	public static GradientDrawable createDpRoundedSolid(int color, float radius) {
		// Unit 1 converts the radius from dp to pixels before it is applied.
		return createRoundedSolid(color, radius, 1);
	}

	// unit == 1: radius is in dp, otherwise in px
	public static GradientDrawable createRoundedSolid(int color, float radius, int unit) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(0);
		gradientDrawable.setColor(color);
		// In pixel mode the float radius is truncated, so 4.7 becomes 4.
		gradientDrawable.setCornerRadius(unit == 1 ? DisplayUtils.dipToPx(SdkCore.getContext(), radius) : (int) radius);
		return gradientDrawable;
	}

	public static GradientDrawable createBorderedRounded(int fillColor, int strokeColor, float radius, int unit) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(0);
		gradientDrawable.setColor(fillColor);
		gradientDrawable.setCornerRadius(unit == 1 ? DisplayUtils.dipToPx(SdkCore.getContext(), radius) : (int) radius);
		// The outline is always 0.5dp wide, converted to pixels, whatever unit the radius uses.
		gradientDrawable.setStroke(DisplayUtils.dipToPx(SdkCore.getContext(), 0.5f), strokeColor);
		return gradientDrawable;
	}

	public static GradientDrawable createCornerGradient(int startColor, int endColor, GradientDrawable.Orientation orientation, int topLeft, int topRight, int bottomLeft, int bottomRight) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(0);
		gradientDrawable.setColors(new int[]{startColor, endColor});
		gradientDrawable.setOrientation(orientation);
		// The corner parameters are reordered into the drawable's clockwise order, so bottomRight
		// fills slots 4-5 before bottomLeft fills slots 6-7.
		gradientDrawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
		return gradientDrawable;
	}

	public static GradientDrawable createStrokedRoundedRect(String color, int radius, int strokeWidth) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(0);
		gradientDrawable.setCornerRadius(radius);
		gradientDrawable.setStroke(strokeWidth, Color.parseColor(color));
		return gradientDrawable;
	}

	public static GradientDrawable createOval(String color) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(1);
		gradientDrawable.setColor(Color.parseColor(color));
		return gradientDrawable;
	}

	public static GradientDrawable createTopRoundedSolid(String color, int radius) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(0);
		gradientDrawable.setColor(Color.parseColor(color));
		float f = radius;
		gradientDrawable.setCornerRadii(new float[]{f, f, f, f, 0.0f, 0.0f, 0.0f, 0.0f});
		return gradientDrawable;
	}

	/** Filled and outlined in one colour. */
	public static GradientDrawable createBorderedSolid(String color, int radius, int strokeWidth) {
		// Reuses createSolid's pixel-radius fill, then strokes with the same parsed colour, so the
		// border cannot be told apart from the fill.
		GradientDrawable gradientDrawable = createSolid(color, radius);
		gradientDrawable.setStroke(strokeWidth, Color.parseColor(color));
		return gradientDrawable;
	}
}
