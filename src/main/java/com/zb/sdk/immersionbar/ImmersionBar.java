package com.zb.sdk.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zb.sdk.BarConfig;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Status and navigation bar styling of an activity (or a dialog on it): colours from BarConfig and
 * dark status-bar text. Content stays below the status bar.
 */
public class ImmersionBar {

    public static final Map<Activity, ImmersionBar> BARS = new WeakHashMap<>();

    public final Activity activity;
    public final Dialog dialog;
    public BarConfig barParams = new BarConfig();
    public boolean initialized;

    public ImmersionBar(Activity activity) {
        this(activity, null);
    }

    public ImmersionBar(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public static ImmersionBar with(Activity activity) {
        synchronized (BARS) {
            ImmersionBar bar = BARS.get(activity);
            if (bar == null) {
                bar = new ImmersionBar(activity);
                BARS.put(activity, bar);
            }
            return bar;
        }
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        barParams.darkFont = darkFont;
        return this;
    }

    public void init() {
        Window window = dialog != null ? dialog.getWindow() : activity == null ? null : activity.getWindow();
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(barParams.statusBarColor);
        window.setNavigationBarColor(barParams.navigationBarColor);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = barParams.darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        initialized = true;
    }

    public Activity getActivity() {
        return activity;
    }

    public BarConfig getBarParams() {
        return barParams;
    }

    public boolean initialized() {
        return initialized;
    }

    public void onResume() {
        if (initialized) {
            init();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (initialized) {
            init();
        }
    }

    public void onDestroy() {
        synchronized (BARS) {
            if (BARS.get(activity) == this) {
                BARS.remove(activity);
            }
        }
        initialized = false;
    }
}
