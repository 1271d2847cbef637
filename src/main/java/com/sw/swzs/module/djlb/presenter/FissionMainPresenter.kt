/*
 * Fetches the data a fission screen needs from the shared API service. Each request is built from
 * the common HTTP parameters and bound through autoDisposeConverter. loadFissionMain sends its
 * result to the attached view, while the invite total, share config and customer loaders pass
 * results to lambdas supplied by the caller. Each request gets its own DefaultConsumer tied to
 * attachedView, with its own dialog flag and delay.
 */
package com.sw.swzs.module.djlb.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.module.djlb.contract.FissionMainContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.FissionMainBean
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.net.bean.ShareConfigBean

class FissionMainPresenter :BasePresenterImpl<FissionMainContract.View>(),FissionMainContract.Presenter{


    /**
     * isShowDialog and isLoadingDelay go unchanged into DefaultConsumer, so the caller picks both,
     * unlike the other loaders here.
     */
    override fun loadFissionMain(isShowDialog: Boolean, isLoadingDelay: Long) {

        Services.getInstance().api.getSpreadFirstPage(HttpParamsUtil.getHttpParams()).`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<FissionMainBean>(isShowDialog,isLoadingDelay,attachedView){
                override fun onSuccess(data: FissionMainBean) {
                    attachedView.showFissionMain(data)
                }

                // super.onError runs first, so the consumer's base error handling happens before
                // showError receives the message, which may be null.
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    attachedView.showError(msg)
                }

            })

    }

    override fun loadInviteTotal(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit) {
        Services.getInstance().api.getWxIvtDetailV2(HttpParamsUtil.getHttpParams()).`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<InviteTotalBean>(false, 0L, attachedView){
                override fun onSuccess(data: InviteTotalBean) {
                    onSuccess(data)
                }

                // The code and message are dropped and super.onError is not called, so onFailed is
                // the only reaction to a failure.
                override fun onError(code: String, msg: String?) {
                    onFailed()
                }
            })
    }

    override fun loadShareConfig(
        onSuccess: (ShareConfigBean) -> Unit,
        onFailed: (String?) -> Unit
    ) {

        Services.getInstance().api.getShareManageCfg(HttpParamsUtil.getHttpParams()).`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<ShareConfigBean>(true,0,attachedView){
                override fun onSuccess(data: ShareConfigBean) {
                    onSuccess(data)
                }

                // Only msg, possibly null, reaches onFailed; the code is discarded and the base
                // handler is skipped.
                override fun onError(code: String, msg: String?) {
                    onFailed(msg)
                }

            })
    }

    override fun loadCustomers(
        showLoading: Boolean,
        onSuccess: (List<CustomerBean>) -> Unit,
        onFailed: () -> Unit
    ) {
        Services.getInstance().api.getCustomerCfg(HttpParamsUtil.getHttpParams()).`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<List<CustomerBean>>(showLoading,0,attachedView){
                override fun onSuccess(data: List<CustomerBean>) {
                    onSuccess(data)
                }

                override fun onError(code: String, msg: String?) {
                    onFailed()
                }
            })
    }

}
