/*
 * Wraps an ImmersionBar for one activity, or for an activity with a dialog, and forwards resume,
 * configuration change and destroy events to it. As a Runnable, it reads bar sizes through
 * BarSettings and ScreenUtils2 and pushes them into the listener. run does not null-check the
 * listener, so the listener must be set before run executes. destroy clears both the listener and
 * the bar; after that, the forwarding methods and run do nothing and getImmersionBar returns null.
 */
package com.zb.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;

import com.zb.sdk.immersionbar.BarSettings;
import com.zb.sdk.immersionbar.ImmersionBar;

public class StatusBarHelper implements Runnable {
    public com.zb.sdk.immersionbar.ImmersionBar immersionBar;
    /**
     * Cached bottom bar height, where 0 means not yet measured; a bar that measures as 0 is
     * measured again on each run.
     */
    public int navBarHeight;
    public BarListener listener;
    public StatusBarHelper(Activity activity) {
        if (immersionBar == null) {
            immersionBar = new com.zb.sdk.immersionbar.ImmersionBar(activity);
        }
    }
    public StatusBarHelper(Activity activity, Dialog dialog) {
        if (immersionBar == null) {
            immersionBar = new com.zb.sdk.immersionbar.ImmersionBar(activity, dialog);
        }
    }

    public ImmersionBar getImmersionBar(){
        return immersionBar;
    }
    public void dispatchConfigChanged(Configuration newConfig){
        configChanged(newConfig);
    }

    public void resume() {
        if (immersionBar != null) {
            immersionBar.onResume();
        }
    }

    /**
     * Bar params are only read again once the bar has been initialized.
     */
    public final void configChanged(Configuration newConfig){
        if (immersionBar != null && immersionBar.initialized()) {
            immersionBar.getBarParams();
        }
    }

    /**
     * The listener is cleared first, so no later run can report to it.
     */
    public void destroy() {
        listener = null;
        if (immersionBar != null) {
            immersionBar.onDestroy();
            immersionBar = null;
        }
    }
    /**
     * The bar handles the new configuration first, and only then are its params read again through
     * configChanged.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (immersionBar != null) {
            immersionBar.onConfigurationChanged(newConfig);
            configChanged(newConfig);
        }
    }
    @Override
    public void run() {
        // Measures the bars of the current activity and passes the values to the listener
        if (immersionBar != null && immersionBar.getActivity() != null) {
            Activity activity = immersionBar.getActivity();
            BarSettings barConfig = new BarSettings(activity);
            int statusBarHeight = barConfig.getStatusBarHeight();
            listener.setStatusBarHeight(statusBarHeight);
            int barHeight = barConfig.getBarHeight();
            listener.setBarHeight(barHeight);
            int navigationBarHeight = barConfig.getNavigationBarHeight();
            listener.setNavigationBarHeight(navigationBarHeight);
            int navigationBarWidth = barConfig.getNavigationBarWidth();
            listener.setNavigationBarWidth(navigationBarWidth);
            boolean statusBarAltered = barConfig.hasNavigationBar();
            listener.setHasNavigationBar(statusBarAltered);
            boolean existBar = ScreenUtils2.hasBottomBar(activity);
            listener.setHasBottomBar(existBar);
            // The bottom bar height is only measured once
            if (existBar && navBarHeight == 0){
                navBarHeight = ScreenUtils2.getBottomBarHeight(activity);
                listener.setBottomBarHeight(navBarHeight);
            }
        }
    }
}
