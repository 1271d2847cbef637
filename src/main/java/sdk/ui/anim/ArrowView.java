/*
 * Draws two copies of one arrow drawable, centred horizontally with the second shifted 10dp lower,
 * and pulses their opacity in opposite directions. onLayout computes the draw positions,
 * startAnimation drives the alpha fields and triggers a redraw on every frame, and onDraw applies
 * those alphas and bounds. release stops the animator and drops both drawables, after which onDraw
 * draws nothing.
 */
package sdk.ui.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import com.firefly.yhcadsdk.R;

import sdk.core.ContextProvider;

// 滑动箭头
public final class ArrowView extends View {
    
    public Drawable firstArrow,secondArrow;
    /**
     * Top-left draw positions computed in onLayout; they stay zero until the first layout pass.
     */
    public float firstX, firstY, secondX, secondY;
    /**
     * Opacity factors between 0.6 and 1.0, which onDraw scales to the 0..255 alpha range.
     */
    public float firstAlpha = 1.0F,  secondAlpha = 0.6F;
    /**
     * 10dp converted to pixels, for example 30px at density 3. It is the vertical gap between the
     * top edges of the two arrows.
     */
    public final float offsetY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,getResources().getDisplayMetrics());
    public ValueAnimator animator;
    public ValueAnimator.AnimatorUpdateListener updateListener;
    
    public ArrowView(Context context) {
        super(context);
        // Each copy is mutated so that setting the alpha on one arrow does not change the other,
        // even though both come from the same resource.
        firstArrow = ContextProvider.getContext().getDrawable(R.drawable.yhcad_arrow_ff).mutate();
        secondArrow= ContextProvider.getContext().getDrawable(R.drawable.yhcad_arrow_ff).mutate();
    }
    
    public final void startAnimation() {
        // Runs from 1 to 0.6 and back, 500ms each way, repeating until release cancels it.
        animator = ValueAnimator.ofFloat(1f, 0.6f);
        animator.setDuration(500);
        animator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        animator.setRepeatMode(ValueAnimator.REVERSE); // 反向重复
        updateListener = animation -> {
            firstAlpha = (float) animation.getAnimatedValue();
            // The two alphas always sum to 1.6, so when the first is at 1.0 the second is at 0.6,
            // and the reverse.
            secondAlpha = (1.6f - (float) animation.getAnimatedValue());
            invalidate();
        };
        animator.addUpdateListener(updateListener);
        animator.start();
    }
    
    // 释放资源
    public final void release() {
        if (animator != null) {
            animator.removeUpdateListener(updateListener);
            animator.cancel();
            animator= null;
            updateListener = null;
        }
        if (firstArrow != null) {
            // Clearing the callback detaches the drawable so it no longer asks a view to redraw.
            firstArrow.setCallback(null);
            firstArrow = null;
        }
        if (secondArrow != null) {
            secondArrow.setCallback(null);
            secondArrow = null;
        }
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After release both drawables are null, so nothing is drawn.
        if (firstArrow != null && secondArrow != null) {
            // For example, firstAlpha 0.8 gives an alpha of 204.
            firstArrow.setAlpha((int) (255 * firstAlpha));
            secondArrow.setAlpha((int) (255 * secondAlpha));
            firstArrow.setBounds((int) firstX, (int) firstY, (int) (firstX + firstArrow.getIntrinsicWidth()), (int) (firstY + firstArrow.getIntrinsicHeight()));
            secondArrow.setBounds((int) secondX, (int) secondY, (int) (secondX + secondArrow.getIntrinsicWidth()), (int) (secondY + secondArrow.getIntrinsicHeight()));
            firstArrow.draw(canvas);
            secondArrow.draw(canvas);
        }
    }
    
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        
        // Each arrow is centred by subtracting half its intrinsic size. For a 200x100 view and a
        // 40x20 arrow, firstX is 80 and firstY is 40, and secondY is 40 plus offsetY.
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        
        if (firstArrow != null ) {
            int arrowWidth = firstArrow.getIntrinsicWidth() / 2;
            int arrowHeight = firstArrow.getIntrinsicHeight() / 2;
            firstX = centerX - arrowWidth;
            firstY = centerY - arrowHeight;
        }
        if (secondArrow != null) {
            int arrowWidth = secondArrow.getIntrinsicWidth() / 2;
            int arrowHeight = secondArrow.getIntrinsicHeight() / 2;
            secondX = centerX - arrowWidth;
            secondY = centerY - arrowHeight + offsetY;
        }
    }
}
