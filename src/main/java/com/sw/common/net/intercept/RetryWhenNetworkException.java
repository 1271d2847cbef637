/*
 * Acts as a retryWhen handler. Each upstream error is mapped by retryOnNetworkError either to a
 * delayed item, which makes retryWhen resubscribe, or to an error, which ends the sequence. Only
 * IOExceptions are retried, up to maxConnectCount times.
 */
package com.sw.common.net.intercept;

import com.sw.common.StringFog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import sj.mblog.Logx;

/**
 * 在这里对请求异常的结果进行处理，如果是网络异常(IOException)，则延时后进行重试。
 * 超过了 maxConnectCount 则将错误返回，不再继续进行重试。
 */
public class RetryWhenNetworkException implements Function<Observable<? extends Throwable>, Observable<?>> {
    /**
     * Counts retries for this instance and is never reset here, so reusing one instance spends the
     * same budget across every sequence it handles.
     */
    public int retryCount = 0;
    public int retryDelay = 0;
    public final int maxConnectCount;

    public RetryWhenNetworkException(int maxConnectCount) {
        this.maxConnectCount = maxConnectCount;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) {
        return observable.flatMap((Function<Throwable, ObservableSource<?>>) throwable -> retryOnNetworkError(throwable));
    }

    // 返回 Error Observable 则不触发重试，直接执行 observer onError 回调。
    public final ObservableSource<?> retryOnNetworkError(Throwable throwable) throws Exception {
        Logx.logDebug(StringFog.decode("", "") + throwable.toString());
        if (throwable instanceof IOException) {
            Logx.logDebug(StringFog.decode("", ""));
            // With maxConnectCount at zero or below, no retry happens.
            if (retryCount < maxConnectCount) {
                retryCount++;
                Logx.logDebug(StringFog.decode("", "") + retryCount);
                // The delay grows linearly: the first retry waits 1000 ms, the second 1500 ms, the
                // third 2000 ms.
                retryDelay = 500 + retryCount * 500;
                Logx.logDebug(StringFog.decode("", "") + retryDelay);
                return Observable.just(retryCount)
                        .delay(retryDelay, TimeUnit.MILLISECONDS);
            }
            return Observable.error(throwable);
        }
        Logx.logDebug(new Throwable(StringFog.decode("", "")).getMessage());
        return Observable.error(throwable);
    }
}
