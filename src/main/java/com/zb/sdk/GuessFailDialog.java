/*
 * A dialog, not cancelable, shown after a failed guess. The constructor inflates the layout and
 * may insert a recommendation view. It styles the content and action button with gradients and
 * posts creation of a feed ad and a banner ad into their containers. A three-second animator
 * counts down on the button text, then gives the button an opaque gradient. The close icon gets
 * its click handler only when its animation ends. Both controls report to ClickListener. dismiss
 * destroys both ads and stops the icon animation and the countdown.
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
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;

public class GuessFailDialog extends BaseDialog3 {

    public Activity activity;
    public LinearLayout contentLayout;
    public FeedAdView feedAd;
    public LottieView closeIcon;
    public TextView actionButton;
    public AppInfo3 guessData;
    public BannerAdLoader2 bannerAd;
    public ClickListener clickListener;
    /**
     * Drives the three-second button countdown; dismiss cancels it and sets it to null.
     */
    public ValueAnimator countdownAnimator;

    public interface ClickListener {
        /**
         * Receives 1 for the action button and 2 for the close icon.
         */
        void onButtonClick(int clickType);
    }

    // ── constructor ────────────────────────────────────────────────

    public GuessFailDialog(Activity activity, AppInfo3 data) {
        super(activity);
        this.activity = activity;
        this.guessData = data;
        // Inflated with no parent, so the root's XML layout attributes are not kept.
        contentLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.zb_guess_music_guess_fail_dialog, null);
        setContentView(contentLayout);
        // Back presses and outside taps do not close the dialog, so closing depends on the click
        // listener's handling.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initWindow();
        initViewsSafely();
    }

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    // ── dismiss ────────────────────────────────────────────────────

    @Override
    public void dismiss() {
        // Base dismiss runs first. A throwing destroy skips the rest of the cleanup, but the
        // exception does not leave dismiss.
        super.dismiss();
        try {
            if (feedAd != null) { feedAd.destroy(); }
            feedAd = null;
            if (bannerAd != null) { bannerAd.destroy(); }
            bannerAd = null;
            if (null != closeIcon) { closeIcon.cancelAnimation(); }
            closeIcon = null;
            if (null != countdownAnimator) { countdownAnimator.cancel(); }
            countdownAnimator = null;
        } catch (Exception ignored) {}
    }

    // ── initViews ──────────────────────────────────────────────────

    public final void initViews() {
        // With an activity pop, a RecommendView is inserted at index 0, pushed below the status
        // bar, and the top image gets a 20dp top margin.
        if (guessData != null && guessData.shouldShowActivityPop()) {
            RecommendView recommendView = new RecommendView(activity, guessData);
            LinearLayout.LayoutParams recommendLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            recommendLp.gravity = Gravity.CENTER_HORIZONTAL;
            recommendLp.topMargin = DisplayUtils.getStatusBarHeight(activity);
            contentLayout.addView(recommendView, 0, recommendLp);
            ImageView iv_top = findViewById(R.id.zb_iv_top);
            LinearLayout.LayoutParams ivLp = (LinearLayout.LayoutParams) iv_top.getLayoutParams();
            ivLp.topMargin = DisplayUtils.dipToPx(activity, 20);
            iv_top.setLayoutParams(ivLp);
        }

        LinearLayout ll_content = (LinearLayout) contentLayout.findViewById(R.id.zb_ll_content);
        GradientDrawable bg = DrawableUtils.createGradient(
                Color.parseColor("#FFE9C7"), Color.parseColor("#FFFFFF"),
                DisplayUtils.dipToPx(activity, 30));
        ll_content.setBackground(bg);

        actionButton = (TextView) contentLayout.findViewById(R.id.zb_tv_btn);
        // The 50 alpha prefix draws the button faded until updateButtonText swaps in the opaque
        // gradient at zero.
        GradientDrawable actionBg = DrawableUtils.createGradient(
                Color.parseColor("#50FF804E"), Color.parseColor("#50FF0C0C"),
                DisplayUtils.dipToPx(activity, 22));
        actionBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        actionButton.setBackground(actionBg);

        CardView frameAdContainer = (CardView) contentLayout.findViewById(R.id.zb_frame_ad_container);
        frameAdContainer.setCardBackgroundColor(Color.WHITE);
        frameAdContainer.setRadius(DisplayUtils.dipToPx(activity, 8));
        // Ad creation is posted, so it runs after initViews returns and outside the try in
        // initViewsSafely.
        frameAdContainer.post(new Runnable() {
            @Override
            public void run() {
                feedAd = new FeedAdView(new OnFeedCallback());
                feedAd.showInto(activity, frameAdContainer, 110, null, "cg_3001");
            }
        });

        FrameLayout frameBannerContainer = (FrameLayout) contentLayout.findViewById(R.id.zb_frame_banner_container);
        frameBannerContainer.post(new Runnable() {
            @Override
            public void run() {
                bannerAd = new BannerAdLoader2(new OnBannerCallback());
                bannerAd.showAd(activity, frameBannerContainer, 200, "cg_2001");
            }
        });

        // Appended last, below the existing content: 30dp square with a 16dp top gap.
        closeIcon = LottieViews.createAnimation(activity);
        LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(
                DisplayUtils.dipToPx(activity, 30), DisplayUtils.dipToPx(activity, 30));
        closeLp.gravity = Gravity.CENTER_HORIZONTAL;
        closeLp.setMargins(0, DisplayUtils.dipToPx(activity, 16), 0, 0);
        closeIcon.setLayoutParams(closeLp);
        contentLayout.addView(closeIcon);

        setupCloseIcon();
        startCountdown();
        // Must follow the close icon creation above, because bindClicks dereferences closeIcon.
        bindClicks();
    }

    public final void setupCloseIcon() {
    }

    /** 绑定点击事件 */
    public final void bindClicks() {
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat tap shows a toast and does not reach the listener.
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(TipMessages.repeatClickTip());
                    return;
                }
                if (clickListener != null) clickListener.onButtonClick(1);
            }
        });
        closeIcon.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator a) {}
            @Override
            public void onAnimationEnd(Animator a) {
                // The close icon has no click listener until this point, so taps on it during the
                // animation do nothing.
                actionButton.setEnabled(true);
                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickGuard.isRapidViewClick(v)) {
                            ToastUtil.show2(TipMessages.repeatClickTip());
                            return;
                        }
                        if (clickListener != null) clickListener.onButtonClick(2);
                    }
                });
            }
            @Override
            public void onAnimationRepeat(Animator a) {}
            @Override
            public void onAnimationStart(Animator a) {}
        });
    }

    // ── 安全初始化 ──────────────────────────────────────────────────

    public final void initViewsSafely() {
        // An exception partway through skips the remaining setup, such as the countdown or the
        // click bindings.
        try { initViews(); } catch (Exception ignored) {}
    }

    // ── 倒计时 ────────────────────────────────────────────────────

    public final void startCountdown() {
        try {
            // Animates from 3 to 0 linearly over 3000 ms. Math.ceil turns frames into whole
            // seconds, so 2.4 shows 3s, and only the final value 0 reaches the else branch.
            countdownAnimator = ValueAnimator.ofFloat(3f, 0f);
            int btnClickDelay = 3000;
            countdownAnimator.setDuration(btnClickDelay);
            countdownAnimator.setInterpolator(new LinearInterpolator());
            countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator ca) {
                    int second = (int) Math.ceil((Float) ca.getAnimatedValue());
                    updateButtonText(second);
                }
            });
            countdownAnimator.start();
        } catch (Exception ignored) {}
    }

    public final void updateButtonText(int second) {
        // Called on every animation frame; the background is rebuilt only once the value reaches
        // zero.
        if (second > 0) {
            actionButton.setText("继续猜下一首(" + second + "s)");
        } else {
            actionButton.setText("继续猜下一首");
            // Opaque versions of the starting colors, with a 25dp radius, mark the end of the
            // countdown.
            GradientDrawable bg = DrawableUtils.createGradient(
                    Color.parseColor("#FF804E"), Color.parseColor("#FF0C0C"),
                    DisplayUtils.dipToPx(activity, 25));
            bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            actionButton.setBackground(bg);
        }
    }
}
