package com.sw.swzs.widegt.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.sw.swzs.R;

import java.lang.ref.WeakReference;

/**
 * Dialog that shows the layout named by {@link #getLayoutId()}, placed by its {@link DialogType}
 * and as wide as its share of the screen, and tells its {@link UpdateAppDialog.OnCustomDialogListener}.
 */
public abstract class BaseDialog extends Dialog {

    public enum DialogType {
        MID(android.view.Gravity.CENTER);

        public final int gravity;

        DialogType(int gravity) {
            this.gravity = gravity;
        }
    }

    protected final WeakReference<Activity> mActivity;
    protected final View contentView;
    private float widthRatio = 0.8f;
    private boolean cancelable;
    private UpdateAppDialog.OnCustomDialogListener listener;

    public BaseDialog(Activity activity) {
        super(activity, R.style.Dialog_style);
        mActivity = new WeakReference<>(activity);
        contentView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        setContentView(contentView);
        setCancelable(isCancelOnBackPressed());
        setCanceledOnTouchOutside(isCancelOnTouchOutside());
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && isAutoDismiss() && isShowing()) {
                    dismiss();
                }
            });
        }
    }

    public abstract int getLayoutId();

    public DialogType getDialogType() {
        return DialogType.MID;
    }

    /** Whether the dialog goes away by itself when its activity is destroyed. */
    public boolean isAutoDismiss() {
        return true;
    }

    public boolean isOutsideTouchCancel() {
        return true;
    }

    public boolean isBackKeyCancel() {
        return true;
    }

    public boolean isCancelOnTouchOutside() {
        return isOutsideTouchCancel();
    }

    public boolean isCancelOnBackPressed() {
        return isBackKeyCancel();
    }

    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
    }

    public void setCancelableOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    public void setBackCancelable(boolean cancel) {
        setCancelable(cancel);
    }

    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public void setCancelable(boolean flag) {
        cancelable = flag;
        super.setCancelable(flag);
    }

    public void setDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(amount);
        }
    }

    public void setOnCustomDialogListener(UpdateAppDialog.OnCustomDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        Activity activity = mActivity.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * widthRatio);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(getDialogType().gravity);
        }
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && listener != null) {
            listener.onCancel();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && listener != null) {
            listener.onResume();
        }
    }
}
