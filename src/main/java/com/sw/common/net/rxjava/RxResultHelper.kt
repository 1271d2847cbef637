/*
 * Passes or fails each ResultBean in a stream: a bean whose code equals a constant from
 * StringFog.decode goes on, and any other code becomes an HttpErrorException carrying the bean's
 * own code and msg. The transformers wrap the stream functions for compose(), and those functions
 * flatMap each bean into checkNotEmpty or decryptBean. Decryption replaces obj in place, so later
 * operators see the plaintext.
 */
package com.sw.common.net.rxjava

import android.annotation.SuppressLint
import android.text.TextUtils
import com.sw.common.StringFog
import com.sw.common.exception.ErrorCodeEnum
import com.sw.common.exception.HttpErrorException
import com.sw.common.net.bean.ResultBean
import com.sw.core.utils.AesUtils
import com.sw.core.utils.HttpParamsUtil
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import sj.mblog.LogJsonUtil
import sj.mblog.Logx

object RxResultHelper {

    /**
     * 解密数据
     */
    @SuppressLint("CheckResult")
    fun decryptStream(observable: Observable<ResultBean>): Observable<ResultBean> {
        return observable.flatMap { decryptBean(it) }
    }

    /**
     * A matching code with a null obj still fails as DATA_ERROR, its numeric code turned into a
     * string. An empty but non-null obj passes.
     */
    fun checkNotEmpty(it: ResultBean): ObservableSource<ResultBean> {
        if (it.code == StringFog.decode("","")) {
            if (it.obj == null) {
                return Observable.error(HttpErrorException(ErrorCodeEnum.DATA_ERROR.code.toString(),
                        ErrorCodeEnum.DATA_ERROR.msg))
            } else {
                return Observable.just(it)
            }
        } else {
            return Observable.error(HttpErrorException(it.code, it.msg))
        }
    }

    /**
     * Unlike checkNotEmpty, a matching bean is emitted even when obj is null or empty, because
     * decryptAndLog leaves those untouched.
     */
    fun decryptBean(it: ResultBean): Observable<ResultBean> {
        if (it.code == StringFog.decode("","")) {
            decryptAndLog(it)
            return Observable.just(it)
        } else {
            return Observable.error(HttpErrorException(it.code, it.msg))
        }
    }

    /**
     * 返回结果判空
     */
    fun checkNotEmptyStream(observable: Observable<ResultBean>): Observable<ResultBean> {
        return observable.flatMap { checkNotEmpty(it) }
    }

    /**
     * A null bean, or one whose obj is null or empty, is left unchanged. Otherwise obj is replaced
     * by its AES decryption under the key from HttpParamsUtil.getApiKey().
     */
    fun decryptAndLog(resultBean: ResultBean?) {
        resultBean?.let {
            if (!TextUtils.isEmpty(it.obj)) {
                val key = HttpParamsUtil.getApiKey()
                it.obj = AesUtils.decrypt(it.obj, key)
                // An empty plaintext logs a fixed plain message. Otherwise path and plaintext are
                // joined into JSON-like text and logged pretty-printed at warn level.
                if (it.obj.length == 0)
                    Logx.logPlain(StringFog.decode("",""))
                else
                    Logx.logWarn(LogJsonUtil.prettyPrint(LogJsonUtil.formatJson(StringFog.decode("",
                            "") + it.path + StringFog.decode("","") + it.obj + "}")))
            }
        }
    }

    /**
     * 返回结果判空
     */
    fun <T : Any> checkNotEmptyTransformer(): ObservableTransformer<ResultBean, ResultBean> {
        return ObservableTransformer { checkNotEmptyStream(it) }
    }

    fun decryptTransformer(): ObservableTransformer<ResultBean, ResultBean> {
        return ObservableTransformer { decryptStream(it) }
    }
}
