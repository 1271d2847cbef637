/*
 * Model, view and presenter markers that add no methods to the base MVP interfaces.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView

interface EmptyContract {
    interface Model : IBaseModel

    interface View : IBaseView

    interface Presenter : IBasePresenter
}
