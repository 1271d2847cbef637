/*
 * Connects a profile screen to the network API. Each method sends one request through Services,
 * binds the subscription with autoDisposeConverter, and turns the DefaultConsumer success or error
 * callback into the caller's success or fail lambda. Loading and submitting profile data pass the
 * caller's map through HttpParamsUtil.buildParams, while the avatar upload builds a multipart form
 * body from a file. The methods share no state and can be called in any order.
 */
package com.sw.swzs.module.djlb.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.module.djlb.contract.MyInfoC
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.MyInfoBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class MyInfoP : BasePresenterImpl<MyInfoC.View>(), MyInfoC.Presenter {

    /**
     * Builds request parameters from data, fetches the user's info, and calls success with the
     * parsed bean or fail with no arguments.
     */
    override fun loadMyInfo(data: MutableMap<String, Any>, success: (bean: MyInfoBean) -> Unit, fail: () -> Unit) {
        Services.getInstance().getApi().getUserResInfo(HttpParamsUtil.buildParams(data))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MyInfoBean>(true, view = attachedView) {
                // The error code and message are dropped, so the caller cannot tell failures
                // apart.
                override fun onError(code: String, msg: String?) {
                    fail.invoke()
                }

                override fun onSuccess(data: MyInfoBean) {
                    // log text is built but not output
                    StringFog.decrypt("", "")
                    StringBuilder().append(StringFog.decrypt("", "")).append(data)
                    success.invoke(data)
                }
            })
    }

    override fun uploadAvatar(file: File, success: (avatarUrl: Map<String, String>) -> Unit, fail: () -> Unit) {
        // FORM gives the body the multipart/form-data type, so the server receives a named file
        // field.
        val request: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The whole file becomes the part's body; toMediaTypeOrNull returns null instead of
        // throwing when the type text is not valid.
        val body: RequestBody = RequestBody.create(StringFog.decrypt("", "").toMediaTypeOrNull(), file)
        request.addFormDataPart(StringFog.decrypt("", ""), file.getName(), body);
        // On success, the response map is passed to the caller unchanged.
        Services.getInstance().getApi().uploadImage(request.build())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<Map<String,String>>(view = attachedView) {
                override fun onError(code: String, msg: String?) {
                    fail.invoke()
                }

                override fun onSuccess(data: Map<String,String>) {
                    // log text is built but not output
                    StringFog.decrypt("", "")
                    StringBuilder().append(StringFog.decrypt("", "")).append(data)
                    success.invoke(data)
                }
            })
    }

    /**
     * Despite the lambda's parameter name, success receives the whole response map, and its values
     * may be null.
     */
    override fun submitMyInfo(data: MutableMap<String, Any>, success: (avatarUrl: MutableMap<String,Any?>) -> Unit, fail: () -> Unit) {
        Services.getInstance().getApi().getSpreadUserResUdp(HttpParamsUtil.buildParams(data))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MutableMap<String,Any?>>(view = attachedView) {
                override fun onError(code: String, msg: String?) {
                    fail.invoke()
                }

                override fun onSuccess(data: MutableMap<String,Any?>) {
                    // log text is built but not output
                    StringFog.decrypt("", "")
                    StringBuilder().append(StringFog.decrypt("", "")).append(data)
                    success.invoke(data)
                }
            })
    }

}
