/*
 * An empty presenter and view pair that adds nothing to the base MVP interfaces.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView

interface BaseContract {
    interface Presenter : IBasePresenter {

    }

    interface View : IBaseView {

    }

}
