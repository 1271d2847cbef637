package com.talnobex;

import android.widget.TextView;

/**
 * The splash count down: tells its callback of each second left (the callback shows it in the text
 * view) and its finish listener of the end.
 */
public final class CountDownComponent {
    public final TextView countDownText;
    public final int totalCount;
    public int currentCount;
    public boolean timerStarted;
    public Callback callback;
    public final OnFinishListener finishListener;
    public CountDownTimer2 countDownTimer;

    public CountDownComponent(TextView countDownText, int seconds, Callback callback, OnFinishListener finishListener) {
        this.countDownText = countDownText;
        this.totalCount = seconds;
        this.currentCount = seconds;
        this.callback = callback;
        this.finishListener = finishListener;
        this.countDownTimer = new CountDownTimer2(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                currentCount = (int) ((millisUntilFinished + 999) / 1000);
                if (CountDownComponent.this.callback != null) {
                    CountDownComponent.this.callback.onTick(currentCount);
                }
            }

            @Override
            public void onFinish() {
                currentCount = 0;
                timerStarted = false;
                if (CountDownComponent.this.finishListener != null) {
                    CountDownComponent.this.finishListener.onCountDownFinished();
                }
            }
        };
    }

    public void pause() {
        if (countDownTimer != null) {
            countDownTimer.pause();
        }
    }

    public interface Callback {
        void onTick(int secondsLeft);
    }

    public interface OnFinishListener {
        void onCountDownFinished();
    }
}
