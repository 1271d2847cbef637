package com.elravo.adn.base.utils;

import android.content.Context;

/**
 * Stand-in for the Noah SDK's screen helper.
 */
public final class ScreenUtils2 {
    private ScreenUtils2() {
    }

    public static int dip2px(Context context, float dip) {
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
