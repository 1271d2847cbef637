package com.zb.sdk;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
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

/**
 * Non-cancelable red-packet dialog showing a formatted coin amount, a feed ad and an open button.
 * The button becomes clickable after a three-second countdown or when the loading animation ends,
 * whichever comes first.
 */
public class RedPacketDialog2 extends BaseDialog3 {

    public LottieView loadingView;
    public TextView moneyText;
    public TextView timeText;
    public Activity activity;
    public AnimatorSet pulseAnimator;
    public LinearLayout rootLayout;
    public CountDownTimer countDownTimer;
    public FeedAdView feedAd;
    public OpenClickListener clickListener;
    public String payload;
    public ImageView openButton;

    public void setClickListener(OpenClickListener listener) {
        clickListener = listener;
    }

    public RedPacketDialog2(Activity activity,String coin) {
        super(activity);
        this.activity = activity;
        this.payload=coin;
        // Inflated with a null parent. The root must be a LinearLayout because the loading view is
        // appended to it with LinearLayout params.
        this.rootLayout= (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.zb_djx_free_red_dialog,null);
        setContentView(rootLayout);
        initWindow();
        // Back presses and outside taps cannot close it, so only dismiss() does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setup();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        try {
            if(feedAd!=null){
                feedAd.destroy();
            }
            feedAd=null;
            if(pulseAnimator!=null){
                pulseAnimator.cancel();
            }
            pulseAnimator=null;
            if(countDownTimer!=null){
                countDownTimer.cancel();
            }
            countDownTimer=null;
            if(loadingView!=null){
                loadingView.stopAnimation();
            }
            loadingView=null;
        } catch (Exception e) {
        }
    }

    public final void showMoney(){
        // Text is amount + unit + currency unit. Any failure, such as a payload MoneyFormatter
        // rejects, leaves the text as laid out.
        try {
            String[] coinData = MoneyFormatter.formatBalance(payload);
            String amount = coinData[0];
            String unit = coinData[1];
            String currencyUnit = MoneyFormatter.getCurrencyUnit();
            moneyText.setText(coinData[0] + coinData[1] + MoneyFormatter.getCurrencyUnit());
        } catch (Exception e) {
        }
    }

    /**
     * Must run after initViews has set openButton and loadingView. A rapid repeat click shows a
     * toast instead of calling the listener.
     */
    public final void bindClicks(){
        openButton.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(ActivityHelper.getRapidClickTip());
                } else {
                    if (clickListener != null) {
                        clickListener.onOpenClick();
                    }
                }
            }
        }));
        loadingView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This also enables the button, so it can become clickable before the countdown
                // ends.
                openButton.setEnabled(true);
                loadingView.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickGuard.isRapidViewClick(v)) {
                            ToastUtil.show2(ActivityHelper.getRapidClickTip());
                        } else {
                            if (clickListener != null) {
                                clickListener.onOpenClick();
                            }
                        }
                    }
                }));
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
        moneyText=  rootLayout.findViewById(R.id.zb_red_money);
        openButton= rootLayout.findViewById(R.id.zb_iv_open);
        // Enabled later by the countdown's onFinish or by the loading animation's end.
        openButton.setEnabled(false);
        // Scale keyframes 1 → 1.2 → 1 repeat forever until dismiss cancels them.
        pulseAnimator= AnimUtils.startPulse(openButton,new float[]{1f, 1.1f,  1.2f,   1.1f, 1f});

        // A 157dp square placed 30dp below the content view. openButton's parent must be a
        // RelativeLayout.
        RelativeLayout.LayoutParams openLp = new RelativeLayout.LayoutParams(DisplayUtils.dipToPx(getContext(), 157), DisplayUtils.dipToPx(getContext(), 157));
        openLp.addRule(RelativeLayout.BELOW, rootLayout.findViewById(R.id.zb_red_content).getId());
        openLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        openLp.setMargins(0,DisplayUtils.dipToPx(getContext(), 30),0,0);
        openButton.setLayoutParams(openLp);

        timeText=  rootLayout.findViewById(R.id.zb_tv_time);
        CardView frameAdContainer = rootLayout.findViewById(R.id.zb_frame_ad_container);
        frameAdContainer.setCardBackgroundColor(Color.WHITE);
        frameAdContainer.setRadius(DisplayUtils.dipToPx(activity, 8));
        // Posted, so the ad loads once the container has been laid out.
        frameAdContainer.post(new Runnable() {
            @Override
            public void run() {
                feedAd=new FeedAdView(new OnFeedCallback());
                feedAd.showInto(activity,frameAdContainer,110,null,"dj_3016");
            }
        });
        loadingView=LottieViews.createAnimation(activity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dipToPx(activity, 30), DisplayUtils.dipToPx(activity, 30));
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.setMargins(0,DisplayUtils.dipToPx(activity, 16),0,0);
        loadingView.setLayoutParams(lp);
        rootLayout.addView(loadingView);
        showMoney();
        startCountdown();
        bindClicks();
    }

    public final void setup(){
        // Any failure during view setup is swallowed, leaving the dialog partly built.
        try {
            initViews();
        } catch (Exception e) {
        }
    }

    public final void startCountdown() {
        // 3000 ms with 1000 ms ticks. Integer division truncates, so a tick at 1999 ms shows "1s".
        countDownTimer= new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeText.setVisibility(View.VISIBLE);
                timeText.setText(millisUntilFinished / 1000 +"s后点击领取");
            }

            @Override
            public void onFinish() {
                openButton.setEnabled(true);
                // INVISIBLE keeps the label's space, so the layout does not shift.
                timeText.setVisibility(View.INVISIBLE);
            }
        };
        countDownTimer.start();
    }

    public interface OpenClickListener {
        void onOpenClick();
    }

}
