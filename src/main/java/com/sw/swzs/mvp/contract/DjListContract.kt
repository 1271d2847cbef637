/*
 * Declares drama loading in three shapes: raw string maps, typed drama beans, and a single drama
 * selected by parameters.
 */
package com.sw.swzs.mvp.contract

import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.sw.swzs.net.bean.DJXDramaBean

interface DjListContract {
    interface View : IBaseView

    interface Presenter : IBasePresenter {
        /**
         * Unlike the other two, this call takes a mutable map, and its failure callback receives a
         * message string.
         */
        fun loadDjMapList(map: MutableMap<String, Any>,onSuccessCallBack:(ArrayList<Map<String,String?>>)->Unit,onFailCallBack:(String)->Unit)
        fun loadDjList(map: Map<String, Any>, onSuccess: (ArrayList<DJXDramaBean>) -> Unit, onFailed: () -> Unit)
        fun loadDrama(map: Map<String, Any>,onSuccess: (DJXDramaBean) -> Unit, onFailed: () -> Unit)
    }
}
