/*
 * Draws a hand drawable rotated -30 degrees about the view centre. While animating, it also draws
 * two filled white circles at that centre: a translucent one of rippleRadius under a more opaque
 * one of circleRadius. onLayout computes the centre and the hand's resting position. startPulse
 * and startRipple start 350ms animators whose listeners receive this view, and onDraw reads the
 * view's fields on each frame. release cancels every animator and drops the hand drawable.
 */
package sdk.ui.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.firefly.yhcadsdk.R;

import sdk.core.ContextProvider;

// 手动滑动引导
public final class HandGuideView extends View {
    
    /**
     * Only the latest animator of each kind is kept; release cancels whichever ones are set.
     */
    public ValueAnimator rippleAnimator, fadeAnimator,pulseAnimator;
    /**
     * Radius of the translucent outer circle. It starts at 0, so only the inner circle shows until
     * it changes.
     */
    public float rippleRadius = 0f;
    public  float circleRadius = 0f;
    /**
     * 30dp in pixels. The pulse runs from 70% of this value up to it, for example 63 to 90px at
     * density 3.
     */
    public final float maxRadius;
    public final float handOffsetX;
    public final float handOffsetY;
    /**
     * Resting hand position set by onLayout. handDrawX and handDrawY are the coordinates onDraw
     * actually uses, and they start equal to it.
     */
    public float handX;
    public float handY;
    public float handDrawX;
    public float handDrawY;
    /**
     * View centre, which is both the pivot for the hand rotation and the centre of both circles.
     */
    public int centerX;
    public int centerY;
    public final Paint lightPaint;
    public final Paint darkPaint;
    public final Matrix rotateMatrix;
    public Drawable handDrawable;
    /**
     * The circles are drawn only while this is true. startPulse sets it, and release does not
     * reset it.
     */
    public boolean animating;
    
    public static void startPulse(HandGuideView view) {
        // Set before the animator starts, so the circles appear from the first pulse frame.
        view.animating = true;
        view.pulseAnimator = ValueAnimator.ofFloat((float) (view.maxRadius * 0.7), view.maxRadius);
        view.pulseAnimator.setDuration(350);
        view.pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        view.pulseAnimator.addUpdateListener(new PulseUpdateListener(view));
        view.pulseAnimator.addListener(new PulseListener(view));
        view.pulseAnimator.start();
    }

    public final void startRipple() {
        // A linear 0-to-1 progress over 350ms, run once. How each frame uses it is left to
        // RippleUpdateListener.
        rippleAnimator = ValueAnimator.ofFloat(0f, 1f);
        rippleAnimator.setDuration(350);
        rippleAnimator.setInterpolator(new LinearInterpolator());
        rippleAnimator.addUpdateListener(new RippleUpdateListener(this));
        rippleAnimator.addListener(new RippleListener(this));
        rippleAnimator.start();
    }
    
    public HandGuideView(Context context) {
        super(context);
        circleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,getResources().getDisplayMetrics());
        maxRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f,getResources().getDisplayMetrics());
        handOffsetX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f,getResources().getDisplayMetrics());
        handOffsetY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,getResources().getDisplayMetrics());
        lightPaint = new Paint();
        // Alpha 153 of 255 is 60% opacity and darkPaint's 229 is about 90%, so the inner circle
        // shows brighter over the outer one.
        lightPaint.setColor(Color.argb(153, 255, 255, 255));
        lightPaint.setStyle(Paint.Style.FILL);
        lightPaint.setAntiAlias(true);
        darkPaint = new Paint();
        darkPaint.setColor(Color.argb(229, 255, 255, 255));
        darkPaint.setStyle(Paint.Style.FILL);
        darkPaint.setAntiAlias(true);
        ContextProvider.getInstance();
        handDrawable = ContextProvider.getContext().getDrawable(R.drawable.yhcad_sl_hand);
        rotateMatrix = new Matrix();
    }
    
    // 释放资源
    public final void release() {
        if (rippleAnimator !=null) {
            rippleAnimator.cancel();
            rippleAnimator = null;
        }
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        if (handDrawable!=null) {
            handDrawable.setCallback(null);
            handDrawable = null;
        }
    }
    
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
    
        // The hand is offset left by a third of its width and down by a ninth of its height, plus
        // the dp offsets. For a 90x90 hand at centre (100,100) with offsets of 24 and 30px, handX
        // is 94 and handY is 140.
        int handWidth = handDrawable.getIntrinsicWidth() / 3;
        int handHeight = handDrawable.getIntrinsicHeight() / 9;
    
        handX = centerX - handWidth + handOffsetX;
        handY = centerY + handHeight + handOffsetY;
    
        handDrawX = handX;
        handDrawY = handY;
        
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (handDrawable != null) {
            rotateMatrix.reset();
            // The rotation pivots on the view centre, not on the hand's corner, so the hand swings
            // around the circles.
            rotateMatrix.postRotate(-30f, centerX, centerY);
            handDrawable.setBounds((int) handDrawX, (int) handDrawY,
                    (int) (handDrawX + handDrawable.getIntrinsicWidth()),
                    (int) (handDrawY + handDrawable.getIntrinsicHeight()));
            // save and restore confine the rotation to the hand, so the circles that follow are
            // drawn unrotated.
            canvas.save();
            canvas.concat(rotateMatrix);
            handDrawable.draw(canvas);
            canvas.restore();
        }
        if (animating) {
            // The outer circle is drawn first so the more opaque inner circle sits on top of it.
            canvas.drawCircle(centerX, centerY, rippleRadius, lightPaint);
            canvas.drawCircle(centerX, centerY, circleRadius, darkPaint);
        }
    }
}
