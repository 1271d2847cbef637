/*
 * Fetches the account screen's data from the server. Each load method builds the common request
 * parameters, makes one call through the shared Services API, and routes the DefaultConsumer's
 * success or failure to the caller's lambdas. Every subscription goes through
 * autoDisposeConverter, so its disposal follows the scope supplied by the base presenter rather
 * than being held by hand. loadMyRights alone pushes its result into the attached view instead of
 * a callback. bindWechat is the only call here that sends signed device parameters and writes
 * state, storing the returned token.
 */
package com.sw.swzs.mvp.presenter

import android.text.TextUtils
import com.sw.core.api.HZParameter
import com.sw.core.utils.HttpParamsUtil
import com.sw.core.utils.HttpUtils
import com.sw.stat.bean.UserRegisterBean
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.MyContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.FunctionBean
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.net.bean.MyRightsBean
import com.sw.swzs.net.bean.RebateBean
import com.sw.swzs.net.bean.ShareConfigBean
import sj.mblog.Logx

/**
 * Implements the contract's load operations on top of the view that BasePresenterImpl keeps as
 * attachedView, which each consumer also receives.
 */
class MyPresenter : BasePresenterImpl<MyContract.View>(), MyContract.Presenter {

    override fun loadCustomerList(onSuccess: (List<CustomerBean>) -> Unit, onFailed: () -> Unit) {
        Services.getInstance().api.getCustomerCfg(HttpParamsUtil.getParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<List<CustomerBean>>(true, view = attachedView) {
                // The failure code and message are dropped here, so callers only learn that the
                // request failed, not why.
                override fun onFailure(code: String, msg: String?) {
                    onFailed.invoke()
                }

                override fun onSuccess(data: List<CustomerBean>) {
                    onSuccess.invoke(data)
                }
            })
    }


    override fun loadInviteTotal(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit) {
        Services.getInstance().api.getWxIvtDetailV2(HttpParamsUtil.getParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<InviteTotalBean>(false, view = attachedView) {

                override fun onFailure(code: String, msg: String?) {
                    onFailed.invoke()
                }

                override fun onSuccess(data: InviteTotalBean) {
                    onSuccess.invoke(data)
                }

            })
    }

    /**
     * Follows the same request, convert and subscribe path as loadCustomerList, forwarding the
     * FunctionBean unchanged.
     */
    override fun loadFunctions(onSuccess: (FunctionBean) -> Unit, onFailed: () -> Unit) {
        Services.getInstance().api.getFunctionInletInfo(HttpParamsUtil.getParams()).`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<FunctionBean>(true, view = attachedView) {
                override fun onFailure(code: String, msg: String?) {
                    onFailed.invoke()
                }

                override fun onSuccess(data: FunctionBean) {
                    onSuccess.invoke(data)
                }
            })
    }

    override fun loadRebate(onSuccess: (RebateBean) -> Unit, onFailed: () -> Unit) {
        Services.getInstance().api.getFundMyEstimated(HttpParamsUtil.getParams()).`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<RebateBean>(true, view = attachedView) {
                override fun onFailure(code: String, msg: String?) {
                    onFailed.invoke()
                }

                override fun onSuccess(data: RebateBean) {
                    // Logs the received rebate data before handing it to the caller; the logging
                    // does not change what is forwarded.
                    Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data)
                    onSuccess.invoke(data)
                }
            })
    }

    /**
     * This is not an override, so it can be reached only through MyPresenter itself. With no
     * onFailure override, errors fall to DefaultConsumer's own handling and showRights is never
     * called.
     */
    fun loadMyRights() {
        Services.getInstance().api.getUserRights(HttpParamsUtil.getParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MyRightsBean>(true, view = attachedView) {
                override fun onSuccess(data: MyRightsBean) {
                    attachedView.showRights(data)
                }
            })
    }


    override fun loadShareConfig(onSuccess: (ShareConfigBean) -> Unit, onFailed: () -> Unit) {
        Services.getInstance().api.getShareManageCfg(HttpParamsUtil.getParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<ShareConfigBean>(true, view = attachedView) {

                override fun onFailure(code: String, msg: String?) {
                    onFailed.invoke()
                }

                override fun onSuccess(data: ShareConfigBean) {
                    onSuccess.invoke(data)
                }

            })
    }

    override fun bindWechat(
        map: Map<String, String>,
        bindWechatSuccess: () -> Unit,
        bindWechatFail: () -> Unit
    ) {
        // The !! throws a NullPointerException before any request is sent if device parameters are
        // unavailable.
        val params = HttpUtils.getDeviceParams()!!
        // The caller's map is nested as a single entry and added before getSignedParams runs, so
        // the signed parameters include it.
        params[StringFog.decrypt("", "")] = map
        Services.getInstance().api.bindWechat(HttpParamsUtil.getSignedParams(params))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<UserRegisterBean>(true, view = attachedView) {

                override fun onFailure(code: String, msg: String?) {
                    bindWechatFail.invoke()
                }

                override fun onSuccess(data: UserRegisterBean) {
                    // A reply that succeeds but carries a null or empty hzToken is treated as a
                    // failed bind, so bindWechatFail runs.
                    if (TextUtils.isEmpty(data.hzToken)) {
                        bindWechatFail.invoke()
                    } else {
                        // The token is stored before the success callback, so code run by that
                        // callback already sees the new token.
                        HZParameter.storeToken(data.hzToken)
                        bindWechatSuccess.invoke()
                    }
                }

            })
    }

}
