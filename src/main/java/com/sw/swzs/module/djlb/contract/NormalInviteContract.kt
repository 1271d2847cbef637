/*
 * Declares the invite screen's presenter and view: the presenter fetches invite totals, share
 * settings and customer lists and returns each result through success and failure callbacks
 * instead of return values.
 */
package com.sw.swzs.module.djlb.contract

import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.net.bean.ShareConfigBean

interface NormalInviteContract {
    interface Presenter : IBasePresenter {

        //loading
        fun showLoadingDialog(isShowDialog: Boolean = true, isLoadingDelay: Long = 500)

        // 获取邀请总数
        fun fetchInviteTotal(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit)

        // 获取分享信息
        fun fetchShareConfig(onSuccess: (ShareConfigBean) -> Unit, onFailed: (String?) -> Unit)

        // 加载用户信息
        fun loadCustomers(
            showLoading: Boolean = false,
            onSuccess: (List<CustomerBean>) -> Unit,
            onFailed: () -> Unit
        )

    }

    /**
     * The view side only shows a message or an invite total; all other results reach callers
     * through the presenter's callbacks.
     */
    interface View : IBaseView {
        fun showMessage3(msg: String?)
        fun showInviteTotal(data: InviteTotalBean)
    }
}
