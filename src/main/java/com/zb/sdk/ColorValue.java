package com.zb.sdk;

/**
 * The text a text layer shows at one keyframe, with its font, size, alignment, spacing and colours.
 */
public class ColorValue {
    public enum Justification {
        LEFT_ALIGN, RIGHT_ALIGN, CENTER
    }

    public final String text;
    public final String fontFamily;
    public final float fontSize;
    public final Justification justification;
    public final int tracking;
    public final float lineHeight;
    public final float baselineShift;
    public final int fillColor;
    public final int strokeColor;
    public final float strokeWidth;
    public final boolean strokeOverFill;

    public ColorValue(String text, String fontFamily, float fontSize, Justification justification, int tracking,
                      float lineHeight, float baselineShift, int fillColor, int strokeColor, float strokeWidth,
                      boolean strokeOverFill) {
        this.text = text;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.justification = justification;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
    }
}
