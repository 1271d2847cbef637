package com.sw.swzs.widegt

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.sw.common.exception.setOnThrottledClickListener
import com.sw.common.utils.GlobalUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.databinding.LayoutPayCardBinding
import com.sw.swzs.module.djlb.ui.activity.PayoutsInformationActivity
import com.sw.swzs.net.bean.BankInfo

class PayCardViews @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: LayoutPayCardBinding;

    init {
        initView(context)
    }


    var zfbEyeShow = false;
    var cardType = 0;
    var bankEyeShow = false;
    var cardDataBankZFB: BankInfo? = null
        private set;
    var cardDataBankInit: BankInfo? = null

    fun refreshIfSameType(cardTypt: Int) {
        if (cardType != cardTypt) return
        refreshCardView()
    }


    fun applyCardType(cardTypt: Int) {
        cardType = cardTypt

        if (cardType == 1) {
            binding.eyeCheckBox.isChecked = zfbEyeShow
        }
        if (cardType == 2) {
            binding.eyeCheckBox.isChecked = bankEyeShow
        }
        refreshCardView()
    }

    fun setCardDataZFBInit(zfbInfo: BankInfo?) {
        cardDataBankZFB = zfbInfo;
    }

    fun updateAlipayCardView() {
        // The payouts entry is hidden for one particular check status
        if (cardDataBankZFB?.alipayCheckStatus == StringFog.decrypt("", "")) {
            binding.payoutsInfoView.visibility = View.GONE
        }


        binding.addBankView.visibility = View.GONE
        if (cardDataBankZFB == null) {
            binding.addZfbView.visibility = View.VISIBLE;
            binding.zfbCardLayout.visibility = View.GONE
        } else {
            binding.addZfbView.visibility = View.GONE
            binding.zfbCardLayout.visibility = View.VISIBLE
        }
        binding.subHintText.text = StringFog.decrypt("", "")
        binding.hintText.text = StringFog.decrypt("", "")
        if (cardDataBankZFB == null) return
        zfbEyeShow = binding.eyeCheckBox.isChecked;
        if (!zfbEyeShow) {
            binding.nameText.text = GlobalUtils.maskName(cardDataBankZFB!!.name)
            binding.phoneText.text = GlobalUtils.maskPhone(cardDataBankZFB!!.phone)
            binding.identityText.text = GlobalUtils.maskCellPhone(cardDataBankZFB!!.identity)
            binding.accountText.text = GlobalUtils.maskMobile(cardDataBankZFB!!.account)
        } else {
            binding.nameText.text = cardDataBankZFB!!.name
            binding.phoneText.text = cardDataBankZFB!!.phone
            binding.identityText.text = cardDataBankZFB!!.identity
            binding.accountText.text = cardDataBankZFB!!.account
        }
    }


    fun updateBankCardView() {
        // The payouts entry is hidden for one particular check status
        if (cardDataBankInit?.bankCardCheckStatus == StringFog.decrypt("", "")) {
            binding.payoutsInfoView.visibility = View.GONE
        }


        binding.addZfbView.visibility = View.GONE
        if (cardDataBankInit == null) {
            binding.addBankView.visibility = View.VISIBLE
            binding.zfbCardLayout.visibility = View.GONE
            binding.addBankView.visibility = View.VISIBLE
        } else {
            binding.addBankView.visibility = View.GONE
            binding.zfbCardLayout.visibility = View.VISIBLE
        }
        binding.hintText.text = StringFog.decrypt("", "")
        binding.subHintText.text = StringFog.decrypt("", "")
        if (cardDataBankInit == null) return
        bankEyeShow = binding.eyeCheckBox.isChecked;
        if (!bankEyeShow) {
            binding.nameText.text = GlobalUtils.maskName(cardDataBankInit!!.name)
            binding.phoneText.text = GlobalUtils.maskPhone(cardDataBankInit!!.phone)
            binding.identityText.text = GlobalUtils.maskCellPhone(cardDataBankInit!!.identity)
            binding.accountText.text =
                GlobalUtils.maskAccount(cardDataBankInit!!.account)
        } else {
            binding.nameText.text = cardDataBankInit!!.name
            binding.phoneText.text = cardDataBankInit!!.phone
            binding.identityText.text = cardDataBankInit!!.identity
            binding.accountText.text =
                cardDataBankInit!!.account
        }
    }


    fun initView(context: Context) {
        inflate(context, R.layout.layout_pay_card, this)
        binding = LayoutPayCardBinding.bind(rootView)
        setupClickListeners()
    }

    fun setupClickListeners() {

        binding.eyeCheckBox.setOnThrottledClickListener {
            refreshCardView()
        }

        binding.payoutsInfoView.setOnThrottledClickListener {
            val intent = Intent(context, PayoutsInformationActivity::class.java)
            when (cardType) {
                1 -> {
                    intent.putExtra(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                    intent.putExtra(StringFog.decrypt("", ""), cardDataBankZFB?.name)
                    intent.putExtra(StringFog.decrypt("", ""), cardDataBankZFB?.identity)
                    intent.putExtra(StringFog.decrypt("", ""), cardDataBankZFB?.phone)
                    intent.putExtra(StringFog.decrypt("", ""), cardDataBankZFB?.account)
                }

                2 -> {
                    intent.putExtra(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                    intent.putExtra(StringFog.decrypt("", ""), cardDataBankInit?.name)
                    intent.putExtra(StringFog.decrypt("", ""), cardDataBankInit?.identity)
                    intent.putExtra(StringFog.decrypt("", ""), cardDataBankInit?.phone)
                    intent.putExtra(StringFog.decrypt("", ""), cardDataBankInit?.account)
                }
            }
            context.startActivity(intent)
        }
    }


    // Keeps the first 3 and last 4 characters and masks the rest with '*'
    fun maskBankNumber(str: String): String {
        val sb = StringBuilder()
        var resultStr = str
        if (resultStr.length > 7) {
            for (i in 0 until resultStr.length - 7) {
                sb.append("*")
            }
            resultStr =
                resultStr.substring(0, 3) + sb.toString() + resultStr.substring(resultStr.length - 4)
        }
        return resultStr
    }

    fun refreshCardView() {

        if (cardType == 1) {
            updateAlipayCardView()
        }
        if (cardType == 2) {
            updateBankCardView()
        }
    }

    fun getAddBankView(): ImageView {
        return binding.addBankView
    }

    fun getAddZFBView(): ImageView {
        return binding.addZfbView
    }
}
