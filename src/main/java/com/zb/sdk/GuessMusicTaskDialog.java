/*
 * Shows a task-offer dialog that cannot be cancelled. The constructor inflates the layout and
 * builds every view. A feed ad and a banner ad are loaded later through posted runnables, and a
 * three-second countdown on the right button ends by switching it to its final style. Clicks reach
 * the Listener as onRewardClick(1) from the left button and onStartTask() from the right button.
 * The countdown view calls onRewardClick(2), but only after its animation ends. dismiss destroys
 * both ads and releases the countdown view.
 */
package com.zb.sdk;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zb.sdk.ads.callback.OnBannerCallback;
import com.zb.sdk.ads.callback.OnFeedCallback;

/**
 * All view fields are assigned in setupViews, so any of them can stay null if that method throws
 * partway through.
 */
public class GuessMusicTaskDialog extends BaseDialog3 {

    /**
     * The int passed to onRewardClick tells which control fired: 1 for the left button, 2 for the
     * countdown view.
     */
    public interface Listener {

        void onRewardClick(int pos);


        /**
         * Fired by the right button, which checks only for rapid clicks and not for availability.
         */
        void onStartTask();
    }

    public LinearLayout contentLayout;
    public ImageView triangleImage;
    public TextView descText;

    public ImageView recommendImage;
    public TextView rightButton;
    public TextView leftButton;

    /**
     * Created in code rather than inflated. Its animation end enables both buttons and attaches
     * its own click handler. dismiss releases it and sets it to null.
     */
    public LottieView countdownView;
    /**
     * Drives only the numbers on the right button, independently of the countdown view's own
     * animation.
     */
    public ValueAnimator countdownAnimator;

    public Activity activity;
    public String taskName;

    public Listener listener;

    /**
     * Stays null until the posted runnable on the ad container runs, so dismiss checks it before
     * destroying it.
     */
    public FeedAdView feedAd;

    public BannerAdLoader2 bannerAd;
    /**
     * May be null; in that case the recommend view at the top is not added.
     */
    public AppInfo3 taskInfo;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * setContentView must run before initViewsSafely, because setupViews looks up the logo through
     * the dialog's findViewById, which depends on the content view already being set.
     */
    public GuessMusicTaskDialog(final Activity activity, String taskName, AppInfo3 taskInfo) {
        super(activity);
        this.activity = activity;
        this.taskName = taskName;
        this.taskInfo = taskInfo;

        contentLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.zb_guess_music_go_do_task_dialog, null);
        setContentView(contentLayout);

        initWindow();


        // Neither the back key nor a touch outside closes the dialog, so it stays open until
        // dismiss is called.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initViewsSafely();
    }

    /**
     * Any Exception is dropped. Views built before the failure remain, while later steps such as
     * the ads, the countdown and the click bindings are skipped.
     */
    public final void initViewsSafely() {
        try {
            setupViews();
        } catch (Exception e) {
            // 捕获创建视图过程中可能出现的异常，避免崩溃
        }
    }

    public final void setupViews() {
        // The recommend view is inserted at index 0 above all inflated content, with a top margin
        // equal to the status bar height. The logo below it then gets a 20dp top margin.
        if (taskInfo != null && taskInfo.shouldShowActivityPop()) {
            RecommendView tv = new RecommendView(activity, taskInfo);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = android.view.Gravity.CENTER_HORIZONTAL;

            layoutParams.topMargin = DisplayUtils.getStatusBarHeight(activity);

            contentLayout.addView(tv, 0, layoutParams);

            ImageView logo = findViewById(R.id.zb_iv_top);
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) logo.getLayoutParams();
            p.topMargin = DisplayUtils.dipToPx(activity, 20f);
            logo.setLayoutParams(p);
        }

        LinearLayout content = (LinearLayout) contentLayout.findViewById(R.id.zb_ll_content);
        content.setBackground(DrawableUtils.createGradient(Color.parseColor("#FFE9C7"), Color.parseColor("#FFFFFF"), DisplayUtils.dipToPx(activity, 30f)));

        triangleImage = (ImageView) contentLayout.findViewById(R.id.zb_iv_triangle);
        triangleImage.setImageBitmap(DisplayUtils.decodeBitmap("iVBORw0KGgoAAAANSUhEUgAAACQAAAAYCAMAAAClZq98AAAAb1BMVEUAAADPxL3Uv7/PxL3Pw7zPwsDQxL3QxL3PxL3NwrzPxL3Pxb7Qw73PxL7Qxb3Rx73Ivb3PxL3PxL3Pxb7PxL3QxL/Ow73PxL/RwbrPxLzPxLzOxL3Qw73Ow7zPxL3Pw7vPxL7QxbzPwrzPwrrPxL0Lk1HZAAAAJHRSTlMA3wzDlRT47oko/LiiV0EZB/Xr5c9pXDIh6cutp52OhHVzUDuTOu9EAAAAoElEQVQoz4XOWRKDIBRE0Ycg4DwbM0+9/zWmtBKNInC+b3U1rYUZlyw9kEuUYNT0ZBeeY0yYY+uOH16QRScxEwHtyhssYkF7Bo5/KiNTkGKNvcmgY2y0IW28FAx8U0UnmKQOVoc49lQPWpQaFjnNegULNlcRg1USfg8lcLiUU3OF03OsugpOKjMPmdqBBLw0MXgdScKrphReggpRw4ndig/AL0sodeD22gAAAABJRU5ErkJggg=="));

        descText = (TextView) contentLayout.findViewById(R.id.zb_tv_watch_ad_text);
        descText.setBackground(DrawableUtils.createSolid("#CFC4BD", DisplayUtils.dipToPx(activity, 14f)));

        recommendImage = (ImageView) contentLayout.findViewById(R.id.zb_iv_recommend);
        recommendImage.setImageBitmap(DisplayUtils.decodeBitmap("iVBORw0KGgoAAAANSUhEUgAAAHsAAABRCAMAAADFLikdAAAC+lBMVEUAAAD/aDL/TDj/Nzv/azH/nyX/RTv/GEP/GUX/cTD/VTf/mSf/OD7/kyf/Tjj/nyX/oiX/XTX/ZDP/ajL/gCz/G0X/oSX/H0T/MT//IUP/H0T/oyT/mCf/HET/lCf/I0P/hyv/Pjz/GkX/pCT/GkX/iSv/mCf/I0L/pST/Fkb/G0b/oCb/LUP/jCn/pST/gyz/lyf/dy//gi3/fy3/GkX/oiP/GET/HkT/nSX/oCX/G0P/fy3/oyT/IkP/fC3/IkL/oSb/F0X/dzD/jin/ey7/eS//GUb/eyz/////JkL/hyv/KkH/Mz//XTX/ZjP/gC3/Nz7/PD3/STr/jyn/L0D/I0P/RDv/YTT/fS3/hCz/giz/kyj/NT//LEH/OT7/iyr/MUD/kSn/di//UDj/VDf/Rjr/YzT/jSr/HkT/QDz/Pjz/ei7/Wjb/aDL/Vjf/cjD/Ujj/ajL/bDH/mCf/Szn/TTn/bjH/XzX/eC//G0X/dDD/IET/nCb//Pv/WDb/LkD/Qjz/oCX/iSv/iir/nib/cDH/lij/lSj/cTD/Tzj/lyj/myf/mif/8e7/GEX/oiX/7+r/WDf/6OH/4t7/7Or/pCT/8/L/jET/+ff/593/akH/3tr/2tb/kZH/hGf/7/D/tbb/m5n/s4r/uob/39X/vLb/mZD/7Ob/6uH/5Nj/4tL/0cD/zr//2Lz/cW7/Ylf/ZE3/gEj/9fX/8+7/mmP/TlT/d07/e0f/cD//7uX/ta3/vaz/oJr/vo7/j4H/fHj/knX/dmz/jmT/YGH/WlD/XUT/Y0D/dT//1sb/wqX/qKL/yaH/o5j/qpf/r3z/e2r/X1D/cEr/hkP/mT//gDX/9vH/6Ob/e1//lEP/fzz/1NL/0rX/zLD/wZ7/oI//o4D/qHb/iW3/Z23/mVb/SUH/Ujv/Xjn/dzT/4+L/59f/y8n/3cf/mFD/iU7/Sk7/yaf/uJP/loX/n2//q2r/bUn/ekL/VkH/kDb/s6D/hFf/UUn/cDb/7OH/hYM205t7AAAASHRSTlMALy8gCNDkGezl5OPfQORw9OTk5H9bG/bZyb21lY8l5OTg3tvSza2YU08oFREP+fTz7+barod1ZWFKPvvr5Jt6em5LxbNdMx3/9k54AAAKXklEQVRo3sWadVTVMRTHfyrY2N3d3eLxLLA7sX12YmBgNyZiF4qYICqChCIG2KLY3d3tOd7d/cY2fm888Xj0+w/jHTmf993uvdvu1GKRTfEMOXLYVUqZLVuBuvnz588FKlOmpIODQ/v27c1mJ0dHx3FDhsyaPnr08OHDhg2yt7fv06dduzFjmjVrNnDgxMGDB/caOrRnz9mjRo1s2bJl796927ad3L//gAEtWnTt2rV5885NmyrBRSunzFbANlmpTj1atWrVt2+3qS6NGzfu0KFjR4Z2AjSwp0+naMbW0RMBjexRlI1oYAO6BaLV7MoFkpWaM2LGzE6devRAdLepDM3Z40TbgyTbixYBmtlGdltqG9kU3d0SOENK2wlz540YMWcmYwPaBdDAdpBtz5rF0faA5rZ7AVuBVrMz1LKdNmHu3BEjiG2G7uYi2jZTNrMNaG6borntkYTdW7YNbEAb2YVsp02bQG3P6ATsfcaR3VGyrZ5xQPNA01d7smS7KbBbx4yw8qmmTJkwYQKiZyK6FUczNqIdh+iBNhzRnI2Bxm0rAq1p6xhsu6xTplDbgJ4BaIVtRX61M+YXsHl+MTbOeAy2Xd6FwGYzjqstoNWBxth8xqVAM6Ape5JYSiqlImgSaPMYmqb2VDm1zYhmgSbYRjTYxiDH1JYDjaKb62iBbZMS0ILtTnHJrz5xyy9kd+FsQKNtHmgcLZUVJ8F2XAJtgIQW2XaplulomtozCRrZLi6IlqspRyNbQE9EdOy2Ed2Fh9myhTEDrZXBtlTIES3bxkCj7NnMNrIN6NZdujRheZ0V0Dy/Yi3kiFbvX9y2uqKBbc4uv2wZD7Q5sVU0syOyJbRh/+JoZDM0YWNFQ7TOLlRCtw1oVX6xQg5sOb/4jMu2Yw+0Jjo7gy1Ds/1LqGhWt057sZBbDzSKjman5LaF/Pq8E/Se2j4Dw+v3zZF33rx5c4ewRwObo1d+CQgICInOryB/f//wMG57QAzbk9B2I7Sdd5ml/LpoMpmcNyG6gxeMXYF9A356GfNr/1b4PCB66/SH3y6fM5wYxPwCNLILEbQhv/oKbLeDMD7oZjbfJJ8BWj4ojaFsVsgZmxVyvn9xtM62wdUWt06RjavtuxfG2yLNTmdWwOAj3zpPuKLmm0A+ZLSUyIf8JQyJPBi6K6IlNrMd88TA2VDRAp1hfBMC7d0lGPjyQNthsqZnPNBkNLKz8kCTCjllE9ufd5pAdy5cuOBLHG709j5w4MBHMuMB1tnG/EI0sotCNaVoZFP0xU2BgREm0PPAwPsOL1xNRrkT9m139yWgxWReli9hWk6+9RM6Xi9WtKYcjezK1QAt2kb2wWjGijMOr00W2fzEcP4yibWwsDCa2jTWMNBU+QXKSZKbrbYw459/COwXKyyyGZqwN0O4+SxevIOywyHGrh0FNC8rDM1Xu01OzSabkF8zovevp5y9CVd7ryfooDP5wNNzMeiEfCK/ZQK9HSoflIz7F0Mju3hW3Dpjnhg2RUTcwPWOiLhObF+6cxX00h2GJ46D/Pz8AG2/lumuK1nxt2eJDlPtQt17wNGMjWhgZ7AV8ovvIX27uVyhce6LgXbzMdk7vbfBcDs/KJ3fPJ/JRP71fK51ulaFItsw423aVNdyVFOd0Sjb4bmJyOsloBmbofvYu5usaWkoPx8yNLLHAzsV2sZtWzoxMHaECS2d9AW984Th5iMoPxJom3+HzfOLzziw82l2QkWTtk7G9tVDbi+RM/lsL05qCAm0kNOoJVhTT1EdQm3QteaVHGicnVmrxPNLvvpRdmDkffBqSSH8xLAWv1xQz9ny1W+AdONFtoDul1mrFZ1feOMVTgxXcJ2v79x4wzKb5deju6SyOHuEPTy7JVprUKGK/EJ2Fq28fAdiPYYX7yO89BoSGUl+uHqBtpE5n78ZdZfZjrqM6xrV82G4s6wVS+6J+SWhx/crp2UDNp7RSJCzM5oLblw622wmP04+hm2bxrl0NH0Uhem1PAgq2i1nkyznDcb9i6H7FdQKWDyR4z6Ncr1udqJsODHIbII+dmsrugZ0z1FBrsuZfCh7jeUZH0/Y2bWswJZmHAPt/SX9i990u+AUzR59ANmC7WNfEOLz9iEp5J92MwU/wT+/ts9Y0ZjtfjU13loRLwP3nz69HkjYG81myr7x0tvb+wjW1P2oY4Der+e3z60w8Wj6bQOeXJZueCWc0SYhGqSjx1bUbOdayi+XF3BIY2xHTKGDINcV5LOtqLvAjnJlC3tLaK088CDrvi48VJlf4wE9tgqwwbbFHoPOdkK2USEk0K7BYCv5As8ehp07d+4oKpignwTvQ73qaijk1HbGIloyRWuFsQGtYkN+hZj2nt6zCn5b/cnDZFHr7kFrRc4vRI9NDGxAc9uAZhcRxnakbM/toBMkBF13oKLIjfeYx91FlP3QX8U22kZ2vkSUDYFmaK1w9jiM84+wa391J3Hut5LoEd6Bwgb3ouxR4Wq2mF8MPbZcMWDzQJO7ppQNaMr+Dlsn5tgOubXC2GfXexCtX7/+GvnDa+upwvcBmgcaZ2e3IWx2GZBbK2q2dPVjbOHqF4xVRVXREA2qrWnJVK0VxoZrJ+Y3OZN/xfw+D/rw4cMj/epH2fyMxtiqQo7oBYkLa1ophm4ldU3d3NzO6OwhyDZo/lraWhHZ3x6QY/FPZEsnBgN6QZ5EmqZoXb52d3fGA/I4NXvRYIFN0A/C/Q9tWbNhFbJ128b8ouxymqYpegx3KODSO3LZVrD1HgNl44xDjsPWiftasLqQI7swsBWtFTdaKk9cJZdt/Baei2WtjqJdU52NrZVDJqbV+9SBhlOugbht+VXitdfTbc9vvhzH2AHH/UArdR0Dsf7GOWRjoB1+styErp+FMtsMzdkEvaAiYXdStFYi4dZ59TFtrdwGHRmmepX4FBwUFBSM+fXg6O7QXaDQV4DG1orE5rahqIGsdU2HxPoqMVTcOo13oJhlhaHHVtCImG2eX6rWpdQ1jb2jpMovNuP5iiA7Dq8SwP79VwlgK2ccghwFaEWzGNhxepVA2xxNt07JNkNn16ji8irRJy6vEur8ypKIsRGtePVDtvJVAp8G1D1yHmiy7cRVNF3U9u91TZHNXyWsN4tltL6JpNeY+GrH5dXP+mOMXFZkNBOx/eevEupmsSK/Mlaw4ew4vEq0o2hkD1XbVucXuK6tCYrtMcZyfi1S5pdo22J+5SmsifqrrxKK1gqznbmBJskQaIzNm8UWXyWk/GorNIubW0httJ24YCJN1t9+lZBbl4LtLOlttBj6rUIe+/Oy+lWC71+J06NpWarnL/lVgr+qi89fqlcJyTYoY54KSDay1VunyFY+xljLr4yZs3PPsn7vv2+MsVLIFRWNcIskstEUimG7dOnSSXSlRaVBpUYl1ZWCKiFTblByXZmIsmQpWLBmxSoJtNjFA61q2Xo10tWvY2cXT6X4CiUQVKxYMebTqpjtMjXqNCxuo/1TIbpq2XTFtX8uZJdNl0P7HwJ0/nja/1GHkum0/6WS6Wy0/6X/iP4FqYl2vDFjggwAAAAASUVORK5CYII="));

        rightButton = (TextView) contentLayout.findViewById(R.id.zb_tv_right_btn);
        // The leading 50 in each colour is the alpha byte, 0x50 = 80 of 255, which is about 31%
        // opaque. refreshCountdown later replaces this with fully opaque versions of the same two
        // colours.
        GradientDrawable rBg = DrawableUtils.createGradient(Color.parseColor("#50FF804E"), Color.parseColor("#50FF0C0C"), DisplayUtils.dipToPx(activity, 22f));
        rBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        rightButton.setBackground(rBg);

        leftButton = (TextView) contentLayout.findViewById(R.id.zb_tv_left_btn);
        leftButton.setBackground(DrawableUtils.createBorderedSolid("#FF4222", DisplayUtils.dipToPx(activity, 22f), DisplayUtils.dipToPx(activity, 0.5f)));

        final CardView cvAdContainer = (CardView) contentLayout.findViewById(R.id.zb_frame_ad_container);
        cvAdContainer.setCardBackgroundColor(Color.WHITE);
        cvAdContainer.setRadius(DisplayUtils.dipToPx(activity, 8f));

        // Posting delays ad creation until the container's queue runs this runnable, after the
        // constructor has returned, so the ad is not created during construction.
        cvAdContainer.post(new Runnable() {
            @Override
            public void run() {
                feedAd = new FeedAdView(new OnFeedCallback());
                feedAd.showInto(activity, cvAdContainer, 110, null, "cg_3003");
            }
        });

        final FrameLayout bannerAdContainer = contentLayout.findViewById(R.id.zb_frame_banner_container);

        // Same deferral as the feed ad; bannerAd stays null until this runnable runs.
        bannerAdContainer.post(new Runnable() {
            @Override
            public void run() {
                bannerAd = new BannerAdLoader2(new OnBannerCallback());
                bannerAd.showAd(activity, bannerAdContainer, 200, "cg_2003");
            }
        });

        // Appended as the last child of contentLayout, so it sits below the inflated content and
        // below any recommend view added at index 0.
        countdownView = LottieViews.createAnimation(activity);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dipToPx(activity, 30f), DisplayUtils.dipToPx(activity, 30f));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.setMargins(0, DisplayUtils.dipToPx(activity, 16f), 0, 0);
        countdownView.setLayoutParams(params);
        contentLayout.addView(countdownView);

        updateDescription();

        startCountdown();

        bindClickListeners();
    }


    public final void bindClickListeners() {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three click handlers runs this rapid-click check first and returns
                // early when it trips, so the listener is not called for that click.
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2(StringTable.getRapidClickMessage());
                    return;
                }
                // Only the left button is gated by availability; the right button and the
                // countdown view skip this check.
                if (!AvailabilityGate.isAvailable()) {
                    ToastUtil.show2(StringTable.getUnavailableMessage());
                    return;
                }

                // With no listener set, the click passes its checks and then does nothing.
                if (listener != null) {
                    listener.onRewardClick(1);
                }
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    ToastUtil.show2("请勿频繁点击");
                    return;
                }

                if (listener != null) {
                    listener.onStartTask();
                }
            }
        });

        // Until onAnimationEnd fires, the countdown view has no click handler from this dialog.
        // Nothing is done on start, cancel or repeat.
        countdownView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Both buttons are enabled here, after the countdown view's animation ends, not
                // when the numeric countdown reaches 0.
                leftButton.setEnabled(true);
                rightButton.setEnabled(true);

                // setOnClickListener replaces any earlier handler, so if the animation ends more
                // than once the handlers do not stack.
                countdownView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickGuard.isRapidViewClick(v)) {
                            ToastUtil.show2(StringTable.getRapidClickMessage());
                            return;
                        }

                        if (listener != null) {
                            listener.onRewardClick(2);
                        }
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

    public final void updateDescription() {
        // Html.fromHtml turns the font tag into a coloured span, so taskName appears in #FFEB63
        // inside the sentence.
        String message = "恭喜您可以开启奖励不低于<font color='#FFEB63'>" + taskName + "</font>的任务";
        descText.setText(Html.fromHtml(message));
    }


    public final void startCountdown() {
        try {
            // The value is rounded up, so each of 3s, 2s and 1s shows for a second and 0 comes only
            // at the end. A failed start is swallowed and the label keeps its layout text.
            countdownAnimator = ValueAnimator.ofFloat(3f, 0f);
            // The value runs from 3 to 0 over 3000 ms at a linear rate, which is one unit per
            // second. For example, at 1200 ms the value is 1.8, ceil gives 2, and the button reads
            // 2s.
            countdownAnimator.setDuration(3000);
            countdownAnimator.setInterpolator(new LinearInterpolator());
            countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The cast is sound because ofFloat produces Float values.
                    int value = (int) Math.ceil((Float) animation.getAnimatedValue());
                    // Runs on every animation frame, so the same number is set many times within
                    // each second.
                    refreshCountdown(value);
                }
            });
            countdownAnimator.start();
        } catch (Exception e) {
            // 捕获启动倒计时失败可能导致的异常，避免崩溃
        }
    }


    /**
     * Any value above 0 shows the seconds left. A value of 0 or below sets the plain label, the
     * opaque gradient with a 25dp radius instead of 22dp, and makes the recommend image visible.
     */
    public final void refreshCountdown(int value) {
        if (value > 0) {
            rightButton.setText("开启任务(" + value + "s)");
        } else {
            rightButton.setText("开启任务");
            GradientDrawable rBg = DrawableUtils.createGradient(Color.parseColor("#FF804E"), Color.parseColor("#FF0C0C"), DisplayUtils.dipToPx(activity, 25f));
            rBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            rightButton.setBackground(rBg);
            recommendImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * super.dismiss runs first. The cleanup shares one try block, so an exception in one destroy
     * skips the remaining releases but never leaves dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        try {
            if (feedAd != null) {
                feedAd.destroy();
            }
            // Setting the field to null lets a second dismiss skip destroying the same ad again.
            feedAd = null;
            if (bannerAd != null) {
                bannerAd.destroy();
            }
            bannerAd = null;
            if (countdownView != null) countdownView.release();
            countdownView = null;
        } catch (Exception e) {
            // 忽略资源释放阶段可能出现的异常
        }
    }
}
