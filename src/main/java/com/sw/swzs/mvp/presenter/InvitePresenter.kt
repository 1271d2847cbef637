/*
 * Requests the share configuration with default parameters and forwards the result to the caller's
 * callbacks. The request is bound to the presenter's lifecycle through autoDisposeConverter, and
 * DefaultConsumer shows a loading dialog on the attached view.
 */
package com.sw.swzs.mvp.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.InviteContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.ShareConfigBean

/**
 * des:InvitePresenter
 */
class InvitePresenter : BasePresenterImpl<InviteContract.View>(),
    InviteContract.Presenter {

    /**
     * 获取分享配置
     */
    override fun loadShareConfig(
        onSuccess: (data: ShareConfigBean) -> Unit,
        onFailed: () -> Unit
    ) {
        Services.getInstance().getApi()
            .getShareManageCfg(HttpParamsUtil.buildDefaultParams())
            .`as`(autoDisposeConverter())
            .subscribe(object :
                DefaultConsumer<ShareConfigBean>(isShowDialog = true, view = attachedView) {
                // Only onFailed runs here; the error code and message are dropped.
                override fun onError(parentErrorCode: String, parentErrorMsg: String?) {
                    onFailed?.let { it() }
                }

                override fun onSuccess(data: ShareConfigBean) {
                    onSuccess?.let { it(data) }
                }

            })
    }
}
