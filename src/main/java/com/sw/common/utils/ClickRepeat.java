/*
 * Click listener that drops clicks arriving within minDelayTime of the last accepted one. Accepted
 * clicks pass through onSingleClick, onRepeatClick and onNoRepeatClick in turn, so a subclass
 * overrides whichever hook it needs; the last one does nothing by default.
 */
package com.sw.common.utils;

import android.view.View;

import java.util.Calendar;

/**
 * 防止快速点击
 */
public abstract class ClickRepeat implements View.OnClickListener {

    // 两次点击按钮之间的点击间隔不能少于1.3秒
    public static final int DEFAULT_MIN_DELAY_TIME = 1300;

    public int minDelayTime;
    public long lastClickTime = 0;

    public ClickRepeat() {
        this.minDelayTime = DEFAULT_MIN_DELAY_TIME;
    }

    public ClickRepeat(int minDelayTime) {
        this.minDelayTime = minDelayTime;
    }

    public void onSingleClick(View v) {
        onRepeatClick(v);
    }

    public void onRepeatClick(View v) {
        onNoRepeatClick(v);
    }

    public void onNoRepeatClick(View v) {
    }

    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        //下面这个if的两次点击事件之间的时间间隔可自己设定
        if (currentTime - lastClickTime > minDelayTime) {
            lastClickTime = currentTime;
            onSingleClick(view);
        }
    }
}
