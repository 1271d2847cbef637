/*
 * Declares two presenter calls that take integer parameters.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView

interface LogoutContract {

    interface View : IBaseView

    interface Presenter : IBasePresenter {
        /**
         * Returns a result map of strings to integers through onSuccess.
         */
        fun loadLogoutResult(
            map: Map<String, Int>,
            onSuccess: (HashMap<String,Int>) -> Unit,
            onFailed: () -> Unit
        )

        /**
         * Performs the logout and signals completion with no data.
         */
        fun logout(
            map: Map<String, Int>,
            onSuccess: () -> Unit,
            onFailed: () -> Unit
        )

    }

    interface Model : IBaseModel


}
