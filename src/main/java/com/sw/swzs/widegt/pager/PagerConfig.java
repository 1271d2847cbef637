/*
 * Holds process-wide static pager settings: the log flag, the fling threshold and the scroll speed
 * in milliseconds per inch. PagerGridSmoothScroller reads the speed through
 * getMillisecondsPerInch, so a change here affects every scroller that reads it afterwards.
 */
package com.sw.swzs.widegt.pager;

import com.sw.swzs.StringFog;

public class PagerConfig {
    public static final String TAG = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");

    /**
     * Off by default, so isShowLog returns false unless setShowLog(true) is called.
     */
    public static boolean showLog = false;
    /**
     * 快速减速的触发值
     */
    public static int flingThreshold = 1000;

    /**
     * 惯性滚动的速度
     */
    public static float millisecondsPerInch = 60.0F;

    public static void log(String string) {
        // Only the flag is queried; nothing is written.
        isShowLog();
    }

    public static void logInfo(String string) {
        // Only the flag is queried; nothing is written.
        isShowLog();
    }

    public static boolean isShowLog() {
        return showLog;
    }

    public static int getFlingThreshold() {
        return flingThreshold;
    }

    public static float getMillisecondsPerInch() {
        return millisecondsPerInch;
    }

    /**
     * Larger values slow scrolling; 60 ms per inch on a 480 dpi screen gives 0.125 ms per pixel.
     */
    public static void setMillisecondsPerInch(float millisecondsPerInch) {
        PagerConfig.millisecondsPerInch = millisecondsPerInch;
    }

    public static void setFlingThreshold(int flingThreshold) {
        PagerConfig.flingThreshold = flingThreshold;
    }

    public static void setShowLog(boolean showLog) {
        PagerConfig.showLog = showLog;
    }
}
