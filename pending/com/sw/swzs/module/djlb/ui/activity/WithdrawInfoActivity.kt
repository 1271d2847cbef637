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
import com.sw.swzs.module.djlb.presenter.WithdrawalInfoP
import com.sw.swzs.mvp.ui.fragment.InviteTransitFragment
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.WithdrawHistoryDetailBean
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.widegt.dialogs.ErrorPromptDialog

class WithdrawInfoActivity : BannerActivityImpl<ActivityWithdrawInfoBinding, WithdrawalInfoP>() {
    private var orderId = ""
    // 1: WeChat, 2: Alipay, 3: bank card
    private var payType = 1
    private var historyDetail : WithdrawHistoryDetailBean? = null
    var inviteId = 0
    private var customer : CustomerBean? = null

    fun bindSummaryView(historyDetail: WithdrawHistoryDetailBean?) {
        if (historyDetail != null) {
            if (historyDetail.status == 2) {
                binding.wxBlock.payTimeView.visibility = View.VISIBLE
                binding.wxBlock.showAmountView.text = historyDetail.showAmount
                binding.wxBlock.nicknameView.text = historyDetail.nickname
                if (!historyDetail.commission.isNullOrBlank() && historyDetail.commission.toDouble() != 0.0) {
                    binding.wxBlock.commissionView.text = historyDetail.commission
                } else binding.wxBlock.commissionView.visibility = View.GONE
                binding.wxBlock.orderNoView.text = historyDetail.orderNo
                binding.wxBlock.statusIcon.setImageResource(R.mipmap.withdraw_success_status_icon)
                binding.wxBlock.applyTimeView.text = historyDetail.applyTime
                binding.wxBlock.payTimeView.text = historyDetail.payTime
            } else if (historyDetail.status == 3) {
                binding.wxBlock.payTimeView.visibility = View.GONE
                binding.wxBlock.showAmountView.text = historyDetail.showAmount
                if (!historyDetail.commission.isNullOrBlank() && historyDetail.commission.toDouble() != 0.0) {
                    binding.wxBlock.commissionView.text = historyDetail.commission
                } else binding.wxBlock.commissionView.visibility = View.GONE
                binding.wxBlock.nicknameView.text = historyDetail.nickname
                binding.wxBlock.orderNoView.text = historyDetail.orderNo
                binding.wxBlock.statusIcon.setImageResource(R.mipmap.withdraw_fail_status_icon)
                binding.wxBlock.applyTimeView.text = historyDetail.applyTime
                binding.wxBlock.statusIcon.setOnClickListener(object :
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

    fun bindDetailView(historyDetail: WithdrawHistoryDetailBean?) {
        if (historyDetail != null) {
            if (payType == 2) {
                binding.infoBlock.accountView.setTitleText(StringFog.decrypt("", ""))
            }
            if (payType == 3) {
                binding.infoBlock.accountView.setTitleText(StringFog.decrypt("", ""))
            }
            if (historyDetail.status == 2) {
                binding.infoBlock.payTimeView.visibility = View.VISIBLE
                binding.infoBlock.showAmountView.text = historyDetail.showAmount
                if (!historyDetail.commission.isNullOrBlank() && historyDetail.commission.toDouble() != 0.0) {
                    binding.infoBlock.commissionView.text = historyDetail.commission
                } else binding.infoBlock.commissionView.visibility = View.GONE
                binding.infoBlock.nameView.text = historyDetail.name
                binding.infoBlock.statusIcon.setImageResource(R.mipmap.withdraw_success_status_icon)
                binding.infoBlock.applyTimeView.text = historyDetail.applyTime
                binding.infoBlock.payTimeView.text = historyDetail.payTime
            } else if (historyDetail.status == 3) {
                binding.infoBlock.payTimeView.visibility = View.GONE
                binding.infoBlock.showAmountView.text = historyDetail.showAmount
                if (!historyDetail.commission.isNullOrBlank() && historyDetail.commission.toDouble() != 0.0) {
                    binding.infoBlock.commissionView.text = historyDetail.commission
                } else binding.infoBlock.commissionView.visibility = View.GONE
                binding.infoBlock.nameView.text = historyDetail.name
                binding.infoBlock.statusIcon.setImageResource(R.mipmap.withdraw_fail_status_icon)
                binding.infoBlock.applyTimeView.text = historyDetail.applyTime
                binding.infoBlock.statusIcon.setOnClickListener(object :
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
            if (!binding.detailToggle.isChecked) {
                binding.infoBlock.phoneView.text = GlobalUtils.maskPhone(historyDetail.phone)
                binding.infoBlock.identityView.text = GlobalUtils.maskCellPhone(historyDetail.identity)
                binding.infoBlock.accountView.text = GlobalUtils.maskAccount(historyDetail.account)
            }else {
                binding.infoBlock.phoneView.text = historyDetail.phone
                binding.infoBlock.identityView.text = historyDetail.identity
                binding.infoBlock.accountView.text = historyDetail.account
            }
        }
    }

    fun bindAmountViews() {
        val showPayAmount = historyDetail?.showPayAmount
        val intValue = StringUtils.parseDouble(showPayAmount, 0.00).toInt()
        binding.amountView.setPrefixText("$intValue")
        binding.amountView.setContentText("${StringUtils.formatNumber(historyDetail?.showPayAmount, true)} ")
        if (payType == 1) {
            binding.detailToggle.visibility = View.GONE
            bindSummaryView(historyDetail)
        }
        if (payType == 2 || payType == 3) {
            binding.detailToggle.visibility = View.VISIBLE
            bindDetailView(historyDetail)
        }
        binding.detailBlock.visibility = View.VISIBLE
    }

    fun bindPayTypeTabs() {
        if (payType == 1) {
            binding.payTypeIcon.setImageResource(R.mipmap.withdraw_wx_white_icon)
            binding.payTypeLabel.text = StringFog.decrypt("", "")
            binding.wxBlock.root.visibility = View.VISIBLE
            binding.infoBlock.root.visibility = View.GONE
        }
        if(payType == 2){
            binding.payTypeIcon.setImageResource(R.mipmap.withdraw_zfb_white_icon)
            binding.payTypeLabel.text = StringFog.decrypt("", "")
            binding.wxBlock.root.visibility = View.GONE
            binding.infoBlock.root.visibility = View.VISIBLE
        }
        if(payType == 3){
            binding.payTypeIcon.setImageResource(R.mipmap.withdraw_bank_white_icon)
            binding.payTypeLabel.text = StringFog.decrypt("", "")
            binding.wxBlock.root.visibility = View.GONE
            binding.infoBlock.root.visibility = View.VISIBLE
        }
    }
    private fun getCustomer(callback: ((CustomerBean) -> Unit)?) {
        val postData = HashMap<String, Any?>()
        postData[StringFog.decrypt("", "")] = 4
        Services.getInstance().api.fetchCustomer(HttpParamsUtil.signParams(postData)).subscribe(
            object : DefaultConsumer<CustomerBean>() {

                override fun onSuccess(data: CustomerBean) {
                    callback?.invoke(data)
                }
            }
        )
    }
    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        if(intent != null){
            orderId = intent.getStringExtra(ORDER_ID_KEY) ?: ""
            payType = intent.getIntExtra(PAY_TYPE_KEY, 1)
            inviteId = intent.getIntExtra(InviteTransitFragment.getInviteIdKey(), -1)
        }
        bindPayTypeTabs()
        val params = mutableMapOf<String, Any?>()
        params[StringFog.decrypt("", "")] = orderId
        params[StringFog.decrypt("", "")] = inviteId.toString()
        presenter?.loadHistoryDetail(params, {
            this@WithdrawInfoActivity.historyDetail = it
            bindAmountViews()
        },{})
        binding.detailToggle.throttledClick {
            bindDetailView(historyDetail)
        }
    }
    override fun initView() {
        super.initView()
        setStatusBarLightMode(false)
        showBannerAd(binding.bannerContainer)
        binding.transferButton.throttledClick {
            if(customer == null){
                getCustomer {
                    customer = it
                    IntentUtils.showQrcodeCustomerDialog(this@WithdrawInfoActivity,it,true)
                }
            } else IntentUtils.showQrcodeCustomerDialog(activity,customer!!,true)
        }

    }

    override fun getPageName(): String {
        return StringFog.decrypt("", "")
    }

    override fun isShowBanner(): Boolean {
        return true
    }

    companion object {
        private val ORDER_ID_KEY = StringFog.decrypt("", "")
        private val PAY_TYPE_KEY = StringFog.decrypt("", "")
        fun getOrderIdKey() = ORDER_ID_KEY
        fun getPayTypeKey() = PAY_TYPE_KEY
    }
}
