/*
 * Requests the top short play using default HTTP params. It passes the resulting DJXDramaBean to
 * onSuccess, or calls onFailed when the request errors.
 */
package com.sw.swzs.mvp.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.DjVideoContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.DJXDramaBean

class DjVideoPresenter : BasePresenterImpl<DjVideoContract.View>(), DjVideoContract.Presenter {
    override fun loadVideoDrama(onSuccess: (drama: DJXDramaBean) -> Unit, onFailed: () -> Unit) {
        Services.getInstance().api.getShortplayTop(HttpParamsUtil.defaultParams()).`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<DJXDramaBean>(false, view = attachedView) {
                override fun onSuccess(data: DJXDramaBean) {
                    StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                    StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + data
                    onSuccess.invoke(data)
                }

                // The base onError is bypassed, so the error code and message go no further. The
                // caller only learns that the request failed.
                override fun onError(code: String, msg: String?) {
                    onFailed.invoke()
                }
            })

    }

}
