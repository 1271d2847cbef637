/*
 * Loads a CashListTotalBean from getWdwUserListAlt. The caller builds the parameter map, which
 * passes through HttpParamsUtil.buildParams, and autoDisposeConverter binds the request to the
 * presenter lifecycle.
 */
package com.sw.swzs.mvp.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.ShareCashRecordContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CashListTotalBean

class ShareCashRecordPresenter : BasePresenterImpl<ShareCashRecordContract.View>(),ShareCashRecordContract.Presenter {
    override fun loadCashRecords(map: Map<String, Any>, onSuccess: (CashListTotalBean) -> Unit, onFailed: () -> Unit) {


        Services.getInstance().getApi().getWdwUserListAlt(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<CashListTotalBean>(true, view = attachedView){
                override fun onSuccess(data: CashListTotalBean) {
                    onSuccess?.invoke(data)
                }

                // The code and the message are both dropped, and onFailed takes no arguments, so
                // the caller cannot tell one failure cause from another.
                override fun onFailure(code: String, msg: String?) {
                    onFailed?.invoke()
                }
            })


    }
}
