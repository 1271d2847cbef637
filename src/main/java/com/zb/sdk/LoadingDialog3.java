/*
 * Shows a full-screen, non-cancelable loading dialog with an image, a caption and a progress bar.
 * show starts a ValueAnimator from 0 to 100 over a configured number of seconds and feeds each
 * value to the bar. When the value reaches 100, the listener shows a toast once and posts a
 * dismiss 300 ms later on the main thread. finishLoading or dismiss can end it early: with an
 * animator present, dismiss shortens the animation so the listener finishes it. releaseAnimator
 * drops any pending posts.
 */
package com.zb.sdk;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LoadingDialog3 extends BaseDialog3 {
    public RoundProgressBar4 progressBar;
    public ValueAnimator animator;
    /**
     * Last animated value, from 0 to 100; dismiss uses it to decide between closing now and
     * speeding up the bar.
     */
    public int progress;
    /**
     * Set once, either by finishLoading or by the update listener at 100; it keeps the toast from
     * showing more than once.
     */
    public boolean finishing = false;
    public Activity activity;
    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread whoever calls
     * dismiss.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public LoadingDialog3(Activity activity) {
        super(activity);
        this.activity = activity;
        buildLayout();
    }

    @Override
    public void dismiss() {
        // At 100 the animation has nothing left to show, so it is cancelled and the delayed close
        // follows.
        if (progress >= 100) {
            try {
                if (animator != null) {
                    animator.cancel();
                }
            } catch (Throwable ignored) {
            }
            scheduleDismiss();
        } else {
            // Rather than closing now, the running animation is cut to 300 ms; the listener then
            // schedules the close once progress reaches 100.
            if (animator != null) {
                animator.setDuration(300);
            } else {
                // No animator means show never ran, so there is no progress to finish and only the
                // delayed close is scheduled.
                scheduleDismiss();
            }
        }
    }

    /**
     * Each call posts its own runnable; releaseAnimator's removeCallbacksAndMessages is the only
     * path here that removes them.
     */
    public final void scheduleDismiss() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissNow();
            }
        }, 300); // delay 300ms before actual dismiss
    }

    /**
     * Cancelling before the base dismiss stops further update callbacks from touching the bar
     * after the window is gone.
     */
    public final void dismissNow() {
        try {
            if (animator != null) {
                animator.cancel();
            }
        } catch (Exception ignored) {
        }
        super.dismiss();
    }

    /**
     * The synchronized check of finishing lets only the first call go on to dismiss; later calls
     * return at once.
     */
    public synchronized void finishLoading() {
        if (finishing) return; // already triggered
        finishing = true;
        dismiss();
    }

    /**
     * Any exception during construction is ignored, and the dialog keeps whatever was built up to
     * that point.
     */
    public final void buildLayout() {
        try {
            RelativeLayout rootLayout = new RelativeLayout(getContext());
            rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            ImageView centerImage = new ImageView(getContext());
            centerImage.setId(View.generateViewId());
            centerImage.setImageResource(R.drawable.zb_ad_loading);

            // Image is 300 by 342 dp, centred horizontally, 120 dp below the top.
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                    DisplayUtils.dipToPx(activity, 300f),
                    DisplayUtils.dipToPx(activity, 342f));
            imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imageParams.setMargins(0, DisplayUtils.dipToPx(activity, 120), 0, 0);
            centerImage.setLayoutParams(imageParams);
            rootLayout.addView(centerImage);

            TextView centerText = new TextView(getContext());
            centerText.setText("语音红包加载中...");
            centerText.setTextColor(Color.parseColor("#000000"));
            centerText.setTextSize(21);
            centerText.setTypeface(null, Typeface.ITALIC | Typeface.BOLD);

            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Caption and bar are both aligned to the image's bottom edge; the caption's 88 dp
            // bottom margin against the bar's 52 dp puts the caption above the bar.
            textParams.addRule(RelativeLayout.ALIGN_BOTTOM, centerImage.getId());
            textParams.setMargins(0, 0, 0, DisplayUtils.dipToPx(activity, 88));
            centerText.setLayoutParams(textParams);
            rootLayout.addView(centerText);

            progressBar = new RoundProgressBar4(activity);
            // Bar is 240 by 10 dp, with max 100 to match the animator's 0 to 100 range.
            RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
                    DisplayUtils.dipToPx(activity, 240f),
                    DisplayUtils.dipToPx(activity, 10f));
            progressParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            progressParams.addRule(RelativeLayout.ALIGN_BOTTOM, centerImage.getId());
            progressParams.setMargins(0, 0, 0, DisplayUtils.dipToPx(activity, 52));
            progressBar.setLayoutParams(progressParams);
            progressBar.setMax(100);
            progressBar.setProgress(0);
            rootLayout.addView(progressBar);

            setContentView(rootLayout);
            // Window setup runs after setContentView, and the two cancel flags leave the dismiss
            // paths as the only ways to close.
            initWindow();
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } catch (Exception ignored) {
        }
    }

    public void releaseAnimator() {
        try {
            // A null token removes every pending message and callback on this handler, including
            // scheduled dismisses.
            handler.removeCallbacksAndMessages(null); // clear pending delayed actions
            if (animator != null) {
                animator.cancel();
            }
            animator = null;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void show() {
        // Each show builds a new animator and replaces the field.
        super.show();

        // Animator setup
        animator = ValueAnimator.ofInt(0, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Runs on every frame. At 100 it shows a toast and schedules the dismiss, once
                // only because of finishing; if finishLoading set finishing first, it only
                // schedules the dismiss.
                progress = (int) animation.getAnimatedValue();
                progressBar.setProgress(progress);
                if (progress >= 100 && !finishing) { // only trigger once
                    finishing = true;
                    ToastUtil.show2(Constants.stringConstant2);
                    scheduleDismiss();
                } else if (progress >= 100) {
                    scheduleDismiss();
                }
            }
        });

        // Duration is in seconds and defaults to 10 when no config loads; a config value of 5
        // gives a 5000 ms animation.
        int duration = 10;
        AdConfig config = AdConfigHolder.getInstance().loadConfig();
        if (config != null) duration = config.getMaxCount();

        animator.setDuration(duration * 1000);
        animator.start();
    }
}
