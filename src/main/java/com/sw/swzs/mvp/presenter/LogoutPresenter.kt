/*
 * Sends three account-related requests through the shared Services API, each along the same path:
 * the caller's map becomes request parameters via HttpParamsUtil.buildParams, the stream passes
 * through the base class's autoDisposeConverter, and an anonymous DefaultConsumer bound to
 * attachedView routes the outcome to caller-supplied callbacks. No state is kept between calls,
 * and each method builds its own subscriber, so no call order is required.
 */
package com.sw.swzs.mvp.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.LogoutContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CashListTotalBean
import com.sw.swzs.net.bean.CommonBean

class LogoutPresenter : BasePresenterImpl<LogoutContract.View>(), LogoutContract.Presenter {
    override fun loadLogoutResult(
        map: Map<String, Int>,
        onSuccess: (HashMap<String, Int>) -> Unit,
        onFailed: () -> Unit
    ) {
        Services.getInstance()
            .api
            .checkInvalid(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<HashMap<String, Int>>(true, view = attachedView) {
                // The error code and message are dropped because onFailed takes no arguments, so
                // callers learn only that the check failed.
                override fun onError(code: String, msg: String?) {
                    onFailed()
                }

                override fun onSuccess(data: HashMap<String, Int>) {
                    onSuccess(data)
                }

            })
    }


    /**
     * Not an override of LogoutContract.Presenter. Unlike the other two methods, it takes
     * Any-valued parameters and passes the error code and message through to onFailed.
     */
    fun commonCfg(
            map: Map<String, Any>,
            onSuccess: (CommonBean) -> Unit,
            onFailed: (String, String?) -> Unit
    ) {
        Services.getInstance()
                .api
                .getCommonCfg(HttpParamsUtil.buildParams(map))
                .`as`(autoDisposeConverter())
                .subscribe(object : DefaultConsumer<CommonBean>(true, view = attachedView) {
                    override fun onError(code: String, msg: String?) {
                        onFailed(code, msg)
                    }

                    override fun onSuccess(data: CommonBean) {
                        onSuccess(data)
                    }

                })
    }

    override fun logout(
        map: Map<String, Int>,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        Services.getInstance()
            .api
            .postUserInvalid(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<CashListTotalBean>(true, view = attachedView) {
                override fun onError(code: String, msg: String?) {
                    onFailed()
                }

                // The CashListTotalBean payload is discarded, so onSuccess only signals that the
                // request completed.
                override fun onSuccess(data: CashListTotalBean) {
                    onSuccess()
                }

            })
    }

}
