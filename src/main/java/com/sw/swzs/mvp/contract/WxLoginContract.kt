/*
 * Declares the login screen's presenter calls. The bind call takes a map of fields and an optional
 * app list, and reports either a message or an error code with its message. Downloads are loaded
 * by scene type, alongside a call for extra info.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.AppInfo
import com.sw.swzs.net.bean.DownLoadBean
import com.sw.swzs.net.bean.ZbExtraBean

interface WxLoginContract {



    interface View : IBaseView {

    }

    interface Presenter : IBasePresenter {
        fun bindWechat(
            map: MutableMap<String, String>,
            appInfoBeans: List<AppInfo>?,
            bindWechatSuccess: (msg: String) -> Unit,
            bindWechatFaile: (errCode: String, errMsg: String) -> Unit
        )

        fun loadDownloads(sceneType: Int, onSuccess: (data: MutableList<DownLoadBean?>) -> Unit, oFail: (msg: String) -> Unit)
        fun loadExtraInfo(onSuccess: (data: ZbExtraBean) -> Unit, oFail: (msg: String) -> Unit)

                }
}
