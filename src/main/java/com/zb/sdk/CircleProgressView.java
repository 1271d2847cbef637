/*
 * Draws a circular countdown: a filled inner disc, a full-circle track, a progress arc starting at
 * the top, an optional centred icon and centred multi-line text. restart(seconds) resets progress
 * and starts a linear ValueAnimator from 0 to 1 over the countdown. Each frame sets progress to
 * fraction × 100, shows the remaining time as mm:ss and reports the remaining seconds to the
 * listener. When the remaining time reaches 0, the text switches to the formatted gold balance
 * plus the currency unit. pause, resume, finish and restart all act on the same animator field;
 * finish cancels it and fills the ring.
 */
package com.zb.sdk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public class CircleProgressView extends View {
    /**
     * Percentage in 0..100, clamped by setProgress and turned into a sweep angle in onDraw.
     */
    public float progress = 0;
    public Paint progressPaint;
    public Paint trackPaint;
    public Paint innerPaint;
    /**
     * Stroke width in pixels for both arcs; onDraw also subtracts it from the radius.
     */
    public int strokeWidth = 6;
    /**
     * The colour fields are copied into the paints only in initPaints, so later changes must go
     * through the setters, which also update the paint.
     */
    public int progressColor = Color.parseColor("#FFFF5F2A");
    public int innerColor = Color.parseColor("#FF180000");
    public int trackColor = Color.parseColor("#FF180000");
    public Bitmap icon;
    public Context context;
    public TextPaint textPaint;
    /**
     * Centred text; "\n" splits it into lines and null skips text drawing.
     */
    public String coinText = "金币";
    /**
     * Raw balance string, kept so that finish and the final countdown frame can format it again.
     */
    public String goldBalance = "0";
    public int countdownSeconds = 0;
    /**
     * Last fraction produced by the animator; finish and restart reset it to 0.
     */
    public float animatedValue = 0f;
    /**
     * Null until the first restart, and set back to null by finish.
     */
    public ValueAnimator animator;
    public ProgressListener listener;

    public CircleProgressView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    /**
     * setWillNotDraw(false) makes sure onDraw runs. Both arcs get round caps, so the progress
     * arc's ends are rounded. The text size of 12sp is converted to pixels for the current
     * display.
     */
    public final void initPaints() {
        setWillNotDraw(false);
        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setColor(innerColor);
        innerPaint.setStyle(Paint.Style.FILL);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DisplayUtils.spToPx(context, 12));
    }

    /**
     * Pauses only a running animator; with no animator, or one that has finished, nothing happens.
     */
    public void pause() {
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    /**
     * The duration covers only the part still left. For example, startFraction 0.25 with
     * countdownSeconds 60 gives 0.75 × 60 × 1000 = 45000 ms. A null interpolator makes
     * ValueAnimator run linearly, so each second of the countdown maps to equal progress.
     */
    public final void animateFrom(float startFraction) {
        animator = ValueAnimator.ofFloat(startFraction, 1f);
        long duration = (long) ((1f - startFraction) * countdownSeconds * 1000);
        animator.setDuration(duration);
        animator.setInterpolator(null);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                animatedValue = fraction;
                setProgress(fraction * 100);
                // Rounds up, so the text reaches 0 only at the last frame. For example, 10 s at
                // fraction 0.95 gives ceil(0.5) = 1.
                int remaining = (int) Math.ceil((1f - fraction) * countdownSeconds);
                // If formatting the balance throws, the text is left as the last time shown.
                if (remaining == 0) {
                    try {
                        String[] balance = MoneyFormatter.formatBalance(goldBalance);
                        setCoinText(balance[0] + balance[1] + "\n" + MoneyFormatter.getCurrencyUnit());
                    } catch (Exception ignored) {
                    }
                } else {
                    setCoinText(CircleProgressView.this.formatTime(remaining));
                }
                // Called on every frame, so the listener gets the same seconds value many times in
                // a row.
                if (listener != null) {
                    listener.onCountdown(remaining);
                }
            }
        });

        animator.start();
    }

    /**
     * For example, 125 gives "02:05". Minutes are not capped, so 6000 gives "100:00".
     */
    public String formatTime(int seconds) {
        int minutes = seconds / 60;
        int secs = seconds % 60;
        return String.format(String.format("%02d:%02d", minutes, secs));
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    /**
     * The animator is cancelled before the final state is set, so no further update frame can
     * overwrite the full ring or the balance text.
     */
    public void finish() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animatedValue = 0f;
        setProgress(100f);
        setGoldBalance(goldBalance);
    }

    /**
     * The old animator is cancelled first; otherwise it would keep pushing its own frames
     * alongside the new one. The text is set to the full time at once, so it shows before the
     * first frame.
     */
    public void restart(int countdownSeconds) {
        if (animator != null) {
            animator.cancel();
        }
        this.countdownSeconds = countdownSeconds;
        animatedValue = 0f;
        setProgress(0f);
        setCoinText(formatTime(countdownSeconds));
        animateFrom(animatedValue);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke width is subtracted so the stroke stays inside the view. For example, a
        // 100×80 view with stroke 6 gives radius 34 and centre (50, 40).
        int radius = Math.min(getWidth(), getHeight()) / 2 - strokeWidth;
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        canvas.drawCircle(centerX, centerY, radius, innerPaint);
        RectF rect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // An angle of -90 starts at 12 o'clock. The track is a full 360° ring under the progress
        // arc.
        canvas.drawArc(rect, -90, 360, false, trackPaint);
        // For example, progress 25 gives 90°, an arc running clockwise from 12 to 3 o'clock.
        float sweepAngle = (progress / 100) * 360;
        canvas.drawArc(rect, -90, sweepAngle, false, progressPaint);
        // The icon is drawn at its own pixel size, centred and under the text.
        if (icon != null) {
            int iconWidth = icon.getWidth();
            int iconHeight = icon.getHeight();
            float iconX = centerX - iconWidth / 2f;
            float iconY = centerY - iconHeight / 2f;
            canvas.drawBitmap(icon, iconX, iconY, null);
        }
        if (coinText != null) {
            TextPaint textPaint = this.textPaint;
            // Text wraps at 80% of the view width. The layout is centred horizontally on the view
            // width and vertically on centerY, and the translation adds the left and top padding
            // to that position.
            int width = (int) (getWidth() * 0.8f);
            StaticLayout staticLayout = new StaticLayout(coinText, textPaint, width,
                    Layout.Alignment.ALIGN_CENTER, 1.0f, 0, true);
            float _x = (getWidth() - staticLayout.getWidth()) / 2f;
            float _y = centerY - staticLayout.getHeight() / 2f;
            canvas.save();
            canvas.translate(_x + getPaddingLeft(), _y + getPaddingTop());
            staticLayout.draw(canvas);
            canvas.restore();
        }

    }

    public void setCircleProgressWithIconViewListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void setCoinText(String text) {
        this.coinText = text;
        invalidate();
    }

    /**
     * The raw value is stored even when formatting throws, and in that case the text stays
     * unchanged. The text is made from the two parts returned by MoneyFormatter.formatBalance, a
     * line break and the currency unit.
     */
    public void setGoldBalance(String goldBalance) {
        this.goldBalance = goldBalance;
        try {
            String[] balance = MoneyFormatter.formatBalance(goldBalance);
            setCoinText(balance[0] + balance[1] + "\n" + MoneyFormatter.getCurrencyUnit());
        } catch (Exception ignored) {
        }
    }

    public void setIcon(Bitmap bitmap) {
        this.icon = bitmap;
        invalidate();
    }

    public void setInnerCircleBackgroundColor(int color) {
        this.innerColor = color;
        innerPaint.setColor(color);
        invalidate();
    }

    /**
     * For example, -5 becomes 0 and 150 becomes 100.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressColor(int progressColor2) {
        this.progressColor = progressColor2;
        progressPaint.setColor(progressColor2);
        invalidate();
    }

    /**
     * Both arc paints are updated. onDraw reads the new width for the radius on the next draw.
     */
    public void setStrokeWidth(int strokeWidth2) {
        this.strokeWidth = strokeWidth2;
        progressPaint.setStrokeWidth((float) strokeWidth2);
        trackPaint.setStrokeWidth((float) strokeWidth2);
        invalidate();
    }

    public interface ProgressListener {
        void onCountdown(int seconds);
    }
}
