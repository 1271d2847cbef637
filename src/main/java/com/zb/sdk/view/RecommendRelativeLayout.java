/*
 * Builds a floating recommendation badge in code: a close button, an image, an icon from
 * recommendInfo, a rotating text and two Lottie animations. When style is 1 they sit at the right
 * edge, and otherwise at the left. Setting recommendInfo starts a loop after the first layout: it
 * hides the extras, slides the badge half out, slides it back and shows the next text. A lifecycle
 * callback, added after attachment and removed on detachment, pauses, resumes or releases the view
 * for its own activity, and release() ends the loop. Image clicks download, launch or open the
 * recommended app.
 */
package com.zb.sdk.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zb.sdk.ActivityFinder;
import com.zb.sdk.ActivityLifecycleDispatcher;
import com.zb.sdk.ActivityTracker;
import com.zb.sdk.AdCache;
import com.zb.sdk.AdHelper;
import com.zb.sdk.PackageUtils;
import com.zb.sdk.LottieView;
import com.zb.sdk.AvailabilityGate;
import com.zb.sdk.ClickGuard;
import com.zb.sdk.DomainManager2;
import com.zb.sdk.DisplayUtils;
import com.zb.sdk.DownloadHelper;
import com.zb.sdk.DramaNavigator2;
import com.zb.sdk.ImageLoader2;
import com.zb.sdk.LottieViews;
import com.zb.sdk.AppInfo3;
import com.zb.sdk.R;
import com.zb.sdk.SdkInitializer2;
import com.zb.sdk.DrawableUtils;
import com.zb.sdk.StringTable;
import com.zb.sdk.ToastUtil;

import java.lang.ref.WeakReference;

public class RecommendRelativeLayout extends RelativeLayout {
    /**
     * Weak so the view does not hold its activity; set from an Activity context in the
     * constructors and refilled by getActivity() when empty or cleared.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Each callback compares against getActivity(), so lifecycle events of other activities pass
     * through without effect.
     */
    public ActivityLifecycleDispatcher.ActivityCallback lifecycleListener = new ActivityLifecycleDispatcher.ActivityCallback() {

        @Override
        public void onActivityStopped(Activity activity) {
            // Stopping the matching activity pauses the animations; onActivityResumed plays them
            // again. release() cannot be undone, so it waits for onActivityDestroyed.
            super.onActivityStopped(activity);
            if (getActivity() == activity) {
                pause();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);
            if (getActivity() == activity) {
                resume();
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            // Destruction is the only path to release(); detaching from the window only
            // unregisters this callback.
            if (getActivity() == activity) {
                release();
            }
        }
    };

    public LottieView animationView;
    public LottieView sideAnimationView;
    public ImageView closeButton;
    public TextView descText;
    public ImageView imageView;
    public ImageView iconView;
    /**
     * Source of the icon URL and of every click action; while null, image clicks stop early and
     * refreshImage does nothing.
     */
    public AppInfo3 recommendInfo;
    /**
     * When true, image clicks download the SDK's secondary ad instead of acting on recommendInfo.
     */
    public boolean downloaded = false;
    /**
     * 1 places the children at the right edge and makes the slide go right; any other value uses
     * the left edge. It is read when initViews creates each child and when the animators are
     * built, so setStyle later does not move children already created.
     */
    public int style;

    // 点击关闭按钮后置为 false
    public boolean showEnabled = true;

    /**
     * Kept so release() can detach it if the first layout never came.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * outAnimator slides the badge out and backAnimator returns it; both are created in
     * onGlobalLayout and start each other through their end listeners.
     */
    public ObjectAnimator outAnimator;
    public ObjectAnimator backAnimator;
    /**
     * Carries only hideRunnable; the 3-second steps of the loop go through their own main-thread
     * handlers, so release() cannot remove them and they check destroyed instead.
     */
    public Handler handler;

    /**
     * Set by release(); hideViews and the delayed slide-back check it, and this is what ends the
     * otherwise endless loop.
     */
    public boolean destroyed = false;

    public final String[] htmlTexts = {
            "收益排行榜第<span style='color:#FFC40C;font-size:18sp;'> 1 </span><br>玩此APP赚更多~",
            "<span style='color:#FFFFFF;font-size:18sp;'>此APP奖励飙升中，</span><br>立即前往赚更多~",
            "<span style='color:#FFFFFF;font-size:18sp;'>玩此APP收益猛涨，</span><br>立即前往~"};

    /**
     * Tears the view down for good; any exception is swallowed, leaving the remaining steps
     * undone.
     */
    public void release() {
        try {
            AdHelper.dismissAd(ActivityFinder.findActivity(this));
            // Set before the animators are cancelled: cancel() runs their end listeners, and the
            // delayed steps those listeners post see this flag and stop.
            destroyed = true;
            ViewTreeObserver viewTreeObserver = getViewTreeObserver();
            if (viewTreeObserver != null && viewTreeObserver.isAlive() && layoutListener != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
            }
            if (outAnimator != null && outAnimator.isRunning()) {
                outAnimator.cancel();
            }
            if (backAnimator != null && backAnimator.isRunning()) {
                backAnimator.cancel();
            }
            if (handler != null) {
                handler.removeCallbacks(hideRunnable);
            }
            // The Lottie views are nulled only after the cancels above, because a cancelled
            // backAnimator's end listener still calls playAnimation on them.
            if (animationView != null) {
                animationView.stopAnimation();
                animationView.clearAnimation();
                animationView = null;
            }
            if (sideAnimationView != null) {
                sideAnimationView.stopAnimation();
                sideAnimationView.clearAnimation();
                sideAnimationView = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs only when ActivityTracker.isTrackerReady() is false: it starts the slide loop if it
     * never started and resumes both Lottie animations. startSlideAnimation is a no-op after its
     * first call, so repeated resumes never stack loops.
     */
    public void resume() {
        try {
            if (!ActivityTracker.isTrackerReady()) {
                startSlideAnimation();
                if (animationView != null) {
                    if (!animationView.isAnimating()) {
                        animationView.playAnimation();
                    }
                }
                if (sideAnimationView != null) {
                    if (!sideAnimationView.isAnimating()) {
                        sideAnimationView.playAnimation();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Stops only the Lottie animations; the slide animators and their delayed steps keep running,
     * and the next slide-back plays the Lottie views again.
     */
    public void pause() {
        if (animationView != null) {
            if (animationView.isAnimating()) {
                animationView.stopAnimation();
            }
        }
        if (sideAnimationView != null) {
            if (sideAnimationView.isAnimating()) {
                sideAnimationView.stopAnimation();
            }
        }
    }

    public RecommendRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context);
        if (context instanceof Activity) {
            activityRef = new WeakReference<>((Activity) context);
        }
    }

    /**
     * Loads the icon from the report domain joined with recommendInfo.imageUrl and starts the
     * slide loop; without recommendInfo neither happens.
     */
    public final void refreshImage() {
        if (recommendInfo == null) return;
        if (iconView != null) {
            ImageLoader2.load(DomainManager2.getReportDomain() + recommendInfo.imageUrl, iconView);
        }
        startSlideAnimation();
    }

    /**
     * One-shot layout callback: it removes itself, builds the two slide animators and schedules
     * the first hide one second later.
     */
    private class onGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // The badge moves by half the image width plus its margin, leftward for style 0 and
            // rightward for style 1; with imageWidth 108 px and imageMargin 26 px the offset is
            // -(54 + 26) = -80 px, or +80 px.
            float translationOff = -imageWidth / 2f - imageMargin;
            if (style == 1) {
                translationOff = imageWidth / 2f + imageMargin;
            }
            outAnimator = ObjectAnimator.ofFloat(RecommendRelativeLayout.this, "translationX", 0f, translationOff);
            backAnimator = ObjectAnimator.ofFloat(RecommendRelativeLayout.this, "translationX", translationOff, 0f);
            backAnimator.setDuration(600);
            outAnimator.setDuration(600);
            // An array so the anonymous listener can advance it; it picks the text after each
            // slide-back, starting at 0 and wrapping modulo 3.
            final int[] index = {0};
            outAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // After sliding out, waits 3 s and slides back unless release() has run
                    // meanwhile.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (destroyed) {
                                return;
                            }
                            backAnimator.start();
                        }
                    }, 3000);
                }
            });
            backAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Sliding back restores full opacity and the hidden views and shows the next
                    // text. Three seconds later hideViews slides out again, so one cycle is 0.6 s
                    // out, 3 s away, 0.6 s back and 3 s shown.
                    setAlpha(1f);
                    descText.setText(spannableTexts[index[0] % spannableTexts.length]);
                    index[0]++;
                    descText.setVisibility(VISIBLE);
                    animationView.playAnimation();
                    animationView.setVisibility(VISIBLE);
                    sideAnimationView.playAnimation();
                    sideAnimationView.setVisibility(VISIBLE);
                    closeButton.setVisibility(VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideViews();
                        }
                    }, 3000);
                }
            });
            // Kept in a field so release() can remove this first hide.
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(hideRunnable, 1000);
        }
    }

    /**
     * Dims the badge to half opacity, hides the text, the animations and the close button, then
     * slides out. It returns at once after release(), when the views it touches may be null. It
     * needs outAnimator, which exists only after onGlobalLayout.
     */
    public final void hideViews() {
        if (destroyed) {
            return;
        }
        setAlpha(0.5f);
        descText.setVisibility(GONE);
        animationView.stopAnimation();
        animationView.setVisibility(GONE);
        if (sideAnimationView != null) {
            sideAnimationView.stopAnimation();
            sideAnimationView.setVisibility(GONE);
        }
        if (closeButton != null) {
            closeButton.setVisibility(GONE);
        }
        outAnimator.start();
    }

    /**
     * A single named instance so release() can remove exactly what onGlobalLayout posted.
     */
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideViews();
        }
    };

    // 记录是否启动了滑动动画，true时不再启动
    public boolean slideStarted = false;
    // 开关标志，true表示滑动动画可以播放，false表示不播放。
    public boolean slideEnabled = true;

    // 启动滑动动画
    public final void startSlideAnimation() {
        if (slideStarted) {
            return;
        }
        // Marked started before slideEnabled is checked, so a call made while it is false uses up
        // the only start, and enabling it later does not begin the loop.
        slideStarted = true;
        if (!slideEnabled) {
            return;
        }
        // 创建监听器
        layoutListener = new onGlobalLayoutListener();
        // 添加监听器
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 设置广告资源图
     */
    public void setBg(int resId) {
        // Does nothing while imageView is null and swallows any exception from loading the
        // resource.
        try {
            if (imageView != null) {
                imageView.setImageResource(resId);
            }
        } catch (Exception e) {
        }
    }

    public void setIsDownLoad(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * A non-null info makes the view visible; null neither hides it nor starts anything, because
     * refreshImage returns early.
     */
    public void setRecommendInfo(AppInfo3 recommendInfo) {
        this.recommendInfo = recommendInfo;
        if (recommendInfo != null) {
            this.setVisibility(VISIBLE);
        }
        refreshImage();
    }

    /**
     * Creates each child only while it is still null, so a repeated call adds no duplicates,
     * though the three texts are rebuilt each time. imageView must exist before the icon, text and
     * animations that anchor to its id.
     */
    public final void initViews() {
        // close button
        if (closeButton == null) {
            closeButton = new ImageView(getContext());
            closeButton.setId(View.generateViewId());
            closeButton.setImageResource(R.drawable.zb_pop_recommend_close);
            LayoutParams layoutParams = new LayoutParams(DisplayUtils.dipToPx(getContext(), 10f),
                    DisplayUtils.dipToPx(getContext(), 10f));
            // -1 is RelativeLayout.TRUE, the value these parent-alignment rules take.
            layoutParams.addRule(ALIGN_PARENT_TOP, -1);
            if (style == 1) {
                layoutParams.addRule(ALIGN_PARENT_RIGHT, -1);
                layoutParams.rightMargin = DisplayUtils.dipToPx(getContext(), 62f);
            } else {
                layoutParams.addRule(ALIGN_PARENT_LEFT, -1);
                layoutParams.leftMargin = DisplayUtils.dipToPx(getContext(), 62f);
            }
            addView(closeButton, layoutParams);
        }
        // main image
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setId(View.generateViewId());
            imageView.setImageResource(R.drawable.zb_pop_recommend_im);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // imageWidth is already set here because field initializers run right after super(),
            // before a constructor body calls initViews.
            LayoutParams layoutParams = new LayoutParams(imageWidth, DisplayUtils.dipToPx(getContext(), 71f));
            layoutParams.addRule(ALIGN_PARENT_TOP, -1);
            layoutParams.topMargin = DisplayUtils.dipToPx(getContext(), 12f);
            if (style == 1) {
                layoutParams.addRule(ALIGN_PARENT_END, -1);
                layoutParams.rightMargin = imageMargin;
            } else {
                layoutParams.addRule(ALIGN_PARENT_START, -1);
                layoutParams.leftMargin = imageMargin;
            }
            addView(imageView, layoutParams);
        }

        // icon
        if (iconView == null) {
            iconView = new ImageView(getContext());
            iconView.setId(View.generateViewId());
            LayoutParams layoutParams = new LayoutParams(DisplayUtils.dipToPx(getContext(), 40f), DisplayUtils.dipToPx(getContext(), 40f));
            // Anchored to imageView's start, end and top, so the icon follows the image to either
            // side without a style branch.
            layoutParams.addRule(ALIGN_END, imageView.getId());
            layoutParams.addRule(ALIGN_START, imageView.getId());
            layoutParams.addRule(ALIGN_TOP, imageView.getId());
            layoutParams.topMargin = DisplayUtils.dipToPx(getContext(), 7f);
            addView(iconView, layoutParams);
            iconView.setBackground(DrawableUtils.createDpRoundedSolid(Color.TRANSPARENT, 8f));
        }

        SpannableString icon_text = new SpannableString("收益排行榜第1\n玩此APP赚更多");
        // Indices 6 to 7 cover the single character '1' after the six-character prefix, drawn at
        // 18 dip in the highlight color; the other two texts have no spans.
        icon_text.setSpan(new AbsoluteSizeSpan(18, true), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        icon_text.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC40C")), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString sub_text = new SpannableString("此APP奖励飙升中\n立即前往赚更多");
        SpannableString deep_text = new SpannableString("玩此APP收益猛涨\n立即前往");


        spannableTexts[0] = icon_text;
        spannableTexts[1] = sub_text;
        spannableTexts[2] = deep_text;
        if (descText == null) {
            descText = new TextView(getContext());
            descText.setId(View.generateViewId());
            descText.setTextColor(Color.parseColor("#FFFFFF"));
            descText.setTextSize(12);
            descText.setGravity(Gravity.CENTER_VERTICAL);
            // Starts on the third text; the first slide-back then shows index 0.
            descText.setText(spannableTexts[2 % spannableTexts.length]);
            descText.setPadding(DisplayUtils.dipToPx(getContext(), 9f), 0, DisplayUtils.dipToPx(getContext(), 10f), 0);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, DisplayUtils.dipToPx(getContext(), 48f));
            // Style 1 puts the text left of the image with the right-side background; otherwise it
            // sits right of the image.
            if (style == 1) {
                descText.setBackgroundResource(R.drawable.zb_recommend_desc_right_bg);
                layoutParams.addRule(LEFT_OF, imageView.getId());
                layoutParams.rightMargin = DisplayUtils.dipToPx(getContext(), 6f);
            } else {
                descText.setBackgroundResource(R.drawable.zb_recommend_desc_bg);
                layoutParams.addRule(RIGHT_OF, imageView.getId());
                layoutParams.leftMargin = DisplayUtils.dipToPx(getContext(), 6f);
            }
            layoutParams.addRule(ALIGN_TOP, imageView.getId());
            layoutParams.topMargin = DisplayUtils.dipToPx(getContext(), 11f);

            addView(descText, layoutParams);

        }
        // 循环播放的动画
        if (sideAnimationView == null) {
            sideAnimationView = new LottieView(getContext());
            LayoutParams layoutParams = new LayoutParams(DisplayUtils.dipToPx(getContext(), 74f), DisplayUtils.dipToPx(getContext(), 90f));
            if (style == 1) {
                layoutParams.addRule(ALIGN_PARENT_RIGHT, -1);
            } else {
                layoutParams.addRule(ALIGN_PARENT_LEFT, -1);
            }
            layoutParams.addRule(ALIGN_BOTTOM, imageView.getId());
            layoutParams.bottomMargin = DisplayUtils.dipToPx(getContext(), 5f);
            sideAnimationView.setRepeatCount(-1);
            sideAnimationView.setImageAssetsFolder("zb_125/images");
            sideAnimationView.setAnimation("zb_125/data.json");
            sideAnimationView.playAnimation();
            addView(sideAnimationView, layoutParams);
        }
        if (animationView == null) {
            animationView = new LottieView(getContext());
            LayoutParams animationViewLayoutParams = new LayoutParams(DisplayUtils.dipToPx(getContext(), 54f),
                    DisplayUtils.dipToPx(getContext(), 54f));
            // Both styles anchor to the image's top-left corner; only style 0 adds a 25 dp left
            // margin.
            if (style == 1) {
                animationViewLayoutParams.addRule(ALIGN_TOP, imageView.getId());
                animationViewLayoutParams.addRule(ALIGN_LEFT, imageView.getId());
                animationViewLayoutParams.topMargin = DisplayUtils.dipToPx(getContext(), 20f);
            } else {
                animationViewLayoutParams.addRule(ALIGN_TOP, imageView.getId());
                animationViewLayoutParams.addRule(ALIGN_LEFT, imageView.getId());
                animationViewLayoutParams.topMargin = DisplayUtils.dipToPx(getContext(), 20f);
                animationViewLayoutParams.leftMargin = DisplayUtils.dipToPx(getContext(), 25f);
            }
            LottieViews.playAsset(animationView, "zb_102");
            addView(animationView, animationViewLayoutParams);
        }
        // Runs last because it sets listeners on imageView and closeButton, created above.
        bindClicks();
    }

    /**
     * Returns the cached activity, or, when the weak reference is empty or cleared, looks one up
     * from the view and caches it; may return null.
     */
    public Activity getActivity() {
        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        if (activity == null) {
            activity = ActivityFinder.findActivity(this);
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }
        return activity;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted so that the activity lookup and the registration run after attachment has
        // finished. findActivity may still return null, and getActivity() handles that case. A
        // view detached before then is not registered: its removal has already run.
        post(new Runnable() {
            @Override
            public void run() {
                if (!isAttachedToWindow()) {
                    return;
                }
                if (activityRef == null) {
                    activityRef = new WeakReference<Activity>(ActivityFinder.findActivity(RecommendRelativeLayout.this));
                }
                ActivityLifecycleDispatcher.getInstance().addCallback(lifecycleListener);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only unregisters; nothing is released, so a view attached again registers anew and keeps
        // its state.
        ActivityLifecycleDispatcher.getInstance().removeCallback(lifecycleListener);
    }

    public final void bindClicks() {
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickGuard flags the tap as rapid within 800 ms, a toast is shown and the
                // tap goes no further.
                if (ClickGuard.isRapidViewClick(v, 800L)) {
                    ToastUtil.show2(StringTable.getCachedB());
                    return;
                }

                if (!AvailabilityGate.isAvailable()) {
                    ToastUtil.show2(StringTable.getCachedF());
                    return;
                }
                if (recommendInfo == null) {
                    return;
                }

                // The secondary ad is downloaded only when it exists and the found activity is
                // still valid; otherwise the tap does nothing.
                if (downloaded) {
                    Activity activity = ActivityFinder.findActivity(v);
                    AppInfo3 secondaryAd = SdkInitializer2.getInstance().getSecondaryAd();
                    if (secondaryAd != null) {
                        if (ActivityTracker.isActivityInvalid(activity)) {
                            return;
                        }
                        DownloadHelper.startDownload(activity, secondaryAd);
                    }
                } else {
                    // placementId is the package checked. If installed, actionType 1 and 4 launch
                    // it, 3 opens the recommendation, 2 opens it only when isUpdatable() and
                    // launches otherwise, and other types do nothing.
                    if (PackageUtils.isInstalled(getContext(), recommendInfo.placementId)) {
                        if (recommendInfo.actionType == 1) {
                            PackageUtils.launch(getContext(), recommendInfo.placementId);
                        } else {
                            if (recommendInfo.actionType == 3) {
                                openRecommend(recommendInfo, getContext());
                            } else if (recommendInfo.actionType == 2) {
                                if (recommendInfo.isUpdatable()) {
                                    openRecommend(recommendInfo, getContext());
                                } else {
                                    PackageUtils.launch(getContext(), recommendInfo.placementId);
                                }
                            } else if (recommendInfo.actionType == 4) {
                                PackageUtils.launch(getContext(), recommendInfo.placementId);
                            }
                        }
                    } else {
                        openRecommend(recommendInfo, getContext());
                    }
                }


            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v, 800L)) {
                    ToastUtil.show2(StringTable.getCachedB());
                    return;
                }
                // Hides the whole badge and records it in showEnabled; the slide loop keeps
                // running.
                setVisibility(GONE);
                showEnabled = false;
            }
        });
    }

    /**
     * Caches the info under its packageName before opening the task; null info only shows a toast.
     */
    public final void openRecommend(AppInfo3 popupInfo, Context context) {
        if (popupInfo != null) {
            AdCache.putAd(popupInfo.packageName, popupInfo);
            DramaNavigator2.openTask(context, popupInfo, 0);

        } else {
            ToastUtil.show2(StringTable.getCachedF());
        }
    }

    /**
     * style is assigned before initViews because the placement of every child depends on it.
     */
    public RecommendRelativeLayout(Context context, int style) {
        super(context);
        if (context instanceof Activity) {
            activityRef = new WeakReference<>((Activity) context);
        }
        this.style = style;
        initViews();
    }

    public RecommendRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity) {
            activityRef = new WeakReference<>((Activity) context);
        }
        initViews();
    }

    public RecommendRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context);
        if (context instanceof Activity) {
            activityRef = new WeakReference<>((Activity) context);
        }
        initViews();
    }

    /**
     * Filled by initViews and cycled by the slide-back listener; entries stay null until initViews
     * runs.
     */
    public SpannableString[] spannableTexts = new SpannableString[3];

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * Field initializers run after super(context), so getContext() is set, and before the
     * constructor body calls initViews; the same values size the image and the slide offset.
     */
    public final int imageMargin = DisplayUtils.dipToPx(getContext(), 13f);
    public final int imageWidth = DisplayUtils.dipToPx(getContext(), 54f);

}
