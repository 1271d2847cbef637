package com.zaltelio.launch;

import com.zaltelio.utils.BaseUtils;

public class DpUtils2 {
    public static int dpToPx(float dp) {
        return Math.round(dp * BaseUtils.getContext().getResources().getDisplayMetrics().density);
    }
}
