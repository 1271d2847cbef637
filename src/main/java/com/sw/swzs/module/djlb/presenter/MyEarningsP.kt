/*
 * Loads four kinds of income data from the API and reports each result through callbacks the
 * caller supplies, not through View methods. Three of the loaders pass a caller-supplied map
 * through HttpParamsUtil.buildParams, while loadEarnings sends only the base parameters. Every
 * request goes through autoDisposeConverter and a DefaultConsumer bound to attachedView. Failures
 * reach the caller as a plain fail() call with no code or message.
 */
package com.sw.swzs.module.djlb.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.module.djlb.contract.MyEarningsC
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.DayBillBean
import com.sw.swzs.net.bean.EarningsBean
import com.sw.swzs.net.bean.EarningsInviteRecordBean
import com.sw.swzs.net.bean.TeamRecordBean

class MyEarningsP : BasePresenterImpl<MyEarningsC.View>(), MyEarningsC.Presenter {
    /**
     * This method adds no fields of its own: whatever keys the caller puts in map go to
     * buildParams. On success the parsed invite record is passed straight to the success callback.
     */
    override fun loadInviteRecords(
        map: Map<String, Any>,
        success: (EarningsInviteRecordBean) -> Unit,
        fail: () -> Unit
    ) {
        Services.getInstance().getApi().getIncomeInviteRecord(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<EarningsInviteRecordBean>(true, view = attachedView) {
                override fun onSuccess(data: EarningsInviteRecordBean) {
                    success(data)
                }

                // Both code and msg are discarded here, so a caller that needs the failure reason
                // gets only the no-argument fail callback.
                override fun onError(code: String, msg: String?) {
                    fail()
                }
            })
    }

    /**
     * Follows the same flow as loadInviteRecords but calls the day bill endpoint, so the map alone
     * decides which bills are requested.
     */
    override fun loadDayBill(
        map: Map<String, Any>,
        success: (DayBillBean) -> Unit,
        fail: () -> Unit
    ) {
        Services.getInstance().getApi().getIncomeDayBill(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<DayBillBean>(true, view = attachedView) {
                override fun onSuccess(data: DayBillBean) {
                    success(data)
                }

                override fun onError(code: String, msg: String?) {
                    fail()
                }
            })
    }

    override fun loadTeamRecords(
        map: Map<String, Any>,
        success: (TeamRecordBean) -> Unit,
        fail: () -> Unit
    ) {
        Services.getInstance().getApi().getIncomeTeamRecord(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object :DefaultConsumer<TeamRecordBean>(true, view = attachedView){
                override fun onSuccess(data: TeamRecordBean) {
                    success(data)
                }

                override fun onError(code: String, msg: String?) {
                    fail()
                }
            })
    }

    /**
     * Takes no map, so the total is always requested with the base parameters and the caller
     * cannot narrow it.
     */
    override fun loadEarnings(
        success: (EarningsBean) -> Unit,
        fail: () -> Unit
    ) {
        Services.getInstance().getApi().getIncomeTotal(HttpParamsUtil.getBaseParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<EarningsBean>(true, view = attachedView) {
                override fun onSuccess(data: EarningsBean) {
                    success(data)
                }

                override fun onError(code: String, msg: String?) {
                    fail()
                }
            })
    }
}
