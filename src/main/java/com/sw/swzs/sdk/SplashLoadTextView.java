/*
 * A text view that shows a starting text, then cycles through phrases split from a string
 * resource. While started, it switches phrases every two seconds on the main thread.
 */
package com.sw.swzs.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public class SplashLoadTextView extends AppCompatTextView {
    public SplashLoadTextView(Context context) {
        this(context, null);
    }

    public SplashLoadTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SplashLoadTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public String[] texts;
    public int index = 0;

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // index grows without bound and the modulo wraps it; with three texts, successive
            // ticks show texts 0, 1, 2, then 0 again.
            setText(texts[index % texts.length]);
            index++;
            sendEmptyMessageDelayed(0, 2000);
        }
    };

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    public void start() {
        // Clearing first keeps repeated start() calls from running parallel timers; the first
        // change comes 2000 ms later.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    public final void init(Context context) {
        setText(StringFog.decode("", ""));
        // String.split treats the decoded separator as a regular expression.
        texts = context.getResources().getString(R.string.splash_text).split(StringFog.decode("", ""));
    }
}
