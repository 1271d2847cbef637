package com.zb.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Counts down the seconds before an ad starts and closes itself at zero.
 */
public class CountdownDialog extends BaseDialog3 {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TextView secondsView;
    public long seconds;

    public CountdownDialog(Activity activity, long delaySeconds) {
        super(activity);
        seconds = delaySeconds;
        LinearLayout card = DialogViews.card(activity);
        secondsView = DialogViews.text(card, String.valueOf(seconds), 28, true);
        setContentView(card);
        initWindow();
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        handler.postDelayed(tick, 1000);
    }

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds--;
            if (seconds <= 0) {
                dismiss();
                return;
            }
            secondsView.setText(String.valueOf(seconds));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void dismiss() {
        handler.removeCallbacks(tick);
        super.dismiss();
    }
}
