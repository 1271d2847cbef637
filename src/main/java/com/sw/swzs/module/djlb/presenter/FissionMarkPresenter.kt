/*
 * Loads rights, invite totals and share config for a mark screen through the shared API service,
 * using the common HTTP parameters and autoDisposeConverter. loadMyRights and loadMarkData call
 * two different rights endpoints, and only loadMyRights forwards its result to the view. The
 * invite total and share config loaders work like those in FissionMainPresenter and return their
 * results through lambdas.
 */
package com.sw.swzs.module.djlb.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.module.djlb.contract.FissionMarkContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.net.bean.MyRightsBean
import com.sw.swzs.net.bean.MyRightsBean2
import com.sw.swzs.net.bean.ShareConfigBean

class FissionMarkPresenter :BasePresenterImpl<FissionMarkContract.View>(),FissionMarkContract.Presenter{
    /**
     * Declared without override, so this method is not part of FissionMarkContract.Presenter, and
     * callers need a FissionMarkPresenter reference to reach it.
     */
    fun loadMyRights(){
        Services.getInstance().api.getUserRights2(HttpParamsUtil.getHttpParams()).`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MyRightsBean2>(true, 0L, attachedView){
                override fun onSuccess(data: MyRightsBean2) {
                    attachedView.showMyRights(data)
                }

                // Base error handling runs before showError receives the message, which may be
                // null.
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    attachedView.showError(msg)
                }
            })
    }


    override fun loadInviteTotal(onSuccess: (InviteTotalBean) -> Unit, onFailed: () -> Unit) {

        Services.getInstance().api.getWxIvtDetailV2(HttpParamsUtil.getHttpParams()).`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<InviteTotalBean>(false,0,attachedView){
                override fun onSuccess(data: InviteTotalBean) {
                    onSuccess(data)
                }

                override fun onError(code: String, msg: String?) {
                    onFailed()
                }

            })

    }



    override fun loadMarkData() {
        Services.getInstance().api.getUserRights(HttpParamsUtil.getHttpParams()).`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MyRightsBean>(true, 0L, attachedView){
                override fun onSuccess(data: MyRightsBean) {
                    // the result is not used
                }

                // On failure only the base handler runs, and nothing is sent to the view.
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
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

                override fun onError(code: String, msg: String?) {
                    onFailed(msg)
                }

            })
    }
}
