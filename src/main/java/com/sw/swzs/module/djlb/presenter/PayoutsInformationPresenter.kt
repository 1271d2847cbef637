/*
 * Sends the caller's field map to one of two payout-account endpoints. Each method signs the map
 * with HttpParamsUtil.signParams and binds the request to the presenter's lifecycle. The caller
 * learns only whether the request succeeded or, if not, the failure message.
 */
package com.sw.swzs.module.djlb.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.module.djlb.contract.PayoutsInformationContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services

/**
 * 提现信息页面
 */
class PayoutsInformationPresenter: BasePresenterImpl<PayoutsInformationContract.View>(), PayoutsInformationContract.Presenter{

    /**
     * 添加支付宝打款账号
     */
    override fun requestPayoutInfo(map: Map<String, String>,
                                  onSuccess: (()-> Unit),
                                  onFailed: ((String?)-> Unit)) {
        // The response body is typed Any? and never read, so a success carries no data back to the
        // caller.
        Services.getInstance().api.getUserAlipay(HttpParamsUtil.signParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<Any?>(true, view = attachedView) {
                // super is not called, so only the possibly-null message reaches the caller, and
                // the error code is dropped.
                override fun onFailure(code: String, msg: String?) {
                    onFailed.invoke(msg)
                }
                override fun onSuccess(data: Any?) {
                    onSuccess.invoke()
                }
            })
    }

    /**
     * 添加银行账号
     */
    override fun submitPayoutInfo(map: Map<String, String>,
                                  onSuccess: (()-> Unit),
                                  onFailed: ((String?)-> Unit)) {
        // This follows the same flow as requestPayoutInfo, sending the signed map to getBankInfo2
        // instead. The two methods differ only in the endpoint.
        Services.getInstance().api.getBankInfo2(HttpParamsUtil.signParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<Any?>(true, view = attachedView) {
                override fun onFailure(code: String, msg: String?) {
                    onFailed?.invoke(msg)
                }
                override fun onSuccess(data: Any?) {
                    onSuccess.invoke()
                }
            })
    }
}
