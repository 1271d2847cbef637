package com.zb.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The loading animation (LoadingView) as a dialog over the page, which closes itself after the
 * given number of seconds unless it was dismissed before.
 */
public class LoadingDialog extends BaseDialog3 {

    public final long seconds;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LoadingDialog(Activity activity, long seconds) {
        super(activity);
        this.seconds = seconds;
        setCancelable(false);
        setContentView(new LoadingView(activity));
    }

    @Override
    public void show() {
        super.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, seconds * 1000L);
    }

    @Override
    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        super.dismiss();
    }
}
