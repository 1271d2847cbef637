/*
 * Presenter for the withdrawal screen that wraps a set of withdrawal, customer, bank and user-info
 * endpoints from Services. Every method follows one path: it builds request parameters, calls one
 * API method, passes the stream through the base presenter's auto-dispose converter, and
 * subscribes a DefaultConsumer bound to the attached view. Results go back in one of two ways:
 * some methods hand data to caller-supplied lambdas, others push it straight into view methods.
 * Each call reads attachedView when the consumer is built, so a view must be attached before any
 * of these methods is called. The methods keep no state of their own between calls.
 */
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

    /**
     * Uses only the base parameters, so the caller adds nothing to the request. Any error code or
     * message is dropped, and the caller learns only that the call failed.
     */
    override fun loadCustomers(
        onSuccess: (List<CustomerBean>) -> Unit,
        onFailed: () -> Unit
    ) {
        // Unlike most calls here, this consumer is built without the leading true flag, so
        // DefaultConsumer's default for that parameter applies.
        Services.getInstance().api.getCustomerCfgV2(HttpParamsUtil.getBaseParams())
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

    /**
     * Takes the caller's map as request parameters and returns a single CustomerBean. As in
     * loadCustomers, the error details are not passed on to onFailed.
     */
    override fun loadCustomerDetail(
        map: Map<String, Any>,
        onSuccess: (CustomerBean) -> Unit,
        onFailed: () -> Unit
    ) {
        Services.getInstance().api.getCustomerCfg(HttpParamsUtil.buildParams(map))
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

    /**
     * Not part of the contract interface, so callers must hold this concrete presenter type to use
     * it. It passes the error code and message through to onFailed unchanged.
     */
    fun loadCommonConfig(
        map: Map<String, Any>,
        onSuccess: (CommonBean) -> Unit,
        onFailed: (code: String, msg: String?) -> Unit
    ) {
        Services.getInstance().api.getCommonCfg(HttpParamsUtil.buildParams(map))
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

    /**
     * Also outside the contract interface. Both the error code and the message reach the caller,
     * so the caller can branch on specific check failures.
     */
    fun signCheck(
        map: Map<String, Any>,
        onSuccess: (SignCheckBean) -> Unit,
        onFailed: (code: String, msg: String?) -> Unit
    ){
        Services.getInstance().api.getWdwCheckSign(HttpParamsUtil.buildParams(map))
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

    /**
     * Sends the caller's map to the same endpoint that applyWithdraw uses. The type argument is
     * not sent with the request; it is only handed back to showApplyResult so the view can tell
     * which flow the result belongs to.
     */
    override fun submitWithdraw(map: Map<String, Any>, type: Int) {
        Services.getInstance().api.getWdwMulply(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object :
                DefaultConsumer<WithdrawalApplyBean>(true, view = attachedView) {

                override fun onSuccess(data: WithdrawalApplyBean) {
                    StringFog.decrypt("", "")
                    StringFog.decrypt("", "") + data
                    attachedView.showApplyResult(data, type)
                }

                override fun onError(code: String, msg: String?) {
                    // Only the message reaches the view here, and the error code is dropped.
                    attachedView.showMessage(msg)
                }
            })
    }

    /**
     * Fetches the cash list with the caller's map as parameters. Failures collapse into a call to
     * onFailed with no arguments.
     */
    override fun loadCashList(
        map: Map<String, Any>,
        onSuccess: (CashListTotalBean) -> Unit,
        onFailed: () -> Unit
    ) {
        Services.getInstance().api.getWdwUserListAlt(HttpParamsUtil.buildParams(map))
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

    /**
     * The response body is typed Any? and ignored, so success means only that DefaultConsumer did
     * not report an error. The map takes only String values, unlike the Any-valued maps used
     * elsewhere.
     */
    override fun submitApply(
        map: Map<String, String>,
        onSuccess: () -> Unit,
        onFailed: (msg: String?) -> Unit
    ) {
        Services.getInstance().api.getBankInfo2(HttpParamsUtil.buildParams(map))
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

    /**
     * Same endpoint, consumer settings and view routing as submitWithdraw. Callers see identical
     * behaviour from the two methods.
     */
    override fun applyWithdraw(map: Map<String, Any>, type: Int) {
        Services.getInstance().api.getWdwMulply(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<WithdrawalApplyBean>(true, view = attachedView) {

                override fun onSuccess(data: WithdrawalApplyBean) {
                    StringFog.decrypt("", "")
                    StringFog.decrypt("", "") + data
                    attachedView.showApplyResult(data, type)
                }

                override fun onError(code: String, msg: String?) {
                    attachedView.showMessage(msg)
                }
            })
    }

    /**
     * The parameter map takes only Int values. The result goes straight to showCashTotal.
     */
    override fun loadWithdrawStatus(map: Map<String, Int>) {
        Services.getInstance().api.getWdwSignState(HttpParamsUtil.buildParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<ShareCashTotalBean>(true, view = attachedView) {

                override fun onSuccess(data: ShareCashTotalBean) {
                    StringFog.decrypt("", "")
                    StringFog.decrypt("", "") + data
                    attachedView.showCashTotal(data)
                }

                override fun onError(code: String, msg: String?) {
                    // Any failure, whatever its code, switches the view to its empty state rather
                    // than showing a message.
                    attachedView.showEmpty()
                }
            })
    }

    /**
     * Sends only the base parameters to getAlipayInfo and renders the result with showBankInfo.
     */
    override fun loadBankInfo() {
        Services.getInstance().api.getAlipayInfo(HttpParamsUtil.getBaseParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<BankInfo>(true, view = attachedView) {

                override fun onSuccess(data: BankInfo) {
                    attachedView.showBankInfo(data)
                }

                override fun onError(code: String, msg: String?) {
                    // DefaultConsumer's own error handling runs first, and only then does the view
                    // receive the message through showError. Removing this super call would skip
                    // that base handling.
                    super.onError(code, msg)
                    attachedView.showError(msg)
                }
            })
    }

    /**
     * The data may be null and is passed to onSuccess as it is. This consumer, like loadCustomers,
     * uses the default for the leading flag.
     */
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
                    // onFailed takes a non-null String, so a null message is replaced with an
                    // empty string here.
                    onFailed(msg ?: "")
                }
            })
    }

    /**
     * Despite its name, this makes a single request to getUserBank and updates only the bank
     * detail view.
     */
    override fun reloadAll() {
        Services.getInstance().api.getUserBank(HttpParamsUtil.getBaseParams())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<BankInfo>(true, view = attachedView) {

                override fun onSuccess(data: BankInfo) {
                    attachedView.showBankInfoDetail(data)
                }

                override fun onError(code: String, msg: String?) {
                    // As in loadBankInfo, base error handling runs before the view shows the
                    // message, here through showMessage2.
                    super.onError(code, msg)
                    attachedView.showMessage2(msg)
                }
            })
    }

}
