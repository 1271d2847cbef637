package com.sw.common.net.rxjava

import com.sw.common.exception.ErrorCodeEnum
import com.sw.common.exception.HttpErrorException
import com.sw.common.net.bean.ResultBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import io.reactivex.Observable

/** The success code is a hidden string, so here it is "" (the decoders decode nothing). */
@RunWith(RobolectricTestRunner::class)
class RxResultHelperTest {

    private fun bean(code: String, obj: String?) = ResultBean().apply { this.code = code; this.obj = obj; msg = "m$code" }

    private fun error(bean: ResultBean): HttpErrorException =
        Observable.just(bean).compose(RxResultHelper.checkNotEmptyTransformer<Any>()).test().errors()[0] as HttpErrorException

    @Test
    fun successWithDataPassesThrough() {
        val ok = bean("", "{}")
        assertSame(ok, Observable.just(ok).compose(RxResultHelper.checkNotEmptyTransformer<Any>()).blockingFirst())
    }

    @Test
    fun errorCodeAndEmptyDataBecomeHttpErrors() {
        val failed = error(bean("500", "{}"))
        assertEquals("500", failed.code)
        assertEquals("m500", failed.msg)
        val empty = error(bean("", null))
        assertEquals(ErrorCodeEnum.DATA_ERROR.code.toString(), empty.code)
        val refused = Observable.just(bean("401", null)).compose(RxResultHelper.decryptTransformer()).test()
        assertEquals("401", (refused.errors()[0] as HttpErrorException).code)
    }
}
