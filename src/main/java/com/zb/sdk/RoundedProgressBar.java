/*
 * A ProgressBar that draws its own filled part. The progress drawable supplies a grey rounded
 * track under a transparent layer. draw then paints a red rounded rectangle over it, whose width
 * is the progress fraction of the view width, with the same 9dp corners.
 */
package com.zb.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 圆角进度条
 */
public class RoundedProgressBar extends ProgressBar {

    /**
     * paint and bounds are reused on every draw rather than allocated per frame; cornerRadius is
     * set once in the constructor.
     */
    public final Paint paint = new Paint(); // 进度画笔
    public final RectF bounds = new RectF(); // Bounds
    public int cornerRadius; // Corner radius of progress bar

    public RoundedProgressBar(Context context) {
        this(context, null);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);

        //初始化拐角值为9dp
        cornerRadius = DisplayUtils.dipToPx(context, 9.0f);

        // Set the background color of the lower layer of progress bar
        GradientDrawable background = new GradientDrawable();
        // The track's corners match the radius used for the drawn fill.
        background.setCornerRadius(cornerRadius);
        background.setColor(Color.parseColor("#A0B7B7B7"));

        // Use LayerDrawable to include background color
        LayerDrawable drawable = new LayerDrawable(new Drawable[]{background, new ColorDrawable(Color.TRANSPARENT)});
        setProgressDrawable(drawable);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        float width = getWidth();
        float height = getHeight();
        // The fill width scales linearly, e.g. width 300 with progress 5000 of max 10000 gives a
        // 150px rectangle; it is recomputed on each draw and drawn after super, so it sits on top
        // of the track.
        bounds.set(0, 0, width * getProgress() / getMax(), height);
        paint.setColor(Color.parseColor("#FF0C0C")); // 设置进度颜色

        // Draw rounded rectangle
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }
}
