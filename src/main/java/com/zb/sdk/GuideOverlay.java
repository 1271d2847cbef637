/*
 * Draws a full-screen guide layer over an Activity's decor view. The layer highlights chosen views
 * and adds a top bar with a back icon and a text button, a looping animation and a bottom reward
 * banner. Builder collects the highlight views and the cancelable and click-through flags. show
 * builds the layer and installs touch handling, and dismiss removes it. Taps are reported to the
 * PageStateCallback set through setListener, which must be set before show to receive the
 * onShowEmpty call made at its end.
 */
package com.zb.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class GuideOverlay {
    public Activity activity;
    /**
     * When true, a release outside every highlight dismisses the overlay.
     */
    public boolean cancelable;
    /**
     * When true, a release inside a highlight also calls performClick on that view.
     */
    public boolean clickThrough;
    public List<Object> extraA;
    public List<Object> extraB;
    public List<ViewBounds> highlightViews;
    /**
     * Created anew on each show and null until the first show, so dismiss needs show to have run.
     */
    public HighlightLayout guideView;
    public PageStateCallback listener;
    public FrameLayout rootView;
    /**
     * Built and added only on the first show of this instance; later shows skip building it.
     */
    public LottieView lottieView;

    /**
     * Starts cancelable and not click-through; each setter returns the builder for chaining.
     */
    public static class Builder
    {
        public Activity activity;
        public boolean cancelable;
        public boolean clickThrough;
        public List<Object> extraA;
        public List<Object> extraB;
        public List<ViewBounds> highlights;
        
        public Builder(final Activity activity) {
            this.highlights = new ArrayList<>();
            this.extraA = new ArrayList<>();
            this.extraB = new ArrayList<>();
            this.cancelable = true;
            this.activity = activity;
        }
        
        public Builder addHighlight(final View view, final int offset) {
            this.highlights.add(new ViewBounds(view, offset));
            return this;
        }
        
        /**
         * Hands over its own lists rather than copies, so highlights added to this builder
         * afterwards also reach the overlay.
         */
        public GuideOverlay build() {
            return new GuideOverlay(this.activity, this.highlights, this.extraA, this.extraB, null, this.cancelable, this.clickThrough);
        }
        
        public Builder setCancelable(final boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
        
        public Builder setClickThrough(final boolean clickThrough) {
            this.clickThrough = clickThrough;
            return this;
        }
    }
    
    public GuideOverlay(final Activity activity, final List<ViewBounds> highlightViews, final List<Object> extraA, final List<Object> extraB, final EmptyHolder2 emptyHolder2, final boolean cancelable, final boolean clickThrough) {
        this.highlightViews = new ArrayList<>();
        this.extraA = new ArrayList<>();
        this.activity = activity;
        this.highlightViews = highlightViews;
        this.extraA = extraA;
        this.extraB = extraB;
        this.cancelable = cancelable;
        this.clickThrough = clickThrough;
        // The decor view is cast to FrameLayout, and show adds the full-screen guide layer to it.
        this.rootView = (FrameLayout)activity.getWindow().getDecorView();
    }
    
    /**
     * Clears the highlight layer, then detaches it from the decor view only when its child index
     * is above zero.
     */
    public void dismiss() {
        this.guideView.clear();
        if (this.rootView.indexOfChild(this.guideView) > 0) {
            this.rootView.removeView(this.guideView);
        }
    }
    
    /**
     * Inclusive box test of the event's x and y against the view's on-screen rectangle. For a view
     * at (100, 200) sized 50 by 40, x from 100 to 150 and y from 200 to 240 count as inside.
     */
    public boolean isTouchInside(final View view, final MotionEvent motionEvent) {
        final int[] array = new int[2];
        view.getLocationOnScreen(array);
        final int n = array[0];
        final int n2 = array[1];
        return motionEvent.getX() >= n && motionEvent.getX() <= n + view.getWidth() && motionEvent.getY() >= n2 && motionEvent.getY() <= n2 + view.getHeight();
    }
    
    public void setListener(final PageStateCallback listener) {
        this.listener = listener;
    }
    
    public void show(final View view, final int n, final TaskInfo taskInfo) {
        (this.guideView = new HighlightLayout(activity)).setHightLightAreas(this.highlightViews);
        // The highlight layer fills the whole decor view, so it covers the Activity's content
        // while shown.
        rootView.addView(guideView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        final RelativeLayout relativeLayout = new RelativeLayout(activity);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pushes the top bar below the status bar.
        layoutParams.topMargin = DisplayUtils.getStatusBarHeight(activity);
        relativeLayout.setLayoutParams(layoutParams);
        guideView.addView(relativeLayout);
        final ImageView imageView = new ImageView(activity);
        imageView.setImageResource(R.drawable.zb_djx_ic_white_back);
        // 8 and 0 are GONE and VISIBLE, so the back icon shows only for a positive n.
        imageView.setVisibility((n <= 0) ? 8 : 0);
        final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(DisplayUtils.dipToPx(activity, 24.0f), DisplayUtils.dipToPx(activity, 24.0f));
        // Rules 9 and 15 pin the icon to the left edge and center it vertically in the bar.
        layoutParams2.addRule(9);
        layoutParams2.addRule(15);
        layoutParams2.leftMargin = DisplayUtils.dipToPx(activity, 12.0f);
        imageView.setLayoutParams(layoutParams2);
        relativeLayout.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A rapid repeat click only shows a toast and skips the listener.
                if (ClickGuard.isRapidViewClick(view)) {
                    ToastUtil.show2(StringTable.getCachedB());
                    return;
                }
                if (GuideOverlay.this.listener != null) {
                    GuideOverlay.this.listener.onShowError();
                }
            }
        });
        final TextView textView = new TextView(activity);
        textView.setText("");
        textView.setTextSize(14.0f);
        final RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(DisplayUtils.dipToPx(activity, 69.0f), DisplayUtils.dipToPx(activity, 27.0f));
        // Rule 11 pins the text button to the right edge of the bar.
        layoutParams3.addRule(11);
        layoutParams3.rightMargin = DisplayUtils.dipToPx(activity, 12.0f);
        textView.setLayoutParams(layoutParams3);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor(""));
        final GradientDrawable gradient = DrawableUtils.createOrientedGradient(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor(""), Color.parseColor(""), DisplayUtils.dipToPx(activity, 18.0f));
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        textView.setBackground(gradient);
        relativeLayout.addView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Uses the same rapid-click guard as the back icon, but a valid click calls
                // onShowLoading instead of onShowError.
                if (ClickGuard.isRapidViewClick(view)) {
                    ToastUtil.show2(StringTable.getCachedB());
                    return;
                }
                if (GuideOverlay.this.listener != null) {
                    GuideOverlay.this.listener.onShowLoading();
                }
            }
        });
        final int[] array = new int[2];
        // The anchor view's screen position sets the animation's vertical offset below.
        view.getLocationOnScreen(array);
        if (this.lottieView == null) {
            this.lottieView = new LottieView(this.activity);

            final RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(DisplayUtils.dipToPx(activity, 84.0f), DisplayUtils.dipToPx(activity, 84.0f));
            // Rules 6 and 11 align the animation's top with the anchor view and its right edge
            // with the parent's. The top margin adds 35 dp to the anchor's screen y.
            layoutParams4.addRule(6, view.getId());
            layoutParams4.addRule(11);
            layoutParams4.topMargin = array[1] + DisplayUtils.dipToPx(activity, 35.0f);
            lottieView.setLayoutParams(layoutParams4);
            lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            guideView.addView(lottieView);
            // Any failure while loading or starting the animation is swallowed, and the view stays
            // in the layer.
            try {
                lottieView.setImageAssetsFolder("" + "/images");
                lottieView.setAnimation("" + "/data.json");
                lottieView.setRepeatCount(-1);
                lottieView.playAnimation();
            } catch (Exception ex) {}
        }
        final RelativeLayout relativeLayout2 = new RelativeLayout(activity);
        final RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Rule 12 pins the bottom panel and its 219 dp image to the parent's bottom; rule 14
        // centers the image horizontally.
        layoutParams5.addRule(12);
        relativeLayout2.setLayoutParams(layoutParams5);
        final ImageView imageView2 = new ImageView(activity);
        imageView2.setId(View.generateViewId());
        imageView2.setImageResource(R.drawable.zb_newer_guide_one);
        imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPx(activity, 219.0f));
        layoutParams6.addRule(14);
        layoutParams6.addRule(12);
        imageView2.setLayoutParams(layoutParams6);
        relativeLayout2.addView(imageView2);
        final TextView textView2 = new TextView(activity);
        if (taskInfo != null) {
            try {
                // The first two amount entries are joined with no separator, so amounts of "1" and
                // "0" show as the prefix, then 10, then the currency unit. Fewer than two entries
                // throw and fall back to the text without amounts.
                final String[] amounts = taskInfo.getAmounts();
                textView2.setText("\u8ddf\u968f\u5f15\u5bfc\u5fc5\u5f97" + amounts[0] + amounts[1] + MoneyFormatter.getCurrencyUnit());
            }
            catch (Exception ex2) {
                textView2.setText("\u8ddf\u968f\u5f15\u5bfc\u5fc5\u5f97\u5956\u52b1");
            }
        }
        else {
            textView2.setText("\u8ddf\u968f\u5f15\u5bfc\u5fc5\u5f97\u5956\u52b1");
        }
        textView2.setTextSize(20.0f);
        textView2.setTextColor(Color.parseColor(""));
        final RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Rules 8 and 9 align the text with the image's bottom and the parent's left edge. The
        // margins then inset it 15 dp from the left and 29 dp up.
        layoutParams7.addRule(8, imageView2.getId());
        layoutParams7.addRule(9, imageView2.getId());
        layoutParams7.leftMargin = DisplayUtils.dipToPx(activity, 15.0f);
        layoutParams7.bottomMargin = DisplayUtils.dipToPx(activity, 29.0f);
        textView2.setLayoutParams(layoutParams7);
        relativeLayout2.addView(textView2);
        guideView.addView(relativeLayout2);
        // Without either flag, no touch listener is set on the layer.
        if (this.cancelable || this.clickThrough) {
            guideView.setClickable(true);
            guideView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View view, final MotionEvent motionEvent) {
                    // Action 1 is ACTION_UP; every other action is consumed, so only a release is
                    // acted on.
                    if (motionEvent.getAction() != 1) {
                        return true;
                    }
                    if (GuideOverlay.getHighlightViews(GuideOverlay.this).size() > 0) {
                        boolean touchedHighlight = false;
                        // Every highlight that contains the release point is reported to
                        // onShowView, so overlapping highlights each get a callback.
                        for (final ViewBounds viewBounds : (List<ViewBounds>) GuideOverlay.getHighlightViews(GuideOverlay.this)) {
                            final View view2 = viewBounds.view;
                            if (view2 != null && GuideOverlay.this.isTouchInside(view2, motionEvent)) {
                                if (GuideOverlay.getListener(GuideOverlay.this) != null) {
                                    GuideOverlay.getListener(GuideOverlay.this).onShowView(view2);
                                }
                                if (GuideOverlay.isClickThrough(GuideOverlay.this)) {
                                    view2.performClick();
                                }
                                touchedHighlight = true;
                            }
                        }
                        // Only a release that missed every highlight dismisses, and only when
                        // cancelable.
                        if (!touchedHighlight && GuideOverlay.isCancelable(GuideOverlay.this)) {
                            GuideOverlay.this.dismiss();
                        }
                        return true;
                    }
                    // With no highlights, any release dismisses, even when only click-through was
                    // set.
                    GuideOverlay.this.dismiss();
                    return false;
                }
            });
        }
        // Reported after the whole layer is built.
        final PageStateCallback listener = this.listener;
        if (listener != null) {
            listener.onShowEmpty();
        }
    }

    /**
     * Read-only accessors that the touch listener in show uses to reach this overlay's state.
     */
    public static boolean isCancelable(final GuideOverlay guideOverlay) {
        return guideOverlay.cancelable;
    }

    public static boolean isClickThrough(final GuideOverlay guideOverlay) {
        return guideOverlay.clickThrough;
    }

    public static PageStateCallback getListener(final GuideOverlay guideOverlay) {
        return guideOverlay.listener;
    }

    public static List getHighlightViews(final GuideOverlay guideOverlay) {
        return guideOverlay.highlightViews;
    }
}
