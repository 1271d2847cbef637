/*
 * Swipe-up hint in which an inflated arc graphic bounces vertically in a repeating animation, with
 * an optional white hint text below it. startAnimation runs a translation from 0 to the set
 * distance and back over 800 ms. The end callback then posts a restart 500 ms later on a
 * main-thread handler, so the loop continues until it is cancelled. enableSwipe attaches a touch
 * listener to a caller's view and reports an upward swipe past the threshold, or an exact tap when
 * allowed, to the InteractionListener; that report also stops the loop. release cancels the
 * animation and drops the handler, which prevents further restarts.
 */
package com.pelravik.adranfengsdk.biz.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelravik.adranfengsdk.core.AnimationConfig;
import com.pelravik.adranfengsdk.core.res.SplashTextIds;
import com.pelravik.adranfengsdk.core.res.SwipeArcViewIds;
import com.pelravik.adranfengsdk.biz.utils.DensityUtils2;
import com.pelravik.adranfengsdk.biz.utils.Logger2;
import com.pelravik.adranfengsdk.biz.utils.StringResolver;
import com.pelravik.adranfengsdk.biz.widget.interaction.listener.InteractionListener;

import java.util.HashMap;

public class SwipeArcView extends FrameLayout {
    private View arcView;
    private ImageView slideIcon;
    private TextView slideText;
    private ObjectAnimator animator;
    private long animTransDistancePx;
    private long duration = 800;
    /**
     * Main-looper handler that schedules restarts; release sets it to null, and the code that
     * posts to it checks for null first.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    protected InteractionListener interactionListener;
    /**
     * Holds the last ACTION_DOWN coordinates under "downX" and "downY" so the ACTION_UP branch can
     * measure the gesture.
     */
    HashMap<String, Float> touchPoints = new HashMap<>();
    private float threshold = AnimationConfig.DEFAULT_THRESHOLD;

    public SwipeArcView(Context context) {
        super(context);
        initViews();
    }

    public void initViews() {
        arcView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(SwipeArcViewIds.LAYOUT, this, false);
        slideIcon = (ImageView) arcView.findViewById(SwipeArcViewIds.SLIDE_ICON);
        addView(arcView);

        // 创建 TextView
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER_HORIZONTAL;
        // The text is placed 104dp below the top and centered horizontally, and it starts hidden
        // until setSlideActionVisibility shows it.
        textParams.topMargin = DensityUtils2.dpToPx( 104);
        slideText = new TextView(getContext());
        slideText.setTextColor(Color.WHITE); // 纯白
        slideText.setTextSize(14);
        slideText.setLayoutParams(textParams);
        slideText.setText(StringResolver.resolve(getContext(), 2, 21, "splash", SplashTextIds.SWIPE_HINT));
        slideText.setVisibility(GONE);

        // 添加到父布局
        addView(slideText);
    }

    public void release() {
        Logger2.debug("splash arc view release");
        cancelAnimation();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void startAnimation() {
        // Cancelling fires the old animator's end callback, which posts a restart; clearing the
        // handler queue afterwards removes that restart so two loops never overlap.
        if (animator != null) {
            cancelAnimation();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }

        if(arcView == null){
            return;
        }

        arcView.setTranslationY(animTransDistancePx);

        // Keyframes 0, distance, 0 move the graphic down and back in one cycle; with a distance of
        // 0 it stays still.
        animator = ObjectAnimator.ofFloat(arcView, View.TRANSLATION_Y, 0, animTransDistancePx, 0);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // release() 之后 handler 已置空
                if (handler == null) {
                    return;
                }
                // Restarts only if the current animator still exists and is idle, so a cancel that
                // nulls it, as notifyInteraction does, ends the loop.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(animator != null && !animator.isRunning()) {
                            animator.start();
                        }
                    }
                }, 500);
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void setAnimTransDistancePx(long animTransDistancePx) {
        this.animTransDistancePx = animTransDistancePx;
    }

    public void enableSwipe(final ViewGroup splashInteractionView, final boolean tapToTransform) {
        if (splashInteractionView != null) {
            // Made clickable so the view's own touch handling claims ACTION_DOWN and keeps
            // receiving the rest of the gesture, including ACTION_UP.
            splashInteractionView.setClickable(true);
            splashInteractionView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        float x = event.getX();
                        float y = event.getY();
                        touchPoints.put("downX", x);
                        touchPoints.put("downY", y);
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        float startX = touchPoints.get("downX");
                        float startY = touchPoints.get("downY");
                        float upX = event.getX();
                        float upY = event.getY();
                        // Y grows downward, so an upward swipe gives a startY greater than upY.
                        // For example, down at 600 and up at 450 gives 150, which counts when the
                        // threshold is at most 150. A tap needs identical down and up coordinates
                        // and is only honored when tapToTransform is true.
                        boolean isSwipeUp = (startY - upY >= threshold);
                        boolean isTapRequired = tapToTransform;
                        boolean isSamePoint = startX == upX && startY == upY;

                        if (isSwipeUp) {// 上滑达到最小距离
                            notifyInteraction();
                        }
                        if (isTapRequired && isSamePoint) {// 点击
                            notifyInteraction();
                        }
                    }
                    // Returning false leaves the event to the view's normal handling, so its click
                    // behaviour still runs.
                    return false;
                }
            });
        }
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /**
     * The hint animation is cancelled after every notification.
     */
    private void notifyInteraction() {
        if (interactionListener != null) {
            interactionListener.onInteraction(this, 2, null);
        }
        cancelAnimation();
    }

    /**
     * Takes a View visibility constant and applies it to both the icon and the hint text.
     */
    public void setSlideActionVisibility(int visible) {
        if (slideIcon != null) {
            slideIcon.setVisibility(visible);
        }

        if(slideText != null) {
            slideText.setVisibility(visible);
        }
    }
}
