/*
 * Loads the credential list for the attached view. The request map becomes HTTP parameters, the
 * call goes through the base presenter's converter, and a DefaultConsumer bound to attachedView
 * passes the rows back through caller-supplied callbacks instead of through the view.
 */
package com.sw.swzs.mvp.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.AptitudeContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services

class AptitudePresenter  : BasePresenterImpl<AptitudeContract.View>(), AptitudeContract.Presenter {
    /**
     * 查询资质列表
     */
    override fun loadAptitudeList(map: Map<String, Int>, onSuccess: (MutableList<HashMap<String, String>>) -> Unit, onFailed: () -> Unit) {
        Services.getInstance().api.getCredentialsList(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MutableList<HashMap<String, String>>>(isShowDialog = true, view = attachedView) {
                override fun onSuccess(data: MutableList<HashMap<String, String>>) {
                    onSuccess(data)
                }

                // The error code and message are dropped, so the caller learns only that the load
                // failed, not why.
                override fun onError(code: String, msg: String?) {
                    onFailed()
                }
            })
    }
}
