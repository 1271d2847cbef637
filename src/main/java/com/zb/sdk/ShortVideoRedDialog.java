/*
 * Reward dialog for short videos that shows the user's accumulated amount, hosts a feed ad and a
 * banner ad, and lets the user watch a rewarded ad to claim the reward or add to it. Construction
 * inflates the layout and runs initViews, which loads both ads, renders the current
 * ShortVideoConfig, locks the buttons for three seconds and binds clicks. A button click goes to
 * showRewardAd; when that ad closes with a reward granted, either requestReward submits a claim
 * and opens RewardSuccessDialog, or loadData reports the view and fetchAdInfo refreshes the
 * config, animating any increase before renderInfo redraws. The loading flag spans that chain and
 * makes updateInfo ignore outside updates until success, failure or dismiss clears it.
 */
package com.zb.sdk;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;
import com.zb.sdk.ads.callback.OnRewardCallback;

/**
 * 短剧红包弹层
 *
 */
public class ShortVideoRedDialog extends BaseDialog3 {
    public static final String TAG = "an";

    public Activity activity;
    /**
     * Receives close requests and reward updates; it may be null, so every call site checks it
     * first.
     */
    public DialogListener2 listener;

    public FeedAdView feedAd;
    public ImageView ivClose;
    public TextView tvTips, tvCurrentMoney, tvBeginAd, tvPickUp;
    public BannerAdLoader2 bannerAd;
    public RelativeLayout rootView;
    public ImageView ivTriangle, ivRecommend;
    /**
     * Amount dialog from showAmountDialog, kept so dismiss can close it.
     */
    public RedPacketDialog4 rewardDialog;
    /**
     * Set by the reward ad's onRewardVideo and read when that ad closes; reset for each new ad.
     */
    public boolean rewardGranted = false;
    public AppInfo3 shortVideoData;
    /**
     * True from showRewardAd until the chain it starts ends in success, failure or dismiss; while
     * set, updateInfo ignores new config.
     */
    public boolean loading;
    /**
     * Last config drawn; processReward measures increases against it, and renderInfo replaces it
     * after each draw that completes.
     */
    public ShortVideoConfig adInfo;
    /**
     * Current float animation, created by AnimRunnable and stopped by cancelAnimation.
     */
    public AnimatorSet animatorSet;
    public TextView tvUserAmountAnim;
    // 倒计时
    public CountDownTimer countDownTimer;
    // 是否已发起领奖请求
    public boolean started = false;
    // 激励广告
    public RewardAdController rewardVideoAd;
    public static String getTag(){
		return TAG;
	}

    public interface DialogListener2 {

        /**
         * enableAutoShow is true after the float animation finishes and false when the user taps
         * the amount dialog.
         */
        void onRewardUpdated(ShortVideoConfig info, boolean enableAutoShow);

        void close();
    }

    public void setListener(DialogListener2 listener) {
        this.listener = listener;
    }

    /**
     * The initial config comes from the ConfigManager singleton; back presses and outside touches
     * do not close this dialog.
     */
    public ShortVideoRedDialog(Activity activity, AppInfo3 shortVideoData) {
        super(activity);
        this.activity = activity;
        this.shortVideoData = shortVideoData;
        this.adInfo = ConfigManager.getInstance().getListener();
        rootView = (RelativeLayout) LayoutInflater.from(activity)
                .inflate(R.layout.zb_short_video_red_dialog, null);
        setContentView(rootView);
        initWindow();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initViews();
    }


    /***
     * 用来更新广告info数据
     */
    public void updateInfo(ShortVideoConfig adInfo) {
        // Outside updates are dropped while a reward flow runs, so they cannot overwrite the
        // amount that flow is about to animate.
        if (loading) {
            return;
        }
        this.adInfo = adInfo;
        renderInfo(adInfo);
    }

    /***
     * 刷新广告info数据
     */
    public final void refreshInfo() {
        renderInfo(adInfo);
    }

    /***
     * 设置点击事件
     */
    public final void bindClickListeners() {
        // Each button first goes through ClickGuard and shows a too-fast toast on rapid taps. The
        // main button claims (fetchReward true) only when rewardStatus is 1 and does nothing
        // without a config; the pick-up button always watches to add more.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getTooFastClickTip());
                    return;
                }
                if (listener != null) {
                    listener.close();
                }
                dismiss();
            }
        });
        tvBeginAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getTooFastClickTip());
                    return;
                }
                if (adInfo != null) {
                    showRewardAd(adInfo.rewardStatus == 1);
                }
            }
        });
        tvPickUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getTooFastClickTip());
                    return;
                }
                showRewardAd(false);
            }
        });
    }


    /***
     * 初始化弹窗数据
     */
    public final void initViews() {
        // Any exception here is swallowed and skips the remaining steps, including the countdown
        // and the click bindings.
        try {
            ivClose = rootView.findViewById(R.id.zb_tx_close);
            RelativeLayout contentView = rootView.findViewById(R.id.zb_ll_content);
            contentView.setBackground(DrawableUtils.createTopRoundedGradient(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#FFEFD5"), Color.parseColor("#FFFFFF"),
                    DisplayUtils.dipToPx(activity, 30)));
            ivTriangle = rootView.findViewById(R.id.zb_iv_triangle);
            ivTriangle.setImageBitmap(DisplayUtils.decodeBitmap("iVBORw0KGgoAAAANSUhEUgAAACQAAAAYCAMAAAClZq98AAAAb1BMVEUAAADPxL3Uv7/PxL3Pw7zPwsDQxL3QxL3PxL3NwrzPxL3Pxb7Qw73PxL7Qxb3Rx73Ivb3PxL3PxL3Pxb7PxL3QxL/Ow73PxL/RwbrPxLzPxLzOxL3Qw73Ow7zPxL3Pw7vPxL7QxbzPwrzPwrrPxL0Lk1HZAAAAJHRSTlMA3wzDlRT47oko/LiiV0EZB/Xr5c9pXDIh6cutp52OhHVzUDuTOu9EAAAAoElEQVQoz4XOWRKDIBRE0Ycg4DwbM0+9/zWmtBKNInC+b3U1rYUZlyw9kEuUYNT0ZBeeY0yYY+uOH16QRScxEwHtyhssYkF7Bo5/KiNTkGKNvcmgY2y0IW28FAx8U0UnmKQOVoc49lQPWpQaFjnNegULNlcRg1USfg8lcLiUU3OF03OsugpOKjMPmdqBBLw0MXgdScKrphReggpRw4ndig/AL0sodeD22gAAAABJRU5ErkJggg=="));
            tvTips = rootView.findViewById(R.id.zb_tx_tips);
            tvTips.setBackground(DrawableUtils.createSolid("#CFC4BD", DisplayUtils.dipToPx(activity, 22)));
            tvCurrentMoney = rootView.findViewById(R.id.zb_tx_current_money);
            tvUserAmountAnim = rootView.findViewById(R.id.zb_tv_user_amount_anim);
            ivRecommend = rootView.findViewById(R.id.zb_djx_iv_recommend);
            tvBeginAd = rootView.findViewById(R.id.zb_tx_begin_ad);
            tvBeginAd.setBackground(DrawableUtils.createOrientedGradient(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#80FF4E8C"), Color.parseColor("#80FF0C0C"),
                    DisplayUtils.dipToPx(activity, 24)));
            tvPickUp = rootView.findViewById(R.id.zb_tx_pick_up_directly);
            tvPickUp.setBackground(DrawableUtils.createBorderedRounded(Color.parseColor("#00000000"), Color.parseColor("#FF3256"), DisplayUtils.dipToPx(activity, 24), 1));
            // Added only when shortVideoData is present and its shouldShowActivityPop is true.
            if (null != shortVideoData && shortVideoData.shouldShowActivityPop()) {
                RecommendView recommendView = new RecommendView(activity, shortVideoData);
                //水平居中贴顶，上边距为状态栏高度
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                params.topMargin = DisplayUtils.getStatusBarHeight(activity);
                //添加到父控件
                rootView.addView(recommendView, params);
            }
            CardView adContainer = rootView.findViewById(R.id.zb_frame_ad_container);
            adContainer.setCardBackgroundColor(Color.WHITE);
            adContainer.setRadius(DisplayUtils.dipToPx(activity, 8));
            // Both ads load from post callbacks, so they run later on the UI thread rather than
            // inside the constructor; the feed container is set visible only from onAdShow.
            adContainer.post(new Runnable() {
                @Override
                public void run() {
                    feedAd = new FeedAdView(new OnFeedCallback() {
                        @Override
                        public void onAdShow() {
                            super.onAdShow();
                            adContainer.setVisibility(View.VISIBLE);
                        }
                    });
                    feedAd.showInto(activity, adContainer, 110, null, "sv_60002");
                }
            });
            FrameLayout bannerContainer = rootView.findViewById(R.id.zb_frame_banner_container);
            bannerContainer.post(new Runnable() {
                @Override
                public void run() {
                    bannerAd = new BannerAdLoader2(new OnBannerCallback());
                    bannerAd.showAd(activity, bannerContainer, 200, "sv_60003");
                }
            });
            // Order matters: the first render fills the button text that startCountdown then
            // captures as its base label.
            refreshInfo();
            startCountdown();
            bindClickListeners();
        } catch (Exception e) {
        }
    }

    //开始倒计时
    public final void startCountdown() {
        // Locks both buttons for three seconds with one-second ticks; buttonStr is the label from
        // before the countdown, restored at the end because each tick overwrites it. The shown
        // seconds are millisUntilFinished/1000 + 1, so 2400 ms shows 3s. On finish the close icon
        // appears and the button gets the same gradient without the half-transparent alpha.
        String buttonStr = tvBeginAd.getText().toString();
        countDownTimer = new CountDownTimer(3000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvBeginAd.setEnabled(false);
                tvBeginAd.setText(buttonStr + "(" + (millisUntilFinished / 1000 + 1) + "s)");
                tvPickUp.setEnabled(false);
            }

            @Override
            public void onFinish() {
                ivClose.setVisibility(View.VISIBLE);
                tvBeginAd.setEnabled(true);
                tvBeginAd.setText(buttonStr);
                tvPickUp.setEnabled(true);
                tvBeginAd.setBackground(DrawableUtils.createOrientedGradient(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#FF4E8C"), Color.parseColor("#FF0C0C"),
                        DisplayUtils.dipToPx(activity, 24)));
            }
        };
        countDownTimer.start();
    }


    /**
     * Reports the watched ad, then fetches the new config and runs it through processReward; a
     * failed report just clears loading.
     */
    public final void loadData() {
        NetworkApi.reportRewardWatched(new ResultCallback2<String>(){
            @Override
            public void onSuccess(String data) {
                fetchAdInfo(false);
            }

            @Override
            public void fail(int code, String message) {
                loading = false;
            }
        });
    }


    //展示激励视频
    public void showRewardAd(boolean fetchReward) {
        //加载激励广告
        if (null != rewardVideoAd) {
            // One controller lives at a time: the previous one is destroyed and the grant and
            // claim flags reset before the new ad is shown. On close, a granted reward is either
            // claimed (fetchReward) or reported and refreshed; no grant shows a toast and clears
            // loading.
            rewardVideoAd.destroy();
        }
        rewardGranted = false;
        started = false;
        loading = true;
        rewardVideoAd = new RewardAdController(2040, new OnRewardCallback() {
            @Override
            public void onAdClose() {
                super.onAdClose();
                if (rewardGranted) {
                    if (fetchReward) {
                        requestReward(rewardVideoAd.getAdId());
                    } else {
                        loadData();
                    }
                } else {
                    ToastUtil.show2(StringTable.getRewardNotEarnedTip());
                    loading = false;
                }
            }

            @Override
            public void onAdShowFail() {
                super.onAdShowFail();
                loading = false;
            }

            @Override
            public void onRewardVideo() {
                super.onRewardVideo();
                rewardGranted = true;
            }
        });
        rewardVideoAd.showAdWithPosId(activity, "sv_60004");
    }

    /**
     * started lets one claim through per ad; a second call only clears loading. Success opens
     * RewardSuccessDialog and then dismisses this dialog, whose dismiss also clears loading.
     */
    public final void requestReward(String adId) {
        if (started) {
            loading = false;
            return;
        }
        started = true;
        NetworkApi.submitReward(adId, new ResultCallback2<String>() {

            @Override
            public void onSuccess(String result) {
                getTag();
                try {
                    showRedDialog(activity, result);
                } catch (Exception e) {
                }
                dismiss();
            }

            @Override
            public void fail(int code, String message) {
                getTag();
                ToastUtil.show2(StringTable.getRewardRequestFailedTip());
                loading = false;
            }
        });
    }

    /**
     * Closing the success dialog triggers fetchAdInfo(true), which may open the amount dialog
     * through fetchRewardInfo.
     */
    public final void showRedDialog(Activity activity, String result) {
        try {
            RewardSuccessDialog dialog = new RewardSuccessDialog(activity, result, shortVideoData);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    fetchAdInfo(true);
                }
            });
            dialog.show();
        } catch (Exception e) {
        }
    }


    /**
     * With fetchReward true, a config whose status is 1 is left alone and any other status goes to
     * fetchRewardInfo; with false, the config goes to processReward. A null config is ignored, and
     * a request failure clears loading.
     */
    public final void fetchAdInfo(boolean fetchReward) {
        NetworkApi.fetchShortVideoConfig(new ResultCallback2<ShortVideoConfig>() {
            @Override
            public void onSuccess(ShortVideoConfig info) {
                if (null != info) {
                    if (fetchReward) {
                        if (info.status == 1) {
                        } else {
                            fetchRewardInfo(info);
                        }
                    } else {
                        processReward(info);
                    }
                }
            }

            @Override
            public void fail(int code, String message) {
                loading = false;
            }
        });
    }

    /**
     * Shows the amount dialog only for a non-empty amount; one that parses to 0 or less, such as
     * "0.00", returns early, while one that fails to parse is still shown. Tapping it closes it
     * and passes the config to the listener with auto-show off.
     */
    public final void showAmountDialog(ShortVideoConfig info) {
        try {
            if (!StringUtils2.isEmpty(info.userRewardAmount)) {
                try {
                    if (Double.parseDouble(info.userRewardAmount) <= 0) {
                        return;
                    }
                } catch (Exception e) {
                }
                rewardDialog = new RedPacketDialog4(activity, info.userRewardAmount);
                rewardDialog.setClickListener(new RedPacketDialog4.OpenClickListener() {
                    @Override
                    public void onClick2() {
                        rewardDialog.dismiss();
                        if (listener != null){
                            listener.onRewardUpdated(info, false);
                        }
                    }
                });
                rewardDialog.show();
            }
        } catch (Exception e) {
        }
    }


    /***
     * 设置数据
     */
    public final void renderInfo(ShortVideoConfig info) {
        // With rewardStatus 1 the amount is compared to rewardMax: at or above it (say 1.5 against
        // 1.5) only the claim button shows, below it both buttons and the recommend icon show. Any
        // other status hints at rewardMin with a highlighted amount and hides pick-up. A null
        // config closes the dialog.
        try {
            if (null != info) {
                showAmountText(info);
                if (info.rewardStatus == 1) {
                    if (Double.parseDouble(info.userRewardAmount) >= Double.parseDouble(info.rewardMax)) {
                        tvTips.setText("奖励达到上限，观看广告即可领取");
                        tvPickUp.setVisibility(View.GONE);
                        tvBeginAd.setText("看广告领取" + MoneyFormatter.getBalanceLabel());
                        ivRecommend.setVisibility(View.GONE);
                    } else {
                        String[] parts = MoneyFormatter.formatBalance(info.userRewardAmount);
                        tvTips.setText("恭喜您可以领取奖励了，观看广告即可到账");
                        tvPickUp.setVisibility(View.VISIBLE);
                        tvPickUp.setText("看广告加更多" + MoneyFormatter.getBalanceLabel());
                        tvBeginAd.setText("看广告领取" + parts[0] + parts[1] + MoneyFormatter.getCurrencyUnit());
                        ivRecommend.setVisibility(View.VISIBLE);
                    }
                } else {
                    String[] parts = MoneyFormatter.formatBalance(info.rewardMin);
                    tvPickUp.setVisibility(View.GONE);
                    String tips = "奖励达到 <font color='#FFEB63'>" + parts[0] + parts[1] + MoneyFormatter.getCurrencyUnit() + "</font>" + "，即可领取";
                    tvTips.setText(Html.fromHtml(tips));
                    tvBeginAd.setText("看广告加更多" + MoneyFormatter.getBalanceLabel());
                    ivRecommend.setVisibility(View.GONE);
                }
            } else {
                if (listener != null) {
                    listener.close();
                }
                dismiss();
            }
            // Reached only when nothing above threw, so a non-numeric amount leaves adInfo
            // unchanged; a null config stores null here.
            adInfo = info;
        } catch (Exception e) {
        }
    }

    /**
     * Opens the task; on success it marks the config status 1 and shows its amount, and a failure
     * is ignored.
     */
    public void fetchRewardInfo(ShortVideoConfig smartRewardDialogProcessConfigModel) {
        NetworkApi.openTask(new ResultCallback2<String>() {

            @Override
            public void onSuccess(String result) {
                if (null != smartRewardDialogProcessConfigModel) {
                    smartRewardDialogProcessConfigModel.status = 1;
                    showAmountDialog(smartRewardDialogProcessConfigModel);
                }
            }

            @Override
            public void fail(int code, String message) {

            }
        });
    }


    /**
     * The new amount animates only when it is higher than the stored one and the amount from
     * compareAmounts is above the minimum step: 1 outside yuan units, 0.01 in yuan. For example,
     * in yuan an amount of "0.01" only updates the text and clears loading. An empty amount or any
     * exception, including a null adInfo, also clears loading.
     */
    public final void processReward(ShortVideoConfig info) {
        try {
            String addAmount = info.userRewardAmount;
            String userAmount = adInfo.userRewardAmount;
            String amount = AdDataUtils.compareAmounts(adInfo, info);
            if (StringUtils2.isEmpty(amount)) {
                loading = false;
                return;
            } else {
                if (Double.parseDouble(info.userRewardAmount) <= Double.parseDouble(adInfo.userRewardAmount) || (Double.parseDouble(amount) <= 1 && !MoneyFormatter.usesYuanUnit()) || (Double.parseDouble(amount) <= 0.01 && MoneyFormatter.usesYuanUnit())) {
                    showAmountText(info);
                    loading = false;
                } else {
                    showAddedAmount(info);
                }
            }
        } catch (Exception e) {
            loading = false;
        }
    }

    /**
     * Shows the formatted amount as parts[0] + parts[1] + currency unit; a formatting error leaves
     * the old text.
     */
    public final void showAmountText(ShortVideoConfig info) {
        try {
            String[] parts = MoneyFormatter.formatBalance(info.userRewardAmount);
            tvCurrentMoney.setText(parts[0] + parts[1] + MoneyFormatter.getCurrencyUnit());
        } catch (Exception e) {
        }
    }

    /**
     * Prepares the label as "+amount", abbreviated by abbreviateTenThousand and invisible until
     * AnimRunnable fades it in; loading stays set until the animation ends, while an empty result
     * clears it instead.
     */
    public final void showAddedAmount(ShortVideoConfig info) {
        try {
            String amount = AdDataUtils.compareAmounts(adInfo, info);
            if (StringUtils2.isEmpty(amount)) {
                loading = false;
                return;
            } else {
                String addAmount = MoneyFormatter.abbreviateTenThousand(amount);
                if (StringUtils2.isEmpty(addAmount)) {
                    loading = false;
                    return;
                }
                tvUserAmountAnim.setVisibility(View.VISIBLE);
                tvUserAmountAnim.setAlpha(0);
                tvUserAmountAnim.setText("+" + addAmount);
                playFloatAnimation(info);
            }
        } catch (Exception e) {
            loading = false;
        }
    }


    /**
     * super.dismiss runs first; afterwards each ad, the timer, the animation and the amount dialog
     * are released and nulled, so later callbacks find nothing to reuse, and loading is cleared.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        try {
            loading = false;
            cancelAnimation();
            // 销毁广告
            if (null != feedAd) {
                feedAd.destroy();
            }
            feedAd = null;
            if (null != bannerAd) {
                bannerAd.destroy();
            }
            bannerAd = null;
            if (null != countDownTimer) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            if (null != rewardVideoAd) {
                rewardVideoAd.destroy();
            }
            rewardVideoAd = null;
            if (null != rewardDialog) {
                rewardDialog.dismiss();
                rewardDialog = null;
            }
        } catch (Exception e) {
        }
    }

    //取消动画
    public final void cancelAnimation() {
        // Cancels and forgets the current set; with none, it only nulls the field.
        try {
            if (null != animatorSet) {
                animatorSet.cancel();
            }
            animatorSet = null;
        } catch (Exception e) {
        }
    }


    /**
     * Posts the animation to the label's queue so it is built and started on the UI thread.
     */
    public final void playFloatAnimation(ShortVideoConfig info) {
        //处理动效
        if (null != tvUserAmountAnim) {
            tvUserAmountAnim.post(new AnimRunnable(this, info));
        }
    }
}
