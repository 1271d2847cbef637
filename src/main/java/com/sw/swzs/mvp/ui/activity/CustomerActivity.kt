/*
 * Builds a customer-service page whose entry buttons come from a list the presenter loads. All
 * four entry views start hidden. Each loaded item of type 2, 3 or 4 reveals btnWx, btnQq or
 * btnCustomer and stores the item in that view's tag. The click listeners later read the tag back
 * and hand it to IntentUtils. The tvNotJump view appears only once a type 4 item has been seen and
 * at least one item has a special link. On failure every content view is hidden and the
 * empty-state views are shown.
 */
package com.sw.swzs.mvp.ui.activity

import android.graphics.Color
import android.view.View
import com.sw.common.utils.ClickRepeat
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityCustomerBinding
import com.sw.swzs.manager.DynamicConfigManager
import com.sw.swzs.mvp.contract.CustomerContract
import com.sw.swzs.mvp.presenter.CustomerPresenter
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.utils.EnumUtile
import com.sw.swzs.utils.IntentUtils

class CustomerActivity : BannerActivityImpl<ActivityCustomerBinding, CustomerPresenter>(), CustomerContract.View {
    /**
     * The when in initView matches the literals 2, 3 and 4, which equal TYPE_WECHAT, TYPE_QQ and
     * TYPE_ONLINE. TYPE_GENERAL has no branch there, so such items change nothing.
     */
    companion object {
        // Customer service entry types
        const val TYPE_GENERAL = 1
        const val TYPE_WECHAT = 2
        const val TYPE_QQ = 3
        const val TYPE_ONLINE = 4
    }

    /**
     * Counts loaded items for which hasSpecialLinkUrl is true. It is never reset, so a repeated
     * load keeps adding to it.
     */
    private var redDotCount = 0
    private var customerList :List<CustomerBean> = ArrayList()
    /**
     * Set once a type 4 item has been handled and never cleared. Together with redDotCount it
     * decides whether tvNotJump is shown.
     */
    private var onlineServiceReady = false
    override fun isNetworkCheckEnabled(): Boolean = true

    override fun isImmersiveMode(): Boolean = false

    /**
     * Each listener casts its view's tag to CustomerBean. The views stay hidden until the load
     * callback sets that tag, so a click only reaches the cast after a matching item was stored.
     */
    fun initListener(){
        binding.iconBack.setOnClickListener(object: ClickRepeat(){
            override fun onSingleClick(v: View) {
                onBackPressed()
            }
        })
        binding.btnQq.setOnClickListener(object: ClickRepeat(){
            override fun onSingleClick(v: View) {
                reportUseBehavior(EnumUtile.NewUseBehavior.QQCustomerService)
                val customerBean = v.tag as CustomerBean
                IntentUtils.clickCustomer(this@CustomerActivity,customerBean,false)
            }
        })
        binding.btnWx.setOnClickListener(object: ClickRepeat(){
            override fun onSingleClick(v: View) {
                reportUseBehavior(EnumUtile.NewUseBehavior.WXCustomerServiceQrCode)
                val customerBean = v.tag as CustomerBean
                IntentUtils.clickCustomer(this@CustomerActivity,customerBean,false)
            }
        })
        binding.btnCustomer.setOnClickListener(object: ClickRepeat(){
            override fun onSingleClick(v: View) {
                reportUseBehavior(EnumUtile.NewUseBehavior.onlineCustomerServiceQrCodeOut)
                val customerBean = v.tag as CustomerBean
                // Only this button passes true as the last argument to clickCustomer. The QQ and
                // WeChat buttons pass false.
                IntentUtils.clickCustomer(this@CustomerActivity,customerBean,true)
            }
        })
        binding.tvNotJump.setOnClickListener(object: ClickRepeat(){
            override fun onSingleClick(v: View) {
                val customerBean = v.tag as CustomerBean
                // tvNotJump carries the same type 4 item as btnCustomer but opens the QR-code
                // dialog instead of calling clickCustomer.
                IntentUtils.showQrcodeCustomerDialog(this@CustomerActivity,customerBean)
            }
        })
    }
    override fun initView() {
        super.initView()
        setStatusBar(
            isTranslucent = true,
            lightMode = true,
            color = Color.parseColor(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
        )
        // The banner is attached only when the config's closeBanner collection contains this key
        // string. A null anywhere in the chain yields false, so no banner is attached.
        if (DynamicConfigManager.instance.getConfig()?.appIn?.easyBuyApp?.closeBanner?.
            contains(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) == true){
            setBannerView(binding.bannerLayout)
        }
        // Hiding every entry first means only entry types returned by the load become visible.
        binding.btnQq.visibility = View.GONE
        binding.btnWx.visibility = View.GONE
        binding.btnCustomer.visibility = View.GONE
        binding.tvNotJump.visibility = View.GONE
        initListener()
        presenter?.loadCustomerList({
            customerList = it
            if (it.isNotEmpty()){
                // map is used only for its side effects and its result is discarded. A later item
                // of the same type overwrites the earlier item's button text and tag.
                it.map {
                    when(it.type){
                        2 -> {
                            binding.btnWx.visibility = View.VISIBLE
                            binding.btnWx.text = it.btnName
                            binding.btnWx.tag = it
                            if (IntentUtils.hasSpecialLinkUrl(it)){
                                redDotCount+=1
                            }
                        }
                        3 -> {
                            binding.btnQq.visibility = View.VISIBLE
                            binding.btnQq.text = it.btnName
                            binding.btnQq.tag = it
                            if (IntentUtils.hasSpecialLinkUrl(it)){
                                redDotCount += 1
                            }
                        }
                        4 -> {
                            binding.btnCustomer.visibility = View.VISIBLE
                            binding.btnCustomer.text = it.btnName
                            binding.btnCustomer.tag = it
                            binding.tvNotJump.tag = it
                            if (IntentUtils.hasSpecialLinkUrl(it)){
                                redDotCount+=1
                            }
                            onlineServiceReady = true
                        }
                    }
                    // Checked after every item, so order does not change the outcome. With [type 4
                    // without link, type 2 with link], the first item gives count 0, so the view
                    // stays hidden; the second gives count 1 and the view appears. Once shown, it
                    // is never hidden again.
                    if (redDotCount>0 && onlineServiceReady) {
                        binding.tvNotJump.visibility = View.VISIBLE
                    }
                }
            }
        }, {
            // The failure path also hides the header views and the button row, then shows the
            // empty-state icon and text.
            binding.btnQq.visibility = View.GONE
            binding.btnWx.visibility = View.GONE
            binding.btnCustomer.visibility = View.GONE
            binding.iconTop.visibility = View.GONE
            binding.tvCenter.visibility = View.GONE
            binding.llBtn.visibility = View.GONE
            binding.tvNotJump.visibility = View.GONE

            binding.iconNone.visibility = View.VISIBLE
            binding.tvNone.visibility = View.VISIBLE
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
