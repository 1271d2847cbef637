/*
 * Declares a cash list contract whose presenter takes integer query parameters and reports either
 * a list of cash total beans or a bare failure.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.CashListTotalBean

interface CashContract {
    interface Model : IBaseModel

    interface View : IBaseView

    interface Presenter : IBasePresenter {
        fun loadCashList(map: Map<String,Int>,onSuccess: (List<CashListTotalBean>) -> Unit,onFailed: () -> Unit)
    }
}
