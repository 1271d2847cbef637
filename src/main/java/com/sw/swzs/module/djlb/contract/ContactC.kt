/*
 * Declares the contact info MVP contract: the presenter loads a MyInfoBean from a parameter map
 * and answers through success or fail callbacks, while View adds nothing.
 */
package com.sw.swzs.module.djlb.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.MyInfoBean

class ContactC {
    interface Model : IBaseModel

    interface Presenter : IBasePresenter {
        fun loadContactInfo(
            data: MutableMap<String, Any>,
            success: ((MyInfoBean) -> Unit),
            fail: (() -> Unit)
        )

    }

    interface View : IBaseView {}
}
