/*
 * Declares the MVP contract for the withdrawal screen, which returns results in two ways.
 * Customers, customer detail, cash lists, applications and mine info come back through per-call
 * callbacks. Methods without callbacks return Unit, so their results can reach the screen only
 * through the View's show methods. showApplyResult takes a withdrawMode next to the result,
 * matching the parameter of submitWithdraw and applyWithdraw.
 */
package com.sw.swzs.module.djlb.contract

import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.BankInfo
import com.sw.swzs.net.bean.CashListTotalBean
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.net.bean.MineInfo
import com.sw.swzs.net.bean.ShareCashTotalBean
import com.sw.swzs.net.bean.WithdrawalApplyBean

interface FissionWithdrawalContract {
    interface View : IBaseView {
        fun showInviteTotal(data: InviteTotalBean)
        fun showCashTotal(data: ShareCashTotalBean)
        fun showApplyResult(data: WithdrawalApplyBean, withdrawMode: Int)
        /**
         * This is declared again with override and no body, so it is abstract in this interface
         * and every implementing View must define it, even if IBaseView gives it a body.
         */
        override fun showMessage(msg: String?)
        fun showError(msg: String?)
        fun showEmpty()
        fun showBankInfo(data: BankInfo)
        fun showBankInfoDetail(data: BankInfo)
        fun showMessage2(msg: String?)
        fun showNoRecord()
    }

    interface Presenter : IBasePresenter {
        fun loadCustomers(
            onSuccess: (List<CustomerBean>) -> Unit,
            onFailed: () -> Unit
        )

        fun loadCustomerDetail(
            map: Map<String, Any>,
            onSuccess: (CustomerBean) -> Unit,
            onFailed: () -> Unit
        )

        fun submitWithdraw(map: Map<String, Any>, withdrawMode: Int)

        fun loadCashList(
            map: Map<String, Any>,
            onSuccess: (CashListTotalBean) -> Unit,
            onFailed: () -> Unit
        )

        fun submitApply(
            map: Map<String, String>,
            onSuccess: () -> Unit,
            onFailed: (String?) -> Unit
        )

        fun applyWithdraw(map: Map<String, Any>, withdrawMode: Int)

        /**
         * Unlike the other request maps, this map takes only Int values.
         */
        fun loadWithdrawStatus(map: Map<String, Int>)

        fun loadBankInfo()
        fun loadMineInfo(onSuccess: (MineInfo?) -> Unit, onFailed: (errMsg: String) -> Unit)
        fun reloadAll()
    }
}
