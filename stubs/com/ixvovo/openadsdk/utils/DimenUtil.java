package com.ixvovo.openadsdk.utils;

import android.content.Context;

/**
 * Stand-in for the ixvovo ad SDK's dimension helper: dp to pixels, rounded.
 */
public final class DimenUtil {
    private DimenUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
