/*
 * Shows an overlay when a short video was watched too briefly; it blocks the upward swipe,
 * explains the failure and offers a rewarded ad instead. showPrompt stores the type, locks
 * contentLayout against sliding, shows the text for that type and starts a 3-second countdown with
 * a Lottie animation. The countdown's last frame unlocks sliding. A swipe then hides the prompt
 * and calls onSlideUpConfirmed, while the red button plays a reward ad whose close calls
 * onAdClosed only after a reward. A feed ad is loaded into adContainer from a posted task unless
 * release has already run, and release tears down both ads, the animator and the slide listener.
 */
package com.zb.sdk.plugin.shortvideo.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zb.sdk.ActivityHelper;
import com.zb.sdk.LottieView;
import com.zb.sdk.ClickGuard;
import com.zb.sdk.DisplayUtils;
import com.zb.sdk.DrawableUtils;
import com.zb.sdk.FeedAdView;
import com.zb.sdk.NetworkApi;
import com.zb.sdk.R;
import com.zb.sdk.RewardAdController;
import com.zb.sdk.ResultCallback2;
import com.zb.sdk.ToastUtil;
import com.zb.sdk.ads.callback.OnFeedCallback;
import com.zb.sdk.ads.callback.OnRewardCallback;

/**
 * 观看短视频时长过短时的提示布局
 */
public class TimeShortVideoView extends FrameLayout {
    public TouchRelativeLayout contentLayout;
    public FrameLayout lottieContainer;
    public TextView timeDescView;
    public TextView triggerMsgView;
    public TextView redTextView;
    public CardView adContainer;
    //feed广告请求管理类
    public FeedAdView feedAd;
    //reward广告展示控制类
    public RewardAdController rewardAd;
    //动画从3开始到0的过渡区间
    public ValueAnimator countdownAnimator;
    public LottieView lottieView;
    //当前提示类型
    public int type;
    //是否观看看视频成功
    public boolean rewardGranted = false;
    //额外bottom
    public final int extraBottomMargin;

    public VideoTimeShortListener listener;

    /**
     * Set by release and checked by the posted feed-ad task, so no feed ad is created after
     * teardown.
     */
    public boolean released = false;

    /**
     * onSlideUpConfirmed fires after an allowed swipe, once the prompt is hidden; onAdClosed fires
     * when a reward ad closes after granting its reward.
     */
    public interface VideoTimeShortListener {
        void onSlideUpConfirmed();

        void onAdClosed();
    }

    public Activity activity;

    /**
     * The activity field is assigned before initView because bindViews uses it for sizes and for
     * the feed ad.
     */
    public TimeShortVideoView(Activity activity, int extraBottomMargin) {
        super(activity);
        this.activity = activity;
        this.extraBottomMargin = extraBottomMargin;
        initView(activity);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The listener is set on every attach, and release clears it, which also relocks sliding.
        // A swipe that ClickGuard reports as a rapid repeat only shows a toast. With no listener,
        // a swipe changes nothing.
        contentLayout.setSlideUpListener(new TouchRelativeLayout.SlideUpListener() {
            @Override
            public void slideUp() {
                if (ClickGuard.isRapidCall()) {
                    ToastUtil.show2("请勿频繁上滑！");
                    return;
                }
                if (listener!=null){
                    hideLottieView();
                    contentLayout.setVisibility(GONE);
                    listener.onSlideUpConfirmed();
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping the animator here keeps its update listener from writing to the views once they
        // are detached.
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
        }
        countdownAnimator = null;
    }

    public final void hideLottieView() {
        try {
            // Alpha is zeroed rather than the visibility changed, and playLottie restores it to 1.
            // Any exception is swallowed.
            lottieView.cancelAnimation();
            timeDescView.setVisibility(GONE);
            lottieView.setAlpha(0);
        } catch (Exception e) {
        }
    }

    public final void bindClickListener() {
        redTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat click shows the toast text from ActivityHelper.getCachedB instead
                // of opening another ad.
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(ActivityHelper.getCachedB());
                    return;
                }
                showRewardVideo();
            }
        });
    }

    public void setVideoTimeShortListener(VideoTimeShortListener listener) {
        this.listener = listener;
    }

    public void release() {
        try {
            // Clearing the listener also sets forceLimitSlideUp on contentLayout, so no swipe is
            // reported after release.
            contentLayout.setSlideUpListener(null);
            if (feedAd != null) {
                feedAd.destroy();
            }
            feedAd = null;
            released = true;
            if (rewardAd != null) {
                rewardAd.destroy();
            }
            rewardAd = null;
            if (countdownAnimator != null) {
                countdownAnimator.cancel();
            }
            countdownAnimator = null;
        } catch (Exception e) {
        }
    }

    public final void playLottie() {
        String image = "zb_118/images";
        String json = "zb_118/data.json";
        lottieView.setImageAssetsFolder(image);
        lottieView.setAnimation(json);
        lottieView.setVisibility(View.VISIBLE);
        // The animation loops until hideLottieView cancels it.
        lottieView.setRepeatCount(ValueAnimator.INFINITE);
        lottieView.playAnimation();
        lottieView.setAlpha(1f);
    }

    public final void showTipMessage() {
        redTextView.setVisibility(VISIBLE);
        if (contentLayout != null) {
            contentLayout.setVisibility(VISIBLE);
        }
        // Type 1 means the reward was missed; any other value gets the slide-up text.
        if (type == 1) {
            redTextView.setText("看广告,补上本次奖励");
            triggerMsgView.setText("观看视频时间过短，领奖失败");
        } else {
            redTextView.setText("看广告,补上本次上滑");
            triggerMsgView.setText("观看视频时间过短，本次上滑无效");
        }
        startCountdown();

    }

    public void preloadAd() {
        // Calls NetworkApi.fetchHo with argument 1 and ignores both outcomes; nothing here waits
        // for it.
        NetworkApi.fetchHo(1, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void fail(int errorCode, String msg) {

            }
        });
    }

    public final void startCountdown() {
        //关闭上一个再开启
        cancelCountdown();
        timeDescView.setVisibility(VISIBLE);
        playLottie();
        countdownAnimator = ValueAnimator.ofFloat(3f, 0f);
        countdownAnimator.setInterpolator(new LinearInterpolator());
        countdownAnimator.setDuration(3000);
        countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Math.ceil turns the falling 3-to-0 value into whole seconds: at 1200 ms the
                // value is 1.8 and is shown as 2s. With the linear interpolator, 0 appears only on
                // the final frame, where the value is exactly 0.
                int value = (int) Math.ceil((Float) animation.getAnimatedValue());
                timeDescView.setText("先不补了，" + value + "s后向上滑动，继续刷视频赚钱");
                // Reaching 0 lifts the slide lock that showPrompt set and switches the text to the
                // plain swipe hint.
                if (value <= 0) {
                    //结束
                    contentLayout.setForceLimitSlideUp(false);
                    timeDescView.setText("向上滑动，继续刷视频赚钱");
                    cancelCountdown();
                }
            }
        });
        countdownAnimator.start();
    }

    /**
     * 取消倒计时动画
     */
    public final void cancelCountdown() {
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
        }
        countdownAnimator = null;
    }

    public void showRewardVideo() {
        // The previous controller is destroyed and rewardGranted is cleared, so a reward from an
        // earlier ad cannot count for this one.
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        //默认未获得奖励
        rewardGranted = false;
        // 激励广告
        rewardAd = new RewardAdController(2040, new OnRewardCallback() {
            @Override
            public void onRewardVideo() {
                //获得奖励
                rewardGranted = true;
            }

            @Override
            public void onAdClose() {
                // Closing without a reward, or with no listener, shows the getCachedN toast and
                // leaves the prompt in place.
                if (rewardGranted && listener != null) {
                    listener.onAdClosed();
                } else {
                    ToastUtil.show2(ActivityHelper.getCachedN());
                }
            }
        });
        rewardAd.showAdWithPosId(activity, "sv_60004");
    }

    public final void initView(Activity activity) {
        LayoutInflater.from(activity).inflate(R.layout.zb_short_video_time_short_view, this, true);
        // bindViews must run before bindClickListener, which uses the redTextView found there.
        bindViews(activity);
        bindClickListener();
    }


    public void showPrompt(int type) {
        this.type = type;
        //进入先禁止上滑
        contentLayout.setForceLimitSlideUp(true);
        // showTipMessage starts the countdown, so sliding stays blocked until the countdown
        // reaches 0.
        showTipMessage();
        preloadAd();
    }

    public final void bindViews(Context context) {
        contentLayout = findViewById(R.id.zb_rel_content);

        triggerMsgView = findViewById(R.id.zb_tv_trigger_msg);
        redTextView = findViewById(R.id.zb_tv_red);
        //渐变色
        GradientDrawable shape = DrawableUtils.createGradient(Color.parseColor("#FF4E8C"),
                Color.parseColor("#FF0C0C"), DisplayUtils.dipToPx(context, 25));
        shape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        redTextView.setBackground(shape);

        timeDescView = findViewById(R.id.zb_tv_time_low_desc2);
        lottieContainer = findViewById(R.id.zb_sz_lottie_container);
        // The Lottie view is created only once, at 94 by 120 dp, centred and hidden until
        // playLottie shows it.
        if (lottieView == null) {
            lottieView = new LottieView(context);
            LayoutParams params = new LayoutParams(DisplayUtils.dipToPx(context, 94), DisplayUtils.dipToPx(context, 120));
            params.gravity = Gravity.CENTER_HORIZONTAL;
            lottieView.setLayoutParams(params);
            lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            lottieView.setVisibility(GONE);
            lottieContainer.addView(lottieView);
        }

        // 广告区域
        adContainer = findViewById(R.id.zb_frame_ad_container);
        adContainer.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        adContainer.setRadius(DisplayUtils.dipToPx(activity, 8));
        adContainer.setElevation(0);
        //加载feed广告
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                // The posted task runs later on the UI thread, so release may already have run;
                // the flag stops the feed ad from being created in that case.
                if (released) {
                    return;
                }
                feedAd = new FeedAdView(new OnFeedCallback());
                feedAd.showInto(activity, adContainer, 130, null, "sv_600011");
            }
        });
        // Only the sign of extraBottomMargin is used: any positive value sets the ad card's bottom
        // margin to 80 dp. The card's layout params must be RelativeLayout ones.
        if (extraBottomMargin > 0) {
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtils.dipToPx(activity, 80);
            adContainer.setLayoutParams(layoutParams);
        }
    }
}
