/*
 * Shows a reward panel that renders progress and gear-based reward amounts from an EpisodeConfig,
 * and starts a rewarded video from one of three buttons. A click goes to showRewardVideo. Its
 * close callback picks a follow-up chain of RemoteDataFacade requests: handleRewardType,
 * checkBalance or requestTask. Each chain ends in updateViews, often with a countdown and a
 * +amount pop-up. currentTask holds the last applied config and is the baseline that later
 * responses are compared against. A main-looper handler ticks once per second while the panel is
 * shown, and onHiddenChanged starts and stops that tick, the slide-up listener and the feed ad.
 */
package com.zb.sdk.plugin.djx.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zb.sdk.R;
import com.zb.sdk.ads.callback.OnFeedCallback;
import com.zb.sdk.ads.callback.OnRewardCallback;
import com.zb.sdk.AdCallback;
import com.zb.sdk.SdkInitializer2;
import com.zb.sdk.ActivityTracker;
import com.zb.sdk.AvailabilityGate;
import com.zb.sdk.BalanceInfo;
import com.zb.sdk.CardListView;
import com.zb.sdk.ClickGuard;
import com.zb.sdk.ConfigInfo;
import com.zb.sdk.ConfigManager;
import com.zb.sdk.CurrentSdkHolder;
import com.zb.sdk.DataRequests;
import com.zb.sdk.DecimalMath;
import com.zb.sdk.DialogHelper;
import com.zb.sdk.DisplayUtils;
import com.zb.sdk.DownloadHelper;
import com.zb.sdk.DramaDetailPage;
import com.zb.sdk.EpisodeConfig;
import com.zb.sdk.FeedAdView;
import com.zb.sdk.LoadingDialog;
import com.zb.sdk.LottieView;
import com.zb.sdk.MoneyFormatter;
import com.zb.sdk.OpenNextTaskDialog;
import com.zb.sdk.AppInfo3;
import com.zb.sdk.RedPacketDialog2;
import com.zb.sdk.RemoteDataFacade;
import com.zb.sdk.ReportHelper;
import com.zb.sdk.RequestCallback;
import com.zb.sdk.RewardAdController;
import com.zb.sdk.RewardInfo2;
import com.zb.sdk.DrawableUtils;
import com.zb.sdk.StringTable;
import com.zb.sdk.StringUtils2;
import com.zb.sdk.ToastUtil;
import com.zb.sdk.view.TouchRelativeLayout;

public class SdkDjXTriggerFragment extends Fragment {
    private static final String TAG = "SdkDjXTriggerFragment";
    /**
     * Last config applied by updateViews or read from ConfigManager's store. formatTaskAmount and
     * checkAndApplyTask subtract its processAmount from a new response to measure the gain.
     * updateViews sets it to null when given null data.
     */
    private EpisodeConfig currentTask;
    /**
     * Mirrors the last onHiddenChanged value and starts true. Until the first show, onResume
     * neither loads user info nor keeps ticking, because the tick handler stops itself while this
     * is true.
     */
    private boolean hidden = true;
    /**
     * Selects the longer button labels that mention unlocking the drama. It is cleared when a
     * rewarded video closes with code 1 or 3, or closes without a reward. It is set back to true
     * when the panel is hidden.
     */
    private boolean firstShow = true;

    private LinearLayout rootView;
    private RelativeLayout taskPhraseContainer;
    private TouchRelativeLayout contentLayout;
    private TextView triggerMsg,userAmount, userAmountAnim, timeLowDesc, redText, strokeText;
    private CardListView progressView;
    private ImageView rewardStrengthenIcon, labelTop, recommendIcon;
    private CardView frameAdContainer;

    private RelativeLayout strengthenContainer;
    private LottieView strengthenLottie;
    /**
     * Three-second countdown made by startCountdown; null whenever none is running.
     */
    private ValueAnimator countdownAnimator;

    private FrameLayout lottieContainer;
    private LottieView lottieCoin;
    private FeedAdView feedAd;
    /**
     * The pop-up animators below are created by ShowAnimationTask through the package-private
     * setters and released by cancelAnimations.
     */
    private AnimatorSet animatorSet;
    private Animator translationAnimator;
    private ObjectAnimator alphaAnimator;

    /**
     * Set only by onRewardVideo of the current controller and reset each time showRewardVideo
     * makes a new one. onAdClose reads it to decide whether to run the follow-up, and onResume
     * skips its user-info refresh while it is true.
     */
    private boolean rewardWatched = false;
    private boolean loggedIn = false;
    private RewardAdController rewardAd;
    /**
     * The message 'what' used for the one-second tick. Every place that sends it removes pending
     * copies first, so at most one tick is queued.
     */
    private int tickMessage = 1;

    /**
     * Runs on the main looper, so the tick can touch views. Each tick schedules the next one 1000
     * ms later, and the loop lasts until the activity is invalid, the panel is hidden, or onStop
     * or onDestroyView clears the queue.
     */
    private Handler tickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == tickMessage) {
                // Clearing with null drops every pending message and posted runnable, including a
                // queued ShowAnimationTask, and schedules nothing. The loop stays stopped until
                // onResume or onHiddenChanged(false) sends a new tick.
                if (ActivityTracker.isActivityInvalid(getActivity()) || hidden) {
                    tickHandler.removeCallbacksAndMessages(null);
                    return;
                }
                checkLoginAndSync();
                // Removing before sending keeps a single pending tick even if another was sent
                // during this one.
                tickHandler.removeMessages(tickMessage);
                tickHandler.sendEmptyMessageDelayed(tickMessage,1000);
            }
        }
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent, so the XML root's layout params are not resolved against a
        // parent. The layout's root must be a LinearLayout or the cast throws.
        rootView =  (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.zb_djx_unlock_drama,null,false);
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because bindClickListeners dereferences the buttons it finds.
        // Any exception leaves the panel without listeners and is ignored.
        try {
            initViews();
            bindClickListeners();
        } catch (Exception e) {

        }
    }

    /**
     * Wires the three buttons to showRewardVideo with a code that onAdClose later uses to pick the
     * follow-up. Every listener first rejects rapid repeat clicks and an unavailable
     * AvailabilityGate, showing a toast and starting no ad.
     */
    private void bindClickListeners() {
        strokeText.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)){
                    ToastUtil.show2(StringTable.getCachedB());
                    return;
                }
                if (!AvailabilityGate.isAvailable()) {
                    ToastUtil.show2(StringTable.getCachedF());
                    return;
                }
                // Code 1 leads to handleRewardType once a watched ad closes.
                showRewardVideo(1);
            }
        });
        redText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)){
                    ToastUtil.show2(StringTable.getCachedB());
                    return;
                }
                if (!AvailabilityGate.isAvailable()) {
                    ToastUtil.show2(StringTable.getCachedF());
                    return;
                }
                // For gear 1 this button takes the same code-1 path as strokeText, and for gears 2
                // and 3 it goes straight to requestTask through code 3. Any other gear, or a null
                // task, starts nothing.
                if (currentTask != null) {
                    if (currentTask.gear == 1) {
                        showRewardVideo(1);
                    } else if (currentTask.gear == 2 || currentTask.gear == 3) {
                        showRewardVideo(3);
                    }
                }
            }
        });
        rewardStrengthenIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)){
                    ToastUtil.show2(StringTable.getCachedB());
                    return;
                }
                if (!AvailabilityGate.isAvailable()) {
                    ToastUtil.show2(StringTable.getCachedF());
                    return;
                }
                // Code 2 leads to loadConfig and checkBalance after a watched ad.
                showRewardVideo(2);
            }
        });
    }

    /**
     * Finds views and creates the progress list and both Lottie views only while their fields are
     * null, so a repeat call adds no duplicates. When the activity is invalid it returns right
     * after the first two lookups, leaving the rest of the view fields null.
     */
    private void initViews() {
        try {
            contentLayout = rootView.findViewById(R.id.zb_rel_content);

            taskPhraseContainer = rootView.findViewById(R.id.zb_task_phrase_container);
            final FragmentActivity activity = getActivity();
            if (ActivityTracker.isActivityInvalid(activity)) {
                return;
            }
            int statusBarHeight = DisplayUtils.getStatusBarHeight(activity);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) taskPhraseContainer.getLayoutParams();
            // Places the phrase container 20dp below the status bar. For example, a 72px status
            // bar at density 3 gives 72 + 60 = 132px of top margin. The cast requires the
            // container's parent to be a RelativeLayout.
            layoutParams.topMargin = statusBarHeight + DisplayUtils.dipToPx(activity, 20);
            taskPhraseContainer.setLayoutParams(layoutParams);

            if (progressView == null) {
                progressView =  new CardListView(activity,1);
                // Turning clipping off lets the progress list draw outside the container's bounds.
                taskPhraseContainer.setClipChildren(false);
                taskPhraseContainer.addView(progressView);
            }

            labelTop = rootView.findViewById(R.id.zb_iv_label_top);
            redText = rootView.findViewById(R.id.zb_tv_red);

            GradientDrawable gradientDrawable = DrawableUtils.createGradient(
                    Color.parseColor("#FF4E8C"),
                    Color.parseColor("#FF0C0C"),
                    DisplayUtils.dipToPx(getActivity(), 25));

            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            redText.setBackground(gradientDrawable);

            strokeText = rootView.findViewById(R.id.zb_tv_stroke);
            strokeText.setBackground(DrawableUtils.createStrokedRoundedRect("#FFEB63", DisplayUtils.dipToPx(getActivity(), 25), DisplayUtils.dipToPx(getActivity(), 0.5f)));

            triggerMsg = rootView.findViewById(R.id.zb_tv_trigger_msg);
            userAmount = rootView.findViewById(R.id.zb_tv_user_amount);
            userAmountAnim = rootView.findViewById(R.id.zb_tv_user_amount_anim);
            timeLowDesc = rootView.findViewById(R.id.zb_tv_time_low_desc2);
            lottieContainer = rootView.findViewById(R.id.zb_sz_lottie_container);
            recommendIcon = rootView.findViewById(R.id.zb_iv_recommend);
            rewardStrengthenIcon = rootView.findViewById(R.id.zb_iv_reward_strengthen);
            // The coin view starts GONE and becomes visible only in playCoinAnimation. resetLottie
            // later hides it through alpha 0 rather than visibility.
            if (lottieCoin == null) {
                lottieCoin = new LottieView(getActivity());
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                        DisplayUtils.dipToPx(getActivity(), 94),
                        DisplayUtils.dipToPx(getActivity(), 120));
                layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
                lottieCoin.setLayoutParams(layoutParams2);
                lottieCoin.setScaleType(ImageView.ScaleType.CENTER_CROP);
                lottieCoin.setVisibility(View.GONE);
                lottieContainer.addView(lottieCoin);
            }

            strengthenContainer = rootView.findViewById(R.id.zb_strengthen_container);
            // Fixed 446x302dp view centered horizontally; it plays only when
            // playStrengthenAnimation is called.
            if (strengthenLottie == null) {
                strengthenLottie = new LottieView(activity);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        DisplayUtils.dipToPx(activity, 446),
                        DisplayUtils.dipToPx(activity, 302)
                );
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                strengthenLottie.setLayoutParams(params);
                strengthenLottie.setScaleType(ImageView.ScaleType.CENTER_CROP);
                strengthenContainer.addView(strengthenLottie);
            }

            frameAdContainer = rootView.findViewById(R.id.zb_frame_ad_container);
            // White card with an 8dp radius and no elevation, used as the host for the feed ad
            // loaded in onHiddenChanged.
            frameAdContainer.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            frameAdContainer.setRadius(DisplayUtils.dipToPx(getActivity(), 8));
            frameAdContainer.setElevation(0);

        } catch (Exception e) {
        }
    }


    /**
     * Called by startCountdown. Alpha is set back to 1 because resetLottie leaves the coin visible
     * but transparent.
     */
    private void playCoinAnimation() {
        lottieCoin.setImageAssetsFolder("zb_118/images");
        lottieCoin.setAnimation("zb_118/data.json");
        lottieCoin.setVisibility(View.VISIBLE);
        // loop forever
        lottieCoin.setRepeatCount(-1);
        lottieCoin.playAnimation();
        lottieCoin.setAlpha(1.0f);
    }

    /**
     * Plays the zb_114 animation once. When it ends, user info is reloaded and applied, so the
     * panel only updates after the animation finishes.
     */
    private void playStrengthenAnimation() {
        strengthenLottie.setImageAssetsFolder("zb_114/images");
        strengthenLottie.setAnimation("zb_114/data.json");
        strengthenLottie.setRepeatCount(0);
        strengthenLottie.playAnimation();
        // The listener is added on every call and removes itself when the animation ends.
        strengthenLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animation.removeListener(this);
                RemoteDataFacade.loadUserInfo(new RequestCallback<EpisodeConfig>() {
                    @Override
                    public void onSuccess(EpisodeConfig data) {
                        try {
                            // Must run before updateViews, which replaces currentTask with this
                            // data and would make the measured gain zero. skipProgress is true so
                            // updateViews keeps the amount text that checkAndApplyTask chose.
                            checkAndApplyTask(data);
                            updateViews(false, data, true);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                    }
                });
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // currentTask is re-read from ConfigManager's store on every resume, even while hidden.
        currentTask = ConfigManager.getInstance().getStateStore();
        // Refreshes only the progress list, not the texts. It runs only while the panel is shown
        // and no rewarded ad has been watched since the last showRewardVideo.
        if (!rewardWatched && !hidden) {
            RemoteDataFacade.loadUserInfo(new RequestCallback<EpisodeConfig>() {
                @Override
                public void onSuccess(EpisodeConfig data) {
                    if (data != null) {
                        progressView.setData(data);
                    }
                }

                @Override
                public void fail(int code, String msg) {
                }
            });
        }

        // The tick is restarted unconditionally; while hidden, the first tick stops the loop at
        // once.
        tickHandler.removeMessages(tickMessage);
        tickHandler.sendEmptyMessage(tickMessage);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the tick and drops any posted pop-up runnable; onResume starts the tick again.
        tickHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        // Stops all work tied to the old views: the tick, the feed ad, the countdown, the pop-up
        // animators and both Lottie animations. Nulling the Lottie fields makes initViews build
        // fresh ones when the view is created again.
        super.onDestroyView();
        try {
            tickHandler.removeCallbacksAndMessages(null);
            contentLayout.setSlideUpListener(null);
            if (feedAd != null) {
                feedAd.destroy();
            }
            feedAd = null;
            if (countdownAnimator != null) {
                countdownAnimator.cancel();
            }
            countdownAnimator = null;
            cancelAnimations();
            if (strengthenLottie != null) {
                strengthenLottie.cancelAnimation();
            }
            strengthenLottie = null;

            if (lottieCoin != null) {
                lottieCoin.cancelAnimation();
            }
            lottieCoin = null;
        } catch (Exception e) {

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (ActivityTracker.isActivityInvalid(getActivity())) {
            return;
        }
        this.hidden = hidden;
        if (!hidden) {
            tickHandler.removeMessages(tickMessage);
            tickHandler.sendEmptyMessage(tickMessage);
            progressView.setVisibility(View.VISIBLE);
            // The limit set here is lifted only when the countdown in startCountdown reaches zero.
            contentLayout.setForceLimitSlideUp(true);
            // A rapid repeat slide only shows a toast and keeps the listener. Otherwise the coin
            // and countdown text are reset, the current controller gets onReject if present, and
            // the listener removes itself, so each show handles one slide-up.
            contentLayout.setSlideUpListener(new TouchRelativeLayout.SlideUpListener() {
                @Override
                public void slideUp() {
                    if (ClickGuard.isRapidCall()) {
                        ToastUtil.show2("请勿频繁上滑！");
                        return;
                    }
                    if (getAdController() != null) {
                        resetLottie();
                        getAdController().onReject();
                    }
                    contentLayout.setSlideUpListener(null);
                }
            });
            currentTask = ConfigManager.getInstance().getStateStore();
            // With hasNotice false, the button labels follow firstShow, and the amount text is
            // rewritten because skipProgress is false.
            updateViews(false, currentTask, false);

            rewardStrengthenIcon.setVisibility(View.VISIBLE);
            // Posted to the container's queue, so it runs after this method returns. Any previous
            // FeedAdView is destroyed first so only one is held.
            frameAdContainer.post(new Runnable() {
                @Override
                public void run() {
                    if (feedAd != null) {
                        feedAd.destroy();
                    }
                    feedAd = new FeedAdView(new OnFeedCallback());
                    feedAd.showInto(getActivity(), frameAdContainer, 130, null, "dj_3012");
                }
            });
        } else {
            progressView.setVisibility(View.GONE);
            tickHandler.removeCallbacksAndMessages(null);
            rewardStrengthenIcon.setVisibility(View.GONE);
            // The next show uses the longer unlock labels again.
            firstShow = true;
            frameAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns whatever CurrentSdkHolder holds at call time; callers check it for null before each
     * use.
     */
    private AdCallback getAdController() {
        return CurrentSdkHolder.getCurrent();
    }

    /**
     * Stops the coin, hides the countdown text and makes the coin transparent while its view stays
     * VISIBLE.
     */
    private void resetLottie() {
        lottieCoin.cancelAnimation();
        timeLowDesc.setVisibility(View.GONE);
        lottieCoin.setAlpha(0f);
    }

    /**
     * Runs on every tick. While DramaDetailPage.playing is true, onAccept is sent on every
     * tick, not once.
     */
    private void checkLoginAndSync() {
        try {
            loggedIn = DramaDetailPage.playing;
            if (!loggedIn) {
                return;
            }
            if (getAdController() != null) getAdController().onAccept();
        } catch (Exception e) {

        }
    }


    /**
     * Requests banners and ignores both outcomes; the strengthen path calls it just before
     * checkBalance.
     */
    private void loadConfig() {
        RemoteDataFacade.loadBanners(new RequestCallback<ConfigInfo>() {
            @Override
            public void onSuccess(ConfigInfo data) {}
            @Override
            public void fail(int code, String msg) {}
        });
    }

    /**
     * Restarts the slide-up gate: it shows the countdown text, starts the looping coin, and counts
     * from 3 down to 0 over 3000 ms. Only at zero are the slide-up limit lifted and the text
     * switched to the final prompt.
     */
    private void startCountdown() {
        stopCountdown();
        timeLowDesc.setVisibility(View.VISIBLE);
        playCoinAnimation();

        countdownAnimator = ValueAnimator.ofFloat(3f, 0f);
        // Linear timing makes the shown seconds step evenly once per second.
        countdownAnimator.setInterpolator(new LinearInterpolator());
        countdownAnimator.setDuration(3000);
        countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Rounding up shows 3 for values in (2,3], 2 for (1,2] and 1 for (0,1], for
                // example 2.4 shows 3. Zero is reached only on the final update. The zero branch
                // cancels the animator from inside its own update.
                int seconds = (int) Math.ceil((Float) animation.getAnimatedValue());
                timeLowDesc.setText(seconds + "s后向上滑动，继续看短剧赚钱");
                if (seconds <= 0) {
                    contentLayout.setForceLimitSlideUp(false);
                    timeLowDesc.setText("向上滑动，继续看短剧赚钱");
                    stopCountdown();
                }
            }
        });
        countdownAnimator.start();
    }

    /**
     * With no countdown it only clears the field. Cancelling leaves the current text and the
     * slide-up limit as they are.
     */
    private void stopCountdown() {
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
        }
        countdownAnimator = null;
    }

    /**
     * Cancels and drops the pop-up animators. Each one is in its own try, so a failing cancel does
     * not keep the others. ShowAnimationTask and ShowAnimationEndListener call it too.
     */
    void cancelAnimations() {
        try {
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            animatorSet = null;
        } catch (Exception e) {}

        try {
            if (translationAnimator != null) {
                translationAnimator.cancel();
            }
            translationAnimator = null;
        } catch (Exception e) {}

        try {
            if (alphaAnimator != null) {
                alphaAnimator.cancel();
            }
            alphaAnimator = null;
        } catch (Exception e) {}
    }

    /**
     * Runs after the strengthen ad. If balance is at or below target, or the gap is too small, it
     * shows LoadingDialog type 2 and re-renders the panel. Otherwise it plays the strengthen
     * animation.
     */
    private void checkBalance() {
        RemoteDataFacade.loadSettings(new RequestCallback<BalanceInfo>() {
            @Override
            public void onSuccess(BalanceInfo data) {
                String diff = "";
                try {
                    String balance = MoneyFormatter.formatAmount(String.valueOf(data.balance));
                    String threshold = MoneyFormatter.formatAmount(String.valueOf(data.target));
                    if (MoneyFormatter.usesYuanUnit()) {
                        // In the yuan unit the gap is cut to two decimals with rounding mode 1;
                        // otherwise it is taken as an integer.
                        diff = DecimalMath.subtractScaled(balance, threshold).setScale(2, 1).floatValue() + "";
                    } else {
                        diff = DecimalMath.subtractScaled(balance, threshold).intValue() + "";
                    }
                } catch (Exception e) {
                }
                MoneyFormatter.usesYuanUnit();
                // The gap is too small when it is under 1 in the non-yuan unit or under 0.01 in
                // yuan. For example, a yuan gap of 0.009 becomes 0.00 after the cut and takes the
                // refresh path, while 0.5 plays the animation.
                if (data.balance <= data.target || (Double.parseDouble(diff) < 1.0 && !MoneyFormatter.usesYuanUnit()) || (Double.parseDouble(diff) < 0.01 && MoneyFormatter.usesYuanUnit())) {
                    new LoadingDialog(getActivity(), 2).show();
                    RemoteDataFacade.loadUserInfo(new RequestCallback<EpisodeConfig>() {
                        @Override
                        public void onSuccess(EpisodeConfig data) {
                            // This path rewrites the amount text and skips checkAndApplyTask, so
                            // no +amount pop-up appears.
                            updateViews(false, data, false);
                        }

                        @Override
                        public void fail(int code, String msg) {
                            ToastUtil.show2(StringTable.getCachedF());
                        }
                    });
                } else {
                    playStrengthenAnimation();
                }
            }

            @Override
            public void fail(int code, String msg) {
                ToastUtil.show2(StringTable.getCachedF());
            }
        });
    }

    /**
     * Follow-up for code 1, chosen by currentTask's status before this chain. Status 1 requests a
     * token, then reloads user info and pops the gain. Status 2 requests a notice and reloads.
     * Status 3 goes straight to requestTask. Any other status, including 0, does nothing. Each
     * successful branch renders with hasNotice true and restarts the countdown; each failure shows
     * a toast.
     */
    private void handleRewardType() {
        if (currentTask.status == 1) {
            RemoteDataFacade.loadToken(new RequestCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    RemoteDataFacade.loadUserInfo(new RequestCallback<EpisodeConfig>() {
                        @Override
                        public void onSuccess(EpisodeConfig data) {
                            checkAndApplyTask(data);
                            updateViews(true, data, true);
                            startCountdown();
                        }

                        @Override
                        public void fail(int code, String msg) {
                            ToastUtil.show2(StringTable.getCachedF());
                        }
                    });
                }

                @Override
                public void fail(int code, String msg) {
                    ToastUtil.show2(StringTable.getCachedF());
                }
            });
        } else if (currentTask.status == 2) {
            RemoteDataFacade.loadNotice(new RequestCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    RemoteDataFacade.loadUserInfo(new RequestCallback<EpisodeConfig>() {
                        @Override
                        public void onSuccess(EpisodeConfig adReward) {
                            if (adReward.status == 0) {
                                // A reloaded status of 0 first calls loadDetailWithRetry with that
                                // config's defaultProgressAmount and renders its result instead.
                                RemoteDataFacade.loadDetailWithRetry(adReward.defaultProgressAmount, new RequestCallback<EpisodeConfig>() {
                                    @Override
                                    public void onSuccess(EpisodeConfig data) {
                                        try {
                                            updateViews(true, data, false);
                                            startCountdown();
                                        } catch (Exception e) {
                                        }
                                    }

                                    @Override
                                    public void fail(int code, String msg) {
                                        ToastUtil.show2(StringTable.getCachedF());
                                    }
                                });
                            } else {
                                updateViews(true, adReward, false);
                                startCountdown();
                            }
                        }

                        @Override
                        public void fail(int code, String msg) {
                            ToastUtil.show2(StringTable.getCachedF());
                        }
                    });
                }

                @Override
                public void fail(int code, String msg) {
                    ToastUtil.show2(StringTable.getCachedF());
                }
            });
        } else if (currentTask.status == 3) {
            // Uses the id of the controller whose close triggered this chain.
            requestTask(rewardAd.getAdId(),0);
        }
    }

    /**
     * The reward dialog is shown whether or not the info request succeeds; on failure it gets null
     * ad info. loadAdConfig is called first without a callback.
     */
    private void requestAdAndShow(RewardInfo2 reward) {
        RemoteDataFacade.loadAdConfig();
        DataRequests.requestInfo(String.valueOf(5), new RequestCallback<AppInfo3>() {
            @Override
            public void onSuccess(AppInfo3 data) {
                showRewardDialog(reward, data);
            }

            @Override
            public void fail(int code, String msg) {
                showRewardDialog(reward, null);
            }
        });
    }

    /**
     * Fetches the reward for an ad id and hands it to requestAdAndShow. Every caller in this class
     * passes showType 0.
     */
    private void requestTask(String adId, int showType) {
        RemoteDataFacade.loadFeed(adId, showType, new RequestCallback<RewardInfo2>() {
            @Override
            public void onSuccess(RewardInfo2 data) {
                String amount = data.userRewardAmount;
                requestAdAndShow(data);
            }

            @Override
            public void fail(int code, String msg) {
                ToastUtil.show2(StringTable.getCachedF());
            }
        });
    }

    /**
     * The claim runs on dismiss rather than on a button, so closing the dialog in any way runs
     * claimReward and then showInterstitialAd. When the activity is invalid, no dialog is shown
     * and nothing is claimed.
     */
    private void showRewardDialog(RewardInfo2 reward, AppInfo3 ad) {
        try {
            if (ActivityTracker.isActivityInvalid(getActivity())) {
                return;
            }
            OpenNextTaskDialog dialog = new OpenNextTaskDialog(getActivity(), reward.userRewardAmount, ad);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    DialogHelper.canShowDialog(getActivity());
                    claimReward(reward);
                    showInterstitialAd();
                }
            });
            dialog.show();
        } catch (Exception e) {
        }
    }


    /**
     * Looks up the secondary ad info from SdkInitializer2. It passes that info to
     * ReportHelper.reportWithThrottle only when the info exists and DownloadHelper reports it as
     * not downloaded.
     */
    private void showInterstitialAd() {
        try {
            final FragmentActivity activity = getActivity();
            if (ActivityTracker.isActivityInvalid(activity)) {
                return;
            }
            AppInfo3 info = SdkInitializer2.getInstance().getSecondaryAd();
            if (info != null && !DownloadHelper.isDownloaded(activity, info)) {
                ReportHelper.reportWithThrottle(info);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Claims the reward's defaultProgressAmount. If the returned status is 1, the red-packet
     * dialog shows that same amount string. The panel is then re-rendered with hasNotice true and
     * the countdown restarted.
     */
    private void claimReward(RewardInfo2 reward) {
        RemoteDataFacade.loadDetailWithRetry(reward.defaultProgressAmount, new RequestCallback<EpisodeConfig>() {
            @Override
            public void onSuccess(EpisodeConfig data) {
                try {
                    if (data.status == 1) {
                        showMessageDialog(reward.defaultProgressAmount);
                    }
                    updateViews(true, data, false);
                    startCountdown();
                } catch (Exception e) {
                }
            }

            @Override
            public void fail(int code, String msg) {
                ToastUtil.show2(StringTable.getCachedF());
            }
        });
    }

    /**
     * Writes only the amount text. Statuses 0 and 1 show processAmount, 2 shows the amount of the
     * current gear, and 3 shows gear three's amount; other statuses leave the text alone.
     * checkAndApplyTask and ShowAnimationEndListener call it.
     */
    void updateProgressText(EpisodeConfig data) {
        try {
            switch (data.status) {
                case 1:
                case 0: {
                    String[] parts = MoneyFormatter.formatBalance(data.processAmount);
                    // formatBalance must return at least two parts. A shorter array throws into
                    // the catch and the text stays as it was.
                    userAmount.setText(parts[0] + parts[1] + MoneyFormatter.getCurrencyUnit());
                    break;
                }
                case 2: {
                    if (data.gear == 1) {
                        userAmount.setText(formatPrice(data.gearOneAmount));
                    } else if (data.gear == 2) {
                        userAmount.setText(formatPrice(data.gearTwoAmount));
                    } else if (data.gear == 3) {
                        userAmount.setText(formatPrice(data.gearThreeAmount));
                    }
                    break;
                }
                case 3: {
                    String[] parts3 = MoneyFormatter.formatBalance(data.gearThreeAmount);
                    userAmount.setText(parts3[0] + parts3[1] + MoneyFormatter.getCurrencyUnit());
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the gain as '+amount' on the overlay text, starting transparent so ShowAnimationTask
     * can fade it in. When the abbreviated amount is empty, nothing is shown or animated.
     */
    private void showRewardHint(EpisodeConfig data) {
        try {
            String amount = formatTaskAmount(data);
            amount = MoneyFormatter.abbreviateTenThousand(amount);
            if (StringUtils2.isEmpty(amount)) {
                return;
            }
            userAmountAnim.setVisibility(View.VISIBLE);
            userAmountAnim.setAlpha(0f);
            userAmountAnim.setText("+" + amount);
            postShowAnimation(data);
        } catch (Exception e) {
        }
    }

    /**
     * Posted on tickHandler, so onStop, hiding or a stopping tick can remove it before it runs.
     */
    private void postShowAnimation(EpisodeConfig data) {
        tickHandler.post(new ShowAnimationTask(this, data));
    }

    /**
     * Compares fresh data with currentTask. No increase, or an increase of at most 1 (non-yuan) or
     * 0.01 (yuan), writes the new amount at once. A larger gain keeps the old amount visible and
     * plays '+gain', whose end listener then writes the new amount. For example, formatted amounts
     * 100 and 150 give 50: the text stays at 100, '+50' animates, then 150 appears.
     */
    private void checkAndApplyTask(EpisodeConfig data) {
        if (data == null) {
            return;
        }
        try {
            String diff = formatTaskAmount(data);
            // A processAmount that is null or not numeric throws into the catch, leaving the panel
            // unchanged.
            if (Double.parseDouble(data.processAmount) <= Double.parseDouble(currentTask.processAmount)) {
                updateProgressText(data);
                return;
            }
            if ((Double.parseDouble(diff) <= 1 && !MoneyFormatter.usesYuanUnit())
                    || (Double.parseDouble(diff) <= 0.01 && MoneyFormatter.usesYuanUnit())) {
                updateProgressText(data);
                return;
            }
            updateProgressText(currentTask);
            showRewardHint(data);
        } catch (Exception e) {
        }
    }

    /**
     * An empty message shows nothing; the dialog's open button only dismisses it.
     */
    private void showMessageDialog(String message) {
        if (!StringUtils2.isEmpty(message)) {
            RedPacketDialog2 dialog = new RedPacketDialog2(getActivity(), message);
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
     * Renders data and stores it as currentTask. hasNotice or a cleared firstShow picks the short
     * labels; otherwise the longer ones about unlocking the drama are used. skipProgress true
     * leaves the amount text alone. Null data clears the amount, hides the buttons and icon, sends
     * onReject and nulls currentTask.
     */
    private void updateViews(boolean hasNotice, EpisodeConfig data, boolean skipProgress) {

        try {
            if (data == null) {
                userAmount.setText("");
                userAmount.setVisibility(View.VISIBLE);
                redText.setVisibility(View.GONE);
                strokeText.setVisibility(View.GONE);
                recommendIcon.setVisibility(View.GONE);
                if (getAdController() != null) getAdController().onReject();
                currentTask = data;
                return;
            }
            progressView.setData(data);

            // formatPrice returns an empty string on failure, so a bad gear amount gives labels
            // with a blank amount instead of an exception.
            String gear1Amount = formatPrice(data.gearOneAmount);
            String gear2Amount = formatPrice(data.gearTwoAmount);
            String gear3Amount = formatPrice(data.gearThreeAmount);

            userAmount.setVisibility(View.VISIBLE);
            if (!skipProgress) {
                switch (data.status) {
                    case 1:
                    case 0: {
                        try {
                            String[] parts = MoneyFormatter.formatBalance(data.processAmount);
                            userAmount.setText(parts[0] + parts[1] + MoneyFormatter.getCurrencyUnit());
                        } catch (Exception e) {
                        }
                        break;
                    }
                    case 2: {
                        if (data.gear == 1) {
                            userAmount.setText(gear1Amount);
                        } else if (data.gear == 2) {
                            userAmount.setText(gear2Amount);
                        } else if (data.gear == 3) {
                            userAmount.setText(gear3Amount);
                        }
                        break;
                    }
                    case 3: {
                        try {
                            userAmount.setText(gear3Amount);
                        } catch (Exception e) {
                        }
                        break;
                    }
                }
            }

            // failures while filling gear 1 and 2 still store the task, failures in gear 3 do not
            switch (data.gear) {
                // Gear 1 offers only redText, aimed at gear one's amount. labelTop uses the
                // have-gold image for statuses 0, 1 and 3 and the will-get image for status 2.
                case 1:
                    try {
                        redText.setVisibility(View.VISIBLE);
                        strokeText.setVisibility(View.GONE);
                        recommendIcon.setVisibility(View.GONE);
                        switch (data.status) {
                            case 1:
                            case 0:
                                labelTop.setImageResource(R.drawable.zb_djx_ic_now_have_gold);
                                String msg = "奖励达到<font color='#FFEB63'>" + gear1Amount + "</font>，即可领取";
                                triggerMsg.setText(Html.fromHtml(msg));
                                if (hasNotice || !firstShow) {
                                    // The yuan unit appends a reward word after the amount; other
                                    // units end with the amount itself.
                                    if (MoneyFormatter.usesYuanUnit()) {
                                        redText.setText("看广告冲刺" + gear1Amount + "奖励");
                                    } else {
                                        redText.setText("看广告冲刺" + gear1Amount);
                                    }
                                } else {
                                    if (MoneyFormatter.usesYuanUnit()) {
                                        redText.setText("看广告解锁短剧，并冲刺" + gear1Amount + "奖励");
                                    } else {
                                        redText.setText("看广告解锁短剧，并冲刺" + gear1Amount);
                                    }
                                }
                                break;
                            case 2:
                                labelTop.setImageResource(R.drawable.zb_djx_will_get);
                                // Ads still needed for this gear. For example, gearAdNum 5 and
                                // completeNum 2 gives 3 more.
                                int remain = data.gearAdNum - data.completeNum;
                                if (MoneyFormatter.usesYuanUnit()) {
                                    msg = "再看<font color='#FFEB63'>" + remain + "个</font>广告，必得<font color='#FFEB63'>" + gear1Amount + "</font>奖励";
                                } else {
                                    msg = "再看<font color='#FFEB63'>" + remain + "个</font>广告，必得<font color='#FFEB63'>" + gear1Amount + "</font>";
                                }
                                triggerMsg.setText(Html.fromHtml(msg));
                                if (hasNotice || !firstShow) {
                                    if (MoneyFormatter.usesYuanUnit()) {
                                        redText.setText("看广告冲刺" + gear1Amount + "奖励");
                                    } else {
                                        redText.setText("看广告冲刺" + gear1Amount);
                                    }
                                } else {
                                    if (MoneyFormatter.usesYuanUnit()) {
                                        redText.setText("看广告解锁短剧，并冲刺" + gear1Amount + "奖励");
                                    } else {
                                        redText.setText("看广告解锁短剧，并冲刺" + gear1Amount);
                                    }
                                }
                                break;
                            case 3:
                                labelTop.setImageResource(R.drawable.zb_djx_ic_now_have_gold);
                                break;
                        }
                    } catch (Exception e) {
                    }
                    break;
                // Gear 2 shows both buttons: redText claims gear one's amount, and strokeText
                // pushes on for gear two's.
                case 2:
                    try {
                        redText.setVisibility(View.VISIBLE);
                        strokeText.setVisibility(View.VISIBLE);
                        recommendIcon.setVisibility(View.VISIBLE);
                        triggerMsg.setVisibility(View.VISIBLE);
                        switch (data.status) {
                            case 1:
                            case 0:
                                labelTop.setImageResource(R.drawable.zb_djx_ic_now_have_gold);
                                String msg;
                                if (MoneyFormatter.usesYuanUnit()) {
                                    msg = "您可领取 <font color='#FFEB63'>" + gear1Amount + "</font> 奖励，或继续冲刺 <font color='#FFEB63'>" + gear2Amount + "</font> 奖励";
                                } else {
                                    msg = "您可领取 <font color='#FFEB63'>" + gear1Amount + "</font>，或继续冲刺 <font color='#FFEB63'>" + gear2Amount + "</font>";
                                }
                                triggerMsg.setText(Html.fromHtml(msg));

                                if (hasNotice || !firstShow) {
                                    if (MoneyFormatter.usesYuanUnit()) {
                                        strokeText.setText("看广告冲刺" + gear2Amount + "奖励");
                                        redText.setText("看广告领取" + gear1Amount + "奖励");
                                    } else {
                                        strokeText.setText("看广告冲刺" + gear2Amount);
                                        redText.setText("看广告领取" + gear1Amount);
                                    }
                                } else {
                                    if (MoneyFormatter.usesYuanUnit()) {
                                        strokeText.setText("看广告解锁短剧，并冲刺" + gear2Amount + "奖励");
                                        redText.setText("看广告解锁短剧，并领取" + gear1Amount + "奖励");
                                    } else {
                                        strokeText.setText("看广告解锁短剧，并冲刺" + gear2Amount);
                                        redText.setText("看广告解锁短剧，并领取" + gear1Amount);
                                    }
                                }
                                break;
                            case 2:
                                labelTop.setImageResource(R.drawable.zb_djx_will_get);
                                int remain = data.gearAdNum - data.completeNum;
                                if (MoneyFormatter.usesYuanUnit()) {
                                    msg = "再看<font color='#FFEB63'>" + remain + "个</font>广告，必得<font color='#FFEB63'>" + gear2Amount + "</font> 奖励";
                                } else {
                                    msg = "再看<font color='#FFEB63'>" + remain + "个</font>广告，必得<font color='#FFEB63'>" + gear2Amount + "</font>";
                                }
                                triggerMsg.setText(Html.fromHtml(msg));
                                if (hasNotice || !firstShow) {
                                    if (MoneyFormatter.usesYuanUnit()) {
                                        strokeText.setText("看广告冲刺" + gear2Amount + "奖励");
                                        redText.setText("看广告领取" + gear1Amount + "奖励");
                                    } else {
                                        strokeText.setText("看广告冲刺" + gear2Amount);
                                        redText.setText("看广告领取" + gear1Amount);
                                    }
                                } else {
                                    if (MoneyFormatter.usesYuanUnit()) {
                                        strokeText.setText("看广告解锁短剧，并冲刺" + gear2Amount + "奖励");
                                        redText.setText("看广告解锁短剧，并领取" + gear1Amount + "奖励");
                                    } else {
                                        strokeText.setText("看广告解锁短剧，并冲刺" + gear2Amount);
                                        redText.setText("看广告解锁短剧，并领取" + gear1Amount);
                                    }
                                }
                                break;
                            case 3:
                                labelTop.setImageResource(R.drawable.zb_djx_ic_now_have_gold);
                                break;
                        }
                    } catch (Exception e) {
                    }
                    break;
                // Gear 3 moves both buttons up one gear: redText claims gear two's amount, and
                // strokeText pushes on for gear three's.
                case 3:
                    redText.setVisibility(View.VISIBLE);
                    strokeText.setVisibility(View.VISIBLE);
                    recommendIcon.setVisibility(View.VISIBLE);
                    triggerMsg.setVisibility(View.VISIBLE);
                    switch (data.status) {
                        case 1:
                        case 0:
                            labelTop.setImageResource(R.drawable.zb_djx_ic_now_have_gold);
                            String msg;
                            if (MoneyFormatter.usesYuanUnit()) {
                                msg = "您可领取 <font color='#FFEB63'>" + gear2Amount + "</font> 奖励，或继续冲刺 <font color='#FFEB63'>" + gear3Amount + "</font> 奖励";
                            } else {
                                msg = "您可领取 <font color='#FFEB63'>" + gear2Amount + "</font>，或继续冲刺 <font color='#FFEB63'>" + gear3Amount + "</font>";
                            }
                            triggerMsg.setText(Html.fromHtml(msg));
                            if (hasNotice || !firstShow) {
                                if (MoneyFormatter.usesYuanUnit()) {
                                    strokeText.setText("看广告冲刺" + gear3Amount + "奖励");
                                    redText.setText("看广告领取" + gear2Amount + "奖励");
                                } else {
                                    strokeText.setText("看广告冲刺" + gear3Amount);
                                    redText.setText("看广告领取" + gear2Amount);
                                }
                            } else {
                                if (MoneyFormatter.usesYuanUnit()) {
                                    strokeText.setText("看广告解锁短剧，并冲刺" + gear3Amount + "奖励");
                                    redText.setText("看广告解锁短剧，并领取" + gear2Amount + "奖励");
                                } else {
                                    strokeText.setText("看广告解锁短剧，并冲刺" + gear3Amount);
                                    redText.setText("看广告解锁短剧，并领取" + gear2Amount);
                                }
                            }
                            break;
                        case 2:
                            labelTop.setImageResource(R.drawable.zb_djx_will_get);
                            // For example, gearAdNum 4 and completeNum 4 gives 0 more ads; the
                            // value is not clamped.
                            int remain = data.gearAdNum - data.completeNum;
                            if (MoneyFormatter.usesYuanUnit()) {
                                msg = "再看<font color='#FFEB63'>" + remain + "个</font>广告，必得<font color='#FFEB63'>" + gear3Amount + "</font> 奖励";
                            } else {
                                msg = "再看<font color='#FFEB63'>" + remain + "个</font>广告，必得<font color='#FFEB63'>" + gear3Amount + "</font>";
                            }
                            triggerMsg.setText(Html.fromHtml(msg));
                            if (hasNotice || !firstShow) {
                                if (MoneyFormatter.usesYuanUnit()) {
                                    strokeText.setText("看广告冲刺" + gear3Amount + "奖励");
                                    redText.setText("看广告领取" + gear2Amount + "奖励");
                                } else {
                                    strokeText.setText("看广告冲刺" + gear3Amount);
                                    redText.setText("看广告领取" + gear2Amount);
                                }
                            } else {
                                if (MoneyFormatter.usesYuanUnit()) {
                                    strokeText.setText("看广告解锁短剧，并冲刺" + gear3Amount + "奖励");
                                    redText.setText("看广告解锁短剧，并领取" + gear2Amount + "奖励");
                                } else {
                                    strokeText.setText("看广告解锁短剧，并冲刺" + gear3Amount);
                                    redText.setText("看广告解锁短剧，并领取" + gear2Amount);
                                }
                            }
                            break;
                        // Status 3 leaves a single claim button for gear three's amount and hides
                        // the message, the stroke button and the recommend icon.
                        case 3:
                            triggerMsg.setVisibility(View.GONE);
                            strokeText.setVisibility(View.GONE);
                            recommendIcon.setVisibility(View.GONE);
                            if (hasNotice || !firstShow) {
                                if (MoneyFormatter.usesYuanUnit()) {
                                    redText.setText("看广告领取" + gear3Amount + "奖励");
                                } else {
                                    redText.setText("看广告领取" + gear3Amount);
                                }
                            } else {
                                if (MoneyFormatter.usesYuanUnit()) {
                                    redText.setText("看广告解锁短剧，并领取" + gear3Amount + "奖励");
                                } else {
                                    redText.setText("看广告解锁短剧，并领取" + gear3Amount);
                                }
                            }
                            labelTop.setImageResource(R.drawable.zb_djx_ic_now_have_gold);
                            break;
                    }
                    break;
            }
            // Later gain checks in checkAndApplyTask and formatTaskAmount measure against this
            // value.
            currentTask = data;
        } catch (Exception e) {
        }
    }

    /**
     * Joins the two formatted parts with the currency unit; any failure gives an empty string.
     */
    private String formatPrice(String amount) {
        try {
            String[] parts = MoneyFormatter.formatBalance(amount);
            return parts[0] + parts[1] + MoneyFormatter.getCurrencyUnit();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Difference between data's and currentTask's processAmount after formatAmount. In yuan it is
     * cut to two decimals with rounding mode 1; otherwise it is an integer. Any failure returns an
     * empty string, which then makes the parse in checkAndApplyTask throw into its catch.
     */
    private String formatTaskAmount(EpisodeConfig data) {
        String raw = "";
        try {
            String newAmount = MoneyFormatter.formatAmount(data.processAmount);
            String currentAmount = MoneyFormatter.formatAmount(currentTask.processAmount);
            if (MoneyFormatter.usesYuanUnit()) {
                raw = DecimalMath.subtractScaled(newAmount, currentAmount).setScale(2, 1).floatValue() + "";
            } else {
                raw = DecimalMath.subtractScaled(newAmount, currentAmount).intValue() + "";
            }
        } catch (Exception e) {
        }
        return raw;
    }

    /**
     * The accessors below let ShowAnimationTask and ShowAnimationEndListener build, read and clear
     * the pop-up animators stored in this fragment.
     */
    TextView getAmountAnimView() {
        return userAmountAnim;
    }

    AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    void setAnimatorSet(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    Animator getTranslationAnimator() {
        return translationAnimator;
    }

    void setTranslationAnimator(Animator translationAnimator) {
        this.translationAnimator = translationAnimator;
    }

    ObjectAnimator getAlphaAnimator() {
        return alphaAnimator;
    }

    void setAlphaAnimator(ObjectAnimator alphaAnimator) {
        this.alphaAnimator = alphaAnimator;
    }

    /**
     * Destroys any previous controller, clears rewardWatched and shows a new ad at position
     * dj_1021. fromWhere picks the follow-up in onAdClose: 1 runs handleRewardType, 2 runs
     * loadConfig then checkBalance, and 3 runs requestTask. A close without a reward only clears
     * firstShow and shows a toast.
     */
    public void showRewardVideo(final int fromWhere) {
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardWatched = false;
        rewardAd = new RewardAdController(2040, new OnRewardCallback() {
            @Override
            public void onAdClose() {
                super.onAdClose();
                if (rewardWatched) {
                    if (fromWhere == 1) {
                        handleRewardType();
                        firstShow = false;
                    } else if (fromWhere == 2) {
                        loadConfig();
                        checkBalance();
                    } else if (fromWhere == 3) {
                        // Uses the id of the controller that just closed.
                        requestTask(rewardAd.getAdId(),0);
                        firstShow = false;
                    }
                } else {
                    firstShow = false;
                    ToastUtil.show2(StringTable.getCachedN());
                }
            }


            @Override
            public void onAdShowFail() {
                super.onAdShowFail();
            }

            @Override
            public void onRewardVideo() {
                super.onRewardVideo();
                // The only place rewardWatched becomes true; a close without this callback counts
                // as not watched.
                rewardWatched = true;
            }
        });
        rewardAd.showAdWithPosId(getActivity(), "dj_1021");
    }

}
