package com.talnobex;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.DisplayMetrics;

/**
 * Provides helper methods for dealing with Android Context.
 */
public final class ContextUtils {

    /**
     * @param context 传入的context
     * @return AssetManager 实例
     */
    public static AssetManager getAssetManager(Context context) {
        // Assets come from the application context. A null context gives null.
        return context != null ? context.getApplicationContext().getAssets() : null;
    }

    /**
     * @param context 上下文
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Unlike getAssetManager, a null context throws here. The width follows the current
        // orientation.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * @param context 上下文
     * @return 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
