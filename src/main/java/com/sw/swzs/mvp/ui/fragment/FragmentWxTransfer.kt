/*
 * Shows a withdrawal page for one of two transfer types, wxType or alipayType, which newInstance
 * stores in the arguments and initData reads back into transferType. refreshData asks for user
 * info over the event bus and has WithDPresenter load the withdrawal config and page data. The
 * presenter then calls back into the show/on methods. User info makes a round trip through the
 * event bus, from showMineInfo to handleMessage to bindMineInfo. The config list's isSelect flags
 * hold the chosen amount. Tapping withdraw runs the checks, submit builds a parameter map and
 * applyWithdraw sends it, and either result dialog refreshes the page afterwards.
 */
package com.sw.swzs.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import com.sw.common.bean.eventbus.EventBusMessage
import com.sw.common.exception.throttleClickWithInterval
import com.sw.common.utils.ClickRepeat
import com.sw.common.utils.EventBusUtils
import com.sw.common.utils.GlobalUtils
import com.sw.lib.xutil.common.NumberFormatUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.stat.api.HZReport
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.WithdrawalModeGradAdapter
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.base.mvp.MVPFragmentImp
import com.sw.swzs.databinding.FragmentWxTransferBinding
import com.sw.swzs.ebus.BackMainMessage
import com.sw.swzs.ebus.RequestUserInfoMessage
import com.sw.swzs.ebus.UserInfoMessage
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.module.djlb.ui.activity.PayoutsInformationActivity
import com.sw.swzs.mvp.contract.WithDContract
import com.sw.swzs.mvp.presenter.WithDPresenter
import com.sw.swzs.mvp.ui.activity.WithDActivity
import com.sw.swzs.net.bean.BankInfo
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.MineInfo
import com.sw.swzs.net.bean.WithdrawalApplyBean
import com.sw.swzs.net.bean.WithdrawalCfgBean
import com.sw.swzs.utils.EnumUtile.NewUseBehavior
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.utils.NumberUtil
import com.sw.swzs.widegt.dialogs.WithdrawalFailedDialog
import com.sw.swzs.widegt.dialogs.WithdrawalInformationDialog
import com.sw.swzs.widegt.dialogs.WithdrawalSuccessNewDialog

/**
 * Acts as the contract view for WithDPresenter. It keeps the last config and account it received
 * so that click handlers and submit can read them later.
 */
class FragmentWxTransfer : MVPFragmentImp<FragmentWxTransferBinding, WithDPresenter>(), WithDContract.View {
    /**
     * Set in initData to 1 for wxType and 2 for any other type. It is passed unchanged to
     * WithdrawalSuccessNewDialog.
     */
    var pageMode = 0

    /**
     * Last user info bound by bindMineInfo.
     */
    private var mineInfo: MineInfo? = null
    private var adapter: WithdrawalModeGradAdapter? = null
    /**
     * Null until onBankInfo or showBankInfo supplies an account. While it is null, an alipayType
     * page cannot submit.
     */
    private var bankInfo: BankInfo? = null

    /**
     * Replaced on each showWithdrawalConfig. The isSelect flags in its list are the only selection
     * state, and both submit and the grid click handler read them.
     */
    private var withdrawalCfg: WithdrawalCfgBean? = null
    /**
     * initData appends the four account text views to this list, and it appends them again on
     * every call.
     */
    private val textViews: MutableList<TextView> = ArrayList()

    /**
     * Stays wxType until initData replaces it with the argument value. Every branch below compares
     * it against the companion values.
     */
    private var transferType: String = wxType

    //银行卡是否显示 true显示 否则 添加银行卡
    private var bankVisible = false


    /**
     * On alipayType pages the config load runs here and again inside refreshData, so each resume
     * issues both loads.
     */
    override fun onResume() {
        super.onResume()
        if (transferType == alipayType) {
            presenter?.loadWithdrawalConfig()
        }
        refreshData()

    }

    /**
     * Does nothing while the presenter is null. presenter.page is set (1 for wxType, 2 otherwise)
     * before the two loads so that both use it.
     */
    private fun refreshData() {
        if (presenter != null) {
            EventBusUtils.post(RequestUserInfoMessage(1))
            presenter?.page = if (transferType != wxType) 2 else 1
            presenter!!.loadWithdrawCfg()
            presenter?.reloadData()
        }
    }


    /**
     * Pull-to-refresh does the same work as onResume, but for alipayType it calls
     * loadWithdrawalConfig after refreshData rather than before.
     */
    private fun onRefreshData() {
        refreshData()
        if (transferType == alipayType) {
            presenter?.loadWithdrawalConfig()
        }
    }

    override fun onInitView() {
        // Checking the box shows the full account details and unchecking it shows the masked form.
        binding.cbVisual.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            updateBankInfoView(isChecked)
        }
        binding.addZfb.throttleClickWithInterval { view: View -> onAddAccountClick(view) }
        // A grid tap marks that amount as the only selected item.
        binding.gvGrade.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
                onWithdrawalItemSelected(adapterView, view, i, l)
            }
        binding.btnWithdrawal.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View) {
                // The submit behaviour is reported before any validation, so it is logged even
                // when a check below stops the withdrawal.
                if (transferType == wxType) {
                    reportBehaviorWithUid(
                        NewUseBehavior.WXWithdrawalSubmit,
                        (appCompatActivity as WithDActivity).pageUid
                    )
                } else {
                    reportBehaviorWithUid(
                        NewUseBehavior.ZFBWithdrawalSubmit,
                        (appCompatActivity as WithDActivity).pageUid
                    )
                }

                // An alipayType page with no account loaded stops here with a toast.
                if (transferType == alipayType && bankInfo == null) {
                    ToastUtils.toast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
                    return
                }
                val identity = bankInfo?.identity
                val phone = bankInfo?.phone
                val account = bankInfo?.account
                // If any of identity, phone or account is empty, the request is blocked. Which
                // toast appears depends on alipayCheckStatus. wxType pages always skip this check.
                if (transferType == alipayType && (identity.isNullOrEmpty() || phone.isNullOrEmpty() || account.isNullOrEmpty())) {
                    if (bankInfo?.alipayCheckStatus == StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) {
                        ToastUtils.toast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
                    } else {
                        ToastUtils.toast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
                    }
                } else {
                    // The first lambda only reports the recommended-download behaviour. submit
                    // runs only when the result callback reports isAvailable true.
                    IntentUtils.getAppAble(
                        appCompatActivity as MVPActivityImpl<*, *>,
                        {
                            reportBehaviorWithUid(
                                NewUseBehavior.RecommendedDownloadNow,
                                (appCompatActivity as WithDActivity).pageUid
                            )
                        }) { isAvailable ->
                        if (isAvailable) {
                            HZReport.postEventStat(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), null)
                            submit()
                        }
                    }
                }
            }
        })

        binding.rlJoin.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View?) {
                // Reads the customer stored statically on WithDActivity; when it is null, only a
                // toast is shown.
                val zfbCustomer = WithDActivity.zfbCustomer
                if (zfbCustomer != null) IntentUtils.clickCustomer(
                    appCompatActivity,
                    zfbCustomer,
                    false
                ) else ToastUtils.toast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
            }
        })
        binding.srlWithdrawal.setOnRefreshListener { onRefreshData() }


        binding.updateInfo.throttleClickWithInterval { view: View -> onPayoutsInfoClick(view) }
    }

    /**
     * Takes the first item whose isSelect is true. If no item is selected, the loop ends with bean
     * on the last element, so a three-item list with no selection uses the third item.
     */
    private fun submit() {
        val newList: MutableList<WithdrawalCfgBean.WithdrawalListBean>? = withdrawalCfg?.list
        if (newList == null || newList.size == 0) {
            ToastUtils.showToastRes(R.string.hzwz_tips_withdrawal_not_select)
            return
        }
        var bean = newList[0]
        for (i in newList.indices) {
            bean = newList[i]
            if (bean.isSelect) {
                break
            }
        }
        // An empty showAmount stops with a toast. Otherwise both types send withdrawId and
        // showAmount, and the third key holds 1 for wxType and 2 for alipayType. Any other type
        // sends nothing.
        if (!bean.showAmount.isNullOrEmpty()) {
            if (transferType == wxType) {
                val withdrawMap: MutableMap<String, Any> = mutableMapOf()
                withdrawMap[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = bean.withdrawId
                withdrawMap[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = bean.showAmount
                withdrawMap[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = 1
                requestWithdraw(withdrawMap)
            } else if (transferType == alipayType) {
                val withdrawMap: MutableMap<String, Any> = mutableMapOf()
                withdrawMap[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = bean.withdrawId
                withdrawMap[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = bean.showAmount
                withdrawMap[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = 2
                requestWithdraw(withdrawMap)
            }
        } else {
            ToastUtils.toast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
            return
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun handleMessage(type: EventBusMessage) {
        super.handleMessage(type)
        when (type) {
            is UserInfoMessage -> {
                // The cast assumes every UserInfoMessage carries a MineInfo.
                val mineInfo = type.message as MineInfo
                bindMineInfo(mineInfo)
            }

        }
    }


    @SuppressLint("")
    fun bindMineInfo(mineInfo: MineInfo) {
        binding.srlWithdrawal.isRefreshing = false
        this.mineInfo = mineInfo
        binding.tvWxNickname.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + mineInfo.userName
        binding.clBg.visibility = View.VISIBLE
        binding.tvTopGold.setContentText(NumberFormatUtils.formatDecimal(mineInfo.userAmount.toString(),2))
        if (transferType == wxType) {
            if (mineInfo.userWxPendingAmount > 0) {
                binding.tvTxBalance.visibility = View.VISIBLE
                binding.tvTxBalance.text = NumberUtil.formatAmount(mineInfo.userWxPendingAmount.toString()) + StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
            } else {
                binding.tvTxBalance.visibility = View.GONE
            }
        } else if (transferType == alipayType) {
            if (mineInfo.userAlipayPendingAmount > 0) {
                binding.tvTxBalance.visibility = View.VISIBLE
                binding.tvTxBalance.text = NumberUtil.formatAmount(mineInfo.userAlipayPendingAmount.toString()) + StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
            } else {
                binding.tvTxBalance.visibility = View.GONE
            }
        }
    }

    // Hands the loaded user info to every page through the event bus
    override fun showMineInfo(mineInfo: MineInfo) {
        EventBusUtils.post(UserInfoMessage(mineInfo))
    }

    /**
     * Only stops the spinner. Unlike showToast2, it never displays msg.
     */
    override fun showToast(msg: String) {
        binding.srlWithdrawal.isRefreshing = false
    }

    /**
     * Only entries with type 2 set the hint. If several match, the last one wins, and an empty
     * frontDescribe falls back to a fixed text.
     */
    override fun showCustomers(customers: List<CustomerBean>) {
        for (customerBean in customers) {
            if (customerBean.type == 2) {
                if (!customerBean.frontDescribe.isNullOrEmpty()) {
                    binding.ctvWarmHit.text = customerBean.frontDescribe
                } else {
                    binding.ctvWarmHit.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                }
            }
        }
    }

    /**
     * Always passes transferType. For alipayType it also passes the account fields, each of which
     * may be null when bankInfo is null.
     */
    private fun onPayoutsInfoClick(view: View) {
        val intent = Intent(appCompatActivity, PayoutsInformationActivity::class.java)
        intent.putExtra(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), transferType)
        if (transferType == alipayType) {
            intent.putExtra(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), bankInfo?.name)
            intent.putExtra(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), bankInfo?.identity)
            intent.putExtra(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), bankInfo?.phone)
            intent.putExtra(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), bankInfo?.account)
        }
        startActivity(intent)
    }

    /**
     * Reports the behaviour, then fetches a common setting. A non-empty settingVal opens the
     * information dialog; an empty value or a failed request only shows a toast.
     */
    private fun onAddAccountClick(view: View) {
        reportBehaviorWithUid(
            NewUseBehavior.addZFBAcount,
            (appCompatActivity as WithDActivity).pageUid
        )
        val map: MutableMap<String, Any> = HashMap()
        map[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        presenter?.commonCfg(map, { resultBean ->
            if (!resultBean.settingVal.isNullOrEmpty()) {
                WithdrawalInformationDialog(
                    appCompatActivity,
                    resultBean.settingVal,
                    {
                        reportBehaviorWithUid(
                            NewUseBehavior.withdrawalInformationNoAgrees,
                            (appCompatActivity as WithDActivity).pageUid
                        )
                    }, {
                        reportBehaviorWithUid(
                            NewUseBehavior.withdrawalInformationAgrees,
                            (appCompatActivity as WithDActivity).pageUid
                        )
                        // Agreeing opens the payouts information screen with request code 1.
                        val intent1 = Intent(
                            appCompatActivity,
                            PayoutsInformationActivity::class.java
                        )
                        intent1.putExtra(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
                        startActivityForResult(intent1, 1)
                    }).show()
            } else ToastUtils.toast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
        }) { statusCode, throwable ->
            ToastUtils.toast(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
        }
    }

    /**
     * Sets isSelect true only at position and false everywhere else. For example, position 1 in
     * three items gives false, true, false. withdrawalCfg and adapter must already be set, which
     * holds once a config has filled the grid.
     */
    private fun onWithdrawalItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        for (i in 0 until withdrawalCfg!!.list.size) {
            withdrawalCfg!!.list[i].isSelect = i == position
        }
        adapter!!.replaceItems(withdrawalCfg!!.list)
    }

    /**
     * Tips go through showToast2, so they also stop the spinner.
     */
    override fun showTip(msg: String) = showToast2(msg)

    override fun showToast2(msg: String) {
        binding.srlWithdrawal.isRefreshing = false
        ToastUtils.toast(msg)
    }

    /**
     * The adapter is attached before refreshData so that config callbacks have a grid to fill.
     * wxType hides the account section, while other types start from setBankViewVisible(false).
     */
    override fun initData() {
        super.initData()
        transferType = arguments?.getString(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), "") ?: wxType
        adapter = WithdrawalModeGradAdapter(appCompatActivity)
        binding.gvGrade.adapter = adapter
        refreshData()
        if (transferType == wxType) {
            binding.zfbDetail.visibility = View.GONE
            binding.addZfb.visibility = View.GONE
            binding.tvWxNickname.visibility = View.VISIBLE
            binding.clContent.visibility = View.VISIBLE
            pageMode = 1
        } else {//支付宝
            setBankViewVisible(bankVisible)
            pageMode = 2
        }
        textViews.add(binding.tvZfbName)
        textViews.add(binding.tvZfbCar)
        textViews.add(binding.tvZfbPhone)
        textViews.add(binding.tvZfbAccount)
    }

    /**
     * Sets only index 0 to true. Any flags already set on other items remain as they were.
     */
    private fun selectFirstItem(withdrawalCfg: WithdrawalCfgBean) {
        if (withdrawalCfg.list.size > 0) {
            withdrawalCfg.list[0].isSelect = true
        }
    }



    /**
     * The config is stored before the empty check, so with an empty list submit later finds
     * nothing and shows the not-selected toast.
     */
    override fun showWithdrawalConfig(withdrawalConfig: WithdrawalCfgBean) {
        binding.srlWithdrawal.isRefreshing = false
        withdrawalCfg = withdrawalConfig
        if (withdrawalConfig.list.isEmpty()) {
            binding.llContentTx.visibility = View.GONE
            return
        }
        if (TextUtils.isEmpty(withdrawalConfig.rule)) binding.llContent.visibility =
            View.GONE else {
            binding.llContent.visibility = View.VISIBLE
            // The rule text has a fixed token replaced by line breaks before it is shown.
            binding.tvTips.text = withdrawalConfig.rule.replace(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), "\n")
        }
        // prices is the same list object as withdrawalConfig.list, so sorting it reorders the
        // config itself. After sorting, selectFirstItem marks the smallest amount.
        val prices =
            withdrawalConfig.list
        if (prices.isNotEmpty()) {
            // Ascending by amount
            prices.sortWith { price, price2 ->
                val value = price.amount - price2.amount
                if (value > 0) 1 else if (value < 0) -1 else 1
            }
            selectFirstItem(withdrawalConfig)
            adapter!!.replaceItems(withdrawalConfig.list)
            if (transferType == wxType) {
                // Only wxType reveals the amount section here. On alipayType pages, showBankInfo
                // reveals it once an account exists.
                binding.llContentTx.visibility = View.VISIBLE
            }
        } else {
            binding.llContentTx.visibility = View.GONE
        }
    }

    override fun showNotice(notice: String?) {}


    /**
     * Asks for fresh user info so the shown balance reflects the withdrawal.
     */
    override fun showApplyResult(responseWithdrawal: WithdrawalApplyBean) {
        EventBusUtils.post(RequestUserInfoMessage(1))

        val withdrawType: String =
            if (transferType == wxType) StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") else StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        val withdrawStatusResId: Int
        val withdrawStatusText: String
        // An isNeedCheck value of 1 selects the submitted text and resource; any other value
        // selects the success pair.
        if (responseWithdrawal.isNeedCheck == 1) {
            withdrawStatusResId = R.string.submit_withdraw_success_text
            withdrawStatusText = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + withdrawType + StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        } else {
            withdrawStatusResId = R.string.withdraw_success_text
            withdrawStatusText = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + withdrawType + StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        }
        WithdrawalSuccessNewDialog(appCompatActivity,
            withdrawStatusResId,
            withdrawStatusText,
            responseWithdrawal.realPayMoney,
            responseWithdrawal.commission,
            object : DialogOkOrNotListener {
                override fun onCancel() {
                }

                // Closing through onNotOk finishes the host activity and posts BackMainMessage(0).
                override fun onNotOk() {
                    appCompatActivity.finish()
                    EventBusUtils.post(BackMainMessage(0))
                }
            },
            pageMode,
            "").show()

        reportBehaviorWithUid(
            NewUseBehavior.withdrawalSuccess,
            (appCompatActivity as WithDActivity).pageUid
        )
        // Reloads the config and data, which also rebuilds the selection through
        // showWithdrawalConfig.
        refreshData()
    }

    /**
     * Shows the failure dialog, whose onNotOk finishes the activity and posts BackMainMessage(0),
     * then reports the failure and refreshes.
     */
    override fun showFailMessage(message: String) {
        WithdrawalFailedDialog(appCompatActivity, message, object : DialogOkOrNotListener {
            override fun onCancel() {
            }

            override fun onNotOk() {
                appCompatActivity.finish()
                EventBusUtils.post(BackMainMessage(0))
            }
        }).show()

        reportBehaviorWithUid(
            NewUseBehavior.withdrawalFail,
            (appCompatActivity as WithDActivity).pageUid
        )
        refreshData()
    }

    /**
     * Drops the request silently when there is no presenter.
     */
    fun requestWithdraw(map: MutableMap<String, Any>) {
        if (presenter == null) return
        presenter!!.applyWithdraw(map)
    }

    /**
     * The add-account button and the account, amount and withdraw views are mutually exclusive:
     * showing one set hides the other.
     */
    private fun setBankViewVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.apply {
                addZfb.visibility = View.GONE
                llContentTx.visibility = View.VISIBLE
                zfbDetail.visibility = View.VISIBLE
                btnWithdrawal.visibility = View.VISIBLE
            }
        } else {
            binding.apply {
                addZfb.visibility = View.VISIBLE
                llContentTx.visibility = View.GONE
                zfbDetail.visibility = View.GONE
                btnWithdrawal.visibility = View.GONE
            }
        }
    }

    /**
     * If identity, phone and account are all empty, the add button is shown and bankInfo keeps its
     * previous value. Any non-empty field stores the account and displays it.
     */
    override fun onBankInfo(data: BankInfo) {
        val identity = data.identity
        val phone = data.phone
        val account = data.account
        if (identity.isNullOrEmpty() && phone.isNullOrEmpty() && account.isNullOrEmpty()) {
            binding.zfbDetail.visibility = View.GONE
            binding.addZfb.visibility = View.VISIBLE
        } else {
            bankInfo = data
            showBankInfo(data)
        }
    }


    // Full details once agreed, masked otherwise
    private fun updateBankInfoView(isAgree: Boolean) {
        if (isAgree && bankInfo != null) {
            binding.tvZfbName.text = bankInfo!!.name
            binding.tvZfbCar.text = bankInfo!!.identity
            binding.tvZfbPhone.text = bankInfo!!.phone
            binding.tvZfbAccount.text = bankInfo!!.account
        } else {
            binding.tvZfbName.text = GlobalUtils.maskName(bankInfo?.name ?: "")
            binding.tvZfbCar.text = GlobalUtils.maskCellPhone(bankInfo?.identity)
            binding.tvZfbPhone.text = GlobalUtils.maskPhone(bankInfo?.phone)
            binding.tvZfbAccount.text = GlobalUtils.maskMobile(bankInfo?.account)
        }
    }

    /**
     * Ignored on wxType pages. The raw texts set here are replaced at once by updateBankInfoView,
     * which masks them whenever the checkbox is unchecked.
     */
    fun showBankInfo(bankInfo: BankInfo?) {
        if (transferType != alipayType) return
        this.bankInfo = bankInfo
        binding.tvZfbName.text = bankInfo?.name
        binding.tvZfbCar.text = bankInfo?.identity
        binding.tvZfbPhone.text = bankInfo?.phone
        binding.tvZfbAccount.text = bankInfo?.account
        binding.addZfb.visibility = View.GONE

        // One alipayCheckStatus value hides the update-info entry. No branch here shows it again.
        if (bankInfo?.alipayCheckStatus == StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) {
            binding.updateInfo.visibility = View.GONE
        }
        // The amount section appears only if a non-empty config has already arrived.
        if (withdrawalCfg != null && withdrawalCfg!!.list.isNotEmpty()) {
            binding.llContentTx.visibility = View.VISIBLE
        }
        binding.zfbDetail.visibility = View.VISIBLE
        binding.btnWithdrawal.visibility = View.VISIBLE
        updateBankInfoView(binding.cbVisual.isChecked)
    }

    /**
     * A successful withdrawal hides the join-customer row.
     */
    override fun onWithdrawSuccess() {
        binding.rlJoin.visibility = View.GONE
    }

    /**
     * wxType and alipayType are the two values compared against transferType. newInstance stores
     * the chosen type under the argument key that initData reads.
     */
    companion object {
        var wxType: String = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        var alipayType: String = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        fun newInstance(transferType: String): FragmentWxTransfer {
            val args = Bundle()
            val fragment = FragmentWxTransfer()
            args.putString(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), transferType)
            fragment.setArguments(args)
            return fragment
        }
    }
}
