/*
 * Wraps CountDownTimer with chainable listener setters and remembers the time left from the latest
 * tick, so a cancelled countdown can be restarted from there with resume. Listeners are read when
 * each callback fires, so they can be changed while running, and reset drops them.
 */
package com.sw.swzs.utils

import android.os.CountDownTimer

class CountDownUtil {

    private var timer: CountDownTimer? = null
    private var remainingTime: Long = 0L
    private var countDownInterval: Long = 0L
    private var tickListener: ((Long) -> Unit)? = null
    private var onFinishListener: (() -> Unit)? = null

    /**
     * 检查所有必需的listener是否已设置
     */
    fun hasListeners(): Boolean {
        return tickListener != null && onFinishListener != null
    }

    /**
     * True whenever a timer object exists, including after it finished or after cancelTimer, until
     * reset or clearTimer.
     */
    fun isRunning(): Boolean = timer != null

    /**
     * Unlike clearTimer, this keeps timer and remainingTime, which is what lets resume continue.
     */
    fun cancelTimer() {
        timer?.cancel()
    }

    /**
     * 设置倒计时的每个tick回调
     */
    fun setOnTick(onTick: (Long) -> Unit): CountDownUtil {
        this.tickListener = onTick
        return this
    }

    /**
     * 设置倒计时完成回调
     */
    fun setOnFinish(onFinish: () -> Unit): CountDownUtil {
        this.onFinishListener = onFinish
        return this
    }

    /**
     * 开始倒计时（总时长, 间隔）
     */
    fun startCountDown(downTime: Long, countDownInterval: Long = 1000L): CountDownUtil {
        this.remainingTime = downTime
        this.countDownInterval = countDownInterval

        timer?.cancel()
        timer = object : CountDownTimer(downTime, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished
                tickListener?.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                remainingTime = 0L
                onFinishListener?.invoke()
            }
        }
        timer?.start()

        return this
    }

    /**
     * 重置，清除所有状态和回调
     */
    fun reset() {
        timer?.cancel()
        remainingTime = 0L
        tickListener = null
        onFinishListener = null
        timer = null
    }

    /**
     * 继续开始计时
     */
    fun resume(resumeTime: Long = 0L) {
        // Example: startCountDown(10000) then cancelTimer after the tick at 7000 leaves
        // remainingTime 7000, so resume() restarts at 7000 and resume(5000) at 5000; after
        // onFinish remainingTime is 0 and nothing happens.
        if (timer != null && remainingTime > 0L) {
            if (resumeTime > 0L) {
                remainingTime = resumeTime
            }
            // startCountDown already starts the new timer
            startCountDown(remainingTime, countDownInterval)
        }
    }

    fun clearTimer() {
        timer?.cancel()
        remainingTime = 0L
        timer = null
    }
}
