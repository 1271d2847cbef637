/*
 * Declares the contract for an aptitude list screen: the presenter fetches a list of string maps
 * through callbacks, and the view shows errors or a reward dialog.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.HomeRewardBean

interface AptitudeContract {


    interface Model : IBaseModel

    interface View : IBaseView{

        fun showError(msg: String?)
        fun showRewardDialog(rewardBean: HomeRewardBean?, modParams: String?)
    }

    interface Presenter : IBasePresenter {
        /**
         * Takes integer-valued parameters and delivers mutable string-keyed maps to onSuccess,
         * while onFailed carries no details.
         */
        fun loadAptitudeList(map: Map<String,Int>,onSuccess: (MutableList<HashMap<String, String>>) -> Unit,onFailed: () -> Unit)
    }
}
