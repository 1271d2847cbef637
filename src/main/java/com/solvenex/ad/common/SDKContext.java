package com.solvenex.ad.common;

import android.content.Context;

/** Screen measures for the ad façade. */
public final class SDKContext {

    private SDKContext() {
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
