/*
 * Wraps RxJava timers for one caller at a time: every start method keeps its subscription in
 * timerDisposable, and the three methods that build an Observable cancel the previous one first,
 * so a new timer stops the old one. Ticks are delivered on the Android main thread. The two
 * countdown methods run on top of startInterval and share remainTime, which they set, lower on
 * each tick and expose through getRemainTime and stopCountdown.
 */
package com.sw.common.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxTimerUtils {

    /**
     * Milliseconds left in the current countdown; it reaches zero or below when the countdown
     * finishes, and cancelTimer does not reset it.
     */
    public long remainTime;

    /**
     * Subscription of the most recently started timer; it is replaced on every start and not
     * cleared after disposal, which is why cancelTimer checks isDisposed.
     */
    public Disposable timerDisposable;

    public static RxTimerUtils create() {
        return new RxTimerUtils();
    }

    public interface OnRxTimer {

        void onTick(long number);

        void onComplete();
    }

    public interface OnRxCountdown {

        void onTick(long time);

        void onComplete();
    }


    /**
     * 取消定时器
     */
    public void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * 启动递增定时器，每隔 milliseconds 毫秒
     */
    public void startInterval(long milliseconds, final OnRxTimer listener) {
        // Cancelling first keeps this instance from driving two subscriptions at once.
        cancelTimer();
        // interval emits 0, 1, 2, ... with the first value after one full period, not at once; the
        // timer is subscribed on the io scheduler and delivered on the main thread.
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored before any emission, so cancelTimer can stop the timer even
                        // before its first tick.
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (listener != null) {
                            listener.onTick(number);
                        }
                    }

                    // Errors are dropped; interval itself never completes, so onComplete is not
                    // reached in normal use.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 倒计时定时器，每秒回调一次剩余时间，倒计时结束后取消定时器并回调 onComplete
     */
    public void startCountdown(long time, final OnRxCountdown callback) {
        // Must be set before startInterval so the first tick subtracts from the new duration.
        remainTime = time;
        startInterval(1000, new OnRxTimer() {
            @Override
            public void onTick(long number) {
                // With time 3500 the callback sees 2500, 1500 and 500, and the fourth tick drops
                // it to -500 and completes, about four seconds in; time 3000 completes on the
                // third tick at exactly 0.
                remainTime -= 1000;
                if (remainTime <= 0) {
                    // Cancelling before onComplete matters: if the callback starts a new timer on
                    // this instance, a cancel after it would dispose that new timer instead.
                    cancelTimer();
                    // callback is used without a null check, so it must be non-null.
                    callback.onComplete();
                } else {
                    callback.onTick(remainTime);
                }
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }

    /**
     * 停止 倒计时
     */
    public void stopCountdown() {
        // Does nothing once remainTime is zero or below, for example after a finished countdown or
        // when only startInterval was used.
        if (remainTime > 0) {
            cancelTimer();
        }
    }

    /**
     * 获取剩余 时间
     */
    public long getRemainTime() {
        return remainTime;
    }

    /**
     * 延迟启动定时器
     *
     * @param milliseconds 延时时间
     * @param listener     回调
     */
    public void startDelay(long milliseconds, final OnRxTimer listener) {
        cancelTimer();
        // timer emits a single 0 after the delay and then completes; with no subscribeOn it runs
        // on RxJava's default computation scheduler.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (listener != null) {
                            listener.onTick(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        cancelTimer();
                    }

                    @Override
                    public void onComplete() {
                        // Disposing on completion lets timerDisposable report disposed once the
                        // one-shot has fired.
                        cancelTimer();
                    }
                });
    }

    /**
     * 启动定时器，指定延迟时间和触发间隔
     *
     * @param initmill     首次执行延迟
     * @param milliseconds 触发间隔时间
     * @param listener     回调
     */
    public void startIntervalWithDelay(long initmill, long milliseconds, final OnRxTimer listener) {
        cancelTimer();
        // The first tick arrives after initmill and later ones every milliseconds; 500 and 1000
        // give ticks 0, 1, 2 at 0.5 s, 1.5 s and 2.5 s.
        Observable.interval(initmill, milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (listener != null) {
                            listener.onTick(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                });
    }


    /**
     * 指定时间启动倒计时定时器
     *
     * @param time     倒计时时长（毫秒）
     * @param interval 每次回调间隔时长（毫秒）
     * @param callback 倒计时回调
     */
    public void startCountdownWithInterval(long time, long interval, final OnRxCountdown callback) {
        this.remainTime = time; // 初始化剩余时间
        // 启动间隔定时器
        startInterval(interval, new OnRxTimer() {
            @Override
            public void onTick(long number) {
                // interval is both the tick period and the amount removed: time 5000 with interval
                // 2000 reports 3000 and 1000, then completes on the third tick at -1000, six
                // seconds in; a time of zero or less completes on the first tick.
                remainTime -= interval; // 每次减去间隔时间
                if (remainTime <= 0) {
                    cancelTimer();
                    callback.onComplete();
                } else {
                    callback.onTick(remainTime); // 回调当前剩余时间
                }
            }

            @Override
            public void onComplete() {
                callback.onComplete(); // 倒计时完成
            }
        });
    }

}
