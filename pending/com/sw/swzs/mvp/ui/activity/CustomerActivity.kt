package com.sw.swzs.mvp.ui.activity

import android.graphics.Color
import android.view.View
import com.sw.common.utils.ClickRepeat
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityCustomerBinding
import com.sw.swzs.manager.DynamicConfigManager
import com.sw.swzs.mvp.presenter.CustomerPresenter
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.utils.EnumUtile
import com.sw.swzs.utils.IntentUtils

class CustomerActivity : BannerActivityImpl<ActivityCustomerBinding, CustomerPresenter>() {
    companion object {
        // Customer service entry types
        const val TYPE_GENERAL = 1
        const val TYPE_WECHAT = 2
        const val TYPE_QQ = 3
        const val TYPE_ONLINE = 4
    }

    private var redDotCount = 0
    private var customerList :List<CustomerBean> = ArrayList()
    private var onlineServiceReady = false
    override val isNetworkCheckEnabled: Boolean get() = true

    override val isImmersiveMode: Boolean get() = false

    fun initListener(){
        binding.backButton.setOnClickListener(object: ClickRepeat(){
            override fun onRepeatClick(v: View) {
                onBackPressed()
            }
        })
        binding.qqServiceButton.setOnClickListener(object: ClickRepeat(){
            override fun onRepeatClick(v: View) {
                reportUseBehavior(EnumUtile.NewUseBehavior.QQCustomerService)
                val customerBean = v.tag as CustomerBean
                IntentUtils.openCustomerLink(this@CustomerActivity,customerBean,false)
            }
        })
        binding.wxServiceButton.setOnClickListener(object: ClickRepeat(){
            override fun onRepeatClick(v: View) {
                reportUseBehavior(EnumUtile.NewUseBehavior.WXCustomerServiceQrCode)
                val customerBean = v.tag as CustomerBean
                IntentUtils.openCustomerLink(this@CustomerActivity,customerBean,false)
            }
        })
        binding.onlineQrButton.setOnClickListener(object: ClickRepeat(){
            override fun onRepeatClick(v: View) {
                reportUseBehavior(EnumUtile.NewUseBehavior.onlineCustomerServiceQrCodeOut)
                val customerBean = v.tag as CustomerBean
                IntentUtils.openCustomerLink(this@CustomerActivity,customerBean,true)
            }
        })
        binding.qrcodeButton.setOnClickListener(object: ClickRepeat(){
            override fun onRepeatClick(v: View) {
                val customerBean = v.tag as CustomerBean
                IntentUtils.showQrcodeCustomerDialog(this@CustomerActivity,customerBean)
            }
        })
    }
    override fun initView() {
        super.initView()
        setStatusBar(
            showStatusBar = true,
            isDarkText = true,
            statusBarColor = Color.parseColor(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
        )
        if (DynamicConfigManager.instance.getConfig()?.appIn?.easyBuyApp?.closeBanner?.
            contains(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) == true){
            showBannerAd(binding.backLayout)
        }
        binding.qqServiceButton.visibility = View.GONE
        binding.wxServiceButton.visibility = View.GONE
        binding.onlineQrButton.visibility = View.GONE
        binding.qrcodeButton.visibility = View.GONE
        initListener()
        presenter?.loadCustomerList({
            customerList = it
            if (it.isNotEmpty()){
                it.map {
                    when(it.type){
                        2 -> {
                            binding.wxServiceButton.visibility = View.VISIBLE
                            binding.wxServiceButton.text = it.btnName
                            binding.wxServiceButton.tag = it
                            if (IntentUtils.hasSpecialLinkUrl(it)){
                                redDotCount+=1
                            }
                        }
                        3 -> {
                            binding.qqServiceButton.visibility = View.VISIBLE
                            binding.qqServiceButton.text = it.btnName
                            binding.qqServiceButton.tag = it
                            if (IntentUtils.hasSpecialLinkUrl(it)){
                                redDotCount += 1
                            }
                        }
                        4 -> {
                            binding.onlineQrButton.visibility = View.VISIBLE
                            binding.onlineQrButton.text = it.btnName
                            binding.onlineQrButton.tag = it
                            binding.qrcodeButton.tag = it
                            if (IntentUtils.hasSpecialLinkUrl(it)){
                                redDotCount+=1
                            }
                            onlineServiceReady = true
                        }
                    }
                    if (redDotCount>0 && onlineServiceReady) {
                        binding.qrcodeButton.visibility = View.VISIBLE
                    }
                }
            }
        }, {
            binding.qqServiceButton.visibility = View.GONE
            binding.wxServiceButton.visibility = View.GONE
            binding.onlineQrButton.visibility = View.GONE
            binding.stateViewA.visibility = View.GONE
            binding.stateViewB.visibility = View.GONE
            binding.stateViewC.visibility = View.GONE
            binding.qrcodeButton.visibility = View.GONE

            binding.emptyStateView.visibility = View.VISIBLE
            binding.errorStateView.visibility = View.VISIBLE
        })
    }

    override fun isFullScreen(): Boolean = false

    override fun getPageName(): String = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")

    override fun onNetworkRestored() {
        super.onNetworkRestored()
    }

    override fun getDefaultUseBehavior(): EnumUtile.NewUseBehavior =EnumUtile.NewUseBehavior.joinCustomerPage

    override fun getPageBehavior(): EnumUtile.NewUseBehavior = EnumUtile.NewUseBehavior.outCustomerPage

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
