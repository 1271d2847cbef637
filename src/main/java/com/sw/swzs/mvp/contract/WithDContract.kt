/*
 * Splits the withdrawal screen into a view and a presenter. The presenter loads configuration,
 * user info and customer settings and submits applications. Each result reaches the view through
 * its matching show or on method, and messages go through the toast, tip, notice and failure
 * methods.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.BankInfo
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.MineInfo
import com.sw.swzs.net.bean.WithdrawalApplyBean
import com.sw.swzs.net.bean.WithdrawalCfgBean

interface WithDContract {


    interface View : IBaseView {


        fun showWithdrawalConfig(cfg: WithdrawalCfgBean)
        fun showMineInfo(mineInfo: MineInfo)
        fun onBankInfo(data: BankInfo)
        fun showCustomers(customerBeans: List<CustomerBean>)

        fun showApplyResult(bean: WithdrawalApplyBean)
        fun onWithdrawSuccess()
        fun showToast2(msg: String)
        fun showTip(msg: String)
        fun showNotice(msg: String?)
        fun showFailMessage(msg: String )
    }

    interface Presenter : IBasePresenter {
        /**
         * The customers come back only through onSuccess. onFailed carries no detail, and
         * showLoading defaults to false when omitted.
         */
        fun getCustomerCfg(
            showLoading: Boolean = false,
            onSuccess: (fpt: List<CustomerBean>) -> Unit,
            onFailed: () -> Unit
        )

        fun  loadWithdrawalConfig ()
        /**
         * Application fields are passed as a map of untyped values.
         */
        fun  applyWithdraw (map: MutableMap<String, Any>)
        fun reloadData()
         fun getUserInfo()
        fun loadWithdrawCfg()

    }

}
