/*
 * Fetches the detail record for one withdrawal. The caller's map becomes request parameters for
 * getWdwDetail. The call is bound to the presenter's lifecycle through autoDisposeConverter, and
 * the result goes to the success callback as a single WithdrawHistoryDetailBean. Any error
 * reported by DefaultConsumer goes to the argument-free fail callback.
 */
package com.sw.swzs.module.djlb.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.module.djlb.contract.WithdrawalInfoC
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.WithdrawHistoryDetailBean

class WithdrawalInfoP : BasePresenterImpl<WithdrawalInfoC.View>(), WithdrawalInfoC.Presenter {

    override fun requestWithdrawDetail(data: Map<String, Any>, success: (WithdrawHistoryDetailBean) -> Unit, fail: () -> Unit) {
        Services.getInstance().api.getWdwDetail(
                HttpParamsUtil.buildParams(data)
        )
                .`as`(autoDisposeConverter())
                .subscribe(
                        object : DefaultConsumer<WithdrawHistoryDetailBean>(true, view = attachedView) {

                            // Code and msg are not forwarded, so callers cannot tell failure
                            // causes apart.
                            override fun onError(code: String, msg: String?) {
                                fail()
                            }

                            override fun onSuccess(data: WithdrawHistoryDetailBean) {
                                success(data)
                            }
                        }
                )
    }
}
