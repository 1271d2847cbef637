/*
 * Declares an invite screen whose presenter loads invite totals and reports ad shows and clicks,
 * and whose view shows an error message or a reward bean.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.HomeRewardBean
import com.sw.swzs.net.bean.InviteTotalBean

interface InviteTransitContract {
    interface View : IBaseView {
        fun showError(msg: String?)
        fun showReward(rewardBean: HomeRewardBean?)
    }

    interface Presenter : IBasePresenter {
        fun loadInviteTotal(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit)
        /**
         * The show and click reports take the same five arguments. All of them are nullable
         * strings except the integer error count. Neither returns anything or takes a callback, so
         * the caller gets no outcome.
         */
        fun reportAdShow(
            ecpm: String?,
            uuid: String?,
            placeId: String?,
            errorCount: Int,
            adProviderKey: String?
        )

        fun reportAdClick(
            ecpm: String?,
            uuid: String?,
            placeId: String?,
            errorCount: Int,
            adProviderKey: String?
        )
    }

    interface Model : IBaseModel


}
