/*
 * Builds a non-cancelable exit prompt over the given activity. It shows a reward amount and how
 * many more ads remain, hosts a feed ad and a banner ad, and offers a leave choice and a continue
 * choice. The constructor inflates the layout and calls initViews, which runs bindViews to style
 * views, post ad loading, add a close animation view, fill texts, start a three-second countdown
 * and wire listeners. The close view becomes clickable, and both buttons are set enabled, only
 * when its animation ends. dismiss releases the ads, the close view and the countdown animator.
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
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;

public class GuessMusicExitDialog extends BaseDialog3 {

    /**
     * Reward text shown in moneyText; the two-argument constructor also writes it to
     * DialogHelper.title so the one-argument constructor can reuse it.
     */
    public String money;
    /**
     * Remaining ad count, rendered into the title text by refreshTexts.
     */
    public int adCount;

    /**
     * The listener must be set before the continue button is tapped to have any effect; with a
     * null listener that tap does nothing beyond the rapid-click check.
     */
    public void setContinueListener(OnContinueListener continueListener) {
        this.continueListener = continueListener;
    }

    public OnContinueListener continueListener;

    /**
     * Reuses the values stored in DialogHelper by the most recent two-argument construction, so a
     * dialog built this way repeats the last amount and count.
     */
    public GuessMusicExitDialog(final Activity activity) {
        this(activity, DialogHelper.title, DialogHelper.dialogCount);
    }

    /**
     * Amount and count are stored before any view work because bindViews reaches refreshTexts,
     * which reads money and adCount.
     */
    public GuessMusicExitDialog(final Activity activity, String _money, int count) {
        super(activity);
        DialogHelper.title = _money;
        DialogHelper.dialogCount = count;
        this.activity = activity;
        money = _money;
        adCount = count;

        // The root must be a LinearLayout because it is cast here and later receives the close
        // view through addView.
        view = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.zb_guess_music_exit_dialog, null);
        setContentView(view);
        initWindow();
        //点击外部不可取消
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    /**
     * Any exception thrown while binding views is swallowed, so a missing view id leaves the
     * dialog partly built instead of crashing the caller.
     */
    public final void initViews() {
        try {
            bindViews();
        } catch (Exception e) {
        }
    }

    public Activity activity;
    public TextView moneyText;
    public TextView titleText;
    public TextView rightButton;
    public TextView leftButton;
    public LottieView closeView;
    public FeedAdView feedAd;
    public BannerAdLoader2 bannerAd;
    public ImageView recommendIcon;
    public LinearLayout view;
    /**
     * Kept in a field so dismiss can cancel it.
     */
    public ValueAnimator countdownAnimator;

    public final void bindViews() {
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.zb_ll_content);
        parent.setBackground(DrawableUtils.createGradient(Color.parseColor("#FFE9C7"), Color.parseColor("#FFFFFF"), DisplayUtils.dipToPx(activity, 30)));
        titleText = (TextView) view.findViewById(R.id.zb_tv_title);
        moneyText = (TextView) view.findViewById(R.id.zb_tv_money);
        recommendIcon = view.findViewById(R.id.zb_iv_recommend);
        // The embedded Base64 image is decoded into a bitmap for the recommend icon;
        // updateCountdown sets the icon visible when the countdown reaches zero.
        recommendIcon.setImageBitmap(DisplayUtils.decodeBitmap("iVBORw0KGgoAAAANSUhEUgAAAHsAAABRCAMAAADFLikdAAAC+lBMVEUAAAD/aDL/TDj/Nzv/azH/nyX/RTv/GEP/GUX/cTD/VTf/mSf/OD7/kyf/Tjj/nyX/oiX/XTX/ZDP/ajL/gCz/G0X/oSX/H0T/MT//IUP/H0T/oyT/mCf/HET/lCf/I0P/hyv/Pjz/GkX/pCT/GkX/iSv/mCf/I0L/pST/Fkb/G0b/oCb/LUP/jCn/pST/gyz/lyf/dy//gi3/fy3/GkX/oiP/GET/HkT/nSX/oCX/G0P/fy3/oyT/IkP/fC3/IkL/oSb/F0X/dzD/jin/ey7/eS//GUb/eyz/////JkL/hyv/KkH/Mz//XTX/ZjP/gC3/Nz7/PD3/STr/jyn/L0D/I0P/RDv/YTT/fS3/hCz/giz/kyj/NT//LEH/OT7/iyr/MUD/kSn/di//UDj/VDf/Rjr/YzT/jSr/HkT/QDz/Pjz/ei7/Wjb/aDL/Vjf/cjD/Ujj/ajL/bDH/mCf/Szn/TTn/bjH/XzX/eC//G0X/dDD/IET/nCb//Pv/WDb/LkD/Qjz/oCX/iSv/iir/nib/cDH/lij/lSj/cTD/Tzj/lyj/myf/mif/8e7/GEX/oiX/7+r/WDf/6OH/4t7/7Or/pCT/8/L/jET/+ff/593/akH/3tr/2tb/kZH/hGf/7/D/tbb/m5n/s4r/uob/39X/vLb/mZD/7Ob/6uH/5Nj/4tL/0cD/zr//2Lz/cW7/Ylf/ZE3/gEj/9fX/8+7/mmP/TlT/d07/e0f/cD//7uX/ta3/vaz/oJr/vo7/j4H/fHj/knX/dmz/jmT/YGH/WlD/XUT/Y0D/dT//1sb/wqX/qKL/yaH/o5j/qpf/r3z/e2r/X1D/cEr/hkP/mT//gDX/9vH/6Ob/e1//lEP/fzz/1NL/0rX/zLD/wZ7/oI//o4D/qHb/iW3/Z23/mVb/SUH/Ujv/Xjn/dzT/4+L/59f/y8n/3cf/mFD/iU7/Sk7/yaf/uJP/loX/n2//q2r/bUn/ekL/VkH/kDb/s6D/hFf/UUn/cDb/7OH/hYM205t7AAAASHRSTlMALy8gCNDkGezl5OPfQORw9OTk5H9bG/bZyb21lY8l5OTg3tvSza2YU08oFREP+fTz7+barod1ZWFKPvvr5Jt6em5LxbNdMx3/9k54AAAKXklEQVRo3sWadVTVMRTHfyrY2N3d3d3xLLA7sX12YmBgNyZiF4qYICqChCIG2KLY3d3tOd7d/cY2fm888Xj0+w/jHTmf993uvdvu1GKRTfEMOXLYVUqZLVuBuvnz588FKlOmpIODQ/v27c1mJ0dHx3FDhsyaPnr08OHDhg2yt7fv06dduzFjmjVrNnDgxMGDB/caOrRnz9mjRo1s2bJl796927ad3L//gAEtWnTt2rV5885NmyrBRSunzFbANlmpTj1atWrVt2+3qS6NGzfu0KFjR4Z2AjSwp0+naMbW0RMBjexRlI1oYAO6BaLV7MoFkpWaM2LGzE6devRAdLepDM3Z40TbgyTbixYBmtlGdltqG9kU3d0SOENK2wlz540YMWcmYwPaBdDAdpBtz5rF0faA5rZ7AVuBVrMz1LKdNmHu3BEjiG2G7uYi2jZTNrMNaG6borntkYTdW7YNbEAb2YVsp02bQG3P6ARsfcaR3VGyrZ5xQPNA01d7smS7KbBbx4yw8qmmTJkwYQKiZyK6FUczNqIdh+iBNhzRnI2Bxm0rAq1p6xhsu6xTplDbgJ4BaIVtRX61M+YXsHl+MTbOeAy2Xd6FwGYzjqstoNWBxth8xqVAM6Ape5JYSiqlImgSaPMYmqb2VDm1zYhmgSbYRjTYxiDH1JYDjaKb62iBbZMS0ILtTnHJrz5xyy9kd+FsQKNtHmgcLZUVJ8F2XAJtgIQW2XaplulomtozCRrZLi6IlqspRyNbQE9EdOy2Ed2Fh9myhTEDrZXBtlTIES3bxkCj7NnMNrIN6NZdujRheZ0V0Dy/Yi3kiFbvX9y2uqKBbc4uv2wZD7Q5sVU0syOyJbRh/+JoZDM0YWNFQ7TOLlRCtw1oVX6xQg5sOb/4jMu2Yw+0Jjo7gy1Ds/1LqGhWt057sZBbDzSKjman5LaF/Pq8E/Se2j4Dw+v3zZF33rx5c4ewRwObo1d+CQgICInOryB/f//wMG57QAzbk9B2I7Sdd5ml/LpoMpmcNyG6gxeMXYF9A356GfNr/1b4PCB66/SH3y6fM5wYxPwCNLILEbQhv/oKbLeDMD7oZjbfJJ8BWj4ojaFsVsgZmxVyvn9xtM62wdUWt06RjavtuxfG2yLNTmdWwOAj3zpPuKLmm0A+ZLSUyIf8JQyJPBi6K6IlNrMd88TA2VDRAp1hfBMC7d0lGPjyQNthsqZnPNBkNLKz8kCTCjllE9ufd5pAdy5cuOBLHG709j5w4MBHMuMB1tnG/EI0sotCNaVoZFP0xU2BgREm0PPAwPsOL1xNRrkT9m139yWgxWReli9hWk6+9RM6Xi9WtKYcjezK1QAt2kb2wWjGijMOr00W2fzEcP4yibWwsDCa2jTWMNBU+QXKSZKbrbYw459/COwXKyyyGZqwN0O4+SxevIOywyHGrh0FNC8rDM1Xu01OzSabkF8zovevp5y9CVd7ryfooDP5wNNzMeiEfCK/ZQK9HSoflIz7F0Mju3hW3Dpjnhg2RUTcwPWOiLhObF+6cxX00h2GJ46D/Pz8AG2/lumuK1nxt2eJDlPtQt17wNGMjWhgZ7AV8ovvIX27uVyhce6LgXbzMdk7vbfBcDs/KJ3fPJ/JRP71fK51ulaFItsw423aVNdyVFOd0Sjb4bmJyOsloBmbofvYu5usaWkoPx8yNLLHAzsV2sZtWzoxMHaECS2d9AW984Th5iMoPxJom3+HzfOLzziw82l2QkWTtk7G9tVDbi+RM/lsL05qCAm0kNOoJVhTT1EdQm3QteaVHGicnVmrxPNLvvpRdmDkffBqSSH8xLAWv1xQz9ny1W+AdONFtoDul1mrFZ1feOMVTgxXcJ2v79x4wzKb5deju6SyOHuEPTy7JVprUKGK/EJ2Fq28fAdiPYYX7yO89BoSGUl+uHqBtpE5n78ZdZfZjrqM6xrV82G4s6wVS+6J+SWhx/crp2UDNp7RSJCzM5oLblw622wmP04+hm2bxrl0NH0Uhem1PAgq2i1nkyznDcb9i6H7FdQKWDyR4z6Ncr1udqJsODHIbII+dmsrugZ0z1FBrsuZfCh7jeUZH0/Y2bWswJZmHAPt/SX9i990u+AUzR59ANmC7WNfEOLz9iEp5J92MwU/wT+/ts9Y0ZjtfjU13loRLwP3nz69HkjYG81myr7x0tvb+wjW1P2oY4Der+e3z60w8Wj6bQOeXJZueCWc0SYhGqSjx1bUbOdayi+XF3BIY2xHTKGDINcV5LOtqLvAjnJlC3tLaK088CDrvi48VJlf4wE9tgqwwbbFHoPOdkK2USEk0K7BYCv5As8ehp07d+4oKpignwTvQ73qaijk1HbGIloyRWuFsQGtYkN+hZj2nt6zCn5b/cnDZFHr7kFrRc4vRI9NDGxAc9uAZhcRxnakbM/toBMkBF13oKLIjfeYx91FlP3QX8U22kZ2vkSUDYFmaK1w9jiM84+wa391J3Hut5LoEd6Bwgb3ouxR4Wq2mF8MPbZcMWDzQJO7ppQNaMr+Dlsn5tgOubXC2GfXexCtX7/+GvnDa+upwvcBmgcaZ2e3IWx2GZBbK2q2dPVjbOHqF4xVRVXREA2qrWnJVK0VxoZrJ+Y3OZN/xfw+D/rw4cMj/epH2fyMxtiqQo7oBYkLa1ophm4ldU3d3NzO6OwhyDZo/lraWhHZ3x6QY/FPZEsnBgN6QZ5EmqZoXb52d3fGA/I4NXvRYIFN0A/C/Q9tWbNhFbJ128b8ouxymqYpegx3KODSO3LZVrD1HgNl44xDjsPWiftasLqQI7swsBWtFTdaKk9cJZdt/Baei2WtjqJdU52NrZVDJqbV+9SBhlOugbht+VXitdfTbc9vvhzH2AHH/UArdR0Dsf7GOWRjoB1+styErp+FMtsMzdkEvaAiYXdStFYi4dZ59TFtrdwGHRmmepX4FBwUFBSM+fXg6O7QXaDQV4DG1orE5rahqIGsdU2HxPoqMVTcOo13oJhlhaHHVtCImG2eX6rWpdQ1jb2jpMovNuP5iiA7Dq8SwP79VwlgK2ccghwFaEWzGNhxepVA2xxNt07JNkNn16ji8irRJy6vEur8ypKIsRGtePVDtvJVAp8G1D1yHmiy7cRVNF3U9u91TZHNXyWsN4tltL6JpNeY+GrH5dXP+mOMXFZkNBOx/eevEupmsSK/Mlaw4ew4vEq0o2hkD1XbVucXuK6tCYrtMcZyfi1S5pdo22J+5SmsifqrrxKK1gqznbmBJskQaIzNm8UWXyWk/GorNIubW0httJ24YCJN1t9+lZBbl4LtLOlttBj6rUIe+/Oy+lWC71+J06NpWarnL/lVgr+qi89fqlcJyTYoY54KSDay1VunyFY+xljLr4yZs3PPsn7vv2+MsVLIFRWNcIskstEUimG7dOnSSXSlRaVBpUYl1ZWCKiFTblByXZmIsmQpWLBmxSoJtNjFA61q2Xo10tWvY2cXT6X4CiUQVKxYMebTqpjtMjXqNCxuo/1TIbpq2XTFtX8uZJdNl0P7HwJ0/nja/1GHkum0/6WS6Wy0/6X/iP4FqYl2vDFjggwAAAAASUVORK5CYII="));
        rightButton = (TextView) view.findViewById(R.id.zb_tv_right_btn);
        // Translucent version of the button color used while the countdown runs; updateCountdown
        // replaces it with the opaque color at zero.
        final GradientDrawable rightBtnbg = DrawableUtils.createGradient(Color.parseColor("#50FF4222"), Color.parseColor("#50FF4222"), DisplayUtils.dipToPx(activity, 22));
        rightBtnbg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        rightButton.setBackground(rightBtnbg);
        leftButton = (TextView) view.findViewById(R.id.zb_tv_left_btn);
        leftButton.setBackground(DrawableUtils.createBorderedSolid("#FF4222", DisplayUtils.dipToPx(activity, 22), DisplayUtils.dipToPx(activity, 0.5f)));

        final CardView adContainer = view.findViewById(R.id.zb_frame_ad_container);
        adContainer.setCardBackgroundColor(Color.WHITE);
        adContainer.setRadius(DisplayUtils.dipToPx(activity, 8f));
        // Ad loading is posted so it runs later on the UI thread, after this setup finishes; the
        // created view is kept in feedAd so dismiss can destroy it.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                feedAd = new FeedAdView(new OnFeedCallback());

                feedAd.showInto(activity, adContainer, 110, null, "cg_3003");
            }
        });

        final FrameLayout bannerContainer = view.findViewById(R.id.zb_frame_banner_container);
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                // Same deferred pattern as the feed ad; bannerAd is held for destruction in
                // dismiss.
                bannerAd = new BannerAdLoader2(new OnBannerCallback());

                bannerAd.showAd(activity, bannerContainer, 200, "cg_2003");
            }
        });

        // A 30dp close animation view, centered with a 16dp top margin, appended below the
        // content; the end of its animation unlocks closing in bindListeners.
        closeView = LottieViews.createAnimation(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dipToPx(activity, 30), DisplayUtils.dipToPx(activity, 30));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.setMargins(0, DisplayUtils.dipToPx(activity, 16), 0, 0);
        closeView.setLayoutParams(layoutParams);
        view.addView(closeView);

        // Order matters: the texts and the countdown need the views found above, and bindListeners
        // needs closeView to exist.
        refreshTexts();
        startCountdown();
        bindListeners();
    }

    public final void bindListeners() {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getRapidClickHint());
                    return;
                }

                if (!AvailabilityGate.isAvailable()) {
                    ToastUtil.show2(StringTable.getUnavailableHint());
                    return;
                }

                // Leaves the dialog open when the host activity is no longer usable, so nothing is
                // finished twice.
                if (ActivityTracker.isActivityInvalid(activity)) {
                    return;
                }

                // This dismisses the dialog and finishes the host activity, only if the
                // availability gate passes and the activity is still valid.
                dismiss();
                activity.finish();
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2("请勿频繁点击");
                    return;
                }

                // Only notifies the listener; the dialog stays open, so closing it is left to the
                // listener.
                if (continueListener != null) {
                    continueListener.onContinue();
                }
            }
        });

        closeView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Both buttons are enabled and the close view gains its click handler only once
                // the close animation finishes, so the close view cannot dismiss the dialog before
                // then.
                leftButton.setEnabled(true);
                rightButton.setEnabled(true);
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (ClickGuard.isRapidViewClick(v)) {
                            ToastUtil.show2(StringTable.getRapidClickHint());
                            return;
                        }
                        // Closes the dialog without finishing the activity, unlike the left
                        // button.
                        dismiss();
                    }
                });

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    public final void refreshTexts() {
        moneyText.setText(money);
        titleText.setText("再看" + adCount + "个广告必得");
    }

    public final void startCountdown() {
        try {

            // 创建3秒倒计时动画
            countdownAnimator = ValueAnimator.ofFloat(3f, 0f);
            countdownAnimator.setDuration(3000); // 3秒总时长
            countdownAnimator.setInterpolator(new LinearInterpolator());
            countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentValue = (int) Math.ceil((Float) animation.getAnimatedValue());
                    updateCountdown(currentValue);
                }
            });

            countdownAnimator.start();
        } catch (Exception e) {
        }
    }

    /**
     * A positive value shows the remaining seconds in the label; at zero the suffix is dropped,
     * the background becomes the opaque color with a 25dp value and the recommend icon is shown.
     */
    public final void updateCountdown(int seconds) {
        if (seconds > 0) {
            // 显示倒计时
            rightButton.setText("继续去完成任务(" + seconds + "s)");
        } else {
            rightButton.setText("继续去完成任务");

            GradientDrawable rightBtnbg = DrawableUtils.createGradient(Color.parseColor("#FF4222"), Color.parseColor("#FF4222"), DisplayUtils.dipToPx(activity, 25));
            rightBtnbg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

            rightButton.setBackground(rightBtnbg);
            recommendIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        // The dialog is closed first; any exception during the cleanup that follows is swallowed,
        // so dismiss never throws from it.
        super.dismiss();

        try {
            if (feedAd != null) {
                feedAd.destroy();
            }
            // Each field is nulled after release, so a second dismiss call skips the destroy
            // calls.
            feedAd = null;

            if (bannerAd != null) {
                bannerAd.destroy();
            }

            bannerAd = null;

            if (closeView != null) {
                closeView.release();
            }
            closeView = null;

            if (countdownAnimator != null) {
                // Cancelling stops further update callbacks, so updateCountdown no longer changes
                // the button after dismissal.
                countdownAnimator.cancel();
            }
            countdownAnimator = null;
        } catch (Exception e) {
        }


    }

    public interface OnContinueListener {
        void onContinue();
    }
}
