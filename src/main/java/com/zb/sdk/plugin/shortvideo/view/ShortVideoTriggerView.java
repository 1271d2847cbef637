/*
 * Shows the short-video reward panel: the user's balance, a prompt and buttons that start a
 * rewarded video, plus a feed ad and two Lottie animations. showTriggerView locks upward sliding,
 * refreshes the panel from the current task and starts a 3-second countdown that unlocks sliding.
 * After a rewarded video closes with a reward, one of two chains runs. The task chain goes
 * submitReward, success dialog, fetchTaskState(true), startTask, then a red packet dialog. The
 * other chain goes reportRewardWatched, fetchTaskState(false), checkReward, then an optional
 * "+amount" animation. The rewardPending flag is shared across these callbacks and blocks
 * onTaskReady refreshes while a reward is in flight.
 */
package com.zb.sdk.plugin.shortvideo.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zb.sdk.ClickGuard;
import com.zb.sdk.ConfigManager;
import com.zb.sdk.DataRequests;
import com.zb.sdk.AdDataUtils;
import com.zb.sdk.DisplayUtils;
import com.zb.sdk.FeedAdView;
import com.zb.sdk.LottieView;
import com.zb.sdk.MoneyFormatter;
import com.zb.sdk.NetworkApi;
import com.zb.sdk.AppInfo3;
import com.zb.sdk.R;
import com.zb.sdk.RedPacketDialog4;
import com.zb.sdk.ResultCallback2;
import com.zb.sdk.RewardAdController;
import com.zb.sdk.RewardSuccessDialog;
import com.zb.sdk.DrawableUtils;
import com.zb.sdk.ShortVideoConfig;
import com.zb.sdk.StringTable;
import com.zb.sdk.StringUtils2;
import com.zb.sdk.ToastUtil;
import com.zb.sdk.ads.callback.OnFeedCallback;
import com.zb.sdk.ads.callback.OnRewardCallback;

public class ShortVideoTriggerView extends LinearLayout {
    /**
     * Only the sign is read: any positive value gives the ad container a fixed 80dp bottom margin,
     * and zero or a negative value leaves the layout margin as it is.
     */
    public final int withBottomMargin;

    /**
     * 任务触发界面
     */
    public TouchRelativeLayout contentLayout;
    public TextView redButton;// 看广告领取按钮
    public TextView strokeButton;// 描边按钮
    public TextView triggerMessage;   // 触发提示语
    public TextView userAmountText;// 用户金额显示
    public TextView userAmountAnimText;// 金额增加时，提示增加的金额
    public TextView timeLowDesc;
    public FrameLayout lottieContainer; // lottie 动画容器
    public ImageView recommendIcon;
    public RelativeLayout strengthenContainer; // 强化动画容器
    public CardView adContainer;// 信息流广告容器
    public LottieView lottieView; // lottie视图
    public LottieView strengthenView; // 强化提示动画视图

    public ShortVideoConfig currentTask;   // 用于保存任务
    public FeedAdView feedAd; // 信息流广告内容
    public RedPacketDialog4 rewardDialog;// 奖励红包弹窗
    public VideoTriggerListener triggerListener;   // 监听任务触发
    public RewardAdController rewardAd; // 激励广告
    public ValueAnimator countdownAnimator;   // 倒计时动画
    public Activity activity;
    public AnimatorSet animatorSet;  // 数字变化时，显示利好动画

    /**
     * Reset to false before every video, set only by onRewardVideo, and read in onAdClose to
     * decide whether to claim.
     */
    public boolean rewardGranted = false;  //激励广告是否发放奖励
    /**
     * Set in showRewardVideo and cleared on every ending path: a failed show, no reward, a claim
     * failure, a refresh without animation, or the end of the amount animation.
     */
    public boolean rewardPending; // 奖励处理中
    /**
     * Read by the posted feed-ad loader, so a release() before that post runs stops the ad from
     * being created.
     */
    public boolean released = false;

    public final void setupClickListeners() {
        strokeButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // A second tap too soon only shows a toast, so one tap cannot start two reward
                // videos.
                if (ClickGuard.isRapidViewClick(view)) {
                    ToastUtil.show2(StringTable.getClickTooFastText());
                    return;
                }
                showRewardVideo(false);
            }
        });
        redButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                if (ClickGuard.isRapidViewClick(view)) {
                    ToastUtil.show2(StringTable.getClickTooFastText());
                    return;
                }
                if (currentTask != null) {
                    // A status of 1 takes the submit-reward path in onAdClose; any other status
                    // takes the watched-report and amount-check path. The stroke button always
                    // uses the second path.
                    showRewardVideo(currentTask.rewardStatus == 1);
                }
            }
        });
    }

    public final void bindViews() {
        contentLayout = (TouchRelativeLayout) findViewById(R.id.zb_rel_content);
        redButton = findViewById(R.id.zb_tv_red);
        // Left-to-right pink-to-red gradient with 25dp corners, matching the 25dp corners of the
        // stroked button below.
        GradientDrawable redBg = DrawableUtils.createGradient(Color.parseColor("#FF4E8C"), Color.parseColor("#FF0C0C"), DisplayUtils.dipToPx(activity, 25f));
        redBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        redButton.setBackground(redBg);
        strokeButton = findViewById(R.id.zb_tv_stroke);
        strokeButton.setBackground(
                DrawableUtils.createStrokedRoundedRect("#FFEB63", DisplayUtils.dipToPx(activity, 25f), DisplayUtils.dipToPx(activity, 0.5f)));
        triggerMessage = (TextView) findViewById(R.id.zb_tv_trigger_msg);
        userAmountText = (TextView) findViewById(R.id.zb_tv_user_amount);
        userAmountAnimText = (TextView) findViewById(R.id.zb_tv_user_amount_anim);
        timeLowDesc = (TextView) findViewById(R.id.zb_tv_time_low_desc2);
        // 初始化 Lottie 动画容器
        lottieContainer = (FrameLayout) findViewById(R.id.zb_sz_lottie_container);
        recommendIcon = (ImageView) findViewById(R.id.zb_iv_recommend);
        // The null checks mean a second bindViews call reuses the Lottie views instead of adding
        // another copy to each container.
        if (lottieView == null) {
            lottieView = new LottieView(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    DisplayUtils.dipToPx(activity, 94f),
                    DisplayUtils.dipToPx(activity, 120f)
            );
            params.gravity = Gravity.CENTER_HORIZONTAL;
            lottieView.setLayoutParams(params);
            lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            lottieView.setVisibility(GONE);
            lottieContainer.addView(lottieView);
        }
        // 强化动画
        strengthenContainer = (RelativeLayout) findViewById(R.id.zb_strengthen_container);
        if (strengthenView == null) {
            strengthenView = new LottieView(activity);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    DisplayUtils.dipToPx(activity, 446f),
                    DisplayUtils.dipToPx(activity, 302f)
            );
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            strengthenView.setLayoutParams(params);
            strengthenView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            strengthenContainer.addView(strengthenView);
        }
        // 初始化信息流广告
        adContainer = (CardView) findViewById(R.id.zb_frame_ad_container);
        adContainer.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        adContainer.setRadius(DisplayUtils.dipToPx(activity, 8f));
        adContainer.setElevation(0f);
        // Loading is posted so it runs after the container is attached. If release() runs first,
        // the released flag skips creating the ad.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                if (released) {
                    return;
                }
                feedAd = new FeedAdView(new OnFeedCallback());
                feedAd.showInto(activity, adContainer, 130, null, "sv_60006");
            }
        });
        if (withBottomMargin > 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtils.dipToPx(activity, 80f);
            adContainer.setLayoutParams(layoutParams);
        }
    }

    public void setVideoTriggerListener(VideoTriggerListener listener) {
        triggerListener = listener;
    }

    /**
     * 展示用户金额
     */
    public final void showTimeAmount(ShortVideoConfig task) {
        try {
            // formatBalance returns the number in two pieces, which are joined with the currency
            // unit. Any failure is swallowed, and the previous text stays on screen.
            String[] parts = MoneyFormatter.formatBalance(task.userRewardAmount);
            userAmountText.setText(parts[0] + parts[1] + MoneyFormatter.getCurrencyUnit());
        } catch (Exception ignored) {
        }
    }

    /**
     * 展示奖励到账弹窗
     */
    public final void showRewardDialog(final ShortVideoConfig task) {
        try {
            // An empty amount shows nothing, and an amount like "0" returns early. A non-numeric
            // amount throws in parseDouble; that exception is ignored, so the dialog is still
            // shown.
            if (!StringUtils2.isEmpty(task.userRewardAmount)) {
                try {
                    if (Double.parseDouble(task.userRewardAmount) <= 0) {
                        return;
                    }
                } catch (Exception ignored) {
                }
                rewardDialog = new RedPacketDialog4(activity, task.userRewardAmount);
                rewardDialog.setClickListener(new RedPacketDialog4.OpenClickListener() {
                    @Override
                    public void onClick2() {
                        if (triggerListener != null) {
                            // Passes false, unlike the amount-animation end, which passes true.
                            // This lets the listener tell the dialog path from the
                            // animated-balance path.
                            triggerListener.onTriggerComplete(task, false);
                        }
                        rewardDialog.dismiss();
                    }
                });
                rewardDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    public void reportTask() {
        if (currentTask != null) {
            // A rewardStatus of 0 reports 2; any other status, including 1, reports 0.
            int status = currentTask.rewardStatus == 0 ? 2 : 0;
            NetworkApi.reportTaskStatus(status, new ResultCallback2<String>() {
                @Override
                public void onSuccess(String v) {

                }

                @Override
                public void fail(int i, String s) {

                }
            });
        }
    }

    /**
     * 开启三秒倒计时
     */
    public final void startCountdown() {
        try {
            cancelCountdown();
            timeLowDesc.setVisibility(VISIBLE);
            setupLottie();
            // Counts down linearly from 3 to 0 over 3000ms, one whole second per second. Any
            // earlier countdown was cancelled just above, so only one animator updates the text at
            // a time.
            countdownAnimator = ValueAnimator.ofFloat(3f, 0f);
            countdownAnimator.setInterpolator(new LinearInterpolator());
            countdownAnimator.setDuration(3000);
            countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        // Rounding up keeps the label on whole seconds: an animated value of 2.4
                        // shows "3s", 0.7 shows "1s", and only the final 0 takes the unlock
                        // branch.
                        int value = (int) Math.ceil((Float) animation.getAnimatedValue());
                        timeLowDesc.setText(value + "s后向上滑动，继续刷视频赚钱");
                        // At zero, upward sliding is released and the hint loses its countdown
                        // prefix. The animator is then cancelled and cleared from inside its own
                        // update callback.
                        if (value <= 0) {
                            contentLayout.setForceLimitSlideUp(false);
                            timeLowDesc.setText("向上滑动，继续刷视频赚钱");
                            cancelCountdown();
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
            countdownAnimator.start();
        } catch (Exception ignored) {
        }
    }

    /**
     * 展示触发界面：锁定上滑、刷新任务并开始倒计时
     */
    public void showTriggerView() {
        // The task is read again here, so the panel reflects ConfigManager at the time it is shown
        // rather than at construction.
        currentTask = ConfigManager.getInstance().getListener();
        // Sliding stays locked until the countdown reaches zero.
        contentLayout.setForceLimitSlideUp(true);
        refreshView(currentTask);
        startCountdown();
        reportTask();
    }

    /**
     * 取消倒计时
     */
    public final void cancelCountdown() {
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
        }
        // Nulled after cancel so that the next startCountdown and release see no stale animator.
        countdownAnimator = null;
    }

    public void refreshView(final ShortVideoConfig task) {
        try {
            if (task != null) {
                if (contentLayout != null) {
                    contentLayout.setVisibility(VISIBLE);
                }
                showTimeAmount(task);
                // Status 1 means the reward is claimable. With userRewardAmount "5" and rewardMax
                // "5", the first branch shows the cap message and hides the stroke button. With
                // "3" against "5", both buttons are shown and the red one names the claimable
                // amount.
                if (task.rewardStatus == 1) {
                    if (Double.parseDouble(task.userRewardAmount) >= Double.parseDouble(task.rewardMax)) {
                        triggerMessage.setText("奖励达到上限，观看广告即可领取");
                        strokeButton.setVisibility(GONE);
                        redButton.setText("看广告领取奖励");
                        recommendIcon.setVisibility(GONE);
                    } else {
                        triggerMessage.setText("恭喜您可以领取奖励了，观看广告即可到账");
                        strokeButton.setVisibility(VISIBLE);
                        String[] parts = MoneyFormatter.formatBalance(task.userRewardAmount);
                        strokeButton.setText("看广告加更多" + MoneyFormatter.getBalanceLabel());
                        redButton.setText("看广告领取" + parts[0] + parts[1] + MoneyFormatter.getCurrencyUnit());
                        recommendIcon.setVisibility(VISIBLE);
                    }
                } else {
                    // Before the task is claimable, the prompt shows rewardMin, highlighted in
                    // yellow, as the threshold to reach, and only the red button stays visible.
                    strokeButton.setVisibility(GONE);
                    recommendIcon.setVisibility(GONE);
                    String[] parts = MoneyFormatter.formatBalance(task.rewardMin);
                    String msg = "奖励达到 <font color='#FFEB63'>" + parts[0] + parts[1] + MoneyFormatter.getCurrencyUnit() + "</font>，即可领取";
                    triggerMessage.setText(Html.fromHtml(msg));
                    redButton.setText("看广告加更多" + MoneyFormatter.getBalanceLabel());
                }
            } else {
                // A null task hides the panel and reports a false status. This needs a non-null
                // triggerListener; otherwise the exception is swallowed and the panel stays
                // hidden.
                hideUserAmount();
                contentLayout.setVisibility(GONE);
                triggerListener.onTriggerStatus(false);
            }
            // Assigned only after every step succeeds, so if parsing or formatting throws, the
            // previous task stays current for later amount comparisons.
            currentTask = task;
        } catch (Exception ignored) {
        }
    }

    public void startTask(final ShortVideoConfig task) {
        NetworkApi.openTask(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String v) {
                // Marks the local copy as opened so the dialog and later reads see the new status
                // without another fetch.
                task.status = 1;
                showRewardDialog(task);
            }

            @Override
            public void fail(int i, String s) {
                ToastUtil.show2("任务开启失败，请稍后重试");
            }
        });
    }

    /**
     * 释放动画、广告与弹窗
     */
    public void release() {
        try {
            // Clearing the flags and the slide listener first stops late callbacks from driving a
            // view that is being torn down.
            rewardPending = false;
            cancelAnimatorSet();
            contentLayout.setSlideUpListener(null);
            if (feedAd != null) {
                feedAd.destroy();
            }
            feedAd = null;
            // Set before the destroy calls below, so the ad post scheduled in bindViews bails out
            // even if it runs later.
            released = true;
            if (rewardAd != null) {
                rewardAd.destroy();
            }
            rewardAd = null;
            if (countdownAnimator != null) {
                countdownAnimator.cancel();
            }
            countdownAnimator = null;
            if (rewardDialog != null) {
                rewardDialog.dismiss();
                rewardDialog = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 收到任务后，刷新界面
     */
    public void onTaskReady(final ShortVideoConfig task) {
        // 如果正在处理奖励，先不刷新界面
        if (rewardPending) {
            // While a reward is being processed, incoming tasks are dropped. The reward chain ends
            // with its own refreshView, so the latest amount is still shown.
            return;
        }
        refreshView(task);
    }

    /**
     * true: start false: check
     */
    public final void fetchTaskState(final boolean start) {
        NetworkApi.fetchShortVideoConfig(new ResultCallback2<ShortVideoConfig>() {
            @Override
            public void onSuccess(ShortVideoConfig task) {
                if (task != null) {
                    try {
                        // In start mode the task is opened only when its status is not already 1.
                        // In check mode the fetched task is compared against currentTask for an
                        // amount increase.
                        if (start) {
                            if (task.status != 1) {
                                startTask(task);
                            }
                        } else {
                            checkReward(task);
                        }
                    } catch (Throwable th) {
                        // Any error in the start or check step releases the pending flag so later
                        // onTaskReady calls can refresh again.
                        rewardPending = false;
                    }
                }
            }

            @Override
            public void fail(int code, String msg) {
                rewardPending = false;
            }
        });
    }

    public final void showInterstitial(final String posId) {
        DataRequests.requestInfo(null, new ResultCallback2<AppInfo3>() {
            @Override
            public void onSuccess(AppInfo3 v) {
                // Info is passed to the success dialog only when it asks for the activity pop-up.
                // A null result or a failed request still shows the dialog, just without info.
                if (v != null && v.shouldShowActivityPop()) {
                    showSubmitDialog(posId, v);
                } else {
                    showSubmitDialog(posId, null);
                }
            }

            @Override
            public void fail(int i, String s) {
                showSubmitDialog(posId, null);
            }
        });
    }

    public final void showSubmitDialog(String posId, AppInfo3 info) {
        try {
            RewardSuccessDialog successDialog = new RewardSuccessDialog(activity, posId, info);
            successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Closing the success dialog continues the claim chain by fetching the task in
                    // start mode.
                    fetchTaskState(true);
                }
            });
            successDialog.show();
        } catch (Exception ignored) {
        }
    }

    public ShortVideoTriggerView(Activity activity, int margin) {
        super(activity);
        this.activity = activity;
        this.withBottomMargin = margin;
        // Runs after activity and withBottomMargin are set, because bindViews reads both.
        initView(activity);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The slide listener is installed on attach, and release() removes it again.
        contentLayout.setSlideUpListener(new TouchRelativeLayout.SlideUpListener() {
            @Override
            public void slideUp() {
                // Repeated slides within the guard's interval only show a toast. Otherwise the
                // panel hides and the listener is told the trigger is no longer active.
                if (ClickGuard.isRapidCall()) {
                    ToastUtil.show2("请勿频繁上滑！");
                    return;
                }
                try {
                    if (triggerListener != null) {
                        hideUserAmount();
                        contentLayout.setVisibility(GONE);
                        triggerListener.onTriggerStatus(false);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    public final void initView(Activity activity) {
        LayoutInflater.from(activity).inflate(R.layout.zb_short_video_trigger_view, this, true);
        this.setOrientation(VERTICAL);
        // Seeds currentTask before any refresh, so the first checkReward has a baseline to compare
        // against.
        currentTask = ConfigManager.getInstance().getListener();
        bindViews();
        setupClickListeners();
    }

    /**
     * 循环播放 lottie 动画
     */
    public final void setupLottie() {
        // Visibility and alpha are both restored here because hideUserAmount stops the animation
        // and sets alpha to 0 instead of hiding the view.
        lottieView.setImageAssetsFolder("zb_118" + "/images");
        lottieView.setAnimation("zb_118" + "/data.json");
        lottieView.setVisibility(VISIBLE);
        lottieView.setRepeatCount(-1);
        lottieView.playAnimation();
        lottieView.setAlpha(1f);
    }

    public final void hideUserAmount() {
        // Stops the Lottie loop and the countdown hint, but leaves the balance text and the
        // buttons untouched.
        lottieView.stopAnimation();
        timeLowDesc.setVisibility(GONE);
        lottieView.setAlpha(0f);
    }

    private RewardAdController getRewardManager(final boolean isTaskRequest) {
        int rewardType = 2040;
        RewardAdController rewardAdController = new RewardAdController(rewardType, new OnRewardCallback() {
            @Override
            public void onAdClose() {
                super.onAdClose();
                // onRewardVideo must have fired before the close for either claim path to run;
                // closing early only shows the no-reward toast.
                if (rewardGranted) {
                    if (isTaskRequest) {
                        // Reads the ad id from the field, which showRewardVideo sets to this same
                        // controller before showing it.
                        loadAndReport(rewardAd.getAdId());
                        rewardPending = false;
                    } else {
                        // rewardPending stays set here; the report and check chain clears it
                        // later.
                        requestReward();
                    }
                } else {
                    ToastUtil.show2(StringTable.getNoRewardText());
                    rewardPending = false;
                }
            }

            @Override
            public void onAdShowFail() {
                super.onAdShowFail();
                rewardPending = false;
            }

            @Override
            public void onRewardVideo() {
                super.onRewardVideo();
                rewardGranted = true;
            }
        });

        return rewardAdController;
    }

    public void showRewardVideo(boolean isTaskRequest) {
        // The previous controller is destroyed so only one reward callback can be live at a time.
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardGranted = false;
        // The flag is set before the ad is shown, so any task arriving during playback is ignored
        // by onTaskReady.
        rewardPending = true;
        rewardAd = getRewardManager(isTaskRequest);
        rewardAd.showAdWithPosId(activity, "sv_60004");
    }

    public final void requestReward() {
        NetworkApi.reportRewardWatched(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String v) {
                fetchTaskState(false);
            }

            @Override
            public void fail(int i, String s) {
                ToastUtil.show2(StringTable.getClaimFailText());
                rewardPending = false;
            }
        });
    }

    /**
     * 根据金额差值，展示增加的金额动画或直接刷新金额
     */
    public final void checkReward(ShortVideoConfig checkTask) {
        try {
            if (currentTask != null) {
                String checkAmount = checkTask.userRewardAmount;
                // An empty difference means there is nothing to animate, so the view just
                // refreshes with the fetched task.
                String compareAmount = AdDataUtils.compareAmounts(currentTask, checkTask);
                if (StringUtils2.isEmpty(compareAmount)) {
                    rewardPending = false;
                    refreshView(checkTask);
                    return;
                }
                // The animation is skipped when the balance did not grow or the gain is too small.
                // In yuan units, a gain of 0.01 only refreshes while 0.02 animates. In other
                // units, a gain of 1 only refreshes while 2 animates.
                if (Double.parseDouble(checkTask.userRewardAmount) <= Double.parseDouble(currentTask.userRewardAmount)
                        || (Double.parseDouble(compareAmount) <= 1 && !MoneyFormatter.usesYuanUnit())
                        || (Double.parseDouble(compareAmount) <= 0.01 && MoneyFormatter.usesYuanUnit())) {
                    showTimeAmount(checkTask);
                    rewardPending = false;
                    refreshView(checkTask);
                } else {
                    // rewardPending stays set here. The animation's end listener clears it and
                    // performs the refresh.
                    showRewardAmount(checkTask);
                }
            }
        } catch (Exception ignored) {
            rewardPending = false;
        }
    }

    /**
     * 展示增加的金额
     */
    public final void showRewardAmount(ShortVideoConfig checkTask) {
        try {
            // The difference is computed again from currentTask, which has not been replaced yet
            // because refreshView runs only after the animation.
            String checkAmount = AdDataUtils.compareAmounts(currentTask, checkTask);
            if (StringUtils2.isEmpty(checkAmount)) {
                rewardPending = false;
                return;
            }
            String formatted = MoneyFormatter.abbreviateTenThousand(checkAmount);
            if (StringUtils2.isEmpty(formatted)) {
                rewardPending = false;
                return;
            }
            // The text starts fully transparent so that the posted animation can fade it in from
            // above.
            userAmountAnimText.setVisibility(VISIBLE);
            userAmountAnimText.setAlpha(0f);
            userAmountAnimText.setText("+" + formatted);
            showAmountAnimation(checkTask);
        } catch (Exception ignored) {
            rewardPending = false;
        }
    }

    public interface VideoTriggerListener {
        /**
         * contains is true when called after the amount animation and false from the red packet
         * dialog.
         */
        void onTriggerComplete(ShortVideoConfig task, boolean contains);

        /**
         * Receives true after a reward is submitted, and false when the panel is hidden by a slide
         * or a null task.
         */
        void onTriggerStatus(boolean complete);
    }

    public final void loadAndReport(String tagId) {
        NetworkApi.submitReward(tagId, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String posId) {
                if (triggerListener != null) {
                    // Status is reported before the interstitial request so the listener learns of
                    // the claim even if the dialog fails.
                    triggerListener.onTriggerStatus(true);
                }
                showInterstitial(posId);
            }

            @Override
            public void fail(int i, String s) {
                ToastUtil.show2(StringTable.getClaimFailText());
            }
        });
    }

    /**
     * 金币金额显示动画
     */
    public final void showAmountAnimation(ShortVideoConfig checkTask) {
        try {
            if (userAmountAnimText != null) {
                // Posted so the animation runs after the text view has applied its new text and
                // visibility.
                userAmountAnimText.post(new TriggerShowRunnable(this, checkTask));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 取消动画
     */
    public final void cancelAnimatorSet() {
        try {
            if (animatorSet != null) {
                // On Android, cancelling a running set also delivers onAnimationEnd to
                // TriggerShowListener, so that refresh and completion callback still run.
                animatorSet.cancel();
            }
            animatorSet = null;
        } catch (Exception ignored) {
        }
    }
}
