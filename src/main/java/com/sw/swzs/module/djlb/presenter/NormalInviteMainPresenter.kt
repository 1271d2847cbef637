/*
 * Issues four network requests through the shared API service. Each request is built from
 * HttpParamsUtil's common parameters and tied to the presenter's lifecycle by
 * autoDisposeConverter. Each is handled by a DefaultConsumer bound to the attached view. The first
 * request pushes its result straight into the view. The other three hand results back through
 * success and failure callbacks supplied by the caller, so the caller decides how the screen
 * reacts. No state is kept between calls apart from the attached view held by the base class.
 */
package com.sw.swzs.module.djlb.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.module.djlb.contract.NormalInviteContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.net.bean.ShareConfigBean

class NormalInviteMainPresenter: BasePresenterImpl<NormalInviteContract.View>(), NormalInviteContract.Presenter {

    /**
     * Fetches an InviteTotalBean from getIvtCfgAlt and gives it to the view's showInviteTotal.
     * Both parameters only pass through to DefaultConsumer to control the loading dialog and its
     * delay.
     */
    override fun showLoadingDialog(
        isShowDialog: Boolean,
        isLoadingDelay: Long
    ) {
        Services.getInstance().api.getIvtCfgAlt(HttpParamsUtil.getCommonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<InviteTotalBean>(
                isShowDialog,
                isLoadingDelay,
                attachedView
            ) {
                override fun onSuccess(data: InviteTotalBean) {
                    attachedView.showInviteTotal(data)
                }

                // Calling super first keeps DefaultConsumer's own failure handling, and only then
                // is the message, which may be null, also sent to showMessage3.
                override fun onFailure(code: String, msg: String?) {
                    super.onFailure(code, msg)
                    attachedView.showMessage3(msg)
                }

            })
    }

    override fun fetchInviteTotal(onSuccess: ((InviteTotalBean)-> Unit),
                      onFailed: (()-> Unit)) {
        Services.getInstance().api.getWxIvtDetailV2(HttpParamsUtil.getCommonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<InviteTotalBean>(view = attachedView) {
                // This override does not call super, so only the callback runs. The error code and
                // message are dropped, and onFailed receives no arguments.
                override fun onFailure(code: String, msg: String?) {
                    onFailed.invoke()
                }
                override fun onSuccess(data: InviteTotalBean) {
                    StringFog.decrypt("", "")
                    StringBuilder().append(StringFog.decrypt("", "")).append(data)
                    // The response reaches the caller unchanged.
                    onSuccess.invoke(data)
                }
            })
    }

    override fun fetchShareConfig(onSuccess: ((ShareConfigBean) -> Unit),
                                  onFailed: ((String?) -> Unit)) {
        Services.getInstance().api.getShareManageCfg(HttpParamsUtil.getCommonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<ShareConfigBean>(true, view = attachedView) {
                override fun onFailure(code: String, msg: String?) {
                    // Only the message is forwarded, and it may be null. The error code is
                    // discarded.
                    onFailed.invoke(msg)
                }
                override fun onSuccess(data: ShareConfigBean) {
                    onSuccess.invoke(data)
                }
            })
    }

    override fun loadCustomers(showLoading: Boolean, onSuccess: ((List<CustomerBean>) -> Unit),
                                onFailed: (() -> Unit)) {
        Services.getInstance().api.getCustomerCfg(HttpParamsUtil.getCommonParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<List<CustomerBean>>(isShowDialog = showLoading,
                view = attachedView) {
                override fun onFailure(code: String, msg: String?) {
                    // As in fetchInviteTotal, super is skipped and the caller learns only that the
                    // request failed.
                    onFailed.invoke()
                }
                override fun onSuccess(data: List<CustomerBean>) {
                    StringFog.decrypt("", "")
                    StringBuilder().append(StringFog.decrypt("", "")).append(data)
                    onSuccess.invoke(data)
                }
            })
    }
}
