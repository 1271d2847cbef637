package com.zb.sdk;

import android.graphics.Canvas;

/**
 * Draws the scrolling text; idle when nothing moves.
 */
public interface CanvasRenderer {
    void draw(Canvas canvas);

    boolean isIdle();
}
