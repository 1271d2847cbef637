/*
 * Declares the presenter calls a splash flow can make: extra data, WeChat info, WeChat binding, a
 * download list, a white flag and getAppAble. Every result comes back through callbacks, and the
 * failure signatures differ per call, ranging from no arguments to two strings.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.AppAbleBean
import com.sw.swzs.net.bean.DownLoadBean
import com.sw.swzs.net.bean.WxInfoBean
import com.sw.swzs.net.bean.ZbExtraBean

interface SplashContract {
    interface Model : IBaseModel

    interface View : IBaseView

    interface Presenter : IBasePresenter {
        fun loadZbExtra(
            onSuccess: (ZbExtraBean) -> Unit,
            oFail: (String?) -> Unit
        )

        fun loadWxInfo(
            onSuccess: (List<WxInfoBean>) -> Unit,
            onFailed: () -> Unit
        )

        /**
         * Unlike MyContract.bindWechat, success here receives a string.
         */
        fun bindWechat(
            map: Map<String, String>,
            bindWechatSuccess: (String) -> Unit,
            bindWechatFail: () -> Unit
        )

        fun loadDownloadList(
            onSuccess: (List<DownLoadBean>) -> Unit,
            oFail: (String?) -> Unit
        )

        fun getWhiteFlag(
            onSuccess: (String) -> Unit,
            onFailed: () -> Unit
        )

        /**
         * onFailed receives two strings, and the second may be null.
         */
        fun getAppAble(
            onSuccess: (AppAbleBean) -> Unit,
            onFailed: (String, String?) -> Unit
        )

    }
}
