/*
 * Declares a cash record request whose parameters may hold values of any type and whose success
 * callback gets one total bean rather than a list.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.CashListTotalBean

interface ShareCashRecordContract {
    interface Model : IBaseModel

    interface View : IBaseView

    interface Presenter : IBasePresenter {
        fun loadCashRecords(
            map: Map<String, Any>,
            onSuccess: (CashListTotalBean) -> Unit,
            onFailed: () -> Unit
        )

    }

}
