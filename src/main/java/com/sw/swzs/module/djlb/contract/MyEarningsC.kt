/*
 * Declares the earnings MVP contract, in which every presenter call answers through success or
 * fail callbacks and View adds nothing to IBaseView. The fail callbacks take no arguments, so
 * callers learn only that a call failed. Three of the four loads take a request map, and
 * loadEarnings takes none.
 */
package com.sw.swzs.module.djlb.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.DayBillBean
import com.sw.swzs.net.bean.EarningsBean
import com.sw.swzs.net.bean.EarningsInviteRecordBean
import com.sw.swzs.net.bean.TeamRecordBean

class MyEarningsC {
    interface Model : IBaseModel

    interface Presenter : IBasePresenter {
        fun loadInviteRecords(
            map: Map<String, Any>,
            success: ((EarningsInviteRecordBean) -> Unit),
            fail: (() -> Unit)
        )

        fun loadDayBill(map: Map<String, Any>, success: ((DayBillBean) -> Unit), fail: (() -> Unit))
        fun loadTeamRecords(
            map: Map<String, Any>,
            success: ((TeamRecordBean) -> Unit),
            fail: (() -> Unit)
        )

        fun loadEarnings(success: ((EarningsBean) -> Unit), fail: (() -> Unit))
    }

    interface View : IBaseView {}
}
