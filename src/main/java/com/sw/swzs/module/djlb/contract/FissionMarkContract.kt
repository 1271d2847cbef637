/*
 * Declares the fission mark MVP contract: loadMarkData returns nothing and pairs with
 * View.showMyRights or showError, while invite totals and share config come back only through
 * per-call callbacks.
 */
package com.sw.swzs.module.djlb.contract

import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.net.bean.MyRightsBean2
import com.sw.swzs.net.bean.ShareConfigBean

interface FissionMarkContract {

    interface View : IBaseView {
        fun showMyRights(data: MyRightsBean2)
        fun showError(msg: String?)
    }

    interface Presenter : IBasePresenter {
        fun loadMarkData()
        fun loadInviteTotal(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit)
        fun loadShareConfig(
            onSuccess: (ShareConfigBean) -> Unit,
            onFailed: (errMsg: String?) -> Unit
        )
    }
}
