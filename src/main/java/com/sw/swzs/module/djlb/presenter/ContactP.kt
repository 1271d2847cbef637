/*
 * Loads the user's contact information from the remote API and passes it to caller-supplied
 * callbacks. The request map becomes HTTP parameters, the stream goes through
 * autoDisposeConverter, and DefaultConsumer, given the attached view, routes to success or error.
 */
package com.sw.swzs.module.djlb.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.module.djlb.contract.ContactC
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.MyInfoBean
import sj.mblog.Logx

class ContactP: BasePresenterImpl<ContactC.View>(), ContactC.Presenter {
    override fun loadContactInfo(data: MutableMap<String, Any>,success:(MyInfoBean)->Unit,fail:()->Unit) {
        Services.getInstance().api.getMultiUserInfo(HttpParamsUtil.toHttpParams(data))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MyInfoBean>(true, view = attachedView)  {
                override fun onSuccess(data: MyInfoBean) {
                    // Logs the received bean before handing it on.
                    Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", "")+data)
                    success(data)
                }

                // The error code and message are dropped, so callers only learn that the request
                // failed.
                override fun onError(code: String, msg: String?) {
                    fail()
                }
            })
    }
}
