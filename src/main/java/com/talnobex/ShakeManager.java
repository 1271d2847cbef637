/*
 * Keeps one shared instance whose public fields set how a shake is handled: handleShake may
 * vibrate, then tells a weakly held callback, then calls the sensor helper. Callers set the fields
 * directly, and context must be set before a shake when vibration is on.
 */
package com.talnobex;

import android.content.Context;
import android.os.Vibrator;

import com.ixvovo.openadsdk.shake.AdSensorHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 摇一摇功能管理类
 */
public final class ShakeManager {
    public static final ShakeManager INSTANCE = new ShakeManager();

    public boolean vibrateEnabled = false;          // 是否震动
    public WeakReference<ShakeCallback> callbackRef;   // 摇一摇触发回调
    public ShakeOptions shakeOptions;

    // 传感器相关
    public Context context;
    public AdSensorHelper sensorHelper;

    // 单例
    public static ShakeManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * 处理摇一摇触发：按设置震动、通知回调并通知传感器帮助类
     */
    public static void handleShake(ShakeManager that)
    {
        // 打印
        SdkLog.log("ShakeManager", "摇一摇触发");

        // 震动
        if (that.vibrateEnabled)
        {
            // context is read only when vibration is enabled, and a null context would throw here.
            Vibrator vibrator = (Vibrator) that.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator())
            {
                // The pattern waits 0 ms and then vibrates for 300 ms; repeat index -1 plays it
                // once.
                vibrator.vibrate(new long[]{0, 300}, -1);
            }
        }

        // 回调
        Reference reference = that.callbackRef;
        // The callback is held weakly, so once it has been collected it is skipped without error.
        ShakeCallback callback = reference != null ? (ShakeCallback) reference.get() : null;
        if (callback != null)
        {
            callback.onShake();
        }

        AdSensorHelper sensorHelper = that.sensorHelper;
        if (sensorHelper != null)
        {
            sensorHelper.dexb();
        }
    }

}
