/*
 * Base dialog that adds window sizing, status-bar and full-screen helpers, and listener callbacks
 * on top of MvpDialog. Listeners live in a ConcurrentHashMap keyed by hash code. show and dismiss
 * notify them after the platform call, the back key notifies onCancel, and regaining focus while
 * attached notifies onResume. The attached flag, kept by onAttachedToWindow and
 * onDetachedFromWindow, gates that resume callback. The three ratio-based sizing helpers pass
 * through setGravitySize, which reads the screen width from the stored context.
 */
package com.sw.swzs.base.mvp.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.sw.common.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaseDialog extends MvpDialog {

    /**
     * Animation resource applied in onStop; 0, the default, means none was set.
     */
    public int windowAnimations;
    /**
     * Last ratio passed to setGravitySize, stored even when there is no window and nothing is
     * resized.
     */
    public double widthRatio;

    /**
     * Callbacks mirrored from dialog events; each registered listener gets every one, in the map's
     * iteration order rather than the order of registration.
     */
    public interface OnDialogListener {
        void onShow();

        void onDismiss();

        void onCancel();

        void onResume();
    }

    /**
     * Keyed by listener.hashCode(), so adding the same listener twice keeps one entry, and a
     * different listener with an equal hash code replaces the earlier one. Iteration over a
     * concurrent map is weakly consistent, so a callback may add or remove listeners without a
     * ConcurrentModificationException.
     */
    public ConcurrentHashMap<Integer, OnDialogListener> listeners;

    /**
     * Centers the dialog at a fraction of screen width with wrap-content height; for example, 0.8
     * on a 1080-pixel-wide screen gives 864 pixels.
     */
    public void setCenterWidth(double widthRatio) {
        setGravitySize(Gravity.CENTER, widthRatio, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setGravityWidth(int gravity, double widthRatio) {
        setGravitySize(gravity, widthRatio, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setCenterSize(double widthRatio, int height) {
        setGravitySize(Gravity.CENTER, widthRatio, height);
    }

    /**
     * Sets dark status-bar text first, then a match-parent window anchored at the bottom.
     */
    public void applyFullScreen() {
        applyStatusBarStyle(getWindow(), true);
        setFullScreenBottom();
    }

    /**
     * Hides the status and navigation bars and lays content under them; IMMERSIVE keeps them
     * hidden until the user swipes from an edge, and LAYOUT_STABLE keeps insets fixed while they
     * toggle.
     */
    public void setImmersiveFlags(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    /**
     * The visibility call in the branch replaces the earlier one, leaving LAYOUT_FULLSCREEN alone
     * for false, and LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR (dark status-bar icons) for true.
     */
    public static void applyStatusBarStyle(Window window, boolean blackAlpha) {
        //flag为让布局占满全屏，
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (blackAlpha) {
            //true状态栏文字黑色,false为白色
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        //清除系统的半透明flag
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加flag使系统栏背景透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //调用api设置系统栏颜色为透明色
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * True between onAttachedToWindow and onDetachedFromWindow; read by onWindowFocusChanged.
     */
    public boolean attached;
    /**
     * Constructor's context, used for display metrics in setGravitySize and by isActivityAlive.
     */
    public Context context;

    public void addDialogListener(OnDialogListener listener) {
        if (listener == null) {
            return;
        }
        listeners.put(listener.hashCode(), listener);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    public BaseDialog(Context context, int style) {
        super(context, style);
        listeners = new ConcurrentHashMap<>();
        this.context = context;
    }

    /**
     * Uses the shared dialog_style theme and dims the content behind to 0.75 (0 is no dim, 1 fully
     * dark); the style-taking constructor leaves dimming to the theme.
     */
    public BaseDialog(Context context) {
        super(context, R.style.dialog_style);
        listeners = new ConcurrentHashMap<>();
        this.context = context;
        getWindow().setDimAmount(0.75f);//设置背景灰度
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Listeners hear onCancel on key down, before the platform handles the back press, with no
        // check of whether the dialog is cancelable.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            for (Map.Entry<Integer, OnDialogListener> dialogListener : listeners.entrySet()) {
                dialogListener.getValue().onCancel();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Fires each time focus returns to the dialog, such as after another window covered it, so
        // onResume can run many times per show.
        if (attached && hasFocus) {
            for (Map.Entry<Integer, OnDialogListener> dialogListener : listeners.entrySet()) {
                dialogListener.getValue().onResume();
            }
        }
    }

    @Override
    public void show() {
        // The platform show runs first so listeners observe a showing dialog; dismiss likewise
        // notifies after the platform call.
        super.show();
        for (Map.Entry<Integer, OnDialogListener> dialogListener : listeners.entrySet()) {
            dialogListener.getValue().onShow();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        for (Map.Entry<Integer, OnDialogListener> dialogListener : listeners.entrySet()) {
            dialogListener.getValue().onDismiss();
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
    }


    /**
     * Both annotations have SOURCE retention and no elements, so they only mark a parameter and
     * have no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface LayoutParamsFrag {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Retention(RetentionPolicy.SOURCE)
    public @interface GravityFlag {
    }

    public void setGravitySize(@GravityFlag int gravity, double widthRatio, int height) {
        this.widthRatio = widthRatio;
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(gravity);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置对话框宽度
        DisplayMetrics displaysMetrics = context.getResources().getDisplayMetrics();
        // The cast truncates toward zero: ratio 0.75 on a 1080-pixel screen gives 810.
        int width = (int) (displaysMetrics.widthPixels * widthRatio);
        params.width = width;
        //设置对话框高度，始终自适应内容
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Only an Activity context can count as alive; any other Context, such as an application
     * context, yields false.
     */
    public boolean isActivityAlive() {
        if (context instanceof Activity) {
            Activity tempActivity = (Activity) context;
            return !tempActivity.isDestroyed() && !tempActivity.isFinishing();
        }
        return false;
    }

    /**
     * 全屏展示
     */
    public final void setFullScreenBottom() {
        // Unlike the ratio helpers, this neither reads nor updates widthRatio.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Only stores the resource; onStop applies it.
     */
    public void setWindowAnimations(int anim) {
        windowAnimations = anim;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Zero is skipped, so the window keeps its current animations unless one was set.
        if (windowAnimations != 0) {
            getWindow().setWindowAnimations(windowAnimations);
        }
    }

}
