/*
 * Fetches two fund-related lists from the service API. Each request is built from a caller map via
 * HttpParamsUtil, routed through the base presenter's converter and subscribed with a
 * DefaultConsumer tied to attachedView. Results reach the caller through lambdas rather than the
 * view, and the two calls share no state.
 */
package com.sw.swzs.mvp.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.CashContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CashListTotalBean
import com.sw.swzs.net.bean.PlayMoneyBean
import com.sw.swzs.net.bean.PlayMoneyData

class CashPresenter : BasePresenterImpl<CashContract.View>(), CashContract.Presenter {

    /**
     * Unwraps the list field of the returned PlayMoneyData. Unlike loadCashList, this consumer
     * leaves isShowDialog unset, and the failure callback receives the server message, which may
     * be null.
     */
    fun onPlayMoeny(data: Map<String, Any>,success: (MutableList<PlayMoneyBean>) -> Unit, fail: (String?) -> Unit) {

        Services.getInstance().api.getFundList(HttpParamsUtil.buildParams(data))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<PlayMoneyData>(view = attachedView) {
                override fun onSuccess(data: PlayMoneyData) {
                    success(data.list)
                }

                override fun onError(code: String, msg: String?) {
                    fail(msg)
                }

            })
    }

    override fun loadCashList(
        map: Map<String, Int>,
        onSuccess: (List<CashListTotalBean>) -> Unit,
        onFailed: () -> Unit
    ) {

        Services.getInstance().api.getWdwUserList(HttpParamsUtil.buildParams(map))
                .`as`(autoDisposeConverter())
                .subscribe(object : DefaultConsumer<MutableList<CashListTotalBean>>(isShowDialog = true, view = attachedView) {
                    override fun onSuccess(data: MutableList<CashListTotalBean>) {
                        onSuccess(data)
                    }

                    // Both the code and the message are discarded, so the caller gets only a
                    // no-argument failure signal.
                    override fun onError(code: String, msg: String?) {
                        onFailed()
                    }

                })
    }
}
