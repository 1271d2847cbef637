/*
 * Presenter for withdrawal history screens. Each of its two methods builds request parameters from
 * the caller's map with HttpParamsUtil.buildParams, calls one of two list endpoints, and sends the
 * result back through callbacks instead of through the view contract. A returned list goes to
 * success, and any error reported by DefaultConsumer calls fail. Both subscriptions pass through
 * autoDisposeConverter, so they are tied to the presenter's lifecycle.
 */
package com.sw.swzs.module.djlb.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.module.djlb.contract.WithdrawalHistoryC
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.WithdrawHistoryBean

class WithdrawalHistoryP : BasePresenterImpl<WithdrawalHistoryC.View>(), WithdrawalHistoryC.Presenter {

    /**
     * Sends the map to getWdwActiveList; loadWithdrawHistory has the same callback shape but calls
     * getWdwUserList.
     */
    override fun refreshWithdrawHistory(data: Map<String, Any>, success: (List<WithdrawHistoryBean>) -> Unit, fail: () -> Unit) {
        Services.getInstance().api.getWdwActiveList(HttpParamsUtil.buildParams(data))
                .`as`(autoDisposeConverter())
                .subscribe(
                        object : DefaultConsumer<List<WithdrawHistoryBean>>(view = attachedView) {

                            // The error code and message are dropped; fail only signals that no
                            // list arrived.
                            override fun onError(code: String, msg: String?) {
                                fail()
                            }

                            override fun onSuccess(data: List<WithdrawHistoryBean>) {
                                success(data)
                            }
                        }
                )

    }
    /**
     * Same flow as refreshWithdrawHistory, against getWdwUserList instead.
     */
    override fun loadWithdrawHistory(data: Map<String, Any>, success: (List<WithdrawHistoryBean>) -> Unit, fail: () -> Unit) {
        Services.getInstance().api.getWdwUserList(HttpParamsUtil.buildParams(data))
            .`as`(autoDisposeConverter())
            .subscribe(
                object : DefaultConsumer<List<WithdrawHistoryBean>>(view = attachedView) {

                    override fun onError(code: String, msg: String?) {
                        fail()
                    }

                    override fun onSuccess(data: List<WithdrawHistoryBean>) {
                        success(data)
                    }
                }
            )

    }
}
