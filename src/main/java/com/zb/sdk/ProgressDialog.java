/*
 * Non-cancelable centered dialog with a rounded translucent panel holding a framed animation,
 * closed by a progress timer. show runs a 0 to 100 ValueAnimator over durationSeconds; when
 * progress reaches 100 the listener schedules dismissNow after 300 ms. Calling dismiss below 95
 * percent shortens the animator to 300 ms so it ends through that same path; otherwise dismiss
 * cancels it and schedules the close directly. dismissNow stops the animator, closes the window
 * and releases the animation view.
 */
package com.zb.sdk;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

public class ProgressDialog extends BaseDialog3 {
    public Handler handler = new Handler(Looper.getMainLooper());
    public LottieView contentView;
    public ValueAnimator animator;
    /**
     * Last animator value, 0 to 100; stays 0 until show starts the animator.
     */
    public int progress;
    /**
     * Values of 0 or less are replaced by 5 when show runs.
     */
    public long durationSeconds;

    public ProgressDialog(Activity activity, long durationSeconds) {


        super(activity);

        try {
            getWindow().setGravity(Gravity.CENTER);
        } catch (Exception ignored) {
        }

        this.durationSeconds = durationSeconds;
        // 设置内容视图
        FrameLayout contentLayout = new FrameLayout(activity);
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundDrawable.setColor(Color.parseColor("#98000000")); // 设置黑色半透明背景
        backgroundDrawable.setCornerRadius(DisplayUtils.dipToPx(activity, 20.0f)); // 设置圆角半径为20dp
        contentLayout.setBackground(backgroundDrawable);
        setContentView(contentLayout);

        contentView = LottieViews.createFramedAnimation(activity);
        contentLayout.addView(contentView);

        // 设置对话框不可取消
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setDimAmount(0.6f);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Below 95 this branch does not close the dialog itself; closing relies on the update listener
     * reaching 100 and calling dismissDelayed. With no animator (show never ran or failed) the
     * else branch closes after 300 ms.
     */
    @Override
    public void dismiss() {
        // 如果进度小于 95%，加速关闭动画
        if (this.progress < 95 && animator != null) {
            // 缩短动画时间
            animator.setDuration(300);
            // 动画结束时调用 super.dismiss() 关闭 Dialog
        } else {
            // 直接取消动画并关闭 Dialog
            if (animator != null) {
                animator.cancel();
            }
            dismissDelayed();
        }
    }

    public final void dismissDelayed() {
        // Clearing pending messages first means repeated calls, such as several updates at 100
        // plus an explicit dismiss, leave a single dismissNow that runs 300 ms after the latest
        // call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissNow();
            }
        }, 300);
    }

    public final void dismissNow() {
        try {
            if (animator != null) {
                animator.cancel();
            }
        } catch (Exception ignored) {
        }
        // Calls the base dismiss directly, bypassing this class's override, so closing does not
        // schedule itself again.
        super.dismiss();
        try {
            if (contentView != null) {
                contentView.release();
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public void show() {
        super.show();
        try {

            // 创建进度动画
            animator = ValueAnimator.ofInt(0, 100);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (int) animation.getAnimatedValue();
                    // 如果进度达到 100，执行关闭动画
                    if (progress >= 100) {
                        dismissDelayed();
                    }
                }
            });
            // Example: durationSeconds 0 becomes 5, giving a 5000 ms animation.
            if (durationSeconds <= 0) {
                durationSeconds = 5;
            }
            // 设置动画时间为 durationSeconds 秒
            animator.setDuration(durationSeconds * 1000);

            // 启动动画
            animator.start();
        } catch (Exception ignored) {
        }
    }
}
