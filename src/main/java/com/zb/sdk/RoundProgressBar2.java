/*
 * Progress bar that draws its own rounded fill over a rounded light-grey track. The progress
 * drawable supplies only the track plus a transparent layer, and draw paints the filled portion
 * itself after the default drawing. The fill width is progress divided by max, times the view
 * width. For example, progress 30 of max 100 on a 200 px wide bar fills 60 px.
 */
package com.zb.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class RoundProgressBar2 extends ProgressBar {

    public final Paint paint = new Paint();
    public final RectF progressRect = new RectF();

    public int cornerRadius;

    public RoundProgressBar2(Context context) {
        this(context, null);
    }

    public RoundProgressBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint.setAntiAlias(true);

        GradientDrawable background = new GradientDrawable();
        // 6 dp converted to pixels, shared by the track and the fill so their corners match.
        cornerRadius = DisplayUtils.dipToPx(context, 6);
        background.setCornerRadius(cornerRadius);
        background.setColor(Color.parseColor("#DEDEDE"));

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{background, new ColorDrawable(Color.TRANSPARENT)});
        setProgressDrawable(layerDrawable);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        float width = getWidth();
        float height = getHeight();

        float progressWidth = getProgress() * width / getMax();

        // Define the progress rect
        progressRect.set(0, 0, progressWidth, height);

        // Fill the progress rect in black
        paint.setColor(Color.parseColor("#000000"));
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);


        // Draw progress
        paint.setShader(new LinearGradient(0, 0, width * getProgress() / getMax(), 0,
                Color.parseColor("#FFC02E"), Color.parseColor("#FFE2B7"), Shader.TileMode.CLAMP));
        // The gradient spans exactly the filled width, from #FFC02E at the left to #FFE2B7 at its
        // right edge, and a new shader is built on each draw.
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);

    }

}
