/*
 * Loads the invite configuration and the invite records through the shared Services API and hands
 * the results to caller callbacks. Both methods pass the stream through autoDisposeConverter and
 * then subscribe an anonymous DefaultConsumer bound to attachedView. Neither keeps state, so they
 * can run independently.
 */
package com.sw.swzs.mvp.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.MyInviteContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.InviteRecordBean
import com.sw.swzs.net.bean.MyInviteBean

class MyInvitePresenter : BasePresenterImpl<MyInviteContract.View>(), MyInviteContract.Presenter {

    override fun loadMyInvite(onSuccess: (MyInviteBean) -> Unit, onFailed: () -> Unit) {
        // No caller parameters are taken, so the request carries only what buildBaseParams
        // supplies.
        Services.getInstance()
            .api
            .getIvtCfg(HttpParamsUtil.buildBaseParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MyInviteBean>(true, view = attachedView) {
                override fun onError(code: String, msg: String?) {
                    onFailed()
                }

                override fun onSuccess(data: MyInviteBean) {
                    onSuccess(data)
                }

            })
    }

    override fun loadInviteRecords(
        map: Map<String, Long>,
        onSuccess: (InviteRecordBean) -> Unit,
        onFailed: () -> Unit
    ) {
        Services.getInstance()
            .api
            .getWxIvtList(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<InviteRecordBean>(true, view = attachedView) {
                // As in loadMyInvite, the code and message are dropped and onFailed is called with
                // no arguments.
                override fun onError(code: String, msg: String?) {
                    onFailed()
                }

                override fun onSuccess(data: InviteRecordBean) {
                    onSuccess(data)
                }

            })
    }
}
