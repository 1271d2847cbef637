package com.zb.sdk;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The bottom (navigation) bar, measured as the difference between the real and the usable
 * display height.
 */
public class ScreenUtils2 {

    public static boolean hasBottomBar(Activity activity) {
        return getBottomBarHeight(activity) > 0;
    }

    public static int getBottomBarHeight(Activity activity) {
        try {
            DisplayMetrics real = new DisplayMetrics();
            DisplayMetrics usable = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
            activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
            return Math.max(0, real.heightPixels - usable.heightPixels);
        } catch (Throwable t) {
            return 0;
        }
    }
}
