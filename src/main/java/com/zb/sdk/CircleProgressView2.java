/*
 * Draws a circular progress indicator: a gray full ring plus a blue arc that starts at 12 o'clock
 * and covers progress percent of the circle. setProgress schedules a redraw through
 * postInvalidate, so it may be called off the UI thread.
 */
package com.zb.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * 圆形进度条.
 */
public class CircleProgressView2 extends View {

    /**
     * The Stroke width.
     */
    public int strokeWidth = 10;

    /**
     * The Background paint.
     */
    public Paint backgroundPaint;

    /**
     * The Progress paint.
     */
    public Paint progressPaint;

    /**
     * The Progress.
     */
    public int progress;

    /**
     * Both paints start with the default stroke width of 10 px and stroke-only style.
     */
    public CircleProgressView2(Context context) {
        super(context);
        backgroundPaint = new Paint();
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.GRAY);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        progressPaint = new Paint();
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(Color.BLUE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // Only the width is used, so the view is assumed square, and any extra height is left
        // empty.
        int radius = width / 2;
        canvas.drawCircle(radius, radius, radius - strokeWidth, backgroundPaint);
        // The ring radius and the arc rectangle both work out to width/2 - strokeWidth, so the arc
        // lies on the ring. The sweep uses integer math: 25 gives 90 degrees, and 33 gives
        // 11880/100 = 118 degrees.
        canvas.drawArc(new RectF(strokeWidth, strokeWidth, width - strokeWidth, width - strokeWidth),
                -90, progress * 360 / 100, false, progressPaint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    /**
     * Only the paints change here, with no invalidate, so the new width appears on the next draw.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        if (backgroundPaint != null) {
            backgroundPaint.setStrokeWidth(strokeWidth);
        }
        if (progressPaint != null) {
            progressPaint.setStrokeWidth(strokeWidth);
        }
    }

}
