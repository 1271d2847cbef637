/*
 * Shows a non-cancelable, toast-like dialog on an activity that states earned and remaining reward
 * amounts from an EpisodeConfig, and closes itself after three seconds. The constructor inflates
 * the layout, sets it as content, calls initWindow, fills the texts, starts the countdown and
 * finally clears the window dim, in that order. fillContent depends on rootView already being
 * inflated. The countdown animator is kept in a field so dismiss can cancel it and clear it.
 */
package com.zb.sdk;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DramaToast extends BaseDialog2 {

    public Activity activity;
    public TextView titleText;
    public TextView tipsText;
    public LinearLayout bgLayout;
    public ValueAnimator countdownAnimator;
    public RelativeLayout rootView;

    public DramaToast(Activity activity, EpisodeConfig episodeConfig) {
        super(activity);
        this.activity = activity;
        // Inflated with a null parent because the dialog has no container until setContentView
        // attaches it.
        rootView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.zb_djx_view_drama_toast_enter, null);
        setContentView(rootView);
        initWindow();
        // Back presses and outside touches can't close it; within this class only the countdown
        // calls dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        fillContent(episodeConfig);
        startCountdown();
        try {
            Window window = getWindow();
            if (window != null) {
                // Clearing FLAG_DIM_BEHIND after initWindow leaves the activity behind undimmed;
                // any failure here is ignored.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        } catch (Exception ignored) {
        }
    }

    public final void fillContent(EpisodeConfig episodeConfig) {
        try {
            bgLayout = rootView.findViewById(R.id.zb_toast_enter_bg);
            // The background is a translucent dark fill with 30 dp corners, built in code rather
            // than taken from the layout.
            bgLayout.setBackground(DrawableUtils.createSolid("#50000000", DisplayUtils.dipToPx(activity, 30)));
            titleText = rootView.findViewById(R.id.zb_djx_tv_drama_toast_enter_title);
            tipsText = rootView.findViewById(R.id.zb_djx_tv_drama_toast_enter_tips);
            // A null config, or a gear other than 2 or 3, leaves the layout's default texts in
            // place.
            if(episodeConfig != null){
                // Gear 2: the title shows gearOneAmount as earned, and the tips show the shortfall
                // to gearThreeAmount. For example, 1 and 0.3 give a shortfall of 0.7 in value
                // before formatting.
                if(episodeConfig.gear == 2){
                    // 构造标题（已赚金额）
                    String[] gearOne = MoneyFormatter.formatBalance(episodeConfig.gearOneAmount);
                    // formatBalance returns at least two parts, which are joined; the currency
                    // unit from MoneyFormatter is appended after them.
                    titleText.setText("已赚" + gearOne[0] + gearOne[1] +MoneyFormatter.getCurrencyUnit());

                    // 构造描述
                    String subAmount =  DecimalMath.subtractScaled(episodeConfig.gearThreeAmount,episodeConfig.gearOneAmount) + "";
                    String[] gearSub = MoneyFormatter.formatBalance(subAmount);
                    String[] gearOne2 = MoneyFormatter.formatBalance(episodeConfig.gearThreeAmount);
                    tipsText.setText( "还差" + gearSub[0] + gearSub[1] + MoneyFormatter.getCurrencyUnit() + "即可获得" + gearOne2[0] + gearOne2[1] + MoneyFormatter.getCurrencyUnit());

                }else if(episodeConfig.gear == 3){

                    // Status 3 offers gearThreeAmount as claimable. Any other status reuses the
                    // gear-2 wording, with the shortfall measured from gearTwoAmount instead.
                    if(episodeConfig.status == 3){
                        String[] gearOne = MoneyFormatter.formatBalance(episodeConfig.gearThreeAmount);
                        // In yuan units the title gets a trailing 奖励; otherwise it ends with the
                        // currency unit.
                        if (MoneyFormatter.usesYuanUnit()) {
                            // 构造标题（可领取金额）
                            titleText.setText("您当前可领取" + gearOne[0] + gearOne[1] + MoneyFormatter.getCurrencyUnit() + "奖励");
                        } else {
                            titleText.setText("您当前可领取" + gearOne[0] + gearOne[1] + MoneyFormatter.getCurrencyUnit());
                        }

                        tipsText.setText("立即领取奖励");
                    }else{
                        String[] gearOne = MoneyFormatter.formatBalance(episodeConfig.gearTwoAmount);
                        // 构造标题（已赚金额）
                        titleText.setText("已赚" + gearOne[0] + gearOne[1] + MoneyFormatter.getCurrencyUnit());

                        // 构造描述
                        String subAmount =  DecimalMath.subtractScaled(episodeConfig.gearThreeAmount,episodeConfig.gearTwoAmount) + "";
                        String[] gearSub = MoneyFormatter.formatBalance(subAmount);
                        String[] gearOne2 = MoneyFormatter.formatBalance(episodeConfig.gearThreeAmount);
                        tipsText.setText("还差" + gearSub[0] + gearSub[1] + MoneyFormatter.getCurrencyUnit() + "即可获得" + gearOne2[0] + gearOne2[1] + MoneyFormatter.getCurrencyUnit());
                    }

                }
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public void dismiss() {
        // The dialog closes first and the animator is cancelled after it. Nulling the field means
        // a later dismiss, including one triggered from the animator's own final update, has
        // nothing left to cancel.
        super.dismiss();
        try {
            if (countdownAnimator != null) {
                countdownAnimator.cancel();
            }
            countdownAnimator = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * Animates from 3 to 0 over 3000 ms only to time the close; nothing is drawn from the value.
     */
    public final void startCountdown() {
        try {
            countdownAnimator = ValueAnimator.ofFloat(3f, 0f);
            countdownAnimator.setDuration(3000);
            countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float seconds = (float) animation.getAnimatedValue();
                    // Only the final frame reaches 0, so dismiss runs at the end of the 3 seconds
                    // unless the animator was cancelled earlier.
                    if (seconds <= 0) {
                        dismiss();
                    }
                }
            });
            countdownAnimator.start();
        } catch (Exception ignored) {
        }
    }
}
