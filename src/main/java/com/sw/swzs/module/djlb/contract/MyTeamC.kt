/*
 * Declares the team MVP contract: team info, list and detail answer through success callbacks or
 * argument-free fail callbacks, and the list and detail loads take a request map. loadShareConfig
 * differs because its onFailed callback receives a nullable error message.
 */
package com.sw.swzs.module.djlb.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.ShareConfigBean
import com.sw.swzs.net.bean.TeamDetailInfoBean
import com.sw.swzs.net.bean.TeamInfoBean
import com.sw.swzs.net.bean.TeamListBean

class MyTeamC {
    interface Model : IBaseModel

    interface Presenter : IBasePresenter {
        fun loadTeamInfo(success: ((TeamInfoBean) -> Unit), fail: (() -> Unit))
        fun loadTeamList(
            map: Map<String, Any>,
            success: ((TeamListBean) -> Unit),
            fail: (() -> Unit)
        )

        fun loadTeamDetail(
            map: Map<String, Any>,
            success: ((TeamDetailInfoBean) -> Unit),
            fail: (() -> Unit)
        )

        fun loadShareConfig(
            onSuccess: (ShareConfigBean) -> Unit,
            onFailed: (errMsg: String?) -> Unit
        )
    }

    interface View : IBaseView {}
}
