/*
 * Shows toasts one at a time: each call cancels the toast held in the shared static field, then
 * builds and shows a new long or short one on the application context.
 */
package com.sw.swzs.widegt;

import android.content.Context;
import android.widget.Toast;

public class ToastView {

    public static Toast currentToast;

    public static void showLong(Context context, String msg) {
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }
        if (currentToast == null) {
            // Using the application context keeps the static field from holding a reference to an
            // Activity.
            currentToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG);
        }
        currentToast.setText(msg);
        currentToast.show();
    }

    public static void showShort(Context context, String msg) {
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }
        if (currentToast == null) {
            currentToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        }
        currentToast.setText(msg);
        currentToast.show();
    }
}
