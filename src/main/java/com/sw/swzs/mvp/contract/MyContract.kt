/*
 * Pairs a presenter that loads customers, invite totals, functions, rebate and share config and
 * binds WeChat with a view that shows errors, rights data and a reward dialog. Presenter results
 * arrive only through callbacks, while the view methods receive what is to be displayed.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.FunctionBean
import com.sw.swzs.net.bean.HomeRewardBean
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.net.bean.MyRightsBean
import com.sw.swzs.net.bean.RebateBean
import com.sw.swzs.net.bean.ShareConfigBean

interface MyContract {
    interface Presenter : IBasePresenter {

        fun loadCustomerList(onSuccess: (List<CustomerBean>) -> Unit, onFailed: () -> Unit)
        fun loadInviteTotal(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit)
        fun loadFunctions(onSuccess: (FunctionBean) -> Unit, onFailed: () -> Unit)
        fun loadRebate(onSuccess: (RebateBean) -> Unit, onFailed: () -> Unit)
        fun loadShareConfig(onSuccess: (ShareConfigBean) -> Unit, onFailed: () -> Unit)
        /**
         * Takes string-valued parameters and signals success or failure without data, unlike the
         * SplashContract variant, whose success receives a string.
         */
        fun bindWechat(
            map: Map<String, String>,
            bindWechatSuccess: () -> Unit,
            bindWechatFail: () -> Unit
        )

    }

    interface View : IBaseView {
        fun showError(msg: String?)
        fun showRights(data: MyRightsBean)
        fun showRewardDialog(rewardBean: HomeRewardBean?, modParams: String?)
    }


}
