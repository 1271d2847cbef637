/*
 * A non-cancelable guide dialog. The constructor inflates the layout and calls initViews, which
 * fills the title and reward amount from TaskInfo and adds a looping Lottie animation beside the
 * submit button. initViews then loads a feed ad and a banner ad after their containers are
 * attached, wires the three buttons, and starts a three-second countdown that keeps both submit
 * buttons disabled until it reaches zero. Clicks pass a rapid-click guard before reaching
 * OnGuideListener. dismiss releases both ads and the countdown animator.
 */
package com.zb.sdk;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;

/**
 * 猜歌新手引导弹窗
 */
public class TaskPopup extends BaseDialog3 {
    public Activity activity;
    public OnGuideListener listener;
    /**
     * A value above 0 shows the back button, pushes the container down by 120dp and calls
     * initWindow; 0 or below hides the back button.
     */
    public int backMode;
    public LottieView animView;
    public TaskInfo rewardInfo;
    public ValueAnimator countdownAnimator;
    public FeedAdView feedAd;
    public BannerAdLoader2 bannerAd;
    public LinearLayout containerLayout;
    public RelativeLayout contentLayout;
    public ImageView backButton;
    public TextView titleView;
    public TextView amountView;
    public TextView submitButton;
    public TextView submitBelowButton;
    /**
     * Inflated once in the constructor. Every view lookup in initViews and loadAds searches this
     * layout.
     */
    public final LinearLayout rootLayout;

    public void setListener(OnGuideListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback runs only after the click passes ClickGuard and a listener has been set. When
     * no listener is set, clicks do nothing.
     */
    public interface OnGuideListener {
        void onSubmit();

        void onSubmitBelow();

        void onBack();
    }

    /**
     * Back presses and outside touches are disabled, so the dialog closes only when the owner,
     * typically from a listener callback, calls dismiss.
     */
    public TaskPopup(Activity activity, TaskInfo rewardInfo, int backMode) {
        super(activity);
        this.activity = activity;
        this.backMode = backMode;
        this.rewardInfo = rewardInfo;
        rootLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.zb_guess_music_newer_guide, null);
        setContentView(rootLayout);
        if (backMode > 0) {
            initWindow();
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initViews(activity);
    }

    public final void initViews(Activity activity) {
        containerLayout = rootLayout.findViewById(R.id.zb_ll_container);
        if (backMode > 0) {
            // The cast requires the container's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) containerLayout.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dipToPx(activity, 120);
            containerLayout.setLayoutParams(layoutParams);
        }
        contentLayout = rootLayout.findViewById(R.id.zb_rl_content);
        contentLayout.setBackground(DrawableUtils.createGradient(Color.parseColor("#FFE9C7"), Color.parseColor("#FFFFFF"), DisplayUtils.dipToPx(activity, 30)));
        titleView = rootLayout.findViewById(R.id.zb_tv_title);
        amountView = rootLayout.findViewById(R.id.zb_tv_amount);
        backButton = rootLayout.findViewById(R.id.zb_iv_back);
        backButton.setVisibility(backMode > 0 ? View.VISIBLE : View.GONE);
        if (rewardInfo != null) {
            // Example: taskNum 5 and completeNum 2 give the title "再看3个广告，必得".
            String format = String.format("再看%d个广告，必得", rewardInfo.taskNum - rewardInfo.completeNum);
            titleView.setText(format);
            try {
                // amounts needs at least two entries. A short array or any other exception falls
                // back to the placeholder text.
                String[] amounts = rewardInfo.getAmounts();
                amountView.setText(amounts[0] + amounts[1] + MoneyFormatter.getCurrencyUnit());
            } catch (Exception exception) {
                amountView.setText("xxx");
            }
        } else {
            titleView.setText("xxx");
            amountView.setText("xx");
        }
        submitButton = rootLayout.findViewById(R.id.zb_tv_submit);
        // The initial semi-transparent gradient (alpha 0x50) matches the disabled look that
        // updateButtonState shows during the countdown.
        GradientDrawable gradientDrawable = DrawableUtils.createGradient(Color.parseColor("#50FF804E"), Color.parseColor("#50FF0C0C"), DisplayUtils.dipToPx(activity, 25));
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        submitButton.setBackground(gradientDrawable);
        // The null check means at most one animation view is added to contentLayout, even if
        // initViews runs again.
        if (animView == null) {
            animView = new LottieView(activity);
            int size = DisplayUtils.dipToPx(activity, 84);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            // Pins the animation to the top of the submit button and to the parent's right edge,
            // offset by 15dp and 37dp.
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, submitButton.getId());
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.topMargin = DisplayUtils.dipToPx(activity, 15);
            layoutParams.rightMargin = DisplayUtils.dipToPx(activity, 37);
            animView.setLayoutParams(layoutParams);
            animView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            contentLayout.addView(animView);
            // Asset loading errors are swallowed; the dialog is then shown without the animation.
            try {
                animView.setImageAssetsFolder("zb_102" + "/images");
                animView.setAnimation("zb_102" + "/data.json");
                animView.setRepeatCount(ValueAnimator.INFINITE);
                animView.playAnimation();
            } catch (Exception exception) {
            }
        }
        submitBelowButton = rootLayout.findViewById(R.id.zb_tv_submit_below);
        submitBelowButton.setBackground(DrawableUtils.createStrokedRoundedRect("#FF4222", DisplayUtils.dipToPx(activity, 22), DisplayUtils.dipToPx(activity, 0.5f)));
        // This order matters: ads load, listeners attach, and the countdown starts last, which
        // disables the buttons right after they are wired.
        loadAds();
        setClickListeners();
        startCountdown();
    }

    public final void loadAds() {
        CardView cardView = rootLayout.findViewById(R.id.zb_frame_ad_container);
        cardView.setCardBackgroundColor(Color.WHITE);

        cardView.setRadius(DisplayUtils.dipToPx(activity, 8));
        cardView.setElevation(0);
        // post runs the load on the UI thread once the card is attached, so the ad is placed into
        // a container that is already in the window.
        cardView.post(new Runnable() {
            @Override
            public void run() {
                feedAd = new FeedAdView(new OnFeedCallback());
                feedAd.showInto(activity, cardView, 110, null, "cg_3005");
            }
        });
        FrameLayout bannerContainer = rootLayout.findViewById(R.id.zb_frame_banner_container);
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                bannerAd = new BannerAdLoader2(new OnBannerCallback());
                bannerAd.showAd(activity, bannerContainer, 200, "cg_2005");
            }
        });
    }

    /**
     * All three handlers follow the same pattern: a click that ClickGuard treats as too rapid
     * shows a toast and goes no further. The back handler is attached even when the button is
     * hidden.
     */
    public final void setClickListeners() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isRapidViewClick(view)) {
                    ToastUtil.show2(HintTexts.getFastClickHint());
                    return;
                }
                if (listener != null) {
                    listener.onSubmit();
                }
            }
        });
        submitBelowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isRapidViewClick(view)) {
                    ToastUtil.show2(HintTexts.getFastClickHint());
                    return;
                }
                if (listener != null) {
                    listener.onSubmitBelow();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isRapidViewClick(view)) {
                    ToastUtil.show2(HintTexts.getFastClickHint());
                    return;
                }
                if (listener != null) {
                    listener.onBack();
                }
            }
        });
    }

    public final void startCountdown() {
        // Animates from 3 down to 0 linearly over 3000ms, which is about one unit per second.
        countdownAnimator = ValueAnimator.ofFloat(3f, 0f);
        countdownAnimator.setDuration(3000);
        countdownAnimator.setInterpolator(new LinearInterpolator());
        countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Math.ceil maps the animated value to whole seconds: 3.0 and 2.4 give 3, 1.2
                // gives 2, 0.3 gives 1 and only 0.0 gives 0. So the buttons are enabled only on
                // the final frame.
                int countdown = (int) Math.ceil((Float) animation.getAnimatedValue());
                updateButtonState(countdown);
            }
        });
        countdownAnimator.start();
    }

    /**
     * A countdown above 0 disables both buttons, appends "(Ns)" and uses the semi-transparent
     * gradient. A countdown of 0 enables them and switches to the opaque colors.
     */
    public final void updateButtonState(int countdown) {
        if (countdown > 0) {
            submitButton.setEnabled(false);
            submitBelowButton.setEnabled(false);
            submitButton.setText("继续观看广告，领取奖励" + "(" + countdown + "s)");
            GradientDrawable gradientDrawable = DrawableUtils.createGradient(Color.parseColor("#50FF804E"), Color.parseColor("#50FF0C0C"), DisplayUtils.dipToPx(activity, 25));
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            submitButton.setBackground(gradientDrawable);
        } else {
            submitButton.setEnabled(true);
            submitBelowButton.setEnabled(true);
            submitButton.setText("继续观看广告，领取奖励");
            GradientDrawable gradientDrawable = DrawableUtils.createGradient(Color.parseColor("#FF804E"), Color.parseColor("#FF0C0C"), DisplayUtils.dipToPx(activity, 25));
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            submitButton.setBackground(gradientDrawable);
        }
    }

    /**
     * super.dismiss runs first, then the ads are destroyed and the countdown cancelled so that no
     * more update callbacks touch the buttons. The fields are nulled so a repeated dismiss skips
     * them, and exceptions thrown during cleanup are swallowed.
     */
    @Override
    public void dismiss() {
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
            if (countdownAnimator != null) {
                countdownAnimator.cancel();
            }
            countdownAnimator = null;
        } catch (Exception exception) {
        }
    }
}
