/*
 * Declares the MVP contract for the fission main screen. loadFissionMain returns nothing, so its
 * results can reach the screen only through showFissionMain or showError. Invite totals, share
 * config and customers come back through the callbacks passed to each call.
 */
package com.sw.swzs.module.djlb.contract

import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.FissionMainBean
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.net.bean.ShareConfigBean

interface FissionMainContract {

    interface View : IBaseView {
        fun showFissionMain(data: FissionMainBean)
        fun showError(msg: String?)
    }

    interface Presenter : IBasePresenter {
        /**
         * By default a dialog is requested with a delay value of 500, and the implementation
         * decides its unit.
         */
        fun loadFissionMain(isShowDialog: Boolean = true, isLoadingDelay: Long = 500)

        fun loadInviteTotal(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit)

        fun loadShareConfig(
            onSuccess: (ShareConfigBean) -> Unit,
            onFailed: (errMsg: String?) -> Unit
        )

        fun loadCustomers(
            showLoading: Boolean = false,
            onSuccess: (List<CustomerBean>) -> Unit,
            onFailed: () -> Unit
        )
    }
}
