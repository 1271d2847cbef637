/*
 * Declares two customer presenter calls. One returns the whole customer list without parameters.
 * The other takes integer parameters and returns a single customer. Both report failure without
 * details.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.CustomerBean

interface CustomerContract {
    interface Model : IBaseModel

    interface View : IBaseView

    interface Presenter : IBasePresenter {
        fun loadCustomerList(onSuccess: (List<CustomerBean>) -> Unit, onFailed: () -> Unit)
        fun loadCustomer(map: Map<String, Int>,onSuccess: (CustomerBean) -> Unit, onFailed: () -> Unit)
    }
}
