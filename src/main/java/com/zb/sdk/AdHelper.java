/*
 * Static entry points that forward to the FloatViewManager singleton, plus one that builds a
 * floating Lottie guide button. The manager calls show an ad for a scene, now or after a delay, or
 * dismiss it for an activity. showAd and dismissAd swallow every Exception and showGuideButton
 * swallows every Throwable, so their failures leave the screen unchanged and go unreported;
 * showAdDelayed has no such guard. The guide button is built only when AvailabilityGate and
 * SdkSwitch's download flag both allow it.
 */
package com.zb.sdk;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class AdHelper {

    /**
     * Passes false as the third argument, where showAd passes true.
     */
    public static void showAdDelayed(String scene,int delay) {
        FloatViewManager.getInstance().showDelayed(scene,delay,false);
    }
    public static void showAd(String scene) {
        try {
            FloatViewManager.getInstance().show(scene,true);
        } catch (Exception e) {
        }
    }
    public static void dismissAd(Activity activity) {
        try {
            FloatViewManager.getInstance().dismiss(activity);
        } catch (Exception e) {
        }
    }

    public static void showGuideButton(final Activity activity, String scene) {
        try {
            if (!AvailabilityGate.isAvailable()) return;
            if (!SdkSwitch.isDownloadEnabled()) return;
            LottieView if_sdk = new LottieView(activity);
            // A fixed 50dp square, converted to pixels for the current screen density.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DisplayUtils.dipToPx(activity, 50f), DisplayUtils.dipToPx(activity, 50f));
            if_sdk.setLayoutParams(layoutParams);
            LottieViews.playAsset(if_sdk, "zb_103");
            //设置点击事件
            if_sdk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   ShareHelper.openRedPacketUrl();
                }
            });
            // Tagged with the scene and anchored bottom-right, lifted by a vertical offset of
            // minus 90dp.
            FloatViewBuilder.with(activity).setTag(scene).setView(if_sdk)
                    .setEnabled(true).setPlacement(Placement.RESULT_RIGHT).setGravity(Gravity.END|Gravity.BOTTOM,0,-DisplayUtils.dipToPx(activity,90f)).build();
        } catch (Throwable ignored) {
        }
    }

}
