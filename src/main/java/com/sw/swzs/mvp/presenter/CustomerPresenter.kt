/*
 * Fetches customer configuration for the attached view, either as a whole list or as one entry
 * selected by a caller map. Both calls subscribe a DefaultConsumer bound to attachedView with
 * isShowDialog set. They hand the parsed data straight to the caller's lambdas.
 */
package com.sw.swzs.mvp.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.CustomerContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CustomerBean

class CustomerPresenter : BasePresenterImpl<CustomerContract.View>(), CustomerContract.Presenter {
    /**
     * 查询客户列表
     */
    override fun loadCustomerList(onSuccess: (List<CustomerBean>) -> Unit, onFailed: () -> Unit) {
        // Takes no caller input: the request to getCustomerCfgV2 carries only the default
        // parameters from HttpParamsUtil.
        Services.getInstance().api.getCustomerCfgV2(HttpParamsUtil.defaultParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MutableList<CustomerBean>>(isShowDialog = true, view = attachedView) {
                override fun onSuccess(data: MutableList<CustomerBean>) {
                    onSuccess(data)
                }

                override fun onError(code: String, msg: String?) {
                    onFailed()
                }
            })
    }

    override fun loadCustomer(map: Map<String, Int>, onSuccess: (CustomerBean) -> Unit, onFailed: () -> Unit) {
        Services.getInstance().api.getCustomerCfg(HttpParamsUtil.buildParams(map))
                .`as`(autoDisposeConverter())
                .subscribe(object : DefaultConsumer<CustomerBean>(isShowDialog = true, view = attachedView) {
                    override fun onSuccess(data: CustomerBean) {
                        onSuccess(data)
                    }

                    // As in loadCustomerList, the code and message are dropped before onFailed
                    // runs.
                    override fun onError(code: String, msg: String?) {
                        onFailed()
                    }
                })
    }
}
