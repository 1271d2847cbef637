package com.sw.swzs.module.djlb.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.module.djlb.contract.FissionWithdrawalContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.BankInfo
import com.sw.swzs.net.bean.CashListTotalBean
import com.sw.swzs.net.bean.CommonBean
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.MineInfo
import com.sw.swzs.net.bean.ShareCashTotalBean
import com.sw.swzs.net.bean.SignCheckBean
import com.sw.swzs.net.bean.WithdrawalApplyBean

class FissionWithdrawalPresenter : BasePresenterImpl<FissionWithdrawalContract.View>(),
    FissionWithdrawalContract.Presenter {

    override fun loadCustomerConfig(
        onSuccess: (List<CustomerBean>) -> Unit,
        onFailed: () -> Unit
    ) {
        Services.getInstance().api.customerConfig(HttpParamsUtil.getBaseParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<List<CustomerBean>>(view = attachedView) {

                override fun onSuccess(data: List<CustomerBean>) {
                    StringFog.decrypt("", "")
                    StringFog.decrypt("", "") + data
                    onSuccess(data)
                }

                override fun onError(code: String, msg: String?) {
                    onFailed()
                }
            })
    }

    override fun loadCustomerDetail(
        map: Map<String, Any>,
        onSuccess: (CustomerBean) -> Unit,
        onFailed: () -> Unit
    ) {
        Services.getInstance().api.getCustomer(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<CustomerBean>(true, view = attachedView) {

                override fun onSuccess(data: CustomerBean) {
                    StringFog.decrypt("", "")
                    StringFog.decrypt("", "") + data
                    onSuccess(data)
                }

                override fun onError(code: String, msg: String?) {
                    onFailed()
                }
            })
    }

    fun loadCommonConfig(
        map: Map<String, Any>,
        onSuccess: (CommonBean) -> Unit,
        onFailed: (code: String, msg: String?) -> Unit
    ) {
        Services.getInstance().api.commonConfig(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<CommonBean>(true, view = attachedView) {

                override fun onSuccess(data: CommonBean) {
                    onSuccess(data)
                }

                override fun onError(code: String, msg: String?) {
                    onFailed(code, msg)
                }
            })
    }

    fun signCheck(
        map: Map<String, Any>,
        onSuccess: (SignCheckBean) -> Unit,
        onFailed: (code: String, msg: String?) -> Unit
    ){
        Services.getInstance().api.signCheck(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<SignCheckBean>(true, view = attachedView) {

                override fun onSuccess(data: SignCheckBean) {
                    StringFog.decrypt("", "")
                    StringFog.decrypt("", "") + data
                    onSuccess(data)
                }

                override fun onError(code: String, msg: String?) {
                    onFailed(code, msg)
                }
            })
    }

    override fun submitWithdraw(map: Map<String, Any>, type: Int) {
        Services.getInstance().api.withdraw(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object :
                DefaultConsumer<WithdrawalApplyBean>(true, view = attachedView) {

                override fun onSuccess(data: WithdrawalApplyBean) {
                    StringFog.decrypt("", "")
                    StringFog.decrypt("", "") + data
                    view.showApplyResult(data, type)
                }

                override fun onError(code: String, msg: String?) {
                    view.showSubmitError(msg)
                }
            })
    }

    override fun loadCashList(
        map: Map<String, Any>,
        onSuccess: (CashListTotalBean) -> Unit,
        onFailed: () -> Unit
    ) {
        Services.getInstance().api.getCashList(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<CashListTotalBean>(true, view = attachedView) {

                override fun onSuccess(data: CashListTotalBean) {
                    StringFog.decrypt("", "")
                    StringFog.decrypt("", "") + data
                    onSuccess(data)
                }

                override fun onError(code: String, msg: String?) {
                    onFailed()
                }
            })
    }

    override fun submitApply(
        map: Map<String, String>,
        onSuccess: () -> Unit,
        onFailed: (msg: String?) -> Unit
    ) {
        Services.getInstance().api.reportBankInfo(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<Any?>(true, view = attachedView) {

                override fun onSuccess(data: Any?) {
                    onSuccess()
                }

                override fun onError(code: String, msg: String?) {
                    onFailed(msg)
                }
            })
    }

    override fun applyWithdraw(map: Map<String, Any>, type: Int) {
        Services.getInstance().api.withdraw(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<WithdrawalApplyBean>(true, view = attachedView) {

                override fun onSuccess(data: WithdrawalApplyBean) {
                    StringFog.decrypt("", "")
                    StringFog.decrypt("", "") + data
                    view.showApplyResult(data, type)
                }

                override fun onError(code: String, msg: String?) {
                    view.showSubmitError(msg)
                }
            })
    }

    override fun loadWithdrawStatus(map: Map<String, Int>) {
        Services.getInstance().api.getWithdrawStatus(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<ShareCashTotalBean>(true, view = attachedView) {

                override fun onSuccess(data: ShareCashTotalBean) {
                    StringFog.decrypt("", "")
                    StringFog.decrypt("", "") + data
                    view.showCashTotal(data)
                }

                override fun onError(code: String, msg: String?) {
                    view.showEmpty()
                }
            })
    }

    override fun loadBankInfo() {
        Services.getInstance().api.getBankInfo(HttpParamsUtil.getBaseParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<BankInfo>(true, view = attachedView) {

                override fun onSuccess(data: BankInfo) {
                    view.showBankInfo(data)
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    view.showError(msg)
                }
            })
    }

    override fun loadMineInfo(onSuccess: (MineInfo?) -> Unit, onFailed: (String) -> Unit) {
        Services.getInstance().api.getUserInfo(HttpParamsUtil.getBaseParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MineInfo?>(view = attachedView) {

                override fun onSuccess(data: MineInfo?) {
                    StringFog.decrypt("", "")
                    StringFog.decrypt("", "") + data
                    onSuccess(data)
                }

                override fun onError(code: String, msg: String?) {
                    onFailed(msg ?: "")
                }
            })
    }

    override fun reloadAll() {
        Services.getInstance().api.getBankInfoReload(HttpParamsUtil.getBaseParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<BankInfo>(true, view = attachedView) {

                override fun onSuccess(data: BankInfo) {
                    view.showReloadedBankInfo(data)
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    view.showMessage2(msg)
                }
            })
    }

}
