/*
 * Holds the withdrawal-detail contract as nested interfaces; the presenter requests one detail
 * record from a parameter map and answers through a success or a parameterless failure callback.
 */
package com.sw.swzs.module.djlb.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.WithdrawHistoryDetailBean

class WithdrawalInfoC {
    interface Model:IBaseModel{}

    interface View:IBaseView{}

    interface Presenter:IBasePresenter{
        fun requestWithdrawDetail(data: Map<String, Any>, success:(WithdrawHistoryDetailBean) ->Unit, fail:() ->Unit)
    }

}
