/*
 * Pairs a presenter that loads the share configuration, with success and detail-free failure
 * callbacks, and a view that adds no methods.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.ShareConfigBean

interface InviteContract {
    interface Presenter : IBasePresenter {
        fun loadShareConfig(onSuccess: (ShareConfigBean) -> Unit, onFailed: () -> Unit)
    }

    interface View : IBaseView {

    }

}
