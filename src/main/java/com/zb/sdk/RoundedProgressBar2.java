/*
 * A ProgressBar with a rounded yellow track drawn by the standard progress drawable. The white
 * filled part is painted over it in draw, using the current progress and max. The corner radius is
 * 16 dp, converted to pixels once in the constructor and shared by track and fill.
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

public class RoundedProgressBar2 extends ProgressBar {
    public final Paint paint = new Paint();
    public final RectF progressRect = new RectF();
    public int cornerRadius;

    public RoundedProgressBar2(Context context) {
        this(context, null);
    }

    public RoundedProgressBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedProgressBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);

        // Rounded background layer
        GradientDrawable backgroundDrawable = new GradientDrawable();
        // Converted to px once here; both the track and the painted fill use this radius.
        cornerRadius = DisplayUtils.dipToPx(context, 16);
        backgroundDrawable.setCornerRadius(cornerRadius);
        backgroundDrawable.setColor(Color.parseColor("#FFC421")); // background color

        // Transparent progress layer; progress is drawn in draw()
        ColorDrawable progressDrawable = new ColorDrawable(Color.TRANSPARENT);

        // The layer list gives the base class a rounded background and a transparent progress
        // layer, so the standard drawing shows only the track.
        LayerDrawable layer = new LayerDrawable(new Drawable[]{backgroundDrawable, progressDrawable});
        setProgressDrawable(layer);
    }

    @Override
    public void draw(Canvas canvas) {
        // super draws the track first; the fill is then painted on top.
        super.draw(canvas);

        // Draw custom rounded progress
        float width = getWidth();
        float height = getHeight();

        // Fill width is width times progress over max; for a 480 px bar at progress 25 of 100 that
        // is 120 px.
        progressRect.set(0, 0, width * getProgress() / getMax(), height);
        paint.setColor(Color.parseColor("#FFFFFF")); // progress color
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);
    }
}
