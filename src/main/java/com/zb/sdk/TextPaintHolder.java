/*
 * Lazily creates one shared TextPaint with anti-aliasing, bitmap filtering and a 3.5 stroke width,
 * then returns that same instance on every later call; creation is unsynchronised, and a change
 * made by one caller affects every user.
 */
package com.zb.sdk;

import android.graphics.Paint;
import android.text.TextPaint;

public class TextPaintHolder {
    public static TextPaint paint;

    public static TextPaint getPaint() {
        if (paint == null) {
            paint = new TextPaint();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint.setStrokeWidth(3.5F);
        }
        return paint;
    }
}
