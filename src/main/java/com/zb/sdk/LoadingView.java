/*
 * Vertical loading view that plays a looping Lottie animation and drives a progress animator.
 * startIndeterminate runs a 3-second animator from 0 to 99 that leaves progress untouched.
 * setEndListener replaces it with a 200 ms run from the stored progress up to 100, then calls the
 * listener and releases both animations.
 */
package com.zb.sdk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class LoadingView extends AnimatedLinearLayout {
    public LottieView lottieView;
    public ValueAnimator progressAnimator;
    /**
     * Written only by the end animator, so it stays 0 until one has run, and a first
     * setEndListener call animates from 0 to 100.
     */
    public int progress = 0;
    
    public LoadingView(Context context) {
        super(context);
        initViews(context);
    }
    
    public final void initViews(Context context) {
        // 设置LinearLayout为垂直方向
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        setOrientation(LinearLayout.VERTICAL);
        lottieView = new LottieView(context);

        // 设置Lottie动画容器
        int width = DisplayUtils.dipToPx(context, 180.0F);
        // The animation area is 180 by 54 dp, converted to pixels for the current screen density.
        int height = DisplayUtils.dipToPx(context, 54.0F);
        RelativeLayout.LayoutParams lottieParams = new RelativeLayout.LayoutParams(
                width,
                height
        );
        lottieView.setLayoutParams(lottieParams);
        lottieView.setRepeatCount(-1); // 无限循环
        lottieView.setImageAssetsFolder("zb_120/images");
        lottieView.setAnimation("zb_120/data.json");
        lottieView.play();
        addView(lottieView);
        startIndeterminate(); // 开始不确定进度的动画（转圈
    }

    /**
     * 开始不确定进度的动画（转圈
     */
    public void startIndeterminate() {
        // Cancels any running animator first, so two never run at once.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // 创建进度动画
        progressAnimator = ValueAnimator.ofInt(0, 99);
        progressAnimator.setDuration(3 * 1000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });
        progressAnimator.start();
    }
    
    /**
     * Ignores its argument; progress changes only through setEndListener.
     */
    public void setProgress(int progress) {
    }

    @Override
    public void setEndListener(EndListener listener) {
        // Replaces whichever animator is running, including the indeterminate one.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }

        // 创建进度动画
        progressAnimator = ValueAnimator.ofInt(this.progress, 100);
        progressAnimator.setDuration(200);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LoadingView.this.progress = (Integer) animation.getAnimatedValue();
                // At 100 the listener fires first, and then release cancels this animator and
                // stops and drops the Lottie view, so the view does not play again afterwards.
                if (LoadingView.this.progress >= 100) {
                    if (listener != null) {
                        listener.end();
                    }
                    release();
                }
            }
        });
        progressAnimator.start();
    }

    /**
     * Each step has its own guard, so a failure while cancelling the animator does not keep the
     * Lottie view from stopping. A second call finds both fields null and does nothing.
     */
    public void release() {
        try {
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
            progressAnimator = null;
        } catch (Exception e) {}

        try {
            if (lottieView != null) {
                lottieView.stop();
            }
            lottieView = null;
        } catch (Exception e) {}
    }
}
