/*
 * Progress bar with rounded corners. It sets a progress drawable whose background layer is a
 * translucent white rounded rectangle and whose progress layer is transparent, so the built-in
 * progress drawing shows nothing. After the normal draw, draw() paints its own rounded filled bar
 * whose width is proportional to progress / max. Corner radius is 9dp, converted once in the
 * constructor.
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

/*
  圆角进度条
 */
public class RoundProgressBar3 extends ProgressBar {
    /**
     * Reused across draws so no Paint or RectF is allocated per frame.
     */
    public final Paint paint = new Paint();
    public final RectF progressRect = new RectF();
    public int cornerRadius;

    public RoundProgressBar3(Context context) {
        this(context, null);
    }

    public RoundProgressBar3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);

        // Converted to pixels once. The background drawable and the drawn bar share this radius.
        cornerRadius = DisplayUtils.dipToPx(context, 9f);

        // The second layer is transparent, so the standard progress layer paints nothing and the
        // bar comes only from draw().
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
                getGradientDrawable("#40FFFFFF", cornerRadius), // 背景
                new ColorDrawable(Color.TRANSPARENT) // 进度
        });

        setProgressDrawable(layerDrawable);
    }

    private GradientDrawable getGradientDrawable(String colorString, int cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(Color.parseColor(colorString));
        return gradientDrawable;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        float w = getWidth();
        float h = getHeight();
        float progress = getProgress();
        float max = getMax();
        // Filled width scales with progress. A 300px-wide bar at progress 40 of max 100 draws a
        // 120px rounded rectangle from the left edge.
        float progressWidth = w * progress / max;
        progressRect.set(0, 0, progressWidth, h);
        // The colour string is parsed on every draw.
        paint.setColor(Color.parseColor("#FFF5F5"));
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);
    }
}
