/*
 * Fetches a list of SpreadBean entries from getPushActivityList and returns it through callbacks.
 * Unlike the other presenters, it builds its parameters with HttpParamsUtil.nativeParams() instead
 * of a map. The consumer is created with true, 0L and attachedView.
 */
package com.sw.swzs.mvp.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.BaseContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.SpreadBean

import sj.mblog.logx

class SharePresenter : BasePresenterImpl<BaseContract.View>(), BaseContract.Presenter {
    fun nativeCfg(onSuccess:(ArrayList<SpreadBean>)->Unit,onFailed:(String?)->Unit){
        Services.getInstance()
            .getApi()
            .getPushActivityList(HttpParamsUtil.nativeParams())
            .`as`(autoDisposeConverter())
            .subscribe(
                object:DefaultConsumer<ArrayList<SpreadBean>>(true, 0L, attachedView){
                    override fun onSuccess(data: ArrayList<SpreadBean>) {
                        // Logs the whole list, using a tag and a prefix from StringFog.decrypt,
                        // before handing it to onSuccess.
                        StringFog.decrypt("", "").logx(StringFog.decrypt("", "") + data)
                        onSuccess.invoke(data)
                    }

                    override fun onFailure(code: String, msg: String?) {
                        // The base handling runs first, and only then does onFailed receive the
                        // message.
                        super.onFailure(code, msg)
                        onFailed.invoke(msg)
                    }
                }
            )
    }
}
