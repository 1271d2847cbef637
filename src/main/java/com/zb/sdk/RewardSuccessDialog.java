/*
 * Non-cancelable dialog shown after a reward, displaying the formatted balance, a feed ad, a
 * banner ad, a loading animation and, for qualifying tasks, a RecommendView. The constructor
 * inflates the layout and builds everything in initViews, whose failures are swallowed. A
 * three-second countdown relabels the confirm button each whole second and switches it to an
 * opaque gradient at zero. Tapping the button dismisses the dialog, with a guard against rapid
 * taps. dismiss destroys both ads, releases the animation, cancels the countdown and sets each
 * field to null.
 */
package com.zb.sdk;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;

public class RewardSuccessDialog extends BaseDialog3 {
    public Activity activity;
    public RelativeLayout contentLayout;
    /**
     * Text handed by showMoney to MoneyFormatter.formatBalance to produce the displayed amount.
     */
    public String userName;
    public AppInfo3 taskInfo;
    public ImageView gainImage;
    public TextView moneyText;
    public ImageView triangleImage;
    public TextView watchAdText;
    public TextView beginTaskText;
    public FeedAdView feedAdView;
    public BannerAdLoader2 bannerAdView;

    /**
     * Drives the countdown; the reference is kept so dismiss can cancel it.
     */
    public ValueAnimator countdownAnimator;
    public LottieView loadingView;

    public RewardSuccessDialog(Activity context, String userName, AppInfo3 taskInfo) {
        super(context);
        this.activity = context;
        this.userName = userName;
        this.taskInfo = taskInfo;
        contentLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.zb_short_video_received_success_dialog, null);
        setContentView(contentLayout);
        initWindow();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initLayout();
    }

    public final void initLayout() {
        // Any exception while building views is swallowed, so a missing view leaves the dialog
        // partly built instead of failing construction.
        try {
            initViews();
        } catch (Exception ignored) {
        }
    }


    public final void initViews() {
        LinearLayout contentView = contentLayout.findViewById(R.id.zb_ll_content);
        contentView.setBackground(DrawableUtils.createGradient(Color.parseColor("#FFE9C7"), Color.parseColor("#FFFFFF"), DisplayUtils.dipToPx(activity, 30)));
        gainImage = contentLayout.findViewById(R.id.zb_iv_gain);
        moneyText = contentLayout.findViewById(R.id.zb_tv_money);
        triangleImage = contentLayout.findViewById(R.id.zb_iv_triangle);
        triangleImage.setImageBitmap(DisplayUtils.decodeBitmap("iVBORw0KGgoAAAANSUhEUgAAACQAAAAYCAMAAAClZq98AAAAb1BMVEUAAADPxL3Uv7/PxL3Pw7zPwsDQxL3QxL3PxL3NwrzPxL3Pxb7Qw73PxL7Qxb3Rx73Ivb3PxL3PxL3Pxb7PxL3QxL/Ow73PxL/RwbrPxLzPxLzOxL3Qw73Ow7zPxL3Pw7vPxL7QxbzPwrzPwrrPxL0Lk1HZAAAAJHRSTlMA3wzDlRT47oko/LiiV0EZB/Xr5c9pXDIh6cutp52OhHVzUDuTOu9EAAAAoElEQVQoz4XOWRKDIBRE0Ycg4DwbM0+9/zWmtBKNInC+b3U1rYUZlyw9kEuUYNT0ZBeeY0yYY+uOH16QRScxEwHtyhssYkF7Bo5/KiNTkGKNvcmgY2y0IW28FAx8U0UnmKQOVoc49lQPWpQaFjnNegULNlcRg1USfg8lcLiUU3OF03OsugpOKjMPmdqBBLw0MXgdScKrphReggpRw4ndig/AL0sodeD22gAAAABJRU5ErkJggg=="));
        watchAdText = contentLayout.findViewById(R.id.zb_tv_watch_ad_text);
        watchAdText.setBackground(DrawableUtils.createSolid("#CFC4BD", DisplayUtils.dipToPx(activity, 14)));
        beginTaskText = contentLayout.findViewById(R.id.zb_tv_begin_task);
        // Starts with colours at alpha 0x80 while the countdown runs; updateCountdown swaps in the
        // opaque versions at zero.
        GradientDrawable drawable = DrawableUtils.createGradient(Color.parseColor("#80FF4E8C"), Color.parseColor("#80FF0C0C"), DisplayUtils.dipToPx(activity, 24));
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        beginTaskText.setBackground(drawable);

        CardView adContainer = contentLayout.findViewById(R.id.zb_frame_ad_container);
        adContainer.setCardBackgroundColor(Color.WHITE);
        adContainer.setRadius(DisplayUtils.dipToPx(activity, 8));
        // Posted to the view's queue, so the ad loads later on the UI thread, not inside the
        // constructor.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                feedAdView = new FeedAdView(new OnFeedCallback());
                feedAdView.showInto(activity, adContainer, 110, null, "sv_60007");
            }
        });

        FrameLayout bannerContainer = contentLayout.findViewById(R.id.zb_frame_banner_container);
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                bannerAdView = new BannerAdLoader2(new OnBannerCallback());
                bannerAdView.showBanner(activity, bannerContainer, 200, "sv_60008");
            }
        });


        loadingView = LottieViews.createAnimation(activity);
        // The loading animation is 30dp square, centred horizontally and placed 16dp below the ad
        // card; BELOW relies on the card's id from the inflated layout.
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(DisplayUtils.dipToPx(activity, 30), DisplayUtils.dipToPx(activity, 30));
        imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        imageParams.addRule(RelativeLayout.BELOW, adContainer.getId());
        imageParams.setMargins(0, DisplayUtils.dipToPx(activity, 16), 0, 0);
        loadingView.setLayoutParams(imageParams);
        contentLayout.addView(loadingView);
        // The recommend view is pinned to the top, offset by the status bar height, and is added
        // after the loading view so it draws above it.
        if (taskInfo != null && taskInfo.shouldShowActivityPop()) {
            RecommendView recommendView = new RecommendView(activity, taskInfo);
            RelativeLayout.LayoutParams recommendViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            recommendViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            recommendViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            recommendViewParams.topMargin = DisplayUtils.getStatusBarHeight(activity);
            contentLayout.addView(recommendView, recommendViewParams);
        }
        showMoney();
        startCountdown();
        bindListeners();
    }

    public final void showMoney() {
        try {
            // split[0] and split[1] are joined with the currency unit; a result shorter than two
            // entries throws, the exception is swallowed, and the text stays as inflated.
            String[] split = MoneyFormatter.formatBalance(userName);
            moneyText.setText(split[0] + split[1] + MoneyFormatter.getCurrencyUnit());
        } catch (Exception ignored) {
        }
    }

    public final void startCountdown() {
        try {
            countdownAnimator = ValueAnimator.ofFloat(3f, 0f);
            countdownAnimator.setDuration(3000);
            countdownAnimator.setInterpolator(new LinearInterpolator());
            countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Rounding up maps the falling float to whole seconds: 2.4 shows 3 and 0.3
                    // shows 1, and only the final 0 gives 0, so the label reads 3s, 2s, 1s and
                    // then the final text.
                    int value = (int) Math.ceil((Float) valueAnimator.getAnimatedValue());
                    updateCountdown(value);
                }
            });
            countdownAnimator.start();
        } catch (Exception ignored) {
        }
    }

    public final void updateCountdown(int second) {
        // While seconds remain the translucent background stays; at zero the suffix is dropped and
        // the opaque gradient replaces the background.
        if (second > 0) {
            beginTaskText.setText("我知道了，继续刷视频赚钱(" + second + "s)");
        } else {
            beginTaskText.setText("我知道了，继续刷视频赚钱");
            GradientDrawable drawable = DrawableUtils.createGradient(Color.parseColor("#FF4E8C"), Color.parseColor("#FF0C0C"), DisplayUtils.dipToPx(activity, 24));
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            beginTaskText.setBackground(drawable);
        }
    }

    public final void bindListeners() {
        beginTaskText.setOnClickListener(v -> {
            // ClickGuard turns a rapid repeat tap into a toast instead of a second dismiss.
            if (ClickGuard.isRapidViewClick(v)) {
                ToastUtil.show2(StringTable.getRapidClickTip());
                return;
            }
            dismiss();
        });

        loadingView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {

            }

            @Override
            public void onAnimationRepeat(Animator arg0) {

            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                // When the loading animation ends, the confirm button is enabled and the animation
                // itself becomes a second dismiss target with the same rapid-click guard.
                beginTaskText.setEnabled(true);
                loadingView.setOnClickListener(v -> {
                    if (ClickGuard.isRapidViewClick(v)) {
                        ToastUtil.show2(StringTable.getRapidClickTip());
                        return;
                    }
                    dismiss();
                });
            }

            @Override
            public void onAnimationCancel(Animator arg0) {

            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleanup runs after the parent dismiss; an exception in one step skips the remaining
        // steps but does not escape dismiss.
        try {
            if (feedAdView != null) {
                feedAdView.destroy();
            }
            feedAdView = null;
            if (bannerAdView != null) {
                bannerAdView.destroy();
            }
            bannerAdView = null;
            if (loadingView != null) {
                loadingView.release();
            }
            loadingView = null;

            if (countdownAnimator != null) {
                // Cancelling stops further update callbacks that would otherwise change
                // beginTaskText after the dialog is gone.
                countdownAnimator.cancel();
            }
            countdownAnimator = null;
        } catch (Exception ignored) {
        }
    }
}
