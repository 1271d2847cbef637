/*
 * Declares a feedback list request: the presenter takes integer-valued parameters and passes the
 * resulting beans to onSuccess, while onFailed carries no details.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.FeedbackListBean

interface FeedbackListContract {

    interface Model : IBaseModel

    interface View : IBaseView

    interface Presenter : IBasePresenter {

        fun loadFeedbackList(
            map: Map<String, Int>,
            onSuccess: (List<FeedbackListBean>) -> Unit,
            onFailed: () -> Unit
        )

    }
}
