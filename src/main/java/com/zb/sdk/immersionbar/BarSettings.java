package com.zb.sdk.immersionbar;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Sizes of an activity's system bars, read from the platform's dimensions.
 */
public class BarSettings {

    public final int statusBarHeight;
    public final int barHeight;
    public final int navigationBarHeight;
    public final int navigationBarWidth;
    public final boolean hasNavigationBar;

    public BarSettings(Activity activity) {
        Resources res = activity.getResources();
        statusBarHeight = dimension(res, "status_bar_height");
        navigationBarHeight = dimension(res, "navigation_bar_height");
        navigationBarWidth = dimension(res, "navigation_bar_width");
        TypedValue value = new TypedValue();
        barHeight = activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)
                ? TypedValue.complexToDimensionPixelSize(value.data, res.getDisplayMetrics()) : 0;
        int show = res.getIdentifier("config_showNavigationBar", "bool", "android");
        hasNavigationBar = show != 0 ? res.getBoolean(show) : navigationBarHeight > 0;
    }

    public static int dimension(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public int getBarHeight() {
        return barHeight;
    }

    public int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    public int getNavigationBarWidth() {
        return navigationBarWidth;
    }

    public boolean hasNavigationBar() {
        return hasNavigationBar;
    }
}
