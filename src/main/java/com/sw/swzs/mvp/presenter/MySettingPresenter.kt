/*
 * Requests a download list for a caller-supplied sceneType and hands the result to callbacks
 * rather than to the view. The map is turned into request parameters by
 * HttpParamsUtil.buildParams, and autoDisposeConverter ties the request to the presenter
 * lifecycle. A DefaultConsumer then routes the outcome to onSuccess or oFail.
 */
package com.sw.swzs.mvp.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.MySettingContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.DownLoadBean

class MySettingPresenter : BasePresenterImpl<MySettingContract.View>(), MySettingContract.Presenter {
    override fun loadDownloadList(sceneType: Int, onSuccess: (MutableList<DownLoadBean>) -> Unit, oFail: (String?) -> Unit) {
        val map = mutableMapOf<String, Any>(
            StringFog.decrypt("", "") to sceneType
        )
        Services.getInstance().getApi().getDistNewRecList(
            HttpParamsUtil.buildParams(map)
        ).`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MutableList<DownLoadBean>>(view = attachedView) {
                // Only msg reaches oFail, and the failure code is dropped.
                override fun onFailure(code: String, msg: String?) {
                    oFail.invoke(msg)
                }

                override fun onSuccess(data: MutableList<DownLoadBean>) {
                    onSuccess.invoke(data)
                }
            })
    }


}
