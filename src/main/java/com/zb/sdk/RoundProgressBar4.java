/*
 * Horizontal progress bar with rounded corners. The progress drawable supplies only a grey rounded
 * track plus a transparent layer, and draw() paints the filled part itself as a red rounded
 * rectangle scaled to the progress.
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

public class RoundProgressBar4 extends ProgressBar {
    public final Paint paint = new Paint();
    public final RectF rect = new RectF();
    public int cornerRadius;

    public RoundProgressBar4(Context context) {
        this(context, null);
    }

    public RoundProgressBar4(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        GradientDrawable background = new GradientDrawable();
        cornerRadius = DisplayUtils.dipToPx(context, 16);
        background.setCornerRadius(cornerRadius);
        background.setColor(Color.parseColor("#D7D7D7"));

        // The transparent second layer keeps the stock progress layer invisible, so only the fill
        // painted in draw() shows.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{background, new ColorDrawable(Color.TRANSPARENT)});
        setProgressDrawable(layerDrawable);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        float width = getWidth();
        float height = getHeight();
        // The fill width is width times progress over max. For example, 300 px at 40 of 100 gives
        // 120 px. The corner radius stays 16dp even when the fill is narrower than that.
        rect.set(0, 0, width * getProgress() / getMax(), height);
        paint.setColor(Color.parseColor("#FF4222"));

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }
}
