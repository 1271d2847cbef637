/*
 * Payout-information contract: the model and view add nothing to their base interfaces, while the
 * presenter submits or requests payout data from a string map and reports failure with an optional
 * message.
 */
package com.sw.swzs.module.djlb.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView

interface PayoutsInformationContract {
    interface Model: IBaseModel{

    }

    interface View: IBaseView{

    }

    interface Presenter: IBasePresenter{
        fun submitPayoutInfo(map: Map<String, String>,onSuccess: () -> Unit, onFailed:(msg:String?) ->Unit)
        fun requestPayoutInfo(map: Map<String, String>,onSuccess: () -> Unit, onFailed:(msg: String?) ->Unit)
    }
}
