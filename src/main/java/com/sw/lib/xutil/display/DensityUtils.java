package com.sw.lib.xutil.display;

import com.sw.lib.xutil.XUtil;

public final class DensityUtils {

    /** 屏幕宽度（px） */
    public static int getScreenWidth() {
        return XUtil.getResources().getDisplayMetrics().widthPixels;
    }
}
