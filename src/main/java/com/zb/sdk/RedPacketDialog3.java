/*
 * Shows a non-cancelable reward dialog that tracks a user's progress through up to three reward
 * tiers (the gear field) and lets them watch rewarded video ads to move up a tier or claim. The
 * constructor inflates the layout and calls initViews, which renders the passed EpisodeConfig,
 * starts a three-second button lock, loads a feed ad and a banner ad, and binds the clicks. Every
 * button goes through showRewardVideo; when the ad closes after granting its reward, the chosen
 * path (claimReward, checkAndShowReward or requestReward) calls the server and feeds the new
 * EpisodeConfig back into applyRewardState. The rewardData field is the shared state:
 * handleRewardResult and formatGain compare each new result against it before applyRewardState
 * overwrites it. dismiss stops pending posts, animators, timers and ads, then drops the activity
 * and listener references.
 */
package com.zb.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;
import com.zb.sdk.ads.callback.OnRewardCallback;
import com.zb.sdk.view.RecommendRelativeLayout;

import java.math.RoundingMode;

/**
 * Each instance holds one activity and its views; all view updates run from click handlers, server
 * callbacks or main-handler posts.
 */
public class RedPacketDialog3 extends BaseDialog3 {
    private static final String TAG = "km";
    private Activity activity;
    /**
     * Last applied reward state. The constructor sets it, checkAndShowReward replaces it from the
     * ConfigManager state store, and applyRewardState sets it as its final step. The gain logic
     * reads the old value, so it must run before the overwrite.
     */
    private EpisodeConfig rewardData;
    private RelativeLayout rootView;
    private ImageView closeButton;
    private TextView tipsText;
    private ImageView currentImage;
    private TextView currentMoneyText;
    /**
     * Floating "+amount" label. It is animated into view and then put back to a hidden, raised
     * position after each run.
     */
    private TextView amountAnimText;
    private TextView beginAdButton;
    private TextView pickUpButton;
    private ImageView triangleImage;
    private ImageView recommendImage;
    private RelativeLayout taskPhraseContainer;
    private CardListView taskPhraseView;
    /**
     * The three animator fields are kept so that cancelAnimators can stop a running gain animation
     * before a new one starts or when the dialog closes.
     */
    private AnimatorSet animatorSet;
    private Animator translateAnimator;
    private ObjectAnimator alphaAnimator;
    private ImageView hoistRewardView;
    private RelativeLayout strengthenContainer;
    private LottieView lottieView;
    private FeedAdView feedAd;
    private BannerAdLoader2 bannerAd;
    private CountDownTimer countDownTimer;
    /**
     * All gain animations are posted through this main-looper handler, so dismiss can drop any
     * that have not run yet with a single removeCallbacksAndMessages call.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private AppInfo3 recommendInfo;
    private RecommendRelativeLayout recommendLayout;
    /**
     * Only one controller is live at a time. showRewardVideo destroys the previous one, and
     * requestReward reads the ad id of the current one.
     */
    private RewardAdController rewardVideoAd;
    /**
     * Reset to false before each ad and set by onRewardVideo; onAdClose acts only when it is true.
     */
    private boolean rewardGranted = false;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Starts a banner config fetch and ignores its result. It is also called right before
     * checkAndShowReward on the hoist path.
     */
    public static void preload() {
        preloadData();
    }

    private static void preloadData() {
        RemoteDataFacade.loadBanners(new ResultCallback2<ConfigInfo>() {
            @Override
            public void onSuccess(ConfigInfo result) {
            }

            @Override
            public void fail(int errorCode, String errorMessage) {
            }
        });
    }

    /**
     * Chooses the amount to display by status: 0 or 1 shows processAmount, 2 shows the amount of
     * the current gear, and 3 shows the gear-three amount. Any other status, or status 2 with a
     * gear outside 1–3, leaves the text unchanged. Errors, for example fewer than two parts from
     * formatBalance, are swallowed and also leave the text unchanged.
     */
    private void showCurrentMoney(EpisodeConfig rewardData) {
        try {
            if (rewardData.status == 1 || rewardData.status == 0) {
                // The display string is the two formatted parts joined and followed by the
                // currency unit. This matches formatAmount and the status 0/1 branch of
                // applyRewardState.
                String[] parts = MoneyFormatter.formatBalance(rewardData.processAmount);
                String firstPart = parts[0];
                String secondPart = parts[1];
                StringBuilder sb = new StringBuilder();
                sb.append(firstPart);
                sb.append(secondPart);
                sb.append(MoneyFormatter.getCurrencyUnit());
                currentMoneyText.setText(sb.toString());
            } else if (rewardData.status == 2) {
                if (rewardData.gear == 1) {
                    currentMoneyText.setText(formatAmount(rewardData.gearOneAmount));
                } else if (rewardData.gear == 2) {
                    currentMoneyText.setText(formatAmount(rewardData.gearTwoAmount));
                } else if (rewardData.gear == 3) {
                    currentMoneyText.setText(formatAmount(rewardData.gearThreeAmount));
                }
            } else if (rewardData.status == 3) {
                currentMoneyText.setText(formatAmount(rewardData.gearThreeAmount));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Posts to the main thread so server callbacks can start the animation. Any previous animation
     * is cancelled first. The label then slides down 30dp to its resting place while fading from 0
     * to 1 over 1000ms with acceleration.
     */
    private void animateAmount(final EpisodeConfig rewardData) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                cancelAnimators();
                final int distance = DisplayUtils.dipToPx(getContext(), 30);
                animatorSet = new AnimatorSet();
                translateAnimator = ObjectAnimator.ofFloat(amountAnimText, "translationY", -distance, 0);
                alphaAnimator = ObjectAnimator.ofFloat(amountAnimText, "alpha", 0f, 1f);
                animatorSet.setInterpolator(new AccelerateInterpolator());
                // Only the translate animator has the end listener. Both share the set's 1000ms
                // duration, so this fires when the whole animation finishes.
                translateAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        try {
                            // The main amount text is updated only once the "+gain" label has
                            // landed. The label is then moved back up and made transparent, so the
                            // next run starts from the same place. Its visibility stays VISIBLE.
                            showCurrentMoney(rewardData);
                            amountAnimText.setTranslationY(-distance);
                            amountAnimText.setAlpha(0f);
                        } catch (Exception e) {
                        }
                    }
                });
                animatorSet.playTogether(alphaAnimator, translateAnimator);
                animatorSet.setDuration(1000);
                animatorSet.start();
            }
        });
    }

    /**
     * Cancels each animator and sets it to null, so a second call, for example from dismiss after
     * a finished animation, does nothing.
     */
    private void cancelAnimators() {
        try {
            if (animatorSet != null)
                animatorSet.cancel();
            animatorSet = null;
            if (translateAnimator != null)
                translateAnimator.cancel();
            translateAnimator = null;
            if (alphaAnimator != null)
                alphaAnimator.cancel();
            alphaAnimator = null;
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the balance and target. The surplus is balance minus target: in yuan mode it is cut
     * to two decimals with DOWN rounding, for example 0.678 becomes 0.67; otherwise it is an
     * integer. If the balance does not exceed the target, or the surplus is under 1 (non-yuan) or
     * under 0.01 (yuan), the Lottie animation is skipped and the state is just refreshed.
     * Otherwise playRewardAnimation runs.
     */
    private void checkAndShowReward() {
        RemoteDataFacade.loadSettings(new ResultCallback2<BalanceInfo>() {
            @Override
            public void onSuccess(BalanceInfo rewardInfo) {
                double res = rewardInfo.balance;// 您的余额数量
                String surPlusCount = "";
                try {
                    String balance = MoneyFormatter.formatAmount(String.valueOf(res));
                    String differences = String.valueOf(rewardInfo.target);
                    differences = MoneyFormatter.formatAmount(differences);
                    if (MoneyFormatter.usesYuanUnit()) {
                        surPlusCount += DecimalMath.subtractScaled(balance, differences).setScale(2, RoundingMode.DOWN).floatValue();
                    } else {
                        surPlusCount += DecimalMath.subtractScaled(balance, differences).intValue();
                    }
                } catch (Exception e) {// 计算余额差异出错
                }
                // rewardData is replaced from the state store before the threshold check, so the
                // later gain comparison in playRewardAnimation's callback measures against this
                // stored state.
                rewardData = ConfigManager.getInstance().getStateStore();
                // The conditions short-circuit: when the balance is at or below the target, the
                // surplus string is never parsed.
                if (rewardInfo.balance <= rewardInfo.target
                        || (Double.parseDouble(surPlusCount) < 1.0 && !MoneyFormatter.usesYuanUnit())
                        || (Double.parseDouble(surPlusCount) < 0.01 && MoneyFormatter.usesYuanUnit())) {// 检查冲刺条件
                    // A loading dialog covers the refresh and is dismissed on both success and
                    // failure.
                    LoadingDialog loadingDialog = new LoadingDialog(activity, 1);
                    loadingDialog.show();
                    RemoteDataFacade.loadUserInfo(new ResultCallback2<EpisodeConfig>() {
                        @Override
                        public void onSuccess(EpisodeConfig result) {
                            loadingDialog.dismiss();
                            applyRewardState(false, result);
                        }

                        @Override
                        public void fail(int errorCode, String errorMessage) {
                            loadingDialog.dismiss();
                            ToastUtil.show2(StringTable.getCachedF());
                        }
                    });
                    // Returning here keeps the celebration animation from playing when the
                    // threshold is not met.
                    return;
                }
                playRewardAnimation();
            }

            @Override
            public void fail(int errorCode, String errorMessage) {
                ToastUtil.show2(StringTable.getCachedF());
            }
        });
    }

    /**
     * Renders the constructor's EpisodeConfig. It runs before startCountDown, so the countdown
     * captures the tier label that applyRewardState has just written to the begin button.
     */
    private void bindRewardData() {
        try {
            taskPhraseView.setData(rewardData);
            applyRewardState(false, rewardData);
        } catch (Throwable throwable) {
        }
    }

    /**
     * Each handler first checks ClickGuard. A rapid repeat click only shows a toast and does
     * nothing else.
     */
    private void bindClicks() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getCachedB());
                    return;
                }
                // listener.close is called before dismiss because dismiss sets listener to null.
                if (listener != null)
                    listener.close();
                dismiss();
            }
        });
        beginAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getCachedB());
                    return;
                }
                // Gear 1 goes through the claim path (type 1), and gears 2 and 3 go through
                // requestReward (type 3). With null rewardData, or a gear outside 1–3, the click
                // does nothing.
                if (rewardData != null) {
                    if (rewardData.gear == 1) {
                        showRewardVideo(1);
                    } else if (rewardData.gear == 2 || rewardData.gear == 3) {
                        showRewardVideo(3);
                    }
                }
            }
        });
        pickUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getCachedB());
                    return;
                }
                // The secondary button always uses the claim path, whatever the gear.
                showRewardVideo(1);
            }
        });
        hoistRewardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getCachedB());
                    return;
                }
                // The hoist view runs the type 2 path: a reward ad, then the balance check and
                // Lottie animation.
                showRewardVideo(2);
            }
        });
    }

    /**
     * Order matters here. Views are found and styled, the task list and Lottie view are created
     * once, the optional recommend panel is set up, and the ads are posted for later. Only then
     * are the reward data bound, the countdown started and the clicks bound.
     */
    private void initViews() {
        closeButton = rootView.findViewById(R.id.zb_tx_close);
        RelativeLayout contentLayout = rootView.findViewById(R.id.zb_ll_content);
        int topCornerRadius = DisplayUtils.dipToPx(activity, 30);
        contentLayout.setBackground(DrawableUtils.createTopRoundedGradient(
                GradientDrawable.Orientation.TOP_BOTTOM,
                Color.parseColor("#FFEFD5"),
                Color.parseColor("#FFFFFF"),
                topCornerRadius
        ));
        triangleImage = rootView.findViewById(R.id.zb_iv_triangle);
        String triangle = "iVBORw0KGgoAAAANSUhEUgAAACQAAAAYCAMAAAClZq98AAAAb1BMVEUAAADPxL3Uv7/PxL3Pw7zPwsDQxL3QxL3PxL3NwrzPxL3Pxb7Qw73PxL7Qxb3Rx73Ivb3PxL3PxL3Pxb7PxL3QxL/Ow73PxL/RwbrPxLzPxLzOxL3Qw73Ow7zPxL3Pw7vPxL7QxbzPwrzPwrrPxL0Lk1HZAAAAJHRSTlMA3wzDlRT47oko/LiiV0EZB/Xr5c9pXDIh6cutp52OhHVzUDuTOu9EAAAAoElEQVQoz4XOWRKDIBRE0Ycg4DwbM0+9/zWmtBKNInC+b3U1rYUZlyw9kEuUYNT0ZBeeY0yYY+uOH16QRScxEwHtyhssYkF7Bo5/KiNTkGKNvcmgY2y0IW28FAx8U0UnmKQOVoc49lQPWpQaFjnNegULNlcRg1USfg8lcLiUU3OF03OsugpOKjMPmdqBBLw0MXgdScKrphReggpRw4ndig/AL0sodeD22gAAAABJRU5ErkJggg==";
        triangleImage.setImageBitmap(DisplayUtils.decodeBitmap(triangle));
        tipsText = rootView.findViewById(R.id.zb_tx_tips);
        tipsText.setBackground(DrawableUtils.createSolid(
                "#CFC4BD",
                DisplayUtils.dipToPx(activity, 22)
        ));
        currentImage = rootView.findViewById(R.id.zb_djx_iv_current);
        currentMoneyText = rootView.findViewById(R.id.zb_tx_current_money);
        amountAnimText = rootView.findViewById(R.id.zb_tv_user_amount_anim);
        recommendImage = rootView.findViewById(R.id.zb_djx_iv_recommend);
        beginAdButton = rootView.findViewById(R.id.zb_tx_begin_ad);
        // The colors carry an 80 alpha prefix, so the button is half-transparent while locked.
        // onFinish of the countdown replaces this background with the opaque version.
        beginAdButton.setBackground(DrawableUtils.createOrientedGradient(
                GradientDrawable.Orientation.LEFT_RIGHT,
                Color.parseColor("#80FF4E8C"),
                Color.parseColor("#80FF0C0C"),
                DisplayUtils.dipToPx(activity, 24)
        ));
        pickUpButton = rootView.findViewById(R.id.zb_tx_pick_up_directly);
        pickUpButton.setBackground(DrawableUtils.createBorderedRounded(
                Color.parseColor("#00000000"),
                Color.parseColor("#FF3256"),
                DisplayUtils.dipToPx(activity, 24),
                1
        ));
        taskPhraseContainer = rootView.findViewById(R.id.zb_task_phrase_container);
        // The null checks on taskPhraseView and lottieView keep the task list and Lottie view from
        // being added twice if initViews runs again.
        if (taskPhraseView == null) {
            taskPhraseView = new CardListView(activity, 2);
            taskPhraseContainer.setClipChildren(false);
            taskPhraseContainer.addView(taskPhraseView);
        }
        hoistRewardView = rootView.findViewById(R.id.zb_hoist_reward);
        strengthenContainer = rootView.findViewById(R.id.zb_strengthen_container);
        if (lottieView == null) {
            lottieView = new LottieView(activity);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    DisplayUtils.dipToPx(activity, 446),
                    DisplayUtils.dipToPx(activity, 302)
            );
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lottieView.setLayoutParams(layoutParams);
            lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            strengthenContainer.addView(lottieView);
        }
        // The recommend panel appears only when recommendInfo is present and its
        // shouldShowSpherePop returns true. If its package is already installed, the panel is
        // marked as not downloading with its own background; otherwise refreshRecommend decides.
        if (recommendInfo != null && recommendInfo.shouldShowSpherePop()) {
            recommendLayout = findViewById(R.id.zb_rl_recommend);
            recommendLayout.slideEnabled = false;
            recommendLayout.setRecommendInfo(recommendInfo);
            recommendLayout.setVisibility(View.VISIBLE);
            if (PackageUtils.isInstalled(activity, recommendInfo.placementId)) { // 检查应用是否已安装，标识下载状态
                recommendLayout.setIsDownLoad(false);
                recommendLayout.setBg(R.drawable.zb_pop_recommend_im);
            } else {
                refreshRecommend();
            }
        }
        CardView frameLayout = rootView.findViewById(R.id.zb_frame_ad_container);
        frameLayout.setCardBackgroundColor(Color.WHITE);
        frameLayout.setRadius(DisplayUtils.dipToPx(activity, 8));
        // Posting defers ad creation to a later main-thread pass, after the constructor has
        // returned. Each ad load is wrapped in its own catch so a failure leaves an empty
        // container instead of breaking the dialog.
        frameLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    feedAd = new FeedAdView(new OnFeedCallback());
                    feedAd.showInto(activity, frameLayout, 110, null, "dj_3014");
                } catch (Throwable throwable) {
                }
            }
        });
        FrameLayout bannerContainer = rootView.findViewById(R.id.zb_frame_banner_container);
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                try {
                    bannerAd = new BannerAdLoader2(new OnBannerCallback());
                    bannerAd.showAd(activity, bannerContainer, 200, "dj_2011");
                } catch (Throwable throwable) {
                }
            }
        });
        // These three calls come last because they rely on every view field above being assigned.
        bindRewardData();
        startCountDown();
        bindClicks();
    }

    /**
     * Any exception from initViews is swallowed so the constructor still finishes. The steps after
     * the failing one are not run.
     */
    private void initViewsSafely() {
        try {
            initViews();
        } catch (Exception e) {
        }
    }

    /**
     * Returns an empty string on any formatting error. Labels built from it then show only their
     * fixed text.
     */
    private String formatAmount(String amount) {
        try {
            String[] parts = MoneyFormatter.formatBalance(amount);
            String firstPart = parts[0];
            String secondPart = parts[1];
            StringBuilder sb = new StringBuilder();
            sb.append(firstPart);
            sb.append(secondPart);
            sb.append(MoneyFormatter.getCurrencyUnit());
            return sb.toString();
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Plays the Lottie asset once, then fetches the user's info. handleRewardResult compares the
     * result against the old rewardData before applyRewardState(true, ...) replaces it; the true
     * flag stops the amount text from being overwritten. The listener is then notified, after
     * applyRewardState has already notified it once.
     */
    private void playRewardAnimation() {
        try {
            lottieView.setImageAssetsFolder("zb_114" + "/images");
            lottieView.setAnimation("zb_114" + "/data.json");
            lottieView.setRepeatCount(0);
            lottieView.play();
            // A new listener is added on every call and earlier ones stay attached. Each
            // listener's handled flag makes sure it triggers at most one fetch, even when later
            // plays fire its end callback again.
            lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
                private boolean handled;

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (handled)
                        return;
                    handled = true;
                    RemoteDataFacade.loadUserInfo(new ResultCallback2<EpisodeConfig>() {
                        @Override
                        public void onSuccess(EpisodeConfig result) {
                            handleRewardResult(result);
                            applyRewardState(true, result);
                            if (listener != null) listener.onDataReady();
                        }

                        @Override
                        public void fail(int errorCode, String errorMessage) {
                            ToastUtil.show2(StringTable.getCachedF());
                        }
                    });
                }
            });
        } catch (Throwable e) {
        }
    }

    /**
     * Does nothing if the activity is no longer valid or there is no secondary ad. An ad that is
     * not yet downloaded is reported through the throttled reporter; a downloaded one switches the
     * panel to its install-now background.
     */
    private void refreshRecommend() {
        if (ActivityTracker.isActivityInvalid(activity))
            return;
        AppInfo3 popupInfo = SdkInitializer2.getInstance().getSecondaryAd();
        if (popupInfo != null) {
            if (!DownloadHelper.isDownloaded(activity, popupInfo)) {
                ReportHelper.reportWithThrottle(popupInfo);
            } else {
                if (recommendLayout != null) {
                    recommendLayout.setIsDownLoad(true);
                    recommendLayout.setBg(R.drawable.zb_pop_recommend_install_now);
                }
            }
        }
    }

    /**
     * Locks both buttons for 3000ms with 1000ms ticks. The label shows millisUntilFinished/1000+1
     * seconds, so a tick at 2999ms reads "(3s)", then "(2s)" and "(1s)". The original label is
     * captured once, so onFinish can restore it.
     */
    private void startCountDown() {
        String text = beginAdButton.getText().toString();
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                beginAdButton.setEnabled(false); // 开始倒计时禁用
                beginAdButton.setText(text + "(" + (millisUntilFinished / 1000 + 1) + "s)"); // 倒计时，显示剩余秒数
                pickUpButton.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // The close button is made visible only when the countdown ends, together with
                // re-enabling both buttons and switching the begin button to the opaque gradient.
                closeButton.setVisibility(View.VISIBLE);
                beginAdButton.setEnabled(true);
                beginAdButton.setText(text);
                pickUpButton.setEnabled(true);
                beginAdButton.setBackground(DrawableUtils.createOrientedGradient(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        Color.parseColor("#FF4E8C"),
                        Color.parseColor("#FF0C0C"),
                        DisplayUtils.dipToPx(activity, 24)
                )); // 倒计时结束，启用按钮并恢复文本
            }
        }.start();
    }

    /**
     * Must run before applyRewardState overwrites rewardData. If processAmount did not grow, or
     * the formatted gain is at most 1 (non-yuan) or at most 0.01 (yuan), the new amount is shown
     * directly. Otherwise a "+gain" label is animated: a gain of 50 in non-yuan mode is animated,
     * while a gain of 1 is not.
     */
    private void handleRewardResult(EpisodeConfig episodeConfig) {
        try {
            String res = formatGain(episodeConfig);
            if (Double.parseDouble(episodeConfig.processAmount) <= Double.parseDouble(rewardData.processAmount)
                    || (Double.parseDouble(res) <= 1 && !MoneyFormatter.usesYuanUnit())
                    || (Double.parseDouble(res) <= 0.01 && MoneyFormatter.usesYuanUnit())) {
                showCurrentMoney(episodeConfig);
            } else {
                showGainAnimation(episodeConfig);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Empty messages are ignored. The dialog's only button just dismisses it.
     */
    private void showMessageDialog(String msg) {
        if (!StringUtils2.isEmpty(msg)) {
            RedPacketDialog2 dialog = new RedPacketDialog2(activity, msg);
            dialog.setClickListener(new RedPacketDialog2.OpenClickListener() {
                @Override
                public void onOpenClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Sets the label to "+" plus the abbreviated gain at zero alpha, then animates it in. If the
     * abbreviation comes back empty, no animation runs.
     */
    private void showGainAnimation(EpisodeConfig episodeConfig) {
        try {
            String res = formatGain(episodeConfig);
            res = MoneyFormatter.abbreviateTenThousand(res);
            if (StringUtils2.isEmpty(res))
                return;
            amountAnimText.setVisibility(View.VISIBLE);
            amountAnimText.setAlpha(0f);
            amountAnimText.setText("+" + res);
            animateAmount(episodeConfig);
        } catch (Exception e) {
        }
    }

    /**
     * New processAmount minus the stored one, after both are formatted. In yuan mode it is cut to
     * two decimals, otherwise it is an integer. On error it returns an empty string; parsing that
     * in handleRewardResult throws, and its catch leaves the display unchanged.
     */
    private String formatGain(EpisodeConfig episodeConfig) {
        String res = "";
        try {
            String processAmount = MoneyFormatter.formatAmount(episodeConfig.processAmount);
            String processAmountOld = MoneyFormatter.formatAmount(rewardData.processAmount);
            if (MoneyFormatter.usesYuanUnit()) {
                res += DecimalMath.subtractScaled(processAmount, processAmountOld).setScale(2, RoundingMode.DOWN).floatValue();
            } else {
                res += DecimalMath.subtractScaled(processAmount, processAmountOld).intValue();
            }
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * For a null state, shows the placeholder "xx", hides the action buttons and clears
     * rewardData, so later begin clicks do nothing and claimReward shows a failure toast.
     * Otherwise it updates the task list, notifies the listener and lays out the buttons and tips
     * for the gear and status. rewardData is stored only if nothing threw.
     */
    private void applyRewardState(boolean showMessage, EpisodeConfig episodeConfig) {
        try {
            if (episodeConfig == null) {
                currentMoneyText.setText("xx");
                currentMoneyText.setVisibility(View.VISIBLE);
                beginAdButton.setVisibility(View.GONE);
                pickUpButton.setVisibility(View.GONE);
                recommendImage.setVisibility(View.GONE); // 不显示推荐图片
                rewardData = episodeConfig;
                return;
            }
            taskPhraseView.setData(episodeConfig);
            if (listener != null) listener.onDataReady();
            String gearOneAmountText = formatAmount(episodeConfig.gearOneAmount);
            String gearTwoAmountText = formatAmount(episodeConfig.gearTwoAmount);
            String gearThreeAmountText = formatAmount(episodeConfig.gearThreeAmount);
            currentMoneyText.setVisibility(View.VISIBLE);
            // When showMessage is true, the amount text is left as handleRewardResult set or
            // animated it.
            if (!showMessage) {
                if (episodeConfig.status == 1 || episodeConfig.status == 0) {
                    try {
                        String[] parts = MoneyFormatter.formatBalance(episodeConfig.processAmount);
                        String firstPart = parts[0];
                        String secondPart = parts[1];
                        StringBuilder sb = new StringBuilder();
                        sb.append(firstPart);
                        sb.append(secondPart);
                        sb.append(MoneyFormatter.getCurrencyUnit());
                        currentMoneyText.setText(sb.toString());
                    } catch (Exception e) {
                    }
                } else if (episodeConfig.status == 2) {
                    if (episodeConfig.gear == 1) {
                        currentMoneyText.setText(gearOneAmountText);
                    } else if (episodeConfig.gear == 2) {
                        currentMoneyText.setText(gearTwoAmountText);
                    } else if (episodeConfig.gear == 3) {
                        currentMoneyText.setText(gearThreeAmountText);
                    }
                } else if (episodeConfig.status == 3) {
                    try {
                        currentMoneyText.setText(gearThreeAmountText);
                    } catch (Exception e) {
                    }
                }
            }
            // Gear 1 shows one sprint button. Gears 2 and 3 offer claiming the lower tier or
            // sprinting to the next. At gear 3, status 3 collapses the layout to a single claim
            // button.
            if (episodeConfig.gear == 1) {
                try {
                    beginAdButton.setVisibility(View.VISIBLE);
                    pickUpButton.setVisibility(View.GONE);
                    triangleImage.setVisibility(View.VISIBLE);
                    tipsText.setVisibility(View.VISIBLE);
                    recommendImage.setVisibility(View.GONE); // 不显示推荐图片
                    beginAdButton.setText("看广告冲刺" + gearOneAmountText);
                    if (episodeConfig.status == 1 || episodeConfig.status == 0) {
                        currentImage.setImageResource(R.drawable.zb_djx_ic_now_have_gold);
                        String text = "奖励达到<font color='#FFEB63'>" + gearOneAmountText + "</font>，即可领取";
                        tipsText.setText(Html.fromHtml(text));
                    } else if (episodeConfig.status == 2) {
                        currentImage.setImageResource(R.drawable.zb_djx_will_get);
                        // The remaining ad count is gearAdNum minus completeNum; for example, 5
                        // and 3 give "再看2个广告".
                        String text = "再看<font color='#FFEB63'>" + (episodeConfig.gearAdNum - episodeConfig.completeNum) + "个</font>广告，" +
                                "必得<font color='#FFEB63'>" + gearOneAmountText + "</font>";
                        tipsText.setText(Html.fromHtml(text));
                    } else if (episodeConfig.status == 3) {
                        currentImage.setImageResource(R.drawable.zb_djx_ic_now_have_gold);
                    }
                } catch (Exception e) {
                }
            } else if (episodeConfig.gear == 2) {
                try {
                    beginAdButton.setVisibility(View.VISIBLE);
                    pickUpButton.setVisibility(View.VISIBLE);
                    recommendImage.setVisibility(View.VISIBLE);
                    triangleImage.setVisibility(View.VISIBLE);
                    tipsText.setVisibility(View.VISIBLE);
                    beginAdButton.setText("看广告领取" + gearOneAmountText);
                    pickUpButton.setText("看广告冲刺" + gearTwoAmountText);
                    if (episodeConfig.status == 1 || episodeConfig.status == 0) {
                        currentImage.setImageResource(R.drawable.zb_djx_ic_now_have_gold);
                        String text = "您可领取 <font color='#FFEB63'>" + gearOneAmountText + "</font>，或继续冲刺 <font color='#FFEB63'>" + gearTwoAmountText + "</font>";
                        tipsText.setText(Html.fromHtml(text));
                    } else if (episodeConfig.status == 2) {
                        currentImage.setImageResource(R.drawable.zb_djx_will_get);
                        String text = "再看<font color='#FFEB63'>" + (episodeConfig.gearAdNum - episodeConfig.completeNum) + "个</font>广告，" +
                                "必得<font color='#FFEB63'>" + gearTwoAmountText + "</font>";
                        tipsText.setText(Html.fromHtml(text));
                    } else if (episodeConfig.status == 3) {
                        currentImage.setImageResource(R.drawable.zb_djx_ic_now_have_gold);
                    }
                } catch (Exception e) {
                }
            } else if (episodeConfig.gear == 3) {
                beginAdButton.setVisibility(View.VISIBLE);
                pickUpButton.setVisibility(View.VISIBLE);
                triangleImage.setVisibility(View.VISIBLE);
                recommendImage.setVisibility(View.VISIBLE);
                beginAdButton.setText("看广告领取" + gearTwoAmountText);
                pickUpButton.setText("看广告冲刺" + gearThreeAmountText);
                tipsText.setVisibility(View.VISIBLE);
                if (episodeConfig.status == 1 || episodeConfig.status == 0) {
                    currentImage.setImageResource(R.drawable.zb_djx_ic_now_have_gold);
                    String text = "您可领取 <font color='#FFEB63'>" + gearTwoAmountText + "</font>，或继续冲刺 <font color='#FFEB63'>" + gearThreeAmountText + "</font>";
                    tipsText.setText(Html.fromHtml(text));
                } else if (episodeConfig.status == 2) {
                    currentImage.setImageResource(R.drawable.zb_djx_will_get);
                    String text = "再看<font color='#FFEB63'>" + (episodeConfig.gearAdNum - episodeConfig.completeNum) + "个</font>广告，" +
                            "必得<font color='#FFEB63'>" + gearThreeAmountText + "</font>";
                    if (MoneyFormatter.usesYuanUnit()) {
                        text = "再看<font color='#FFEB63'>" + (episodeConfig.gearAdNum - episodeConfig.completeNum) + "个</font>广告，" +
                                "必得<font color='#FFEB63'>" + gearThreeAmountText + "</font>";
                    }
                    tipsText.setText(Html.fromHtml(text));
                } else if (episodeConfig.status == 3) {
                    pickUpButton.setVisibility(View.GONE);
                    triangleImage.setVisibility(View.GONE);
                    beginAdButton.setText("看广告领取" + gearThreeAmountText);
                    tipsText.setVisibility(View.GONE);
                    recommendImage.setVisibility(View.GONE);
                    currentImage.setImageResource(R.drawable.zb_djx_ic_now_have_gold);
                }
            }
            // Stored last, so rewardData always matches the layout just drawn.
            rewardData = episodeConfig;
        } catch (Throwable throwable) {
        }
    }

    /**
     * Requests the reward for the given ad id and genType, then shows the result dialog on
     * success. Any failure only shows a toast.
     */
    private void requestReward(String type, int genType) {
        RemoteDataFacade.loadFeed(type, genType, new ResultCallback2<RewardInfo2>() {
            @Override
            public void onSuccess(RewardInfo2 result) {
                TAG.getClass();
                showResultDialog(result);
            }

            @Override
            public void fail(int errorCode, String errorMessage) {
                ToastUtil.show2(StringTable.getCachedF());
            }
        });
    }

    /**
     * Shows the reward amount together with the primary recommended ad. Once that dialog is
     * dismissed, the state is reloaded using defaultProgressAmount. A reloaded status of 1 first
     * opens a message dialog showing that amount, and then the layout is refreshed.
     */
    private void showResultDialog(RewardInfo2 rewardInfo2) {
        RemoteDataFacade.loadAdConfig();
        AppInfo3 popupInfo = SdkInitializer2.getInstance().getPrimaryAd();
        OpenNextTaskDialog openNextTaskDialog = new OpenNextTaskDialog(activity, rewardInfo2.userRewardAmount, popupInfo);
        openNextTaskDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                DialogHelper.canShowDialog(activity); // 可以显示弹窗
                RemoteDataFacade.loadDetailWithRetry(rewardInfo2.defaultProgressAmount, new ResultCallback2<EpisodeConfig>() {
                    @Override
                    public void onSuccess(EpisodeConfig result) {
                        if (result != null) {
                            if (result.status == 1) {
                                showMessageDialog(rewardInfo2.defaultProgressAmount);
                            }
                            applyRewardState(false, result);
                        }
                    }

                    @Override
                    public void fail(int errorCode, String errorMessage) {
                        ToastUtil.show2(StringTable.getCachedF());
                    }
                });
            }
        });
        openNextTaskDialog.show();
    }

    /**
     * Branches on the stored status. Status 1 redeems through loadToken, then refreshes with gain
     * handling. Status 2 goes through loadNotice and a refresh; a refreshed status of 0 needs one
     * more detail load before rendering. Status 3 requests the reward for the current ad. Any
     * other status does nothing.
     */
    private void claimReward() {
        if (rewardData == null) {
            ToastUtil.show2(StringTable.getCachedF());
            return;
        }
        if (rewardData.status == 1) {
            RemoteDataFacade.loadToken(new ResultCallback2<String>() {
                @Override
                public void onSuccess(String result) {
                    TAG.getClass();
                    RemoteDataFacade.loadUserInfo(new ResultCallback2<EpisodeConfig>() {
                        @Override
                        public void onSuccess(EpisodeConfig result) {
                            handleRewardResult(result);
                            applyRewardState(true, result);
                        }

                        @Override
                        public void fail(int errorCode, String errorMessage) {
                            ToastUtil.show2(StringTable.getCachedF());
                        }
                    });
                }

                @Override
                public void fail(int errorCode, String errorMessage) {
                    ToastUtil.show2(StringTable.getCachedF());
                }
            });
        } else if (rewardData.status == 2) {
            RemoteDataFacade.loadNotice(new ResultCallback2<String>() {
                @Override
                public void onSuccess(String result) {
                    RemoteDataFacade.loadUserInfo(new ResultCallback2<EpisodeConfig>() {
                        @Override
                        public void onSuccess(EpisodeConfig result) {
                            if (result != null) {
                                if (result.status == 0) {
                                    RemoteDataFacade.loadDetailWithRetry(result.defaultProgressAmount, new ResultCallback2<EpisodeConfig>() {
                                        @Override
                                        public void onSuccess(EpisodeConfig result) {
                                            try {
                                                applyRewardState(false, result);
                                            } catch (Exception e) {
                                            }
                                        }

                                        @Override
                                        public void fail(int errorCode, String errorMessage) {
                                            ToastUtil.show2(StringTable.getCachedF());
                                        }
                                    });
                                } else {
                                    applyRewardState(false, result);
                                }
                            } else {
                                ToastUtil.show2(StringTable.getCachedF());
                            }
                        }

                        @Override
                        public void fail(int errorCode, String errorMessage) {
                            ToastUtil.show2(StringTable.getCachedF());
                        }
                    });
                }

                @Override
                public void fail(int errorCode, String errorMessage) {
                    ToastUtil.show2(StringTable.getCachedF());
                }
            });
        } else if (rewardData.status == 3) {
            // This runs from onAdClose, so rewardVideoAd is still the controller of the ad that
            // just closed.
            requestReward(rewardVideoAd.getAdId(), 0);
        }
    }

    /**
     * Destroys any earlier controller and starts a new rewarded ad. The type picks the follow-up
     * once the ad closes with its reward granted: 1 claims, 2 runs the balance check and
     * animation, and 3 requests the reward for this ad.
     */
    public void showRewardVideo(final int type) {
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
        rewardGranted = false;
        rewardVideoAd = new RewardAdController(2040, new OnRewardCallback() {
            @Override
            public void onAdClose() {
                try {
                    if (rewardGranted) {
                        if (type == 1) {
                            claimReward();
                        } else if (type == 2) {
                            preload();
                            checkAndShowReward();
                        } else if (type == 3) {
                            requestReward(rewardVideoAd.getAdId(), 0);
                        }
                    } else {
                        // The ad was closed without granting its reward, so only a toast is shown.
                        ToastUtil.show2(StringTable.getCachedN());
                    }
                } catch (Exception e) {
                    ToastUtil.show2(StringTable.getCachedN());
                }
            }

            @Override
            public void onRewardVideo() {
                super.onRewardVideo();
                rewardGranted = true;
            }
        });
        rewardVideoAd.showAdWithPosId(activity, "dj_1021");
    }

    /**
     * Builds the whole dialog at once. Back presses and outside touches cannot cancel it, so it
     * closes through dismiss, for example from the close button after the countdown.
     */
    public RedPacketDialog3(Activity activity, EpisodeConfig rewardData, AppInfo3 recommendInfo) {
        super(activity);
        this.activity = activity;
        this.rewardData = rewardData;
        this.recommendInfo = recommendInfo;
        rootView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.zb_djx_red_dialog, null);
        setContentView(rootView);
        initWindow();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initViewsSafely();
    }

    /**
     * Pending posts are removed first so a queued gain animation cannot run during teardown. Each
     * resource is released in its own try so one failure does not skip the others. The activity
     * and listener are cleared last.
     */
    @Override
    public void dismiss() {
        mainHandler.removeCallbacksAndMessages(null); // 清除所有回调和消息
        try {
            if (rewardVideoAd != null)
                rewardVideoAd.destroy();
            rewardVideoAd = null;
        } catch (Exception e) {
        }
        super.dismiss();
        cancelAnimators();
        try {
            if (feedAd != null)
                feedAd.destroy();
            feedAd = null;
        } catch (Exception e) {
        }
        try {
            if (bannerAd != null)
                bannerAd.destroy();
            bannerAd = null;
        } catch (Exception e) {
        }
        try {
            if (countDownTimer != null)
                countDownTimer.cancel();
            countDownTimer = null;
        } catch (Exception e) {
        }
        try {
            if (lottieView != null)
                lottieView.release();
            lottieView = null;
        } catch (Exception e) {
        }
        try {
            activity = null;
            listener = null;
            if (recommendLayout != null) {
                recommendLayout.release();
                recommendLayout = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * onDataReady fires each time applyRewardState renders a non-null state, and once more after
     * the Lottie fetch. close fires from the close button just before dismiss.
     */
    public interface Listener {
        void onDataReady();

        void close();
    }
}
