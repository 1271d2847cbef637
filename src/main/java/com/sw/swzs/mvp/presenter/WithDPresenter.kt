/*
 * Runs the withdrawal screen's network requests. Each method builds parameters with
 * HttpParamsUtil, calls one endpoint on the shared Services API, wraps the stream with the base
 * presenter's autoDisposeConverter and subscribes a DefaultConsumer bound to attachedView. Results
 * go either to attachedView methods or to callbacks supplied by the caller. The only shared state
 * is page, which loadWithdrawCfg reads when it builds its request. The methods do not depend on
 * one another, so no call order is required.
 */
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

    /**
     * Starts at 1 and is sent by loadWithdrawCfg. Nothing in this class changes it, so code
     * outside must set it before that call if it needs another page.
     */
    var page = 1

    /**
     * Unlike the other methods, this one does not override the contract. It passes both the error
     * code and the message to onFailed, and the message may be null.
     */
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
    override fun applyWithdraw(map:MutableMap<String,Any>) {
        // The caller's map is sent unchanged, so every field the request needs must already be in
        // it. No dialog flag is given, so DefaultConsumer's default applies.
        Services.getInstance().api.getWdwPlay(HttpParamsUtil.buildParams(map)).`as`(autoDisposeConverter())
            .subscribe(object :DefaultConsumer<WithdrawalApplyBean>(view = attachedView){
                override fun onSuccess(data: WithdrawalApplyBean) {
                    attachedView.showApplyResult(data)
                }

                override fun onError(code: String, msg: String?) {
                    // The default DefaultConsumer error handling runs first, and the message is
                    // then shown on the view.
                    super.onError(code, msg)
                    attachedView.showFailMessage(msg!!)
                }

            })
    }

    /*** 获取提现配置信息*/
    override fun loadWithdrawCfg() {
        // A fresh map is built on each call, and the current page is its only entry.
        val map = HashMap<String, Any> ()
        map[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = page
        Services.getInstance().api.getWdwCfg(HttpParamsUtil.buildParams(map)).`as`(autoDisposeConverter())
            .subscribe(object :DefaultConsumer<WithdrawalCfgBean>(view = attachedView){
                override fun onSuccess(data: WithdrawalCfgBean) {
                    // The received config is logged before it is handed to the view.
                    Log.d(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + data)
                    attachedView.showWithdrawalConfig(data)
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    attachedView.showToast2(msg!!)
                }

            })
    }

    /*** 获取用户信息*/
    override fun getUserInfo() {
        // Only the base parameters from HttpParamsUtil are sent. The method takes no input from
        // the caller.
        Services.getInstance().api.getUserInfo(HttpParamsUtil.getBaseParams()).`as`(autoDisposeConverter())
            .subscribe(object: DefaultConsumer<MineInfo>(view = attachedView) {
                override fun onSuccess(data: MineInfo) {
                    attachedView.showMineInfo(data)
                }
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    attachedView.showToast2(msg!!)
                }
            })
    }

    /*** 获取提现账号信息*/
    override fun loadWithdrawalConfig() {
        // Fetches BankInfo with a loading dialog. On error the message is passed to showNotice
        // still nullable.
        Services.getInstance().api.getAlipayInfo(HttpParamsUtil.getBaseParams()).`as`(autoDisposeConverter())
            .subscribe(object: DefaultConsumer<BankInfo>(isShowDialog = true, view = attachedView) {
                override fun onSuccess(data: BankInfo) {
                    attachedView.onBankInfo(data)
                }
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    attachedView.showNotice(msg)
                }
            })
    }

    /**
     * showLoading goes straight to DefaultConsumer's dialog flag, so the caller decides whether a
     * dialog appears.
     */
    override fun getCustomerCfg(showLoading: Boolean,onSuccess: (List<CustomerBean>) -> Unit, onFailed: () -> Unit) {
        Services.getInstance().api.getCustomerCfgV2(HttpParamsUtil.getBaseParams()).`as`(autoDisposeConverter())
            .subscribe(object: DefaultConsumer<List<CustomerBean>>(showLoading, view = attachedView) {
                override fun onSuccess(data: List<CustomerBean>) {
                    Log.e(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + data)
                    onSuccess.invoke(data)
                }

                // super.onError is not called, so only the callback reacts, and it receives
                // neither the code nor the message.
                override fun onError(code: String, msg: String?) {
                    onFailed.invoke()
                }
            })
    }

    /**
     * Requests the same customer config as getCustomerCfg, but without a dialog. The list goes to
     * the view through showCustomers instead of a callback.
     */
    override fun reloadData() {
        Services.getInstance().api.getCustomerCfgV2(HttpParamsUtil.getBaseParams()).`as`(autoDisposeConverter())
            .subscribe(object :DefaultConsumer<List<CustomerBean>>(isShowDialog = false, view = attachedView){
                override fun onSuccess(data: List<CustomerBean>) {
                    attachedView.showCustomers(data)
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    attachedView.onWithdrawSuccess()
                }
            })
    }

}
