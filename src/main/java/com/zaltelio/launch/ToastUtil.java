/*
 * Shows text messages as Android toasts, given either a string or a string resource, using the
 * context from BaseUtils.getContext(). Every method except showStyledToast reuses one lazily
 * created static Toast and only updates its text, so repeated calls share a single Toast object.
 * The centred variants set centre gravity on the toast's message view when one is available.
 * showLongToast switches the shared toast to the long duration for its own show call only.
 * showStyledToast builds a fresh toast with white text on a drawable background and ignores any
 * failure.
 */
package com.zaltelio.launch;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.cat.sdk.R;
import com.zaltelio.utils.BaseUtils;

/**
 * 全局统一的 Toast 管理工具类
 */
public class ToastUtil {

    // 除自定义样式的 Toast 外，其余方法共用这一个实例
    private static Toast sharedToast;

    /**
     * 显示一个使用自定义背景的 Toast
     */
    public static void showStyledToast(String msg) {
        // Catching Throwable means any failure, such as loading the drawable or creating the view,
        // is swallowed and never reaches the caller.
        try {
            Toast toast = new Toast(BaseUtils.getContext());

            TextView view = new TextView(BaseUtils.getContext());
            view.setText(msg);
            view.setTextColor(android.graphics.Color.WHITE);
            view.setBackgroundResource(R.drawable.ubix_feedback_toast_bg);

            int padding16 = DpUtils2.dpToPx(16.0F);
            int padding8 = DpUtils2.dpToPx(8.0F);
            // The 16dp value goes to the left and right sides and the 8dp value to the top and
            // bottom, following setPadding's left, top, right, bottom order.
            view.setPadding(padding16, padding8, padding16, padding8);

            toast.setView(view);

            toast.show();
        } catch (Throwable t) {
            // 显示失败时忽略
        }
    }

    public static void showToast(String msg) {
        if (sharedToast == null) {
            // The toast is created with null text and then filled in by setText; the short
            // duration chosen here stays with the shared instance for later calls.
            sharedToast = Toast.makeText(BaseUtils.getContext(), null, Toast.LENGTH_SHORT);
            sharedToast.setText(msg);
        } else {
            // 已有实例时只更新文字
            sharedToast.setText(msg);
        }
        sharedToast.show();
    }

    public static void showCenteredToastRes(@StringRes int resId) {
        if (sharedToast == null) {
            sharedToast = Toast.makeText(BaseUtils.getContext(), null, Toast.LENGTH_SHORT);
            sharedToast.setText(resId);
        } else {
            sharedToast.setText(resId);
        }

        // getView may return null, in which case centring is skipped and the message keeps its
        // default alignment.
        if (sharedToast.getView() != null) {
            TextView messageTextView = sharedToast.getView().findViewById(android.R.id.message);
            messageTextView.setGravity(Gravity.CENTER);
        }
        
        sharedToast.show();
    }

    public static void showToastResource(@StringRes int resId) {
        if (sharedToast == null) {
            sharedToast = Toast.makeText(BaseUtils.getContext(), null, Toast.LENGTH_SHORT);
            sharedToast.setText(resId);
        } else {
            sharedToast.setText(resId);
        }
        sharedToast.show();
    }

    public static void showCenteredToast(String msg) {
        if (sharedToast == null) {
            sharedToast = Toast.makeText(BaseUtils.getContext(), null, Toast.LENGTH_SHORT);
            sharedToast.setText(msg);
        } else {
            sharedToast.setText(msg);
        }

        // This uses the same null guard as showCenteredToastRes, because findViewById needs an
        // existing view.
        if (sharedToast.getView() != null) {
            TextView messageTextView = sharedToast.getView().findViewById(android.R.id.message);
            messageTextView.setGravity(Gravity.CENTER);
        }
        
        sharedToast.show();
    }

    /**
     * This behaves the same as showToastResource; the shared toast is short on entry because
     * showLongToast restores the short duration after showing.
     */
    public static void showToastResourceShort(@StringRes int resId) {
        if (sharedToast == null) {
            sharedToast = Toast.makeText(BaseUtils.getContext(), null, Toast.LENGTH_SHORT);
            sharedToast.setText(resId);
        } else {
            sharedToast.setText(resId);
        }
        sharedToast.show();
    }
    
    public static void showLongToast(String msg) {
        if (sharedToast == null) {
            // On first use the shared toast is created long, but the reset below still leaves it
            // short for later callers.
            sharedToast = Toast.makeText(BaseUtils.getContext(), null, Toast.LENGTH_LONG);
            sharedToast.setText(msg);
        } else {
            sharedToast.setText(msg);
        }
        // The duration is forced to long just for this show and then set back to short, so the
        // other methods, which never set a duration, keep showing short toasts.
        sharedToast.setDuration(Toast.LENGTH_LONG);
        sharedToast.show();
        sharedToast.setDuration(Toast.LENGTH_SHORT);
    }
}
