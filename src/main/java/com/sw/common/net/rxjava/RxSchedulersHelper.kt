/*
 * Provides RxJava helpers that run work on the io scheduler and deliver results on the Android
 * main thread, and that tie a subscription to a LifecycleOwner.
 */
package com.sw.common.net.rxjava

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulersHelper {

    /**
     * 加入线程调度
     */
    @SuppressLint("CheckResult")
    fun <T> applySchedulers(observable: Observable<T>): Observable<T> {
        // subscribeOn moves all upstream work to io, including operators placed before this call;
        // observeOn then hands each item to the main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 添加生命周期绑定
     */
    fun <T : Any> bindLifecycle(lifecycleOwner: LifecycleOwner?): AutoDisposeConverter<T> {
        // The converter, passed to as(), disposes the subscription when the owner reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
        )
    }

    /**
     * 切换线程
     */
    fun <T> schedulersTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { applySchedulers(it) }
    }
}
