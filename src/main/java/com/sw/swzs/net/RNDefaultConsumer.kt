/*
 * An RxJava observer of ResultBean that turns stream events into simpler callbacks for subclasses.
 * On subscribe it can show a delayed loading dialog on a BaseActivity, records the type argument,
 * then calls onRequestStart. onNext passes the bean's obj string to onSuccess. onError maps the
 * throwable to a code and message for onRequestError. Any shown dialog is dismissed on the next
 * value or error, and onRequestEnd runs after onComplete and after every onError branch.
 */
package com.sw.swzs.net

import android.app.Activity
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.sw.common.exception.ErrorCodeEnum
import com.sw.common.exception.HttpErrorException
import com.sw.common.net.bean.ResultBean
import com.sw.swzs.StringFog
import com.sw.swzs.base.BaseActivity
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

/**
 * RN框架用接口
 *
 * @param activity
 * @param isShowDialog 是否显示加载对话框
 * @param delayed 延迟显示正在加载对话框（单位毫秒，isShowDialog为true时有效） 默认为500
 */
abstract class RNDefaultConsumer<T>(
  var activity: Activity?,
  var isShowDialog: Boolean = false,
  private val delayed: Long = 500
) : Observer<ResultBean> {

  /**
   * 获取<T>类型
   */
  lateinit var dataType: Type

  /**
   * 初始化泛型类型
   */
  private fun initDataType() {
    // If the superclass is not parameterized, dataType stays unset and reading it throws
    // UninitializedPropertyAccessException.
    val type = javaClass.genericSuperclass
    if (type is ParameterizedType) {
      try {
        dataType = type.actualTypeArguments[0]
      } catch (e: IllegalAccessException) {
        e.printStackTrace()
      } catch (e: InstantiationException) {
        e.printStackTrace()
      }

    }
  }

  override fun onNext(value: ResultBean) {
    Logx.logDebug(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
    // The dialog is closed before onSuccess, so subclass code runs with no loading dialog on
    // screen.
    dismissDialogIfNeeded()
    val obj = value.obj
    StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
    onSuccess(obj)
  }

  abstract fun onSuccess(t: String?)

  override fun onSubscribe(d: Disposable) {
    Logx.logDebug(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
    if (isShowDialog) {
      if (activity is BaseActivity<*>) {
        (activity as BaseActivity<*>).showMessageWithDelay(delayed = delayed)
      }
    }
    // Runs on every subscription, so dataType is read again each time this consumer is subscribed.
    initDataType()
    onRequestStart()
  }

  override fun onError(e: Throwable) {
    Logx.logError(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), e)
    val code: String
    val msg: String
    // A Retrofit HttpException gives its HTTP status as the code; for example, a 404 response
    // becomes code "404".
    if (e is HttpException) {
      code = e.code().toString()
      msg = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
    } else if (e is HttpErrorException) {
      // Falls back to a fixed code when the server exception carries none, and to an empty
      // message.
      code = e.code ?: StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
      msg = e.msg ?: ""
    } else if (e is UnknownHostException || e is ConnectException) {
      val en = ErrorCodeEnum.NO_NETWORK
      code = en.code.toString()
      msg = en.msg
    } else if (e is JsonIOException || e is JsonParseException) {
      val en = ErrorCodeEnum.JSON_ERROR
      code = en.code.toString()
      msg = en.msg
    } else if (e is SocketTimeoutException || e is TimeoutException) {
      val en = ErrorCodeEnum.CONNECT_TIMEOUT
      code = en.code.toString()
      msg = en.msg
    } else if (e is IOException && e.message == StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) {
      Logx.logDebug(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
      dismissDialogIfNeeded()
      onRequestEnd()
      return
    } else {
      Logx.logDebug(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
      // Any other throwable is reported with the NO_NETWORK code and posted to Bugly.
      code = ErrorCodeEnum.NO_NETWORK.code.toString()
      msg = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
      CrashReport.postCatchedException(e) // 提交bugly
    }
    dismissDialogIfNeeded()
    onRequestError(code, msg)
    Logx.logDebug("$code$msg")
    onRequestEnd()
  }

  override fun onComplete() {
    Logx.logDebug(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
    onRequestEnd()
  }

  /**
   * 隐藏正在加载对话框
   */
  private fun dismissDialogIfNeeded() {
    // Same checks as in onSubscribe, so it only dismisses a dialog that could have been shown.
    if (isShowDialog) {
      if (activity is BaseActivity<*>) {
        (activity as BaseActivity<*>).dismissLoadingDialog()
      }
    }
  }

  /**
   * 如果需要处理自定义错误,重写此函数
   */
  open fun onRequestError(code: String, msg: String?) {
  }

  /**
   * 请求开始
   */
  open fun onRequestStart() {

  }

  /**
   * 无论成功,失败都会被调用
   */
  open fun onRequestEnd() {

  }

}
