/*
 * Requests the spread balance using only the base request parameters and routes the result to the
 * attached View. Success goes to showWallet and failure goes to showError. The call passes through
 * autoDisposeConverter before it subscribes.
 */
package com.sw.swzs.module.djlb.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.module.djlb.contract.FissionWalletContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.FissionWalletBean

class FissionWalletPresenter :BasePresenterImpl<FissionWalletContract.View>(), FissionWalletContract.Presenter {
    override fun loadWallet() {
        Services.getInstance().getApi().getSpreadBalanceInfo(HttpParamsUtil.getBaseParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<FissionWalletBean>(true, view = attachedView) {
                override fun onSuccess(data: FissionWalletBean) {
                    attachedView.showWallet(data)
                }
                // The error code is dropped, so only the message, which may be null, reaches the
                // View.
                override fun onError(code: String, msg: String?) {
                    attachedView.showError(msg)
                }

            })
    }
}
