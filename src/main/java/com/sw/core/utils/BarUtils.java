/*
 * Static helpers that read system bar sizes and change an Android window's status bar: fullscreen
 * and light-icon flags, a transparent bar with a colored placeholder view under it, and a top
 * margin equal to the bar height. Views are tracked by tags rather than fields: STATUS_BAR_TAG
 * marks the colored placeholder, OFFSET_TAG marks a view whose margin is managed, and a Boolean
 * under OFFSET_TAG_KEY records whether that margin is currently added. setFullScreen toggles the
 * placeholder and the margin together, and its window overloads only find views that the View
 * margin helper has tagged.
 */
package com.sw.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class BarUtils {

    public static final String STATUS_BAR_TAG = "TAG_STATUS_BAR";
    /**
     * Key for the Boolean kept by the margin helpers, stored with setTag(int, Object) apart from
     * the plain tag that holds OFFSET_TAG.
     */
    public static final int OFFSET_TAG_KEY = -123;
    public static final String OFFSET_TAG = "TAG_OFFSET";

    /**
     * Always throws, so the class is used only through its static members.
     */
    public BarUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Reads the platform's status_bar_height dimension from system resources, so no app theme
     * affects it; the result is rounded to whole pixels.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Converts the theme's actionBarSize to pixels with the system display metrics, or returns 0
     * when the theme does not resolve that attribute.
     */
    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, Resources.getSystem().getDisplayMetrics());
        }
        return 0;
    }

    public static void setFullScreen(Activity activity, boolean isFullScreen) {
        setFullScreen(activity.getWindow(), isFullScreen);
    }

    // true sets the fullscreen flag and hides the status bar view; false shows it again.
    public static void setFullScreen(Window window, boolean isFullScreen) {
        if (!isFullScreen) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            showStatusBarView(window);
            // Only a view tagged by addMarginTopEqualStatusBarHeight(View) gets the margin back,
            // and the Boolean guard stops a repeated call from adding it twice.
            addMarginTopEqualStatusBarHeight(window);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hideStatusBarView(window);
            removeMarginTopEqualStatusBarHeight(window);
        }
    }


    /**
     * Reads only the FLAG_FULLSCREEN bit of the window attributes.
     */
    public static boolean isNotFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
    }

    public static void setLightStatusBar(Activity activity, boolean isLightStatusBar) {
        setLightStatusBar(activity.getWindow(), isLightStatusBar);
    }

    public static void setLightStatusBar(Window window, boolean isLightStatusBar) {
        View decorView = window.getDecorView();
        // The flags are read, changed in one bit and written back, so other system UI flags
        // already set are kept.
        int systemUiVisibility = decorView.getSystemUiVisibility();
        if (isLightStatusBar) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(systemUiVisibility);
    }

    public static boolean isLightStatusBar(Activity activity) {
        return isLightStatusBar(activity.getWindow());
    }

    public static boolean isLightStatusBar(Window window) {
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        return (systemUiVisibility & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    /**
     * Adds the bar height to the top margin once. The plain tag is set to OFFSET_TAG before the
     * guard, so the window overloads can find the view either way. Example: a 16 px margin and a
     * 72 px bar give 88; a second call sees true and leaves 88. The layout params must be
     * MarginLayoutParams or the cast fails.
     */
    public static void addMarginTopEqualStatusBarHeight(View view) {
        view.setTag(OFFSET_TAG);
        Object haveSetOffset = view.getTag(OFFSET_TAG_KEY);
        if (haveSetOffset != null && (Boolean) haveSetOffset) return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin + getStatusBarHeight(),
                layoutParams.rightMargin,
                layoutParams.bottomMargin
        );
        view.setTag(OFFSET_TAG_KEY, true);
    }

    public static void addMarginTopEqualStatusBarHeight(Window window) {
        // Takes the first view under the decor view tagged OFFSET_TAG; with none, nothing changes.
        View withTag = window.getDecorView().findViewWithTag(OFFSET_TAG);
        if (withTag == null) return;
        addMarginTopEqualStatusBarHeight(withTag);
    }

    public static void removeMarginTopEqualStatusBarHeight(View view) {
        // Subtracts only while the Boolean is true, then sets it false, so add and remove stay
        // paired: 88 goes back to 16, and a second remove leaves 16.
        Object haveSetOffset = view.getTag(OFFSET_TAG_KEY);
        if (haveSetOffset != null && (Boolean) haveSetOffset) {
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin - getStatusBarHeight(),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
            );
            view.setTag(OFFSET_TAG_KEY, false);
        }
    }

    public static void removeMarginTopEqualStatusBarHeight(Window window) {
        View withTag = window.getDecorView().findViewWithTag(OFFSET_TAG);
        if (withTag == null) return;
        removeMarginTopEqualStatusBarHeight(withTag);
    }

    public static View setupStatusBarColor(Activity activity, int colorId) {
        return setupStatusBarColor(activity, colorId, false);
    }

    /**
     * The bar is made transparent first so content lies under it, then the colored view fills that
     * strip; colorId goes straight to setBackgroundColor, so it is a color value.
     */
    public static View setupStatusBarColor(Activity activity, int colorId, boolean applyColorOnDecorView) {
        setTransparentStatusBar(activity);
        return applyStatusBarColor(activity, colorId, applyColorOnDecorView);
    }

    public static View setupStatusBarColor(Window window, int colorId) {
        return setupStatusBarColor(window, colorId, false);
    }

    public static View setupStatusBarColor(Window window, int colorId, boolean applyColorOnDecorView) {
        setTransparentStatusBar(window);
        return applyStatusBarColor(window, colorId, applyColorOnDecorView);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setTransparentStatusBar(activity.getWindow());
    }

    public static void setTransparentStatusBar(Window window) {
        // Translucent mode is cleared and system bar backgrounds enabled because setStatusBarColor
        // only takes effect when the window draws the bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        // LAYOUT_FULLSCREEN lets content draw beneath the bar and LAYOUT_STABLE keeps insets
        // steady; existing flags are ORed in, not replaced.
        window.getDecorView().setSystemUiVisibility(
                systemUiVisibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static View applyStatusBarColor(Activity activity, int colorId, boolean needApplyOnDecorView) {
        return applyStatusBarColor(activity.getWindow(), colorId, needApplyOnDecorView);
    }

    public static View applyStatusBarColor(Window window, int colorId, boolean applyColorOnDecorView) {
        // The placeholder goes on the decor view or on the android.R.id.content frame.
        ViewGroup container = applyColorOnDecorView
                ? (ViewGroup) window.getDecorView()
                : (ViewGroup) window.findViewById(android.R.id.content);

        // An existing placeholder is reused, recolored and shown again if hidden, so repeated
        // calls never stack views.
        View withTag = container.findViewWithTag(STATUS_BAR_TAG);
        if (withTag != null) {
            if (withTag.getVisibility() == View.GONE) {
                withTag.setVisibility(View.VISIBLE);
            }
            withTag.setBackgroundColor(colorId);
        } else {
            withTag = createStatusBarView(window.getContext(), colorId);
            // A new view is appended last, full width and status bar height.
            container.addView(withTag);
        }
        return withTag;
    }

    public static View createStatusBarView(Context context, int colorId) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight()
        ));
        view.setBackgroundColor(colorId);
        view.setTag(STATUS_BAR_TAG);
        return view;
    }

    public static void showStatusBarView(Window window) {
        // Searching from the decor view finds the placeholder in either container
        // applyStatusBarColor may have used; with none the call does nothing.
        View withTag = ((ViewGroup) window.getDecorView()).findViewWithTag(STATUS_BAR_TAG);
        if (withTag == null) return;
        withTag.setVisibility(View.VISIBLE);
    }

    public static void hideStatusBarView(Activity activity) {
        hideStatusBarView(activity.getWindow());
    }

    public static void hideStatusBarView(Window window) {
        View withTag = ((ViewGroup) window.getDecorView()).findViewWithTag(STATUS_BAR_TAG);
        if (withTag == null) return;
        withTag.setVisibility(View.GONE);
    }
}
