/*
 * Shows a small translucent overlay pinned near the bottom of whichever activity is current. It
 * also shows two delayed toasts when that activity's class name does not contain a prefix of
 * MainActivity's class name. The overlay and the WindowManager holding it live in two static
 * fields: addApertureView sets them and removeApertureView clears them, so refreshApertureView
 * removes first and re-adds on a later post. HandlerCountdown drives the toasts: message 1 shows
 * one toast and queues message 2, which shows another.
 */
package com.sw.swzs.utils;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.sw.common.utils.HandlerUtil;
import com.sw.common.widegt.ApertureViewGroup;
import com.sw.lib.xutil.tip.ToastUtils;
import com.sw.swzs.StringFog;
import com.sw.swzs.mvp.ui.activity.MainActivity;

import java.lang.ref.WeakReference;

import sj.mblog.Logx;

public class WindowUtils {

    public static final String TAG = StringFog.decode("", "");
    /**
     * Set by addApertureView and reset to null by removeApertureView; removal only touches the
     * window when this view is still attached.
     */
    public static ApertureViewGroup apertureView;
    public static WindowManager windowManager = null;

    public static void addApertureView() {
        Activity activity = ActivityUtils.INSTANCE.getCurrentActivity();
        // With no current activity, or a destroyed one, nothing is added and both static fields
        // keep their previous values.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        Logx.logInfo(StringFog.decode("", ""));
        WindowManager manager = (WindowManager) activity.getSystemService(StringFog.decode("", ""));
        // An application window type ties the overlay to the activity's window, and
        // FLAG_NOT_FOCUSABLE lets key input keep going to the activity underneath.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        layoutParams.format = PixelFormat.TRANSLUCENT;//图片之外的其他地方透明
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        layoutParams.windowAnimations = 0;
        // With bottom gravity, y is an offset up from the bottom edge, so the overlay sits 20 px
        // above it.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.y = 20;
        apertureView = new ApertureViewGroup(activity);

        manager.addView(apertureView, layoutParams);
        // Stored only after addView returns, so an add that throws leaves this null and
        // removeApertureView will not try to detach.
        windowManager = manager;
    }

    public static void refreshApertureView(String networkType) {
        // The previous overlay is detached before a new one is created. The re-add is deferred 10
        // ms, so it uses whichever activity is current when the post runs.
        if (windowManager != null) {
            removeApertureView();
        }
        HandlerUtil.postDelayed(() -> {
            addApertureView();
        }, 10L);
    }

    public static void startCountdownIfNotMain() {
        Activity activity = ActivityUtils.INSTANCE.getCurrentActivity();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // The prefix runs up to the last occurrence of the decoded string; if that string is
        // absent, lastIndexOf gives -1 and substring throws.
        String name = MainActivity.class.getName();
        String substring = name.substring(
                0,
                name.lastIndexOf(StringFog.decode("", "")));
        String name2 = activity.getClass().getName();
        // Any activity whose class name contains the prefix gets no warnings.
        if (name2.contains(substring)) {
            return;
        }
        // A new handler is made per call, so repeated calls queue independent warning sequences.
        HandlerCountdown countdown = new HandlerCountdown();
        countdown.setActivity(activity);
        countdown.scheduleFirstWarning();
    }

    public static void scheduleCountdown() {
        // The check runs 200 ms after this call, against the activity current at that moment
        // rather than at call time.
        HandlerUtil.postDelayed(() -> {
            startCountdownIfNotMain();
        }, 200L);
    }

    public static void removeApertureView() {
        Logx.logInfo(StringFog.decode("", ""));
        // removeView rejects a view the window manager does not hold, hence the attached check.
        if (apertureView != null && windowManager != null && apertureView.isAttachedToWindow()) {
            Logx.logInfo(StringFog.decode("", ""));
            windowManager.removeView(apertureView);
        }
        // Both fields are cleared even when nothing was detached, so the next add starts with no
        // stale references.
        apertureView = null;
        windowManager = null;
    }

    public static void showLocalNetwordSpeed() {
    }

    public static class HandlerCountdown extends Handler {
        /**
         * Held weakly so pending delayed messages do not keep the activity alive; handleMessage
         * drops messages once it is collected or destroyed.
         */
        public WeakReference mReference;

        public void setActivity(Activity context) {
            mReference = new WeakReference(context);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (mReference == null) {
                return;
            }
            Activity activity = (Activity) mReference.get();
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            int what = msg.what;
            switch (what) {
                // Message 1 chains message 2, so the second toast appears about 11 s after
                // scheduleFirstWarning (3 s + 8 s).
                case 1:
                    if (activity.isDestroyed()) {
                        return;
                    }
                    ToastUtils.showToastIfNotEmpty(StringFog.decode("", ""));
                    scheduleSecondWarning();
                    break;
                case 2:
                    if (activity.isDestroyed()) {
                        return;
                    }
                    ToastUtils.showToastIfNotEmpty(StringFog.decode("", ""));
                    break;
                default:
                    break;
            }
        }

        public void scheduleFirstWarning() {
            sendEmptyMessageDelayed(1, 1000 * 3);
        }

        public void scheduleSecondWarning() {
            sendEmptyMessageDelayed(2, 1000 * 8);
        }
    }
}
