/*
 * Adds each duration passed to advance to both playedTime and totalTime, and records uptime
 * timestamps for the first advance and for the latest markTime. Both mutators are synchronized on
 * the instance.
 */
package com.zb.sdk;

import android.os.SystemClock;

/**
 * 计时器：累计时长，并记录首次累加时间与最后一次标记时间
 */
public class PlaybackTimer {

    /**
     * 首次累加时的系统时间戳（uptimeMillis）
     */
    public long startTime;

    /**
     * 累计的时长
     */
    public long playedTime;

    /**
     * 首次累加时记录的时间戳
     */
    public long firstStartTime;

    /**
     * 最后一次标记的时间戳
     */
    public long lastUpdateTime;

    /**
     * 与 playedTime 同步累加的总时长
     */
    public long totalTime;

    /**
     * 增加累计时长，并同步更新总时长。
     * 若尚未记录起始时间，则初始化为当前时间。
     *
     * @param delta 增加的时长
     */
    public synchronized void advance(long delta) {
        // A startTime of 0 means unset, so only the first advance stamps both start fields;
        // nothing here resets them.
        if (this.startTime == 0) {
            this.startTime = currentTime();
            this.firstStartTime = this.startTime;
        }
        this.playedTime += delta;
        this.totalTime += delta;
    }

    /**
     * 标记当前时间为最后更新时间。
     */
    public synchronized void markTime() {
        this.lastUpdateTime = currentTime();
    }

    /**
     * 获取当前系统时间（基于开机以来的毫秒数，不受系统时间变动影响）。
     *
     * @return 当前 uptimeMillis 时间
     */
    public long currentTime() {
        return SystemClock.uptimeMillis();
    }
}
