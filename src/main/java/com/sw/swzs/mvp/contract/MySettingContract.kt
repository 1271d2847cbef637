/*
 * Declares a presenter that loads download entries for an integer scene type and passes failure
 * messages that may be null.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.DownLoadBean

interface MySettingContract {
    interface Presenter : IBasePresenter {
        fun loadDownloadList(sceneType:Int,onSuccess: (MutableList<DownLoadBean>) -> Unit, oFail: (String?) -> Unit)
    }

    interface View : IBaseView

}
