/*
 * Declares a single presenter call that loads one drama bean without parameters and reports
 * failure with no message.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.DJXDramaBean

interface DjVideoContract {
    interface Model : IBaseModel

    interface View : IBaseView

    interface Presenter : IBasePresenter {
        fun loadVideoDrama(onSuccess: (DJXDramaBean) -> Unit, onFailed: () -> Unit)
    }

}
