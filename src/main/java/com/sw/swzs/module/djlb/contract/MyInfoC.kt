/*
 * Declares the personal info MVP contract: loading, submitting and avatar upload each answer
 * through success or argument-free fail callbacks. Submitting returns a map whose values may be
 * null, and upload returns a string map.
 */
package com.sw.swzs.module.djlb.contract

import com.sw.swzs.base.mvp.imp.IBaseModel
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.MyInfoBean
import java.io.File

class MyInfoC {
    interface Model : IBaseModel

    interface Presenter : IBasePresenter {
        fun submitMyInfo(data: MutableMap<String, Any>, success: ((MutableMap<String, Any?>) -> Unit), fail: (() -> Unit))
        fun uploadAvatar(file: File, success: ((Map<String, String>) -> Unit), fail: (() -> Unit))
        fun loadMyInfo(data: MutableMap<String, Any>, success: ((MyInfoBean) -> Unit), fail: (() -> Unit))
    }

    interface View : IBaseView {}
}
