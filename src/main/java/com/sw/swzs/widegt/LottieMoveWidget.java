/*
 * Shows a Lottie animation that starts hidden and, after moveWidget(true), drifts diagonally
 * inside its parent, bouncing off the edges. Each tick shifts the right and bottom edges by
 * moveStep, flips movingRight or movingDown at a boundary, and positions the view through
 * RelativeLayout margins in placeWidget. It then reposts moveRunnable on the main-thread handler
 * after moveDelay ms, until stopMove removes it. Horizontal bounds come from screenWidth, so a
 * screen size setter should run first; vertical bounds come from the parent's height.
 */
package com.sw.swzs.widegt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.sw.common.R;
import com.sw.common.utils.ClickRepeat;
import com.sw.common.utils.StatusBarUtil;

public class LottieMoveWidget extends LottieAnimationView {

    public interface FloatingWidgetClickListener {
        void onClicked();
    }

    public interface AnimationEndListener {
        void onAnimationEnd();
    }

    /**
     * Fixed size of the moving box, used both for its layout size and as the lowest allowed right
     * and bottom edge.
     */
    public int widgetWidth = getResources().getDimensionPixelSize(R.dimen.dp_54);
    public int widgetHeight = getResources().getDimensionPixelSize(R.dimen.dp_54);
    public int screenWidth;
    public int screenHeight;
    public boolean movingRight;
    public boolean movingDown;
    /**
     * Main-looper handler, so every tick and layout change runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean moving = true;
    public int moveDelay = 10;//移动间隔
    public int moveStep = 1;//增减坐标
    public FloatingWidgetClickListener clickListener;
    /**
     * A single Runnable instance, so removeCallbacks in stopMove and moveWidget finds the pending
     * tick.
     */
    public final Runnable moveRunnable = this::onMoveTick;

    public LottieMoveWidget(Context context) {
        this(context,null);
    }

    public LottieMoveWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieMoveWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Hidden until moveWidget makes it visible.
        setVisibility(GONE);
        // ClickRepeat filters repeated taps before the optional clickListener is told.
        setOnClickListener(new ClickRepeat() {
            @Override
            public void onNoRepeatClick(View v) {
                if (clickListener != null) {
                    clickListener.onClicked();
                }
            }
        });
    }

    public LottieMoveWidget setScreenSize(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        return this;
    }

    public LottieMoveWidget setScreenSizeFromActivity(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
        // Usable height is the display height plus the status bar height minus the dp_58
        // dimension.
        this.screenHeight = metrics.heightPixels + StatusBarUtil.INSTANCE.getStatusBarHeight() - activity.getResources().getDimensionPixelSize(R.dimen.dp_58);
        return this;
    }

    /**
     * Converts with the display metrics and truncates to int.
     */
    public int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * Multiplies the current delay, so calls compound: from the default 10 ms, speed 10 gives 10
     * ms, speed 1 gives 100 ms, and speed 5 called twice gives 360 ms.
     */
    public LottieMoveWidget setSpeed(int speed) {
        moveDelay *= (11 - speed);
        return this;
    }


    public LottieMoveWidget setClickListener(FloatingWidgetClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Converts with the display metrics and truncates to int.
     */
    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }

    /**
     * Cancels the pending tick; the widget stays visible where it is.
     */
    public void stopMove() {
        handler.removeCallbacks(moveRunnable);
    }

    public boolean isMoving() {
        return moving;
    }

    /**
     * Adds a new listener on each call without removing earlier ones; a null argument is skipped
     * when the animation ends.
     */
    public void setAnimationEndListener(final AnimationEndListener endListener) {
        addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (endListener != null) endListener.onAnimationEnd();
            }
        });
    }

    /**
     * Pins the view to all four parent edges and sizes it with margins: left and top directly, and
     * right and bottom as the parent's width and parentHeight minus those edges, clamped at 0.
     * With a 1080 wide parent and right 300, the right margin is 780.
     */
    public final void placeWidget(int left, int top, int right, int bottom, int parentHeight) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(right - left, bottom - top);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        int marginEnd = ((View) getParent()).getWidth() - right;
        int marginBottom = parentHeight - bottom;
        if (marginEnd < 0) {
            marginEnd = 0;
        }
        if (marginBottom < 0) {
            marginBottom = 0;
        }
        layoutParams.setMargins(left, top, marginEnd, marginBottom);
        setLayoutParams(layoutParams);
    }

    /**
     * Moves one step per call and schedules the next. Placement is skipped while the parent height
     * is 0, as before layout, but the tick is still reposted so it retries.
     */
    public void moveWidget(boolean firstTime) {
        setVisibility(VISIBLE);
        int parentHeight = ((View) getParent()).getHeight();
        int right;
        int bottom;
        if (firstTime) {
            right = widgetWidth;
            bottom = widgetHeight;
            if (parentHeight > 0) {
                // The first call puts the box one pixel in from the parent's top-left corner.
                placeWidget(1, 1, 1 + right, 1 + bottom, parentHeight);
            }
        } else {
            int currentRight = getRight();
            bottom = getBottom();
            // While movingRight is set, the right edge decreases until it would drop below
            // widgetWidth, then it is pinned there and the flag flips; otherwise it grows up to
            // screenWidth. With screenWidth 1080 and right 1080, the next step would give 1081, so
            // right stays 1080 and later ticks decrease it.
            if (movingRight) {
                if (currentRight - moveStep < widgetWidth) {
                    movingRight = false;
                    right = widgetWidth;
                } else {
                    right = currentRight - moveStep;
                }
            } else if (currentRight + moveStep > screenWidth) {
                movingRight = true;
                right = screenWidth;
            } else {
                right = currentRight + moveStep;
            }
            int top;
            // Same rule vertically: bottom stays between widgetHeight and parentHeight.
            if (movingDown) {
                if (bottom - moveStep < widgetHeight) {
                    movingDown = false;
                    bottom = widgetHeight;
                } else {
                    bottom -= moveStep;
                }
            } else if (bottom + moveStep > parentHeight) {
                movingDown = true;
                bottom = parentHeight;
            } else {
                bottom += moveStep;
            }
            int left = right - widgetWidth;
            top = bottom - widgetHeight;
            if (parentHeight > 0) {
                placeWidget(left, top, right, bottom, parentHeight);
            }
        }
        // Removing before posting keeps a single tick chain even if moveWidget is called again
        // from outside.
        handler.removeCallbacks(moveRunnable);
        handler.postDelayed(moveRunnable, moveDelay);
    }

    public final void onMoveTick() {
        moveWidget(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
