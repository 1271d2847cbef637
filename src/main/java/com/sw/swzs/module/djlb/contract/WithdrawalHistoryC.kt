/*
 * Groups withdrawal-history interfaces in a class with no members of its own; the presenter offers
 * refresh and load operations that take request parameters and return history entries through
 * callbacks.
 */
package com.sw.swzs.module.djlb.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.WithdrawHistoryBean

class WithdrawalHistoryC {

    interface Model: IBaseModel{}

    interface View: IBaseView{}

    interface Presenter: IBasePresenter{
        fun refreshWithdrawHistory(data: Map<String, Any>,success:(List<WithdrawHistoryBean>) ->Unit,fail:() ->Unit)
        fun loadWithdrawHistory(data: Map<String, Any>, success:(List<WithdrawHistoryBean>) ->Unit, fail:() ->Unit)
    }
}
