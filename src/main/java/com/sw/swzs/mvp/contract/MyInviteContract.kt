/*
 * Declares loading of an invite summary and of invite records, with detail-free failure callbacks.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.InviteRecordBean
import com.sw.swzs.net.bean.MyInviteBean

interface MyInviteContract {
    interface Model : IBaseModel

    interface View : IBaseView

    interface Presenter : IBasePresenter {
        fun loadMyInvite(onSuccess: (MyInviteBean) -> Unit, onFailed: () -> Unit)
        /**
         * The map values are Long, unlike the Int maps used by the other list contracts.
         */
        fun loadInviteRecords(map: Map<String,Long>,onSuccess: (InviteRecordBean) -> Unit, onFailed: () -> Unit)

    }
}
