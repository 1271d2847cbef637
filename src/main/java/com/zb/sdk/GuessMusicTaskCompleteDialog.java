/*
 * Non-cancelable modal dialog that shows a formatted reward amount, a feed ad, a banner ad and a
 * reward button that stays disabled through a three-second countdown. The constructor stores its
 * arguments, inflates the layout, blocks back-press and outside-touch dismissal, and calls
 * setupViews. setupViews styles the views, posts both ad loads, optionally adds an animation view,
 * starts the countdown and binds the dismiss listeners. On each frame the countdown animator calls
 * updateRewardButton, which enables the button at zero. dismiss releases both ads, the animator
 * and the animation view. Nearly every step sits in a catch-all block, so failures are swallowed.
 */
package com.zb.sdk;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;

public class GuessMusicTaskCompleteDialog extends BaseDialog3 {

    public Activity activity;
    public RelativeLayout contentRoot;
    public TextView priceText;
    public TextView rewardButton;
    public FeedAdView feedAd;
    public BannerAdLoader2 bannerAd;
    public LottieView taskHelper;
    public ValueAnimator countdownAnimator;
    public String priceSource;
    public AppInfo3 taskConfig;
    /**
     * This holds the constructor's cancelable argument. When it is true no animation view is
     * created, and the reward button is the only way to dismiss.
     */
    public boolean hideClose;
    public AppInfo3 appConfig;

    public boolean dismissed = false;

    /**
     * All setup runs inside a catch-all block, so a failure leaves a partly built dialog instead
     * of throwing to the caller.
     */
    public GuessMusicTaskCompleteDialog(Activity context, String priceSource, boolean cancelable, AppInfo3 taskConfig) {
        super(context);
        try {
            this.activity = context;
            this.priceSource = priceSource;
            this.hideClose = cancelable;
            this.taskConfig = taskConfig;
            this.appConfig = SdkInitializer2.getInstance().getSecondaryAd();

            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.zb_guess_music_task_complete_dialog, null);
            contentRoot = (RelativeLayout) view;

            setContentView(contentRoot);
            initWindow();
            // Back presses and outside taps never dismiss the dialog; only the handlers from
            // bindDismissListeners call dismiss.
            setCancelable(false);
            setCanceledOnTouchOutside(false);

            setupViews();
        } catch (Exception ignore) {}
    }

    @Override
    public void dismiss() {
        // The window is dismissed before resources are released. Nulling each field afterwards
        // makes a repeated dismiss skip the releases.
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
            // Cancelling the countdown stops further updateRewardButton calls against a dismissed
            // dialog.
            if (countdownAnimator != null) {
                countdownAnimator.cancel();
            }
            countdownAnimator = null;
            if (taskHelper != null) {
                taskHelper.release();
            }
            taskHelper = null;
        } catch (Exception ignore) {}
    }

    public final void updateRewardButton(int second) {
        try {
            // Any positive value keeps the button disabled and puts the remaining seconds in its
            // label, so 2 produces a label ending in (2s). Zero or less enables the button.
            if (second > 0) {
                rewardButton.setEnabled(false);
                rewardButton.setText("收下奖励(" + second + "s)");
            } else {
                rewardButton.setEnabled(true);
                rewardButton.setText("收下奖励");
                // Gradient rounded background.
                GradientDrawable gradientDrawable = DrawableUtils.createGradient(
                        Color.parseColor("#FF804E"),
                        Color.parseColor("#FF0C0C"),
                        DisplayUtils.dipToPx(activity, 25));
                gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT); // Left to right.
                rewardButton.setBackground(gradientDrawable);
            }
        } catch (Exception ignore) {}
    }


    public final void bindDismissListeners() {
        rewardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getRapidClickHint()); return;
                }
                dismiss();
            }
        });
        if (taskHelper != null) {
            taskHelper.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // If the animation ends while the countdown is still above zero, the next
                    // countdown frame disables the button again.
                    rewardButton.setEnabled(true);
                    // The animation view becomes a dismiss target only after its animation ends;
                    // taps before that do nothing here.
                    taskHelper.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(ClickGuard.isRapidViewClick(v)) {
                                ToastUtil.show2(StringTable.getRapidClickHint()); return;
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
    }

    public final void setupViews() {
        // Any exception in these steps lands in the outer catch and skips every later step,
        // including the countdown and the listener binding.
        try {
            // Gradient background.
            LinearLayout contentLayout = (LinearLayout) contentRoot.findViewById(R.id.zb_ll_content);
            GradientDrawable contentBackground = DrawableUtils.createGradient(
                    Color.parseColor("#FFE9C7"),
                    Color.parseColor("#FFFFFF"),
                    DisplayUtils.dipToPx(activity, 30));
            contentLayout.setBackground(contentBackground);

            // Price text.
            priceText = (TextView) contentRoot.findViewById(R.id.zb_tv_price);
            try {
                // The first two parts from formatBalance are joined with the currency unit. If
                // formatting throws, the text from the layout stays.
                String[] strings = MoneyFormatter.formatBalance(priceSource);
                priceText.setText(strings[0] + strings[1] + MoneyFormatter.getCurrencyUnit());
            } catch (Exception ignore) {}
            rewardButton = (TextView) contentRoot.findViewById(R.id.zb_tv_watch_ad_btn);
            // Gradient rounded background.
            GradientDrawable gradientDrawable = DrawableUtils.createGradient(
                    Color.parseColor("#50FF804E"),
                    Color.parseColor("#50FF0C0C"),
                    DisplayUtils.dipToPx(activity, 25));
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT); // Left to right.
            rewardButton.setBackground(gradientDrawable);

            // The container must be a CardView in the layout. Otherwise the cast throws and the
            // outer catch ends setup at this point.
            final FrameLayout frameCard = (CardView) contentRoot.findViewById(R.id.zb_frame_ad_container);
            final CardView adContainer = (CardView) frameCard;
            adContainer.setCardBackgroundColor(Color.WHITE);
            int adRadius = DisplayUtils.dipToPx(activity, 8);
            adContainer.setRadius(adRadius);
            // Both ads are created in posted runnables, so they stay null until their containers'
            // queues run them. dismiss destroys them only if they already exist.
            adContainer.post(new Runnable() {
                @Override
                public void run() {
                    feedAd = new FeedAdView(new OnFeedCallback());
                    feedAd.showInto(activity, adContainer, 110, null, "cg_3002");
                }
            });


            final FrameLayout layout = (FrameLayout) contentRoot.findViewById(R.id.zb_frame_banner_container);
            layout.post(new Runnable() {
                @Override
                public void run() {
                    bannerAd = new BannerAdLoader2(new OnBannerCallback());
                    bannerAd.showAd(activity, layout, 200, "cg_2002");
                }
            });
            // Animation view below the ad; tapping it dismisses the dialog once it has ended.
            if (!hideClose) {
                taskHelper = LottieViews.createAnimation(activity);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dipToPx(activity, 30), DisplayUtils.dipToPx(activity, 30));
                // The BELOW rule refers to the ad container's id and takes effect only if that
                // container is a direct child of contentRoot.
                layoutParams.addRule(RelativeLayout.BELOW, adContainer.getId());
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.setMargins(0, DisplayUtils.dipToPx(activity, 16), 0, 0);
                taskHelper.setLayoutParams(layoutParams);
                contentRoot.addView(taskHelper);
            }

            // The countdown has to start after rewardButton is assigned above, because every
            // update writes to it.
            startCountdown();

            bindDismissListeners();

            // Because it is added last, the recommend view is drawn over earlier children. It is
            // aligned to the top and offset by the status bar height.
            if (taskConfig != null && taskConfig.shouldShowActivityPop()) {
                View recommendView = new RecommendView(activity, taskConfig);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                layoutParams.topMargin = DisplayUtils.getStatusBarHeight(activity);
                contentRoot.addView(recommendView, layoutParams);
            }
        } catch (Exception ignore) {}
    }

    public final void startCountdown() {
        try {
            // The animator runs from 3 down to 0 over 3000 ms. The listener fires every frame, so
            // the same second is written several times, and the final frame delivers 0, which
            // enables the button.
            countdownAnimator = ValueAnimator.ofInt(3, 0);
            countdownAnimator.setDuration(3000);
            countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    updateRewardButton(value);
                }
            });
            countdownAnimator.start();
        } catch (Exception ignore) {}
    }
}
