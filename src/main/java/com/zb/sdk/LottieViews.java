/*
 * Builds views that play animations loaded from asset folders, each folder holding a data.json and
 * an images subfolder. The factory methods create a LottieView and set its size, gravity or scale.
 * They then pass it to playAsset or playAssetRepeated, which set the repeat count and the asset
 * paths before calling playAnimation.
 */
package com.zb.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * LottieView 工厂
 */
public class LottieViews {
    
    /**
     * 创建只播放一次的动画
     */
    public static LottieView createAnimation(Context context) {
        // Passing 0 as the repeat count plays the zb_105 asset folder once, by the count
        // convention documented on playAssetRepeated.
        String resName = "zb_105";
        LottieView lottieView = new LottieView(context);
        lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        playAssetRepeated(lottieView, resName, 0);
        return lottieView;
    }
    
    /**
     * 无限循环播放 assets 中的动画
     */
    public static void playAsset(LottieView animView, String resName) {
        playAssetRepeated(animView, resName, -1);
    }
    
    /**
     * 播放 assets 中的动画（可指定重复次数）
     * @param animView 动画视图
     * @param resName 动画资源目录
     * @param repeatCount 重复次数，-1 表示无限循环
     */
    public static void playAssetRepeated(LottieView animView, String resName, int repeatCount) {
        // Any Throwable from loading or playing is swallowed, so the caller still gets its view,
        // just without a running animation.
        try {
            // A null or empty folder name returns before the repeat count is touched, leaving the
            // view unchanged.
            if (TextUtils.isEmpty(resName)) return;
            animView.setRepeatCount(repeatCount);
            
            // Both paths resolve inside resName, e.g. zb_104 gives zb_104/images and
            // zb_104/data.json.
            animView.setImageAssetsFolder(resName + "/images");
            animView.setAnimation(resName + "/data.json");
            animView.playAnimation();
        } catch (Throwable e) {
            String message = e.getMessage();
        }       
    }
    
    /**
     * 创建居中的循环动画（180dp x 54dp）
     */
    public static LottieView createCenteredAnimation(Context context, String resName) {
        // Unlike playAssetRepeated, an empty name yields null here, and loading is not wrapped in
        // a try, so asset errors reach the caller.
        if (TextUtils.isEmpty(resName)) return null;
        
        LottieView lottieView = new LottieView(context);
        
        int width = DisplayUtils.dipToPx(context, 180);
        int height = DisplayUtils.dipToPx(context, 54);
        
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.gravity = Gravity.CENTER;  // 居中
        lottieView.setLayoutParams(params);
        
        lottieView.setRepeatCount(-1);
        lottieView.setImageAssetsFolder(resName + "/images");
        lottieView.setAnimation(resName + "/data.json");
        lottieView.playAnimation();
        return lottieView;
    }

    /**
     * 创建居中、四周留 20dp 边距的 80dp 动画
     */
    public static LottieView createFramedAnimation(Context context) {
        LottieView lottieView = new LottieView(context);
        // An 80dp square, centered, with 20dp margins on all four sides; playAsset then loops
        // zb_104 endlessly.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dipToPx(context, 80), DisplayUtils.dipToPx(context, 80));
        params.gravity = Gravity.CENTER;
        params.leftMargin = DisplayUtils.dipToPx(context, 20);
        params.topMargin = DisplayUtils.dipToPx(context, 20);
        params.rightMargin = DisplayUtils.dipToPx(context, 20);
        params.bottomMargin = DisplayUtils.dipToPx(context, 20);
        lottieView.setLayoutParams(params);
        lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        
        // 使用指定的动画
        playAsset(lottieView, "zb_104");
        
        return lottieView;
    }
}
