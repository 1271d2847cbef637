/*
 * Sends user feedback to the server. The caller's field map is copied into a read-only map, turned
 * into request parameters by HttpParamsUtil and posted through the shared Services API with a
 * loading dialog. The result reaches the caller only through the two callbacks, not through view
 * methods.
 */
package com.sw.swzs.mvp.presenter

import com.sw.common.net.bean.ResultBean
import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.SuggestionContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services

class SuggestionPresenter: BasePresenterImpl<SuggestionContract.View>(),SuggestionContract.Presenter {

    override fun submitSuggestion(
        map: MutableMap<String, String>,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        Services.getInstance().api.postFeedback(HttpParamsUtil.buildParams(map.toMap())).`as`(autoDisposeConverter())
            .subscribe(object: DefaultConsumer<ResultBean>(isShowDialog = true, view = attachedView){
                override fun onSuccess(data: ResultBean) {
                    onSuccess.invoke()
                }

                // super.onError is not called, and the code and message are dropped, so the caller
                // learns only that the request failed.
                override fun onError(code: String, msg: String?) {
                    onFailed.invoke()
                }
            })
    }
}
