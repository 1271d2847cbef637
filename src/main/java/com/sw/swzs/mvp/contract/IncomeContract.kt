/*
 * Declares an income request taking integer parameters.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.IncomeBean

interface IncomeContract {
    interface Model : IBaseModel

    interface View : IBaseView

    interface Presenter : IBasePresenter {
        /**
         * The success callback receives a Boolean flag together with the income list, while
         * failure carries no details.
         */
        fun loadIncome(
            map: Map<String, Int>,
            onSuccess: (Boolean, List<IncomeBean>) -> Unit,
            onFailed: () -> Unit
        )
    }
}
