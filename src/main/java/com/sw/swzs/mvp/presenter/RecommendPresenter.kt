/*
 * Fetches recommendation data through the shared API, either one app chosen by name and id or a
 * list of downloads. Both methods follow the same path: they build a map, convert it with
 * HttpParamsUtil.buildParams and tie the request to the presenter lifecycle through
 * autoDisposeConverter. A DefaultConsumer built with attachedView then invokes onSuccess or oFail.
 */
package com.sw.swzs.mvp.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.RecommendContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.AppBean
import com.sw.swzs.net.bean.DownLoadBean

class RecommendPresenter : BasePresenterImpl<RecommendContract.View>(), RecommendContract.Presenter {
    /**
     * Sends name, id and a fixed value of 1 under keys from StringFog.decrypt, and passes the
     * single AppBean straight to onSuccess.
     */
    override fun loadAppByName(name: String, id: String,onSuccess: (AppBean) -> Unit, oFail: (String?) -> Unit) {
        val map = mutableMapOf<String, Any>(
            StringFog.decrypt("", "") to name,
            StringFog.decrypt("", "") to id,
            StringFog.decrypt("", "") to 1
        )
        Services.getInstance().getApi().getDistRecOne(
            HttpParamsUtil.buildParams(map)
        ).`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<AppBean>(view = attachedView) {
                override fun onFailure(code: String, msg: String?) {
                    oFail.invoke(msg)
                }

                override fun onSuccess(data: AppBean) {
                    onSuccess.invoke(data)
                }
            })
    }

    /**
     * Calls getDistNewRecList with a constant value of 1 instead of a number from the caller.
     */
    override fun loadDownloadList(onSuccess: (MutableList<DownLoadBean>) -> Unit, oFail: (String?) -> Unit) {
        val map = mutableMapOf<String, Any>(
            StringFog.decrypt("", "") to 1
        )
        Services.getInstance().getApi().getDistNewRecList(
            HttpParamsUtil.buildParams(map)
        ).`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MutableList<DownLoadBean>>(view = attachedView) {
                // The failure code is discarded, so only msg reaches oFail.
                override fun onFailure(code: String, msg: String?) {
                    oFail.invoke(msg)
                }

                override fun onSuccess(data: MutableList<DownLoadBean>) {
                    onSuccess.invoke(data)
                }
            })
    }
}
