/*
 * Full-screen, non-cancelable loading dialog that plays a looping asset animation above a progress
 * bar, which fills from 0 to 100 over ten seconds once show() runs. The constructor builds the
 * view tree and starts the animation. show() then starts the progress animator, whose update
 * listener records progress and, on first reaching 100, may toast and then schedules the close.
 * Both dismiss() and the update listener end in scheduleDismiss(), which runs forceDismiss() on
 * the main thread 300 ms later. Only forceDismiss() calls the superclass dismiss. The progress,
 * completed and dismissing fields tie these paths together.
 */
package com.zb.sdk;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadingDialog extends BaseDialog3 {
    public LottieView animationView;
    public RoundedProgressBar2 progressBar;
    public ValueAnimator progressAnimator;
    /**
     * Set once by safeDismiss() and never cleared; while set it also suppresses the completion
     * toast.
     */
    public AtomicBoolean dismissing = new AtomicBoolean(false);
    public Handler handler = new Handler(Looper.getMainLooper());
    public RelativeLayout progressContainer;
    public Activity activity;

    /**
     * Guards the completion branch so the toast and scheduleDismiss() fire at most once per
     * show(); show() resets it at its start.
     */
    public AtomicBoolean completed = new AtomicBoolean(false);

    /**
     * Last animated value, in 0–100; dismiss() reads it to choose between fast-forwarding the bar
     * and cleaning up at once.
     */
    public int progress = 0;

    public AdLoadingDialog(Activity context) {
        super(context);
        this.activity = context;
        initViews();
    }

    /**
     * Returns a dialog that is already shown, so the ten-second progress run has already started.
     */
    public static AdLoadingDialog create(Activity activity) {
        AdLoadingDialog dialog = new AdLoadingDialog(activity);
        dialog.show();
        return dialog;
    }

    public final void scheduleDismiss() {
        // Dropping earlier posts makes repeated calls collapse into one close, 300 ms after the
        // latest call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                forceDismiss();
            }
        }, 300);
    }

    /**
     * Reaches dismiss() at most once per instance; any later call returns at the flag check.
     */
    public synchronized void safeDismiss() {
        int defaultValue = EventBatch.DEFAULT_VALUE;
        dismissing.get();
        if (dismissing.get()) return;
        dismissing.set(true);
        dismiss();
    }

    public final void initViews() {
        try {
            RelativeLayout root = new RelativeLayout(getContext());
            root.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            if (animationView == null) {
                animationView = new LottieView(activity);
                // The animation view is 340×387 dp, centered horizontally and placed 120 dp below
                // the top of the root.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtils.dipToPx(activity, 340), DisplayUtils.dipToPx(activity, 387));
                animationView.setId(View.generateViewId());
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.setMargins(0, DisplayUtils.dipToPx(activity, 120), 0, 0);
                animationView.setLayoutParams(params);
                root.addView(animationView);

            }

            progressContainer = new RelativeLayout(getContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dipToPx(activity, 295), DisplayUtils.dipToPx(activity, 40));
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // ALIGN_BOTTOM with a 40 dp bottom margin puts the container's bottom edge 40 dp above
            // the animation view's bottom edge. This depends on the id generated for the animation
            // view above.
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, animationView.getId());
            layoutParams.setMargins(0, 0, 0, DisplayUtils.dipToPx(activity, 40));
            progressContainer.setLayoutParams(layoutParams);
            root.addView(progressContainer);

            ImageView bottomView = new ImageView(getContext());
            bottomView.setId(View.generateViewId());
            bottomView.setImageResource(R.drawable.zb_ad_loading_img);
            RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(DisplayUtils.dipToPx(activity, 295), DisplayUtils.dipToPx(activity, 40));
            bottomParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bottomParams.addRule(RelativeLayout.ALIGN_BOTTOM, animationView.getId());
            bottomView.setLayoutParams(bottomParams);
            progressContainer.addView(bottomView);


            progressBar = new RoundedProgressBar2(activity);
            // The 259×4 dp bar is centered inside the 295×40 dp container; its max of 100 matches
            // the animator's 0–100 range.
            RelativeLayout.LayoutParams progressLayoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dipToPx(activity, 259), DisplayUtils.dipToPx(activity, 4));
            progressLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            progressLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            progressBar.setLayoutParams(progressLayoutParams);
            progressBar.setMax(100);
            progressBar.setProgress(0);
            progressContainer.addView(progressBar);

            startAnimation();
            setContentView(root);
            // The back key and outside touches cannot close the dialog, so only the dismiss
            // methods here close it.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } catch (Exception e) {
        }
    }

    public final void startAnimation() {
        try {
            if (animationView != null) {
                animationView.setVisibility(View.VISIBLE);
                // The animation loops until dismiss() or forceDismiss() stops it.
                animationView.setRepeatCount(ValueAnimator.INFINITE);
                animationView.setImageAssetsFolder("zb_126/images");
                animationView.setAnimation("zb_126/data.json");
                animationView.play();
            }

        } catch (Throwable e) {

        }
    }


    public final void forceDismiss() {
        try {
            // Same cleanup as dismiss(); if dismiss() already ran, the fields are null and only
            // the window close below remains.
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
            progressAnimator = null;

            if (animationView != null) {
                animationView.stop();
                animationView.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
            }
            animationView = null;
        } catch (Exception e) {
        }
        // Calls the superclass directly, bypassing the overridden dismiss() and its progress
        // check, so the window actually closes.
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();

        try {
            completed.set(false);

            // The animated value goes from 0 to 100 over the 10000 ms set below.
            progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    progress = (int) animator.getAnimatedValue();
                    progressBar.setProgress(progress);

                    // This fires only when the animator itself reaches 100. cancel() leaves
                    // progress wherever it stopped, so a cancelled run never enters this branch.
                    if (progress >= 100 && !completed.get()) {
                        completed.set(true);
                        int defaultValue = EventBatch.DEFAULT_VALUE;
                        dismissing.get();
                        animator.getAnimatedValue();
                        // The toast is skipped once safeDismiss() has run.
                        if (!dismissing.get())
                            ToastUtil.show2(Constants.stringConstant3);
                        scheduleDismiss();
                    }
                }
            });
            progressAnimator.setDuration(10000);
            progressAnimator.start();
        } catch (Throwable e) {
        }
    }

    @Override
    public void dismiss() {
        int defaultValue = EventBatch.DEFAULT_VALUE;
        // Below 95 (for example, dismiss() at progress 30) the duration is cut to 300 ms and the
        // call returns without closing, leaving the close to the listener's completion branch. At
        // 95 or above, or with no animator (before show()), cleanup happens at once.
        if (progress < 95 && progressAnimator != null) {
            progressAnimator.setDuration(300);
            return;
        }
        try {
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }

            progressAnimator = null;

            if (animationView != null) {
                animationView.stop();
                animationView.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
            }
            animationView = null;
        } catch (Throwable e) {
        }
        // The cleanup above only stops and hides views; the window closes 300 ms later through
        // forceDismiss().
        scheduleDismiss();
    }
}
