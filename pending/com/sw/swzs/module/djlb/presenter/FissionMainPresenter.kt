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


    override fun getFissionMain(isShowDialog: Boolean, isLoadingDelay: Long) {

        Services.getInstance().api.fissionMain(HttpParamsUtil.getHttpParams()).`as`(autoDisposeConverter)
            .subscribe(object : DefaultConsumer<FissionMainBean>(isShowDialog,isLoadingDelay,attachedView){
                override fun onSuccess(data: FissionMainBean) {
                    view.showFissionMain(data)
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    view.showError(msg)
                }

            })

    }

    override fun getInviteBean(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit) {
        Services.getInstance().api.getInviteBean(HttpParamsUtil.getHttpParams()).`as`(autoDisposeConverter)
            .subscribe(object : DefaultConsumer<InviteTotalBean>(false, 0L, attachedView){
                override fun onSuccess(data: InviteTotalBean) {
                    onSuccess(data)
                }

                override fun onError(code: String, msg: String?) {
                    onFailed()
                }
            })
    }

    override fun getShareMsg(
        onSuccess: (ShareConfigBean) -> Unit,
        onFailed: (String?) -> Unit
    ) {

        Services.getInstance().api.shareMsg(HttpParamsUtil.getHttpParams()).`as`(autoDisposeConverter)
            .subscribe(object : DefaultConsumer<ShareConfigBean>(true,0,attachedView){
                override fun onSuccess(data: ShareConfigBean) {
                    onSuccess(data)
                }

                override fun onError(code: String, msg: String?) {
                    onFailed(msg)
                }

            })
    }

    override fun getCustomerCfg(
        showLoading: Boolean,
        onSuccess: (List<CustomerBean>) -> Unit,
        onFailed: () -> Unit
    ) {
        Services.getInstance().api.getCustomerCfg(HttpParamsUtil.getHttpParams()).`as`(autoDisposeConverter)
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
