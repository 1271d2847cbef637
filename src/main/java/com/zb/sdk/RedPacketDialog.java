/*
 * Shows a non-cancelable red-packet dialog with the sender's avatar and name, the packet amount, a
 * pulsing open button disabled during a three-second countdown, an embedded feed ad and an
 * optional recommendation banner. The constructor stores its inputs, inflates the layout and calls
 * bindViews, which finds the views, starts the animations and wires the clicks. Open and close
 * taps are reported through RedPacketListener. The boost button shows a loading dialog and a
 * rewarded ad; when a rewarded ad closes, boostReward requests a boost for packetId, and the
 * result appears as a floating "+amount" before the shown total is updated. dismiss releases the
 * handler callbacks, ads, animators and loading dialog.
 */
package com.zb.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zb.sdk.ads.callback.OnFeedCallback;
import com.zb.sdk.ads.callback.OnRewardCallback;

import java.math.BigDecimal;

public class RedPacketDialog extends BaseDialog2 {

    public LinearLayout rootView;
    public LottieView adView;
    public AnimatorSet scaleAnimatorSet;
    public ImageView openButton;

    public AnimatorSet moneyAnimatorSet;
    public ObjectAnimator alphaAnimator;
    public Animator translationAnimator;
    /**
     * Main-looper handler created in the constructor; playMoneyAnimation posts to it and dismiss
     * clears its queue.
     */
    public Handler handler;
    public TextView animMoneyText;
    public TextView moneyText;
    public ValueAnimator countdownAnimator;
    public LoadingDialog loadingDialog;
    public TextView downTimeText;
    public ImageView strengthenButton;
    /**
     * Order number of the packet, copied from redPacket.orderNo and sent with the boost request.
     */
    public String packetId;
    public RewardAdController rewardAd;
    /**
     * Set by the rewarded-ad callback and read when the ad closes to decide whether to boost;
     * reset before each new ad.
     */
    public boolean rewarded = false;
    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;
    public RedPacketListener listener;
    public FeedAdView feedAd;
    public AppInfo3 recommendConfig;
    public RewardInfo3 userInfo;
    public RewardConfig redPacket;
    public Activity activity;
    public AnimatorSet animatorSet;

    /**
     * 初始化视图，绑定数据和事件
     * 包括头像加载、昵称设置、红包金额显示、倒计时启动等
     *
     * @param activity 上下文
     */
        public final void bindViews(final Activity activity) {
            ImageView iv = rootView.findViewById(R.id.zb_head_image);
            // The avatar URL comes from userInfo.getTitle(), or an empty string when userInfo is
            // null; any load error is swallowed.
            String headUrl = userInfo != null ? userInfo.getTitle() : "";
            int radius = DisplayUtils.dipToPx(activity, 8);
            try {
                Glide.with(activity)
                        .load(headUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                        .into(iv);
            } catch (Throwable ignored) {
            }
    
            TextView tvNickname = rootView.findViewById(R.id.zb_nickname);
            if (userInfo != null) {
                String name = userInfo.getSubtitle();
                // Without userInfo the nickname view keeps its layout text.
                tvNickname.setText(name + "发出的红包");
            }
    
            moneyText = rootView.findViewById(R.id.zb_tv_money);
            if (redPacket != null) {
                try {
                    // The packet amount is split by formatBalance and its first two parts are
                    // joined; the unit is shown in a separate view below.
                    String[] split = MoneyFormatter.formatBalance(redPacket.rewardAmount);
                    moneyText.setText(split[0] + split[1]);
                } catch (Exception ignored) {
                }
            }
    
            TextView moneyUnitText = rootView.findViewById(R.id.zb_tv_unit_money);
            moneyUnitText.setText(MoneyFormatter.getCurrencyUnit());
            animMoneyText = rootView.findViewById(R.id.zb_anim_money);
    
            openButton = rootView.findViewById(R.id.zb_open_btn);
            // The pulse is started only after openButton is assigned, because startScaleAnimation
            // returns early while it is null.
            startScaleAnimation();
    
            downTimeText = rootView.findViewById(R.id.zb_down_time);
            // Countdown updates keep openButton disabled until the value reaches zero.
            startCountdown(downTimeText);
            strengthenButton = rootView.findViewById(R.id.zb_strengthen_btn);
            // highestAmountFlag 1 hides the boost button and any other value shows it; showResult
            // applies the same rule to the boost result.
            if (redPacket.highestAmountFlag == 1) {
                strengthenButton.setVisibility(View.GONE);
            } else {
                strengthenButton.setVisibility(View.VISIBLE);
            }
            final CardView cardView = rootView.findViewById(R.id.zb_frame_ad_container);
            cardView.setCardBackgroundColor(Color.WHITE);
            cardView.setRadius(DisplayUtils.dipToPx(activity, 8));
            // Posting defers creating the feed ad until the card view's message queue runs it on
            // the UI thread; the size and position id are passed unchanged.
            cardView.post(new Runnable() {
                @Override
                public void run() {
                    feedAd = new FeedAdView(new OnFeedCallback());
                    feedAd.showInto(activity, cardView, 110, null, "2040");
                }
            });
    
            FrameLayout lottieClose = rootView.findViewById(R.id.zb_lottie_close);
            // The Lottie view is placed in the close container; its click handler is only attached
            // once its animation ends, in setClickListeners.
            adView = LottieViews.createAnimation(activity);
            lottieClose.addView(adView);
            addRecommendView(activity);
            // Click wiring comes last because it uses openButton, strengthenButton and adView, all
            // assigned above.
            setClickListeners();
        }
    
        /**
         * Destroys any previous rewarded ad so only one is alive, and resets rewarded so a reward
         * from an earlier ad can't trigger a boost.
         */
        public final void loadRewardAd(final Activity activity) {
            try {
                if (rewardAd != null) {
                    rewardAd.destroy();
                    rewardAd = null;
                }
                rewarded = false;
                rewardAd = new RewardAdController(2040, new OnRewardCallback() {
                    @Override
                    public void onRewardVideo() {
                        super.onRewardVideo();
                        rewarded = true;
                    }
    
                    @Override
                    public void onAdClose() {
                        super.onAdClose();
                        // A close after a granted reward calls boostReward, which keeps the
                        // loading dialog up until the request ends. A close without a reward
                        // removes the loading dialog and shows the no-reward toast.
                        if (rewarded) {
                            rewarded = false;
                            boostReward();
                        } else {
                            dismissLoadingDialog();
                            ToastUtil.show2(ActivityHelper.getNoRewardToast());
                        }
                    }
                });
                // The same position id 2040 is used for both the controller and the show call.
                rewardAd.showAdWithPosId(activity, "2040");
            } catch (Exception ignored) {
            }
        }
    
        /**
         * Cancels and nulls the three money-animation fields. It is called before new animators
         * are built, from the translation end listener and from dismiss; with the fields already
         * null it does nothing.
         */
        public final void cancelAnimators() {
            try {
                if (moneyAnimatorSet != null) {
                    moneyAnimatorSet.cancel();
                }
                moneyAnimatorSet = null;
    
                if (alphaAnimator != null) {
                    alphaAnimator.cancel();
                }
                alphaAnimator = null;
    
                if (translationAnimator != null) {
                    translationAnimator.cancel();
                }
                translationAnimator = null;
            } catch (Throwable ignored) {
            }
        }
    
        /**
         * Closes and forgets the loading dialog; every exit from the boost flow and dismiss go
         * through here.
         */
        public final void dismissLoadingDialog() {
            try {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            } catch (Throwable ignored) {
            }
        }
    
        /**
         * 设置开箱按钮和加强按钮的点击事件
         * 开箱按钮：触发外部监听器的onOpenClick回调
         * 加强按钮：显示加载对话框并触发激励视频广告
         */
        public final void setClickListeners() {
            openButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid repeat taps show the fast-click toast and are ignored.
                    if (ClickGuard.isRapidViewClick(v)) {
                        String text = ActivityHelper.getFastClickToast();
                        ToastUtil.show2(text);
                        return;
                    }
                    if (listener != null) {
                        // The open tap is only reported; the dialog itself stays open.
                        listener.onOpenClick();
                    }
                }
            });
            strengthenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickGuard.isRapidViewClick(v)) {
                        String text = ActivityHelper.getFastClickToast();
                        ToastUtil.show2(text);
                        return;
                    }
                    // The loading dialog is shown before the ad loads and is removed in the
                    // ad-close or boost callbacks.
                    showLoadingDialog();
                    loadRewardAd(activity);
                }
            });
            // When the close animation ends, both buttons are enabled, and only then does the
            // close view accept taps. A tap reports onCloseClick and then dismisses.
            adView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    openButton.setEnabled(true);
                    strengthenButton.setEnabled(true);
                    adView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickGuard.isRapidViewClick(v)) {
                                String text = ActivityHelper.getFastClickToast();
                                ToastUtil.show2(text);
                                return;
                            }
                            if (listener != null) {
                                listener.onCloseClick();
                            }
                            dismiss();
                        }
                    });
                }
            });
        }
    
        /**
         * 启动/设置按钮缩放动画
         * 使用缩放动画，缩放比例1.3倍，持续1000ms，循环播放
         */
        public final void startScaleAnimation() {
            // Animators are created once and kept; each call reapplies their settings and restarts
            // the set.
            try {
                ImageView scaleView = openButton;
                if (scaleView == null) {
                    return;
                }
                if (scaleXAnimator == null) {
                    scaleXAnimator = ObjectAnimator.ofFloat(scaleView, "scaleX", 1.0f, 1.3f, 1.0f);
                }
                if (scaleYAnimator == null) {
                    scaleYAnimator = ObjectAnimator.ofFloat(openButton, "scaleY", 1.0f, 1.3f, 1.0f);
                }
                scaleXAnimator.setDuration(1000);
                scaleYAnimator.setDuration(1000);
                // -1 is ValueAnimator.INFINITE, so the pulse runs until dismiss cancels it.
                scaleXAnimator.setRepeatCount(-1);
                scaleYAnimator.setRepeatCount(-1);
                scaleXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                scaleYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                if (scaleAnimatorSet == null) {
                    scaleAnimatorSet = new AnimatorSet();
                }
                scaleAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator);
                scaleAnimatorSet.start();
            } catch (Exception e) {
            }
        }
    
        /**
         * Does nothing once the activity is no longer valid. Any existing loading dialog is closed
         * first, so normally a fresh one replaces it rather than stacking.
         */
        public final void showLoadingDialog() {
            try {
                if (ActivityTracker.isActivityInvalid(activity)) {
                    return;
                }
                dismissLoadingDialog();
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(activity, 10L);
                    loadingDialog.show();
                }
            } catch (Throwable ignored) {
            }
        }
    
    
        /**
         * If the dialog was closed while the ad played, no request is sent: the loading dialog is
         * cleared and a success toast is shown instead.
         */
        public final void boostReward() {
            if (!isShowing()) {
                dismissLoadingDialog();
                ToastUtil.show2("提升成功");
                return;
            }
            // Both callbacks clear the loading dialog first. A result goes to showResult; a null
            // result or a failure only shows a toast.
            AdRequests.requestBoost(packetId, new ResultCallback2<BoostResult>() {
                @Override
                public void onSuccess(BoostResult userBoostResult) {
                    dismissLoadingDialog();
                    if (userBoostResult != null) {
                        showResult(userBoostResult);
                    } else {
                        ToastUtil.show2("您已触发奖励提升，去抢红包吧！");
                    }
                }
    
                @Override
                public void fail(int code, String msg) {
                    dismissLoadingDialog();
                    ToastUtil.show2(ActivityHelper.getRequestFailedToast());
                }
            });
        }
    
        /**
         * 添加推荐视图到红包弹窗顶部
         * 仅当recommendConfig不为null且可以显示弹窗时才添加
         * 视图垂直方向放在顶部，水平方向居中
         *
         * @param baseActivity 上下文（用于创建推荐视图）
         */
        public final void addRecommendView(Activity baseActivity) {
            // Uses the same condition as the constructor's initWindow check, so the banner appears
            // exactly when that window setup was applied.
            if (recommendConfig == null || !recommendConfig.canShowActivityPop()) {
                return;
            }
            RelativeLayout layout = rootView.findViewById(R.id.zb_recommend_view_container);
    
            RecommendView recommendView = new RecommendView(baseActivity, recommendConfig);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // A top margin equal to the status bar height keeps the banner below the status bar.
            layoutParams.topMargin = DisplayUtils.getStatusBarHeight(activity);
            layout.addView(recommendView, layoutParams);
        }
    
        /**
         * 启动3秒倒计时
         * 使用ValueAnimator在3秒内从3倒数到0，更新倒计时文本
         * @param downTimeText 显示倒计时的TextView
         */
        public final void startCountdown(final TextView downTimeText) {
            // Linear interpolation makes the value fall evenly, one unit per second.
            countdownAnimator = ValueAnimator.ofFloat(3f, 0f);
            countdownAnimator.setDuration(3000);
            countdownAnimator.setInterpolator(new LinearInterpolator());
            countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // ceil turns the value into whole seconds. For example, 2.4 shows 3, 2.0 shows
                    // 2, and the final 0.0 takes the zero branch in updateCountdown.
                    int seconds = (int) Math.ceil((Float) animation.getAnimatedValue());
                    updateCountdown(seconds, downTimeText);
                }
            });
            countdownAnimator.start();
        }

    /**
     * 显示红包结果，执行提升金额动画
     *
     * @param result 提升结果
     */
    public final void showResult(BoostResult result) {
        if (result == null) {
            return;
        }
        try {
            // The boost result can change whether the boost button is still offered.
            if (result.highestAmountFlag == 1) {
                strengthenButton.setVisibility(View.GONE);
            } else {
                strengthenButton.setVisibility(View.VISIBLE);
            }
            // The gain is total minus original as computed by formatAmount, then shortened by
            // abbreviateTenThousand before display.
            String boostAmount = formatAmount(result.getOriginalAmount(), result.getTotalAmount());
            boostAmount = MoneyFormatter.abbreviateTenThousand(boostAmount);
            // An empty amount skips the animation, so moneyText and the stored amount keep their
            // old values.
            if (StringUtils2.isEmpty(boostAmount)) {
                return;
            }
            // The floating text becomes visible but fully transparent, holding "+gain" and ready
            // for the fade-in.
            animMoneyText.setVisibility(View.VISIBLE);
            animMoneyText.setAlpha(0f);
            animMoneyText.setText("+" + boostAmount);
            playMoneyAnimation(result);
        } catch (Exception ignored) {
        }
    }

    /**
     * 执行金额滚动+淡入动画
     *
     * @param result 提升结果
     */
    public final void playMoneyAnimation(final BoostResult result) {
        // Posting to the main handler builds the animators on the UI thread and lets dismiss drop
        // the task if it hasn't run yet.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Any earlier money animation is cancelled first so two runs never drive the same
                // view.
                cancelAnimators();
                final int translationY = DisplayUtils.dipToPx(getContext(), 30);
                moneyAnimatorSet = new AnimatorSet();
                // The text slides from 30 dp above its place down to 0 while fading from 0 to 1.
                translationAnimator = ObjectAnimator.ofFloat(animMoneyText, "translationY", -translationY, 0);
                alphaAnimator = ObjectAnimator.ofFloat(animMoneyText, "alpha", 0, 1);
                moneyAnimatorSet.setInterpolator(new AccelerateInterpolator());
                // The end listener sits on the translation animator, which has the same 1500 ms
                // duration as the alpha one.
                translationAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        try {
                            cancelAnimators();
                            // Resets the text to its start state, then commits the new total to
                            // both moneyText and the stored packet (its rewardAmount).
                            animMoneyText.setTranslationY(-translationY);
                            animMoneyText.setAlpha(0);
                            animMoneyText.setVisibility(View.GONE);
                            if (result != null) {
                                String[] split = MoneyFormatter.formatBalance(result.getTotalAmount());
                                moneyText.setText(split[0] + split[1]);
                                SdkManager.getInstance().getDeviceInfo().rewardAmount = result.getTotalAmount();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
                moneyAnimatorSet.playTogether(alphaAnimator, translationAnimator);
                // setDuration on the set overrides the durations of both children.
                moneyAnimatorSet.setDuration(1500);
                moneyAnimatorSet.start();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        try {
            // Removing queued callbacks first stops a pending playMoneyAnimation from building
            // animators after the views are released.
            handler.removeCallbacksAndMessages(null);
            if (adView != null) {
                adView.release();
                adView = null;
            }
            if (feedAd != null) {
                feedAd.destroy();
                feedAd = null;
            }
            if (countdownAnimator != null) {
                countdownAnimator.cancel();
                countdownAnimator = null;
            }
            if (animatorSet != null) {
                animatorSet.cancel();
                animatorSet = null;
            }
            if (scaleAnimatorSet != null) {
                scaleAnimatorSet.cancel();
                scaleAnimatorSet = null;
            }
            if (scaleXAnimator != null) {
                scaleXAnimator.cancel();
                scaleXAnimator = null;
            }
            if (scaleYAnimator != null) {
                scaleYAnimator.cancel();
                scaleYAnimator = null;
            }
            if (scaleAnimatorSet != null) {
                scaleAnimatorSet.cancel();
                scaleAnimatorSet = null;
            }
            // Money animators and the loading dialog are released last, after the ad views and the
            // countdown and scale animators.
            cancelAnimators();
            dismissLoadingDialog();
        } catch (Exception ignored) {
        }
    }

    /**
     * 格式化提升后的金额
     *
     * @param boostAmount 原金额
     * @param totalAmount 总金额
     * @return 格式化后的提升金额字符串
     */
       public final String formatAmount(String boostAmount, String totalAmount) {
    
            // Both amounts go through MoneyFormatter.formatAmount, and the base is subtracted from
            // the total.
            String result = "";
            try {
                String finalLabel = MoneyFormatter.formatAmount(totalAmount);
                String base = MoneyFormatter.formatAmount(boostAmount);
                if (MoneyFormatter.usesYuanUnit()) {
                    // In yuan units the difference is truncated to two decimals and printed as a
                    // float, so 0.757 becomes 0.75 and 1.50 prints as 1.5. Otherwise only the
                    // integer part is printed. Any exception leaves the empty string, which makes
                    // showResult skip the animation.
                    result = result + DecimalMath.subtractScaled(finalLabel, base).setScale(2, BigDecimal.ROUND_DOWN).floatValue();
                } else {
                    result = result + DecimalMath.subtractScaled(finalLabel, base).intValue();
                }
            } catch (Exception ignored) {
            }
            return result;
        }

    /**
     * 完整构造函数，创建红包弹窗
     * @param activity 上下文
     * @param info 用户信息（用于显示头像和昵称）
     * @param redPacket 红包金额信息
     * @param recommendConfig 推荐配置，可为null
     */
    public RedPacketDialog(final Activity activity,
                           RewardInfo3 info,
                           RewardConfig redPacket,
                           AppInfo3 recommendConfig) {
        super(activity);
        this.activity = activity;
        this.handler = new Handler(Looper.getMainLooper());
        this.userInfo = info;
        this.redPacket = redPacket;
        // redPacket is dereferenced here, so it must be non-null; its orderNo becomes packetId.
        this.packetId = redPacket.orderNo;
        this.recommendConfig = recommendConfig;


        rootView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.zb_red_packet_dialog, null);
        setContentView(rootView);


        // initWindow is applied only when the recommendation banner will be shown.
        if (recommendConfig != null && recommendConfig.canShowActivityPop()) {
            initWindow();
        }

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // bindViews runs last because it needs rootView and the stored inputs.
        bindViews(activity);
    }

    public void setListener(RedPacketListener listener) {
        this.listener = listener;
    }

    public interface RedPacketListener {
        void onOpenClick();

        void onCloseClick();
    }


    /**
     * Called on every countdown frame. Positive seconds keep openButton disabled and show
     * "Ns后可开启"; zero enables the button and hides the label.
     */
    public final void updateCountdown(int seconds, TextView downTimeText) {
        if (seconds > 0) {
            openButton.setEnabled(false);
            downTimeText.setText(seconds + "s后可开启");
        } else {
            openButton.setEnabled(true);
            downTimeText.setVisibility(View.GONE);
        }
    }
}
