package com.sw.swzs.mvp.presenter

import android.util.Log
import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.WithDContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.BankInfo
import com.sw.swzs.net.bean.CommonBean
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.MineInfo
import com.sw.swzs.net.bean.WithdrawalApplyBean
import com.sw.swzs.net.bean.WithdrawalCfgBean

class  WithDPresenter: BasePresenterImpl<WithDContract.View>(), WithDContract.Presenter {

    var page = 1

    fun commonCfg(map:Map<String,Any>,onSuccess: (CommonBean) -> Unit,onFailed: (code: String?, msg: String?) -> Unit,){
        Services.getInstance().api.getCommonCfg(HttpParamsUtil.buildParams(map)).`as`(autoDisposeConverter())
            .subscribe(object: DefaultConsumer<CommonBean>(isShowDialog = true, view = attachedView) {
                override fun onSuccess(data: CommonBean) {
                    onSuccess.invoke(data)
                }

                override fun onError(code: String, msg: String?) {
                    onFailed.invoke(code,msg)

                }

            })
    }
    /*** 申请提现**/
    override fun applyWithdraw(map:Map<String,Any>) {
        Services.getInstance().api.applyWithdraw(HttpParamsUtil.buildParams(map)).`as`(autoDisposeConverter())
            .subscribe(object :DefaultConsumer<WithdrawalApplyBean>(view = attachedView){
                override fun onSuccess(data: WithdrawalApplyBean) {
                    view.showApplyResult(data)
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    view.showFailMessage(msg!!)
                }

            })
    }

    /*** 获取提现配置信息*/
    override fun loadWithdrawCfg() {
        val map = HashMap<String, Any> ()
        map[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = page
        Services.getInstance().api.getWithdrawalCfg(HttpParamsUtil.buildParams(map)).`as`(autoDisposeConverter())
            .subscribe(object :DefaultConsumer<WithdrawalCfgBean>(view = attachedView){
                override fun onSuccess(data: WithdrawalCfgBean) {
                    Log.d(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + data)
                    view.showWithdrawalConfig(data)
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    view.showToast2(msg!!)
                }

            })
    }

    /*** 获取用户信息*/
    override fun getUserInfo() {
        Services.getInstance().api.getMineInfo(HttpParamsUtil.baseParams).`as`(autoDisposeConverter())
            .subscribe(object: DefaultConsumer<MineInfo>(view = attachedView) {
                override fun onSuccess(data: MineInfo) {
                    view.showMineInfo(data)
                }
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    view.showMineInfoError(msg!!)
                }
            })
    }

    /*** 获取提现账号信息*/
    override fun loadWithdrawalConfig() {
        Services.getInstance().api.getBankInfo(HttpParamsUtil.baseParams).`as`(autoDisposeConverter())
            .subscribe(object: DefaultConsumer<BankInfo>(isShowDialog = true, view = attachedView) {
                override fun onSuccess(data: BankInfo) {
                    view.showBankInfo(data)
                }
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    view.showNotice(msg)
                }
            })
    }

    override fun getCustomerCfg(showLoading: Boolean,onSuccess: (List<CustomerBean>) -> Unit, onFailed: () -> Unit) {
        Services.getInstance().api.getCustomers(HttpParamsUtil.baseParams).`as`(autoDisposeConverter())
            .subscribe(object: DefaultConsumer<List<CustomerBean>>(showLoading, view = attachedView) {
                override fun onSuccess(data: List<CustomerBean>) {
                    Log.e(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + data)
                    onSuccess.invoke(data)
                }

                override fun onError(code: String, msg: String?) {
                    onFailed.invoke()
                }
            })
    }

    override fun reloadData() {
        Services.getInstance().api.getCustomers(HttpParamsUtil.baseParams).`as`(autoDisposeConverter())
            .subscribe(object :DefaultConsumer<List<CustomerBean>>(isShowDialog = false, view = attachedView){
                override fun onSuccess(data: List<CustomerBean>) {
                    view.showCustomers(data)
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    view.onWithdrawSuccess()
                }
            })
    }

}
