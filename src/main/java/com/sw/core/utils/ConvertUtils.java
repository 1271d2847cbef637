package com.sw.core.utils;

import android.content.Context;

public final class ConvertUtils {

    /** dp 转 px，四舍五入 */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
