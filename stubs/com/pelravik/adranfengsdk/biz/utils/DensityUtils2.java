package com.pelravik.adranfengsdk.biz.utils;

import android.content.res.Resources;

/**
 * Stand-in for the Ranfeng SDK's density helper.
 */
public class DensityUtils2 {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
