/*
 * Shows one withdrawal record, chosen by the order id and payment-type code in the launching
 * intent. handleIntent reads those extras, and bindPayTypeTabs sets the header and picks one of
 * two detail layouts. Then it asks the presenter for the record, and the success callback stores
 * it in historyDetail before bindAmountViews fills the screen. The amount binder hands off to
 * bindSummaryView for type 1 or bindDetailView for types 2 and 3. The eye toggle re-runs
 * bindDetailView to swap masked and plain values, and the service icon loads a customer config
 * once, caches it and passes it to IntentUtils.
 */
package com.sw.swzs.module.djlb.ui.activity

import android.content.Intent
import android.view.View
import com.sw.common.exception.throttledClick
import com.sw.common.utils.ClickRepeat
import com.sw.common.utils.GlobalUtils
import com.sw.core.utils.HttpParamsUtil
import com.sw.lib.xutil.common.StringUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityWithdrawInfoBinding
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.module.djlb.contract.WithdrawalInfoC
import com.sw.swzs.module.djlb.presenter.WithdrawalInfoP
import com.sw.swzs.mvp.ui.fragment.InviteTransitFragment
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.WithdrawHistoryDetailBean
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.widegt.dialogs.ErrorPromptDialog

class WithdrawInfoActivity : BannerActivityImpl<ActivityWithdrawInfoBinding, WithdrawalInfoP>(), WithdrawalInfoC.View {
    /**
     * Sent to the presenter as the record key; stays empty when the intent carries no order id.
     */
    private var orderId = ""
    // 1: WeChat, 2: Alipay, 3: bank card
    private var payType = 1
    /**
     * Stays null until the presenter's success callback runs, so every binder that reads it must
     * handle null.
     */
    private var historyDetail : WithdrawHistoryDetailBean? = null
    /**
     * Defaults to -1 from handleIntent when the extra is missing, but stays 0 if the intent itself
     * is null; it is sent to the presenter as a string.
     */
    var inviteId = 0
    /**
     * Cache for the customer config, filled on the first service-icon tap so later taps skip the
     * network call.
     */
    private var customer : CustomerBean? = null

    /**
     * Fills the layout used for payment type 1. Only status 2 (success, with arrival time) and
     * status 3 (failure, arrival time hidden) are handled; any other status or a null record
     * leaves the views untouched.
     */
    fun bindSummaryView(historyDetail: WithdrawHistoryDetailBean?) {
        if (historyDetail != null) {
            if (historyDetail.status == 2) {
                binding.infoWxLayout.infoWxArriveTime.visibility = View.VISIBLE
                binding.infoWxLayout.infoWxAmount.setText(historyDetail.showAmount)
                binding.infoWxLayout.infoWxNickname.setText(historyDetail.nickname)
                // A blank commission or one that parses to 0.0 hides the premium row, so "0" and
                // "0.00" both hide it.
                if (!historyDetail.commission.isNullOrBlank() && historyDetail.commission.toDouble() != 0.0) {
                    binding.infoWxLayout.infoBankPremiumView.setText(historyDetail.commission)
                } else binding.infoWxLayout.infoBankPremiumView.visibility = View.GONE
                binding.infoWxLayout.infoWxNumber.setText(historyDetail.orderNo)
                binding.infoWxLayout.infoWxWithdrawStatusIv.setImageResource(R.mipmap.withdraw_success_status_icon)
                binding.infoWxLayout.infoWxSubmitTime.setText(historyDetail.applyTime)
                binding.infoWxLayout.infoWxArriveTime.setText(historyDetail.payTime)
            } else if (historyDetail.status == 3) {
                binding.infoWxLayout.infoWxArriveTime.visibility = View.GONE
                binding.infoWxLayout.infoWxAmount.setText(historyDetail.showAmount)
                if (!historyDetail.commission.isNullOrBlank() && historyDetail.commission.toDouble() != 0.0) {
                    binding.infoWxLayout.infoBankPremiumView.setText(historyDetail.commission)
                } else binding.infoWxLayout.infoBankPremiumView.visibility = View.GONE
                binding.infoWxLayout.infoWxNickname.setText(historyDetail.nickname)
                binding.infoWxLayout.infoWxNumber.setText(historyDetail.orderNo)
                binding.infoWxLayout.infoWxWithdrawStatusIv.setImageResource(R.mipmap.withdraw_fail_status_icon)
                binding.infoWxLayout.infoWxSubmitTime.setText(historyDetail.applyTime)
                // The failure icon is the only entry to the reason text: tapping it opens a dialog
                // showing desc, and both dialog callbacks do nothing.
                binding.infoWxLayout.infoWxWithdrawStatusIv.setOnClickListener(object :
                    ClickRepeat() {
                    override fun onNoRepeatClick(v: View?) {
                        ErrorPromptDialog(this@WithdrawInfoActivity, historyDetail.desc, object :DialogOkOrNotListener{
                            override fun onCancel() {
                            }

                            override fun onNotOk() {
                            }
                        }).show()
                    }
                })
            }
        }
    }

    /**
     * Fills the layout used for payment types 2 and 3, with the same status 2 and 3 branches as
     * bindSummaryView. It also runs on every eye toggle, so it must stay safe to call repeatedly
     * on the same record.
     */
    fun bindDetailView(historyDetail: WithdrawHistoryDetailBean?) {
        if (historyDetail != null) {
            // Retitles the account row for each of the two types this layout serves.
            if (payType == 2) {
                binding.infoBankLayout.infoBankCardNumber.setTitleText(StringFog.decrypt("", ""))
            }
            if (payType == 3) {
                binding.infoBankLayout.infoBankCardNumber.setTitleText(StringFog.decrypt("", ""))
            }
            if (historyDetail.status == 2) {
                binding.infoBankLayout.infoBankArriveTime.visibility = View.VISIBLE
                binding.infoBankLayout.infoBankAmount.setText(historyDetail.showAmount)
                if (!historyDetail.commission.isNullOrBlank() && historyDetail.commission.toDouble() != 0.0) {
                    binding.infoBankLayout.infoBankPremiumView.setText(historyDetail.commission)
                } else binding.infoBankLayout.infoBankPremiumView.visibility = View.GONE
                binding.infoBankLayout.infoBankName.setText(historyDetail.name)
                binding.infoBankLayout.infoBankWithdrawStatusIv.setImageResource(R.mipmap.withdraw_success_status_icon)
                binding.infoBankLayout.infoBankSubmitTime.setText(historyDetail.applyTime)
                binding.infoBankLayout.infoBankArriveTime.setText(historyDetail.payTime)
            } else if (historyDetail.status == 3) {
                binding.infoBankLayout.infoBankArriveTime.visibility = View.GONE
                binding.infoBankLayout.infoBankAmount.setText(historyDetail.showAmount)
                if (!historyDetail.commission.isNullOrBlank() && historyDetail.commission.toDouble() != 0.0) {
                    binding.infoBankLayout.infoBankPremiumView.setText(historyDetail.commission)
                } else binding.infoBankLayout.infoBankPremiumView.visibility = View.GONE
                binding.infoBankLayout.infoBankName.setText(historyDetail.name)
                binding.infoBankLayout.infoBankWithdrawStatusIv.setImageResource(R.mipmap.withdraw_fail_status_icon)
                binding.infoBankLayout.infoBankSubmitTime.setText(historyDetail.applyTime)
                binding.infoBankLayout.infoBankWithdrawStatusIv.setOnClickListener(object :
                    ClickRepeat() {
                    override fun onNoRepeatClick(v: View?) {
                        ErrorPromptDialog(this@WithdrawInfoActivity, historyDetail.desc,object :DialogOkOrNotListener{
                            override fun onCancel() {
                            }

                            override fun onNotOk() {
                            }
                        }).show()
                    }
                })
            }
            // The eye state is read on each call, so the tap handler in handleIntent only has to
            // call this method again to switch between masked and plain values for phone, identity
            // and account.
            if (!binding.eyeIv.isChecked) {
                binding.infoBankLayout.infoBankPhone.setText(GlobalUtils.maskPhone(historyDetail.phone))
                binding.infoBankLayout.infoBankIdentificationNumber.setText(GlobalUtils.maskCellPhone(historyDetail.identity))
                binding.infoBankLayout.infoBankCardNumber.setText(GlobalUtils.maskAccount(historyDetail.account))
            }else {
                binding.infoBankLayout.infoBankPhone.setText(historyDetail.phone)
                binding.infoBankLayout.infoBankIdentificationNumber.setText(historyDetail.identity)
                binding.infoBankLayout.infoBankCardNumber.setText(historyDetail.account)
            }
        }
    }

    /**
     * Must run after historyDetail is set, which happens only in the presenter's success callback.
     */
    fun bindAmountViews() {
        val showPayAmount = historyDetail?.showPayAmount
        // Parses the amount with a 0.00 fallback and truncates it toward zero, so "12.80" gives a
        // prefix of "12" and a null or unparsable amount gives "0".
        val intValue = StringUtils.parseDouble(showPayAmount, 0.00).toInt()
        binding.withdrawInfoAmountTv.setPrefixText("$intValue")
        // The content text is the formatted amount followed by one space.
        binding.withdrawInfoAmountTv.setContentText("${StringUtils.formatNumber(historyDetail?.showPayAmount, true)} ")
        // The eye toggle only makes sense for types 2 and 3, which show full account data, so it
        // is hidden for type 1.
        if (payType == 1) {
            binding.eyeIv.visibility = View.GONE
            bindSummaryView(historyDetail)
        }
        if (payType == 2 || payType == 3) {
            binding.eyeIv.visibility = View.VISIBLE
            bindDetailView(historyDetail)
        }
        // The order-details block is shown only after data arrives.
        binding.clOrderDetails.visibility = View.VISIBLE
    }

    /**
     * Sets the header icon and label and shows exactly one of the two layouts for codes 1, 2 and
     * 3. Any other code changes nothing, so both layouts keep their inflated visibility.
     */
    fun bindPayTypeTabs() {
        if (payType == 1) {
            binding.withdrawTypeIconIv.setImageResource(R.mipmap.withdraw_wx_white_icon)
            binding.withdrawContentTypeTv.text = StringFog.decrypt("", "")
            binding.infoWxLayout.root.visibility = View.VISIBLE
            binding.infoBankLayout.root.visibility = View.GONE
        }
        if(payType == 2){
            binding.withdrawTypeIconIv.setImageResource(R.mipmap.withdraw_zfb_white_icon)
            binding.withdrawContentTypeTv.text = StringFog.decrypt("", "")
            binding.infoWxLayout.root.visibility = View.GONE
            binding.infoBankLayout.root.visibility = View.VISIBLE
        }
        if(payType == 3){
            binding.withdrawTypeIconIv.setImageResource(R.mipmap.withdraw_bank_white_icon)
            binding.withdrawContentTypeTv.text = StringFog.decrypt("", "")
            binding.infoWxLayout.root.visibility = View.GONE
            binding.infoBankLayout.root.visibility = View.VISIBLE
        }
    }
    /**
     * Fetches the customer config and invokes the callback only from onSuccess, so nothing happens
     * on the caller's side if the request does not succeed.
     */
    private fun getCustomer(callback: ((CustomerBean) -> Unit)?) {
        val postData = HashMap<String, Any?>()
        postData[StringFog.decrypt("", "")] = 4
        Services.getInstance().api.getCustomerCfg(HttpParamsUtil.buildParams(postData)).subscribe(
            object : DefaultConsumer<CustomerBean>() {

                override fun onSuccess(data: CustomerBean) {
                    callback?.invoke(data)
                }
            }
        )
    }
    /**
     * Order matters here. The extras must be read before bindPayTypeTabs, and payType must be
     * final before the async callback runs bindAmountViews.
     */
    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        if(intent != null){
            orderId = intent.getStringExtra(ORDER_ID_KEY) ?: ""
            // A missing pay-type extra falls back to 1.
            payType = intent.getIntExtra(PAY_TYPE_KEY, 1)
            inviteId = intent.getIntExtra(InviteTransitFragment.argKey, -1)
        }
        bindPayTypeTabs()
        val params = mutableMapOf<String, Any>()
        params[StringFog.decrypt("", "")] = orderId
        params[StringFog.decrypt("", "")] = inviteId.toString()
        // The error callback is empty, so on failure historyDetail stays null and the details
        // block stays hidden.
        presenter?.requestWithdrawDetail(params, {
            this@WithdrawInfoActivity.historyDetail = it
            bindAmountViews()
        },{})
        // A tap before the record arrives calls bindDetailView with null, which does nothing.
        binding.eyeIv.throttledClick {
            bindDetailView(historyDetail)
        }
    }
    override fun initView() {
        super.initView()
        setStatusBarLightMode(false)
        setBannerView(binding.bannerLayout)
        // On the first tap the config is fetched, cached and opened in one step; later taps reuse
        // the cached value directly.
        binding.ivService.throttledClick {
            if(customer == null){
                getCustomer {
                    customer = it
                    IntentUtils.clickCustomer(this@WithdrawInfoActivity, it, true)
                }
            } else IntentUtils.clickCustomer(activity, customer!!, true)
        }

    }

    override fun getPageName(): String {
        return StringFog.decrypt("", "")
    }

    fun isShowBanner(): Boolean {
        return true
    }

    /**
     * The extra keys are private but exposed through getters, so launchers can build intents that
     * handleIntent will read back.
     */
    companion object {
        private val ORDER_ID_KEY = StringFog.decrypt("", "")
        private val PAY_TYPE_KEY = StringFog.decrypt("", "")
        fun getOrderIdKey() = ORDER_ID_KEY
        fun getPayTypeKey() = PAY_TYPE_KEY
    }
}
