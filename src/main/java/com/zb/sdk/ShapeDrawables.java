package com.zb.sdk;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Solid, stroked and gradient shapes built in code. Radii and stroke widths are in pixels, except
 * createDpRoundedSolid with a colour int, whose radius is in dp.
 */
public class ShapeDrawables {

    public static GradientDrawable createOrientedGradient(GradientDrawable.Orientation orientation,
                                                          int startColor, int endColor, float radius) {
        GradientDrawable drawable = new GradientDrawable(orientation, new int[]{startColor, endColor});
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable createGradient(int startColor, int endColor, float radius) {
        return createOrientedGradient(GradientDrawable.Orientation.LEFT_RIGHT, startColor, endColor, radius);
    }

    public static GradientDrawable createRoundedGradient(int startColor, int endColor, float radius) {
        return createGradient(startColor, endColor, radius);
    }

    public static GradientDrawable createDpGradient(int startColor, int endColor, float radius) {
        return createGradient(startColor, endColor, radius);
    }

    public static GradientDrawable createTopRoundedGradient(GradientDrawable.Orientation orientation,
                                                            int startColor, int endColor, float radius) {
        GradientDrawable drawable = new GradientDrawable(orientation, new int[]{startColor, endColor});
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        return drawable;
    }

    public static GradientDrawable createCornerGradient(int startColor, int endColor,
                                                        GradientDrawable.Orientation orientation,
                                                        float topLeft, float topRight,
                                                        float bottomRight, float bottomLeft) {
        GradientDrawable drawable = new GradientDrawable(orientation, new int[]{startColor, endColor});
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        return drawable;
    }

    public static GradientDrawable createSolid(String color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable createRoundedSolid(String color, float radius) {
        return createSolid(color, radius);
    }

    public static GradientDrawable createDpRoundedSolid(String color, float radius) {
        return createSolid(color, radius);
    }

    public static GradientDrawable createDpRoundedSolid(int color, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radiusDp * Resources.getSystem().getDisplayMetrics().density);
        return drawable;
    }

    public static GradientDrawable createTopRoundedSolid(String color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        return drawable;
    }

    public static GradientDrawable createTopBottomRounded(String color, float top, float bottom) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadii(new float[]{top, top, top, top, bottom, bottom, bottom, bottom});
        return drawable;
    }

    public static GradientDrawable createOval(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.parseColor(color));
        return drawable;
    }

    public static GradientDrawable createBorderedRounded(int fillColor, int strokeColor, float radius, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable createStrokedRounded(int strokeColor, float radius, int strokeWidth) {
        return createBorderedRounded(Color.TRANSPARENT, strokeColor, radius, strokeWidth);
    }

    public static GradientDrawable createStrokedRoundedRect(String strokeColor, float radius, float strokeWidth) {
        return createBorderedRounded(Color.TRANSPARENT, Color.parseColor(strokeColor), radius, (int) strokeWidth);
    }

    public static GradientDrawable createBorderedSolid(String color, float radius, float strokeWidth) {
        int parsed = Color.parseColor(color);
        return createBorderedRounded(parsed, parsed, radius, (int) strokeWidth);
    }

    public static GradientDrawable createDpBorderedSolid(String color, float radius, float strokeWidth) {
        return createBorderedSolid(color, radius, strokeWidth);
    }
}
