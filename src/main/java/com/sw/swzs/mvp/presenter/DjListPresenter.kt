/*
 * Fetches short-play data through three requests on the shared Services API: a library list
 * returned as raw string maps, a record list of DJXDramaBean, and a single DJXDramaBean. Each
 * method turns its argument map into HTTP params and routes the call through the presenter's
 * auto-dispose converter. It passes attachedView to DefaultConsumer and reports the outcome
 * through the caller's callbacks.
 */
package com.sw.swzs.mvp.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.DjListContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.DJXDramaBean
import sj.mblog.Logx

class DjListPresenter : BasePresenterImpl<DjListContract.View>(), DjListContract.Presenter {
    override fun loadDjMapList(
        map: MutableMap<String, Any>,
        onSuccessCallBack: (djList: ArrayList<Map<String, String?>>) -> Unit,
        onFailCallBack: (content:String)->Unit
    ) {
        Services.getInstance().api.getShortplayLibraryList(HttpParamsUtil.toHttpParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object :
                DefaultConsumer<ArrayList<Map<String, String?>>?>(view = attachedView) {
                override fun onSuccess(data: ArrayList<Map<String, String?>>?) {
                    // A null payload is dropped silently. Neither onSuccessCallBack nor
                    // onFailCallBack runs, so a caller waiting for one of them gets no reply.
                    data?.apply {
                        onSuccessCallBack(this)
                    }
                }

                override fun onError(code: String, msg: String?) {
                    // The base handler runs first, then the caller gets the message. A null msg is
                    // passed on as an empty string.
                    super.onError(code, msg)
                    onFailCallBack(msg?:"")
                }
            })

    }

    override fun loadDjList(
        map: Map<String, Any>,
        onSuccess: (ArrayList<DJXDramaBean>) -> Unit,
        onFailed: () -> Unit
    ) {
        Services.getInstance().api.getShortplayRecordList(HttpParamsUtil.toHttpParams(map)).`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<ArrayList<DJXDramaBean>>(true, view = attachedView) {
                override fun onSuccess(data: ArrayList<DJXDramaBean>) {
                    Logx.log(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + data)
                    onSuccess.invoke(data)
                }

                // Only onFailed runs here. Unlike loadDjMapList, the base onError is not called
                // and the code and message are not passed on.
                override fun onError(code: String, msg: String?) {
                    onFailed.invoke()
                }
            })
    }

    override fun loadDrama(
        map: Map<String, Any>,
        onSuccess: (drama: DJXDramaBean) -> Unit,
        onFailed: () -> Unit
    ) {
        Services.getInstance().api.getLibraryEnable(HttpParamsUtil.toHttpParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<DJXDramaBean>(true, view = attachedView) {
                override fun onSuccess(data: DJXDramaBean) {
                    onSuccess.invoke(data)
                }

                // This follows the same failure path as loadDjList: the base handler is skipped
                // and onFailed gets no details.
                override fun onError(code: String, msg: String?) {
                    onFailed.invoke()
                }

            })

    }
}
