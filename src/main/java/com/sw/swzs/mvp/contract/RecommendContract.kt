/*
 * Declares an app lookup by name and id and a download list call, and both failure callbacks
 * receive a nullable message.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.AppBean
import com.sw.swzs.net.bean.DownLoadBean

interface RecommendContract {
    interface Presenter : IBasePresenter {

        fun loadAppByName(
            name: String,
            id:String,
            onSuccess: (AppBean) -> Unit,
            oFail: (String?) -> Unit
        )

        /**
         * Unlike the settings and main variants, this call takes no scene type.
         */
        fun loadDownloadList(onSuccess: (MutableList<DownLoadBean>) -> Unit, oFail: (String?) -> Unit)
    }

    interface View : IBaseView

}
