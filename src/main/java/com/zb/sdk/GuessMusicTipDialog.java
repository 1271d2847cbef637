package com.zb.sdk;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The guess-music reward tip: plays the reward animation (AnimationLoader) in its content layout,
 * then shows the amount and counts it up from start to end (AnimationEndListener).
 */
public class GuessMusicTipDialog extends BaseDialog3 {

    public final Activity activity;
    public final LinearLayout contentLayout;
    public final TextView amountText;
    public LottieView rewardAnimation;

    public GuessMusicTipDialog(Activity activity, double start, double end) {
        super(activity);
        this.activity = activity;
        contentLayout = DialogViews.card(activity);
        amountText = DialogViews.text(contentLayout, "", 20, true);
        setContentView(contentLayout);
        initWindow();
        contentLayout.post(new AnimationLoader(this, start, end));
    }

    public static LinearLayout getContentLayout(GuessMusicTipDialog dialog) {
        return dialog.contentLayout;
    }

    public static LottieView getRewardAnimation(GuessMusicTipDialog dialog) {
        return dialog.rewardAnimation;
    }

    public static void setRewardAnimation(GuessMusicTipDialog dialog, LottieView view) {
        dialog.rewardAnimation = view;
    }

    public static Activity getActivity(GuessMusicTipDialog dialog) {
        return dialog.activity;
    }

    public static void setAmountText(GuessMusicTipDialog dialog, String text) {
        dialog.amountText.setText(text);
    }

    /** Counts the shown amount up from start to end, in the currency's format. */
    public static void showIncrement(final GuessMusicTipDialog dialog, double start, double end) {
        ValueAnimator animator = ValueAnimator.ofFloat((float) start, (float) end);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    String[] parts = MoneyFormatter.formatBalance(String.valueOf(animation.getAnimatedValue()));
                    setAmountText(dialog, parts[0] + parts[1] + MoneyFormatter.getCurrencyUnit());
                } catch (Exception ignored) {
                }
            }
        });
        animator.start();
    }
}
