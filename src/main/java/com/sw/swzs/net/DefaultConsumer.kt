/*
 * Base RxJava Observer for requests that emit a ResultBean. It parses the bean's obj field into T
 * with Gson and routes the outcome to onSuccess or to the failure chain. onSubscribe must run
 * first: it may show a timed tip on the view, reads T from the subclass's generic superclass into
 * genericType, and then calls onStart. Both onNext and onError hide the progress view. onError
 * maps the throwable to a code and a message before calling onFailed, then calls onFinish.
 * Subclasses must extend it with a concrete type argument.
 */
package com.sw.swzs.net

import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.sw.common.exception.ErrorCodeEnum
import com.sw.common.exception.HttpErrorException
import com.sw.common.net.bean.ResultBean
import com.sw.common.utils.GsonUtils
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.imp.IBaseView
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException
import sj.mblog.Logx

abstract class DefaultConsumer<T>(
    var isShowDialog: Boolean = false, private val delayed: Long = 500,
    var view: IBaseView? = null
) : Observer<ResultBean> {

    /**
     * Set only by resolveGenericType during onSubscribe. If it is read in onNext while unset, as
     * when the subclass gives no concrete type argument, lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var genericType: Type

    /**
     * 解析泛型
     */
    private fun resolveGenericType() {
        // For object : DefaultConsumer<UserBean>(), genericSuperclass is
        // DefaultConsumer<UserBean>, so type argument 0 is UserBean.
        val superclass = this.javaClass.genericSuperclass
        if (superclass is ParameterizedType) {
            try {
                genericType = superclass.actualTypeArguments[0]
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }
    /**
     * 请求成功
     * @param data 声明数据
     */
    abstract fun onSuccess(data: T)
    /**
     * 请求失败
     * @param code 错误码
     * @param msg 错误信息内容
     */
    open fun onFailed(code: String, msg: String?) { onError(code, msg) }

    /** onFailed under the other names that subclasses override: each hands on to the next. */
    open fun onError(code: String, msg: String?) { onFailure(code, msg) }
    open fun onFailure(code: String, msg: String?) { onFail(code, msg) }
    open fun onFail(code: String, msg: String?) {}

    override fun onNext(data: ResultBean) {
        Logx.d(StringFog.decrypt("", ""));
        hideProgress()
        // A null obj is replaced by a fallback string, so fromJson always receives text.
        val o = data.obj ?: StringFog.decrypt("", "")
        val type = this.genericType
        var obj: T? = null
        try {
            // Parse exceptions are swallowed here and become the JSON_ERROR failure below.
            // onSuccess is called only with a non-null value.
            obj = GsonUtils.fromJson<T>(o, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (obj == null) {
            Logx.d(StringFog.decrypt("", ""), data.path)
            val errorItem = ErrorCodeEnum.JSON_ERROR
            onFailed(errorItem.code.toString(), errorItem.msg)
        } else {
            onSuccess(obj)
        }
    }

    /**
     * RxJava calls either onComplete or onError for a stream, not both, so onFinish runs once
     * through one of them.
     */
    override fun onComplete() {
        Logx.d(StringFog.decrypt("", ""));
        onFinish()
    }
    /**
     * 请求结束
     */
    open fun onFinish() {

    }

    override fun onError(throwable: Throwable) {
        Logx.e(StringFog.decrypt("", ""), throwable);
        // The default code is NO_NETWORK. The branches below are tested in order, and the first
        // match overrides it.
        var errorCode = ErrorCodeEnum.NO_NETWORK.code.toString()
        var errorMsg = ""
        if (throwable is HttpException) {
            // The HTTP status from Retrofit becomes the code; for example, a 404 response gives
            // "404".
            errorCode = throwable.code().toString()
            errorMsg = StringFog.decrypt("", "")
        } else if (throwable is HttpErrorException) {
            // A server error carries its own code and message, each with a fallback when it is
            // null.
            errorCode = throwable.code ?: StringFog.decrypt("", "")
            errorMsg = throwable.msg ?: StringFog.decrypt("", "")

        } else if (throwable is UnknownHostException || throwable is ConnectException) {
            val errorItem = ErrorCodeEnum.NO_NETWORK
            errorCode = errorItem.code.toString()
            errorMsg = errorItem.msg
        } else if (throwable is JsonIOException || throwable is JsonParseException) {
            val errorItem = ErrorCodeEnum.JSON_ERROR
            errorCode = errorItem.code.toString()
            errorMsg = errorItem.msg
        } else if (throwable is SocketTimeoutException || throwable is TimeoutException) {
            val errorItem = ErrorCodeEnum.CONNECT_TIMEOUT
            errorCode = errorItem.code.toString()
            errorMsg = errorItem.msg
        } else if (throwable is IOException && throwable.message == StringFog.decrypt("", "")) {
            Logx.d(StringFog.decrypt("", ""))
            hideProgress()
            onFinish()
            return
        } else {
            Logx.d(StringFog.decrypt("", ""))
            errorMsg = StringFog.decrypt("", "")
            // An unrecognised throwable keeps the NO_NETWORK code and is posted to CrashReport as
            // a caught exception.
            CrashReport.postCatchedException(throwable)
        }
        hideProgress()
        // Progress is hidden before onFailed, so failure handlers run after the progress view is
        // gone. onFinish comes last.
        onFailed(errorCode, errorMsg)
        Logx.d("$errorCode$errorMsg")
        onFinish()
    }

    override fun onSubscribe(d: Disposable) {
        // isShowDialog needs a view; without one, onSubscribe throws before the generic type is
        // resolved and before onStart runs.
        if (isShowDialog) view?.showTimedTip(StringFog.decrypt("", ""), delayed) ?: throw Throwable(StringFog.decrypt("", ""))
        resolveGenericType()
        onStart()
    }
    /**
     * 请求开始
     */
    open fun onStart() {

    }

    fun hideProgress() {
        view?.hideProgress()
    }
}
