/*
 * Shows a dialog that cannot be cancelled, holding a feed ad, a banner ad and a Lottie progress
 * view. Its button counts down from 3 seconds, and dismissing the dialog tears down the ads and
 * the animation. The constructor inflates the layout, sets up the window, then builds the views.
 * View setup is wrapped, so an exception leaves the dialog partly built rather than failing
 * construction. Both ads are created in runnables posted to their containers, and dismiss releases
 * whichever of them were created.
 */
package com.zb.sdk;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;

public class GuessMusicFailDialog extends BaseDialog3 {

    public TextView watchAdButton;
    public LottieView progressView;
    public ValueAnimator countdownAnimator;
    public FeedAdView feedAd;
    public BannerAdLoader2 bannerAd;
    public Activity activity;
    public LinearLayout contentLayout;

    public GuessMusicFailDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // The layout root must be a LinearLayout; any other root makes this cast throw, and
        // construction fails.
        contentLayout = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.zb_guess_music_network_fail_dialog, null);
        setContentView(contentLayout);
        initWindow();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initViewsSafely();

    }

    /**
     * 安全初始化视图
     */
    public final void initViewsSafely() {
        // An exception in initViews silently skips every later step. For example, a missing view
        // id means the countdown and listeners are never set up.
        try {
            initViews();
        } catch (Exception e) {
        }
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        // 设置背景圆角
        LinearLayout rlBg = contentLayout.findViewById(R.id.zb_rl_bg);
        GradientDrawable bgDrawable = DrawableUtils.createGradient(
                Color.parseColor("#FFE9C7"),
                Color.parseColor("#FFFFFF"),
                DisplayUtils.dipToPx(activity, 30F)
        );
        rlBg.setBackground(bgDrawable);

        // 初始化看广告按钮
        watchAdButton = contentLayout.findViewById(R.id.zb_tv_watch_ad_btn);
        // These colors carry 0x50 alpha, so the button looks faded until the countdown reaches
        // zero and updateCountdownText swaps in opaque colors.
        GradientDrawable buttonDrawable = DrawableUtils.createGradient(
                Color.parseColor("#50FF804E"),
                Color.parseColor("#50FF0C0C"),
                DisplayUtils.dipToPx(activity, 22F)
        );
        buttonDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        watchAdButton.setBackground(buttonDrawable);

        // 初始化信息流广告容器
        CardView feedAdContainer = contentLayout.findViewById(R.id.zb_frame_ad_container);
        feedAdContainer.setCardBackgroundColor(Color.WHITE);
        feedAdContainer.setRadius(DisplayUtils.dipToPx(activity, 8F));

        // 延迟加载信息流广告
        feedAdContainer.post(new Runnable() {
            @Override
            public void run() {
                feedAd = new FeedAdView(new OnFeedCallback());
                feedAd.showAd(activity, feedAdContainer, 110, null, "cg_3004");
            }
        });

        // 初始化横幅广告容器
        FrameLayout imageAdContainer = contentLayout.findViewById(R.id.zb_frame_banner_container);
        imageAdContainer.post(new Runnable() {
            @Override
            public void run() {
                bannerAd = new BannerAdLoader2(new OnBannerCallback());
                bannerAd.showAd(activity, imageAdContainer, 200, "cg_2004");
            }
        });

        // 初始化加载动画
        progressView = LottieViews.createAnimation(activity);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
                DisplayUtils.dipToPx(activity,30F),
                DisplayUtils.dipToPx(activity,30F)
        );
        progressParams.gravity = Gravity.CENTER_HORIZONTAL;
        progressParams.setMargins(0, DisplayUtils.dipToPx(activity,16F), 0, 0);
        progressView.setLayoutParams(progressParams);
        contentLayout.addView(progressView);

        initPlaceholder();

        // 开始3秒倒计时
        startCountdown();

        // 设置监听器
        setupListeners();
    }

    public final void initPlaceholder() {
    }

    /**
     * 开始3秒倒计时
     */
    public final void startCountdown() {
        try {
            // The value runs linearly from 3 to 0 over 3000 ms and is rounded up. At 0.5 s the
            // value is 2.5 and shows "3s"; at 1.2 s it is 1.8 and shows "2s". Only the final value
            // 0 switches to the finished state.
            countdownAnimator = ValueAnimator.ofFloat(3f, 0f);
            countdownAnimator.setDuration(3000);
            countdownAnimator.setInterpolator(new LinearInterpolator());
            countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) Math.ceil((Float) animation.getAnimatedValue());
                    updateCountdownText(value);
                }
            });
            countdownAnimator.start();
        } catch (Exception e) {
        }
    }

    /**
     * 更新倒计时文本
     */
    public final void updateCountdownText(int seconds) {
        // Called on every animation frame, often with the same number. Only 0 swaps in the opaque
        // button background.
        if (seconds > 0) {
            watchAdButton.setText("我知道了(" + seconds + "s)");
        } else {
            // 倒计时结束
            watchAdButton.setText("我知道了");
            GradientDrawable activeDrawable = DrawableUtils.createGradient(
                    Color.parseColor("#FF804E"),
                    Color.parseColor("#FF0C0C"),
                    DisplayUtils.dipToPx(activity, 25F)
            );
            activeDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            watchAdButton.setBackground(activeDrawable);
        }
    }

    /**
     * 设置监听器
     */
    public final void setupListeners() {
        // 看广告按钮点击事件
        watchAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss also destroys the ads and releases the animation.
                dismiss();
            }
        });

        progressView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The button is enabled again when the Lottie animation ends, not when the
                // countdown ends. The progress view then gets a click listener that shows a tip on
                // rapid repeated clicks.
                watchAdButton.setEnabled(true);
                progressView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickGuard.isRapidViewClick(v)) {
                            ToastUtil.show2(StringTable.getClickTooFastTip());
                            return;
                        }
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void dismiss() {
        // super.dismiss runs first and teardown follows. Each reference is set to null, so a
        // second dismiss skips the destroy calls.
        super.dismiss();
        try {
            if (feedAd != null) {
                feedAd.destroy();
            }
            feedAd = null;

            if (bannerAd != null) {
                bannerAd.destroy();
            }
            bannerAd = null;

            if (progressView != null) {
                progressView.release();
            }
            progressView = null;
        } catch (Exception e) {

        }
    }

    // 对话框回调接口
    public interface DialogCallback {
    }
}
