/*
 * Non-cancellable reward dialog showing a formatted amount, a pulsing open button, a three-second
 * countdown, a feed ad in a card and a loading animation. The constructor inflates the layout and
 * runs initViews, which builds the views before bindListeners wires them. Any exception during
 * setup is dropped and leaves the dialog partly built. The open button stays disabled until the
 * countdown finishes or the loading animation ends. After that, a tap calls the OpenClickListener
 * unless ClickGuard flags it as rapid. dismiss releases the ad, the animator, the timer and the
 * animation view.
 */
package com.zb.sdk;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zb.sdk.ads.callback.OnFeedCallback;

public class RedPacketDialog4 extends BaseDialog3 {
    public Activity activity;
    public CountDownTimer countDownTimer;
    public OpenClickListener clickListener;
    /**
     * Holds the constructor's requestId; bindMoneyText formats this value as the amount shown.
     */
    public String sourceTag;
    public LottieView loadingView;
    public LinearLayout rootLayout;
    public TextView timeText, moneyText;
    public ImageView openButton;
    public AnimatorSet openAnimator;
    public FeedAdView feedAd;

    public void setClickListener(OpenClickListener listener) {
        this.clickListener = listener;
    }

    public RedPacketDialog4(Activity context, String requestId) {
        super(context);
        this.activity = context;
        this.sourceTag = requestId;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootLayout = (LinearLayout) inflater.inflate(R.layout.zb_short_video_free_red_dialog, null);
        setContentView(rootLayout);
        initWindow();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initSafely();
    }

    @Override
    public void dismiss() {
        // The dialog is dismissed first and the releases follow inside one try. An exception in an
        // earlier release skips the later ones. Each field is nulled so that a repeated dismiss
        // does not release it twice.
        super.dismiss();
        try {
            if (feedAd != null) {
                feedAd.destroy();
            }
            feedAd = null;
            if (openAnimator != null) {
                openAnimator.cancel();
            }
            openAnimator = null;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            if (loadingView != null) {
                loadingView.release();
            }
            loadingView = null;
        } catch (Exception e) {
        }
    }

    public final void bindMoneyText() {
        try {
            String[] parts = MoneyFormatter.formatBalance(sourceTag);
            // The text is the first two parts from MoneyFormatter plus the currency unit. Fewer
            // than two parts throws, which is caught and leaves the text unchanged.
            moneyText.setText(parts[0] + parts[1] + MoneyFormatter.getCurrencyUnit());
        } catch (Exception e) {
        }
    }

    public final void bindListeners() {
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickGuard flags as rapid shows a toast instead of opening.
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(ActivityHelper.getCachedB());
                    return;
                }
                if (clickListener != null) {
                    clickListener.onClick2();
                }
            }
        });

        loadingView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                openButton.setEnabled(true);
                // The loading view becomes a second open target only after its animation ends, and
                // it guards rapid taps the same way as the button.
                loadingView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickGuard.isRapidViewClick(v)) {
                            ToastUtil.show2(ActivityHelper.getCachedB());
                            return;
                        }
                        if (clickListener != null) {
                            clickListener.onClick2();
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

    public final void initViews() {
        moneyText = rootLayout.findViewById(R.id.zb_red_money);

        openButton = rootLayout.findViewById(R.id.zb_iv_open);
        // Enabled later by whichever finishes first, the countdown or the loading animation.
        openButton.setEnabled(false);

        // The scale keyframes rise from 1.0 to 1.2 and return to 1.0.
        openAnimator = AnimUtils.startPulse(openButton, new float[]{1.0f, 1.1f, 1.2f, 1.1f, 1.0f});

        // RelativeLayout params require the button's parent to be a RelativeLayout. The button is
        // 157dp square, centred horizontally below the content view with a 30dp top margin.
        RelativeLayout.LayoutParams openParams = new RelativeLayout.LayoutParams(
                DisplayUtils.dipToPx(getContext(), 157f), DisplayUtils.dipToPx(getContext(), 157f));
        openParams.addRule(RelativeLayout.BELOW, rootLayout.findViewById(R.id.zb_red_content).getId());
        openParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        openParams.setMargins(0, DisplayUtils.dipToPx(getContext(), 30f), 0, 0);

        openButton.setLayoutParams(openParams);
        timeText = rootLayout.findViewById(R.id.zb_tv_time);

        final CardView cardView = rootLayout.findViewById(R.id.zb_frame_ad_container);
        cardView.setCardBackgroundColor(Color.WHITE);
        cardView.setRadius(DisplayUtils.dipToPx(activity, 8f));
        // Posting defers creating and showing the ad until the card runs queued UI work, after
        // this setup has returned.
        cardView.post(new Runnable() {
            @Override
            public void run() {
                feedAd = new FeedAdView(new OnFeedCallback());
                feedAd.showInto(activity, cardView, 110, null, "sv_60001");
            }
        });

        // A 30dp loading animation is appended at the bottom of the root layout, centred with a
        // 16dp top margin.
        loadingView = LottieViews.createAnimation(activity);
        LinearLayout.LayoutParams loadingParams = new LinearLayout.LayoutParams(
                DisplayUtils.dipToPx(activity, 30f), DisplayUtils.dipToPx(activity, 30f));
        loadingParams.gravity = Gravity.CENTER_HORIZONTAL;
        loadingParams.setMargins(0, DisplayUtils.dipToPx(activity, 16f), 0, 0);
        loadingView.setLayoutParams(loadingParams);

        rootLayout.addView(loadingView);

        // bindListeners must come after the views above exist, because it uses openButton and
        // loadingView.
        bindMoneyText();
        startCountDown();
        bindListeners();
    }

    public final void initSafely() {
        try {
            initViews();
        } catch (Exception e) {
        }
    }

    public final void startCountDown() {
        // 3000 ms in total with 1000 ms ticks. onTick uses integer division, so 2999 ms left shows
        // 2.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeText.setVisibility(View.VISIBLE);
                timeText.setText(millisUntilFinished / 1000 + "s后点击领取");
            }

            @Override
            public void onFinish() {
                // Enables the button even if the loading animation has not ended yet.
                openButton.setEnabled(true);
                timeText.setVisibility(View.INVISIBLE);
            }
        };
        countDownTimer.start();
    }

    public interface OpenClickListener {
        void onClick2();
    }
}
