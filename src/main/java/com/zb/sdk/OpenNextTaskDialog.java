/*
 * Non-cancellable dialog shown between task rounds. It shows a formatted balance, a feed ad, a
 * banner ad and a begin-task button whose label counts down from 3 seconds before it gets its
 * full-colour background. The constructor inflates the layout and calls setup, which builds the
 * views and swallows any exception, so a step that fails leaves the later views unset. When the
 * close animation ends, the button is enabled and the close view becomes clickable. Both clicks
 * dismiss, and dismiss destroys the ads and cancels both animations.
 */
package com.zb.sdk;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;

public class OpenNextTaskDialog extends BaseDialog3 {
    public LottieView closeView;
    public RelativeLayout rootLayout;
    public Activity activity;
    public TextView moneyText;
    public ImageView triangleIcon;
    public TextView watchAdText;
    public TextView beginTaskButton;
    /**
     * Set inside posted runnables, so it stays null until that runnable runs; dismiss allows for
     * null.
     */
    public FeedAdView feedAd;
    public BannerAdLoader2 bannerAd;
    public AppInfo3 adConfig;

    /**
     * Moves the label from 3 down to 0; dismiss cancels it and sets it to null.
     */
    public ValueAnimator countdownAnimator;
    /**
     * Raw balance text, passed to MoneyFormatter.formatBalance.
     */
    public String moneyInfo;

    public OpenNextTaskDialog(Activity activity, String moneyInfo, AppInfo3 adConfig) {
        super(activity);
        this.activity = activity;
        this.moneyInfo = moneyInfo;
        this.adConfig = adConfig;
        // Inflated with no parent, so the layout parameters of the root element are not applied.
        rootLayout = (RelativeLayout) LayoutInflater.from(activity)
                .inflate(R.layout.zb_djx_open_next_task_dialog, null);
        setContentView(rootLayout);
        initWindow();
        // Neither the back key nor a touch outside closes it, so here the dialog closes through
        // the button or the close view.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setup();
    }

    @Override
    public void dismiss() {
        // The window closes first and cleanup comes after. Each field is set to null, so a second
        // dismiss skips the ad and animation cleanup.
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
            if (closeView != null) {
                closeView.cancelAnimation();
            }
            closeView = null;
            if (countdownAnimator != null) {
                countdownAnimator.cancel();
            }
            countdownAnimator = null;
        } catch (Exception e) {
        }
    }

    public final void initViews() {
        // Initialize content background
        LinearLayout contentLayout = rootLayout.findViewById(R.id.zb_ll_content);
        int contentStartColor = Color.parseColor("#FFE9C7");
        int contentEndColor = Color.parseColor("#FFFFFF");
        // Sizes such as 30dp are turned into pixels for the current screen density through
        // DisplayUtils.dipToPx.
        contentLayout.setBackground(DrawableUtils.createGradient(contentStartColor, contentEndColor, DisplayUtils.dipToPx(activity, 30.0f)));

        // Initialize money text
        moneyText = rootLayout.findViewById(R.id.zb_tv_money);

        // Initialize triangle icon
        triangleIcon = rootLayout.findViewById(R.id.zb_iv_triangle);
        triangleIcon.setImageBitmap(DisplayUtils.decodeBitmap("iVBORw0KGgoAAAANSUhEUgAAACQAAAAYCAMAAAClZq98AAAAb1BMVEUAAADPxL3Uv7/PxL3Pw7zPwsDQxL3QxL3PxL3NwrzPxL3Pxb7Qw73PxL7Qxb3Rx73Ivb3PxL3PxL3Pxb7PxL3QxL/Ow73PxL/RwbrPxLzPxLzOxL3Qw73Ow7zPxL3Pw7vPxL7QxbzPwrzPwrrPxL0Lk1HZAAAAJHRSTlMA3wzDlRT47oko/LiiV0EZB/Xr5c9pXDIh6cutp52OhHVzUDuTOu9EAAAAoElEQVQoz4XOWRKDIBRE0Ycg4DwbM0+9/zWmtBKNInC+b3U1rYUZlyw9kEuUYNT0ZBeeY0yYY+uOH16QRScxEwHtyhssYkF7Bo5/KiNTkGKNvcmgY2y0IW28FAx8U0UnmKQOVoc49lQPWpQaFjnNegULNlcRg1USfg8lcLiUU3OF03OsugpOKjMPmdqBBLw0MXgdScKrphReggpRw4ndig/AL0sodeD22gAAAABJRU5ErkJggg=="));

        // Initialize watch text container
        watchAdText = rootLayout.findViewById(R.id.zb_tv_watch_ad_text);
        watchAdText.setBackground(DrawableUtils.createSolid("#CFC4BD", DisplayUtils.dipToPx(activity, 14.0f)));

        // Initialize begin task button
        beginTaskButton = rootLayout.findViewById(R.id.zb_tv_begin_task);
        // The 80 alpha prefix makes both colours about half transparent while the countdown runs;
        // updateCountdownText switches to the opaque pair at 0.
        int startColor = Color.parseColor("#80FF4E8C");
        int endColor = Color.parseColor("#80FF0C0C");
        GradientDrawable gradientDrawable = DrawableUtils.createGradient(startColor, endColor, DisplayUtils.dipToPx(activity, 24.0f));
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        beginTaskButton.setBackground(gradientDrawable);

        // Initialize feed ad frame
        CardView feedContainer = rootLayout.findViewById(R.id.zb_frame_ad_container);
        feedContainer.setCardBackgroundColor(Color.WHITE);
        feedContainer.setRadius(DisplayUtils.dipToPx(activity, 8.0f));
        // View.post runs this after the container is attached. feedAd stays null until then, even
        // if dismiss runs first.
        feedContainer.post(new Runnable() {
            @Override
            public void run() {
                feedAd = new FeedAdView(new OnFeedCallback());
                feedAd.showInto(activity, feedContainer, 110, null, "dj_3015");
            }
        });

        // Initialize banner ad frame
        FrameLayout bannerContainer = rootLayout.findViewById(R.id.zb_frame_banner_container);
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                bannerAd = new BannerAdLoader2(new OnBannerCallback());
                bannerAd.showAd(activity, bannerContainer, 200, "dj_2012");
            }
        });

        // Initialize close view
        closeView = LottieViews.createAnimation(activity);
        RelativeLayout.LayoutParams lottieLayoutParams = new RelativeLayout.LayoutParams(
                DisplayUtils.dipToPx(activity, 30.0f),
                DisplayUtils.dipToPx(activity, 30.0f)
        );
        // BELOW needs the feed container to have an id; it has one, because it was found by id.
        lottieLayoutParams.addRule(RelativeLayout.BELOW, feedContainer.getId());
        lottieLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lottieLayoutParams.setMargins(0,
                DisplayUtils.dipToPx(activity, 16.0f),
                0,
                0
        );
        closeView.setLayoutParams(lottieLayoutParams);
        rootLayout.addView(closeView);

        // These calls come after all views are found, because setListeners needs beginTaskButton
        // and closeView to be non-null.
        showMoneyText();
        startCountdown();
        setListeners();

        // Added last, so it draws above the earlier children. It sits at the top, centred, and is
        // pushed down by the status bar height.
        if (this.adConfig != null && adConfig.shouldShowActivityPop()) {
            if (this.adConfig != null && adConfig.shouldShowActivityPop()) {
                RecommendView recommendView = new RecommendView(activity, adConfig);
                RelativeLayout.LayoutParams recommendLayoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                recommendLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // -1 is RelativeLayout.TRUE, which turns the rule on.
                recommendLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
                recommendLayoutParams.topMargin = DisplayUtils.getStatusBarHeight(activity);
                rootLayout.addView(recommendView, recommendLayoutParams);
            }
        }
    }

    public final void setup() {
        // Exceptions from initViews are swallowed, so the dialog may still show with only some of
        // its views set up.
        try {
            initViews();
        } catch (Exception e) {

        }
    }

    public final void startCountdown() {
        try {
            // Counts 3, 2, 1 and then 0 over 3000 ms. The listener fires on every frame, so each
            // value repeats and the same text is set many times.
            countdownAnimator = ValueAnimator.ofInt(3, 0);
            countdownAnimator.setDuration(3000);
            countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentValue = (Integer) animation.getAnimatedValue();
                    updateCountdownText(currentValue);
                }
            });
            countdownAnimator.start();
        } catch (Exception e) {

        }
    }

    public final void updateCountdownText(int seconds) {
        // For 3, 2 and 1 the label ends with a seconds suffix. At 0 the suffix is dropped and the
        // opaque gradient replaces the half-transparent one.
        if (seconds > 0) {
            beginTaskButton.setText("我知道了，开启下一轮任务(" + seconds + "s)");
        } else {
            beginTaskButton.setText("我知道了，开启下一轮任务");
            int startColor = Color.parseColor("#FF4E8C");
            int endColor = Color.parseColor("#FF0C0C");
            GradientDrawable gradientDrawable = DrawableUtils.createGradient(startColor, endColor, DisplayUtils.dipToPx(activity, 24.0f));
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            beginTaskButton.setBackground(gradientDrawable);
        }
    }

    public final void setListeners() {
        beginTaskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat tap shows a toast and does not dismiss.
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(ActivityHelper.getCachedB());
                    return;
                }
                dismiss();
            }
        });
        // The end of the close animation is what enables the begin button here; the countdown
        // changes only the button's text and background.
        closeView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                beginTaskButton.setEnabled(true);
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickGuard.isRapidViewClick(v)) {
                            ToastUtil.show2(ActivityHelper.getCachedB());
                            return;
                        }
                        dismiss();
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

    public final void showMoneyText() {
        try {
            // The first two parts from formatBalance are joined and followed by the currency unit.
            // Any exception, including an array that is too short, leaves the text as the layout
            // set it.
            String[] moneyText2 = MoneyFormatter.formatBalance(moneyInfo);
            String fullMoneyText = moneyText2[0] + moneyText2[1] + MoneyFormatter.getCurrencyUnit();
            moneyText.setText(fullMoneyText);
        } catch (Exception e) {
        }
    }
}
