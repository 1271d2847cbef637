/*
 * Configures a dialog's window (theme, dimming, system-bar flags, width, height and gravity) and
 * reports its lifecycle to an optional OnCustomDialogListener. Each size helper reads the window's
 * LayoutParams, changes width and/or height and writes them back with setAttributes. show,
 * dismiss, the back key and regaining focus while attached call onShow, onDismiss, onCancel and
 * onResume. The attached flag is kept by the attach and detach callbacks and gates onResume.
 * setContentView(View) always resets the width to the full screen width, so other size helpers
 * must be called after it to take effect.
 */
package com.sw.swzs.widegt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.sw.swzs.R;

/**
 * 自定义对话框
 */
public class UpdateAppDialog extends Dialog {

    /**
     * 动画效果，Activity的动画恢复
     */
    public int windowAnimations = 0;

    /**
     * dialog上下文对象
     */
    public Context context;

    /**
     * dialog 生命周期事件
     */
    public OnCustomDialogListener listener;

    /*判断当前dialog是否显示在窗口*/
    public boolean attached;


    /**
     * 默认构造方法
     *
     * @param context 上下文
     */
    public UpdateAppDialog(Context context) {
        // Only this constructor applies the fixed Dialog_style theme, the navigation-hiding flags,
        // the transparent background and the dimming; the two-argument constructor sets only the
        // context.
        super(context, R.style.Dialog_style);
        this.context = context;
        // 隐藏底部导航栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
        // A transparent window background leaves only the content layout visible, and a dim amount
        // of 0.75 darkens whatever lies behind the dialog.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setDimAmount(0.75f);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public UpdateAppDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * 设置沉浸式状态栏(透明)
     */
    public static void applyStatusBarStyle(Window window, boolean isTextBlack) {
        //设置状态栏全透明
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Every setSystemUiVisibility call replaces the whole flag set, so each branch repeats
        // LAYOUT_FULLSCREEN; LIGHT_STATUS_BAR makes the status-bar icons and text dark.
        if (isTextBlack) {
            //文字颜色-黑色
            window.getDecorView().setSystemUiVisibility
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            //文字颜色-白色
            window.getDecorView().setSystemUiVisibility
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        //清除透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        //需要设置这个 flag contentView 才能延伸到状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 高度自适应
     */
    public void wrapContentHeight() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the height changes; the width stays at whatever an earlier helper or the theme set.
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * 填充全屏
     */
    public final void fillScreen() {

        // Width and height both become MATCH_PARENT and gravity becomes BOTTOM, so later size
        // helpers replace this size.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * 沉浸式边框
     *
     * @param window
     */
    public void setImmersiveUi(Window window) {
        // This replaces all existing flags on the window it is given, which does not have to be
        // this dialog's window.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
        );
    }


    /**
     * <p>设置控件的宽度，控件的宽度是按照屏幕宽度的百分比设置的</p>
     *
     * @param widthRatio 比率
     */
    public void setBottomWidthRatio(double widthRatio) {
        Window window = getWindow();
        // This is the only size helper that returns quietly when there is no window.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // The cast truncates; for example, a 1080-pixel-wide screen with ratio 0.8 gives 864
        // pixels.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * 自适应宽度
     */
    public void wrapContentWidth() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The listener is told after the base dismiss has run, on every call to dismiss.
        if (listener != null) {
            listener.onDismiss();
        }
    }


    /**
     * 设置窗体动画
     *
     * @param animations 动画资源id
     */
    public void setWindowAnimations2(int animations) {
        // The id is only stored here; onStop applies it to the window.
        windowAnimations = animations;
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

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The back key reports onCancel and still goes to the base handler, so the normal cancel
        // behaviour follows when the dialog is cancelable.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (listener != null) {
                listener.onCancel();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Zero means no animation was set, so the window's own animations are left alone.
        if (windowAnimations != 0) {
            getWindow().setWindowAnimations(windowAnimations);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // onResume fires only when focus comes back while the dialog is attached, for example
        // after another window that covered it closes.
        if (attached && hasFocus && listener != null) {
            listener.onResume();
        }
    }

    /**
     * 设置事件监听
     *
     * @param customDialogListener 事件监听
     */
    public void setListener(OnCustomDialogListener customDialogListener) {
        this.listener = customDialogListener;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Only the View overload is overridden here, so content set through a layout id does not
        // get this width reset.
        setWidth(1.0);
    }

    /**
     * <p>设置控件的宽度，控件的宽度是按照屏幕宽度的百分比设置的</p>
     *
     * @param widthRatio 比率
     */
    public void setWidth(double widthRatio) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        Resources resources = context.getResources();

        // A negative ratio is passed through as a raw LayoutParams constant: -1 gives MATCH_PARENT
        // and -2 gives WRAP_CONTENT, without scaling.
        if (widthRatio < 0) {
            params.width = (int) widthRatio;
        } else {
            params.width = (int) (resources.getDisplayMetrics().widthPixels * widthRatio);
        }
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
        if (listener != null) {
            listener.onShow();
        }
    }

    /**
     * <p>设置控件的大小，控件的大小是按照屏幕宽度的百分比进行设置的</p>
     *
     * @param widthRatio  宽度比率
     * @param heightRatio 高度比率
     */
    public void setSize(double widthRatio, double heightRatio) {
        Window window = getWindow();
        //设置Dialog控件的宽度
        WindowManager.LayoutParams params = window.getAttributes();
        Resources resources = context.getResources();

        // Both ratios are scaled by the screen width; for example, setSize(0.8, 0.5) on a
        // 1080-pixel-wide screen gives 864 by 540 pixels, and a negative value is used directly as
        // a LayoutParams constant.
        if (widthRatio < 0) {
            params.width = (int) widthRatio;
        } else {
            params.width = (int) (resources.getDisplayMetrics().widthPixels * widthRatio);
        }

        if (heightRatio < 0) {
            params.height = (int) heightRatio;
        } else {
            params.height = (int) (resources.getDisplayMetrics().widthPixels * heightRatio);
        }

        window.setAttributes(params);
    }

    //沉浸系统状态条和导航条
    public void setupFullScreen() {
        // Status-bar text turns dark first, then the window fills the screen with bottom gravity.
        applyStatusBarStyle(this.getWindow(), true);
        fillScreen();
    }

    /**
     * show, focus regain, the back key and dismiss trigger these callbacks in that mapping:
     * onShow, onResume, onCancel, onDismiss.
     */
    public interface OnCustomDialogListener {
        /**
         * 销毁时触发
         */
        void onDismiss();

        /**
         * 回到自定义dialog
         */
        void onResume();

        /**
         * 按返回键时触发
         */
        void onCancel();

        /**
         * 开启
         */
        void onShow();
    }
}
