/*
 * Shows a long toast from any thread: the call is posted through MainThreadHandler and uses the
 * SDK's application context, and any exception is swallowed.
 */
package com.zb.sdk;

import android.widget.Toast;

public class ToastUtil {

    /**
     * 在主线程显示长时 Toast
     */
    public static void show2(final String msg) {
        try {
            MainThreadHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(SdkCore.getContext().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
        }
    }


}
