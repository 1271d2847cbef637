/*
 * Hosts a withdrawal screen whose tabs come from the dynamic config's normalWithdrawals list, each
 * tab backed by a FragmentWxTransfer page in a ViewPager2 with a linked icon indicator. initView
 * wires the back, customer and record buttons, then asks the presenter for customer-service config
 * and builds the tabs, finishing the screen when no tab applies. Customer entries returned by the
 * presenter are stored in companion fields, so they are shared by every instance and stay set
 * after this activity closes, and the whole list is also broadcast as a CustomerEvent. The
 * WithDContract.View callbacks are all left empty.
 */
package com.sw.swzs.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer

import com.sw.common.exception.dispatchThrottledClick
import com.sw.common.extension.dpToPx
import com.sw.common.utils.ClickRepeat
import com.sw.common.utils.EventBusUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.stat.api.HZReport
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.ViewpagerAdapter2
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityWithdrawalBinding
import com.sw.swzs.ebus.CustomerEvent
import com.sw.swzs.manager.DynamicConfigManager
import com.sw.swzs.mvp.contract.WithDContract
import com.sw.swzs.mvp.presenter.WithDPresenter
import com.sw.swzs.mvp.ui.activity.money.GoldDisburseActivity
import com.sw.swzs.mvp.ui.fragment.FragmentWxTransfer
import com.sw.swzs.net.bean.BankInfo
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.MineInfo
import com.sw.swzs.net.bean.WithdrawalApplyBean
import com.sw.swzs.net.bean.WithdrawalCfgBean
import com.sw.swzs.utils.EnumUtile
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.widegt.magic.MagicIndicatorUtils

class WithDActivity : BannerActivityImpl<ActivityWithdrawalBinding, WithDPresenter>(), WithDContract.View {

    companion object{
        /**
         * Set only by loadCustomerCfg from entries of type 2, and never cleared here.
         */
        var zfbCustomer: CustomerBean? = null;
        /**
         * Set only by loadCustomerCfg from entries of type 4; the customer icon depends on it
         * being non-null.
         */
        var wxCustomer: CustomerBean? = null;
    }

    /**
     * Kept index-aligned with the title and icon lists built in initTabs, so tab position i shows
     * fragment i.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun isFullScreen(): Boolean = false

    override fun initView() {
        super.initView()
        setStatusBar(true, false, Color.parseColor(StringFog.decode("")))
        HZReport.postEventStat(StringFog.decode(""), null)
        setBannerView(binding.bannerLayout)
        initListener()
        // The customer config request is started before initTabs, which may call finish when no
        // withdrawal type is configured.
        loadCustomerCfg()
        initTabs()
    }

    private fun initListener() {
        binding.iconBack.setOnClickListener(object :ClickRepeat(){
            override fun onSingleClick(view: View) {
                finish()
            }
        })
        binding.iconCustomer.setOnClickListener(object :ClickRepeat(){
            override fun onSingleClick(view: View) {
                // When no wx customer is stored yet, the config is requested again with show set
                // to true and the field is checked right after that call; a toast is shown if it
                // is still null.
                if (wxCustomer == null) {
                    loadCustomerCfg(true)
                    if (wxCustomer != null) {
                        IntentUtils.clickCustomer(activity, wxCustomer!!, true)
                    } else {
                        ToastUtils.showToastIfNotEmpty(StringFog.decode(""))
                    }
                } else {
                    IntentUtils.clickCustomer(activity, wxCustomer!!, true)
                }
            }
        })

        // Reports the history behavior, then opens GoldDisburseActivity with an int extra of 1.
        binding.iconRecord.dispatchThrottledClick {
            reportUseBehavior(EnumUtile.NewUseBehavior.withdrawalHistory)
            val intent = Intent(this, GoldDisburseActivity::class.java)
            intent.putExtra(StringFog.decode(""), 1)
            this.startActivity(intent)
        }

    }
    private fun initTabs(){
        val strings = arrayListOf<String>()
        val intArrayListOf = arrayListOf<Int>()
        // A null config at any level or an empty list both take the else branch, which shows a
        // toast and closes the screen.
        if (!(DynamicConfigManager.instance.getConfig()?.appIn?.easyBuyApp?.normalWithdrawals.isNullOrEmpty())) {
            // The wx tab is checked first, so when both types are present it is page 0 and the zfb
            // tab is page 1.
            if (DynamicConfigManager.instance.getConfig()?.appIn?.easyBuyApp?.normalWithdrawals?.contains(StringFog.decode("")) == true) {
                intArrayListOf.add(R.mipmap.table_wx_icon)
                strings.add(StringFog.decode(""))
                val tradeFragment = FragmentWxTransfer.newInstance(FragmentWxTransfer.wxType)
                fragments.add(tradeFragment)
            }

            if (DynamicConfigManager.instance.getConfig()?.appIn?.easyBuyApp?.normalWithdrawals?.contains(StringFog.decode("")) == true) {
                intArrayListOf.add(R.mipmap.table_zfb_icon)
                strings.add(StringFog.decode(""))
                val withdrawalFragment = FragmentWxTransfer.newInstance(FragmentWxTransfer.alipayType)
                fragments.add(withdrawalFragment)
            }
            // The list held entries but neither matched, so there is nothing to page; return
            // before any adapter is attached.
            if (fragments.isEmpty()) {
                ToastUtils.showToastIfNotEmpty(StringFog.decode(""))
                finish()
                return
            }
            val pagerAdapter = ViewpagerAdapter2(this, fragments)
            binding.viewPager.adapter = pagerAdapter
            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(MarginPageTransformer(com.sw.common.R.dimen.dp_14.dpToPx()))
            binding.viewPager.setPageTransformer(compositePageTransformer)
            // With at most two pages this keeps every page alive instead of recreating it on
            // swipe.
            binding.viewPager.offscreenPageLimit = fragments.size
            // Titles and icons are passed in the same order as fragments, keeping each indicator
            // tab matched to its page.
            MagicIndicatorUtils.setupIconTabs(
                strings,
                R.mipmap.magic_indicator_bg,
                binding.magicIndicator,
                binding.viewPager,
                intArrayListOf
            )
        } else {
            ToastUtils.showToastIfNotEmpty(StringFog.decode(""))
            finish()
        }
    }

    fun loadCustomerCfg(show: Boolean = false){
        // The success callback handles the list; the second callback passed here does nothing.
        presenter?.getCustomerCfg(show,{ data ->
            if (!data.isNullOrEmpty()){
                data.forEach { customerBean ->
                    when(customerBean.type){
                        2 ->{
                            zfbCustomer = customerBean
                        }
                        4 -> {
                            wxCustomer = customerBean
                        }
                    }
                }
                // The full list is posted, including entries of types not stored above.
                EventBusUtils.post(CustomerEvent(data))
            }
        },{
        })
    }

    /**
     * Behavior value for entering this page, paired with the leaving value below.
     */
    override fun getDefaultUseBehavior(): EnumUtile.NewUseBehavior {
        return EnumUtile.NewUseBehavior.joinWithdrawalPage
    }

    override fun getPageBehavior(): EnumUtile.NewUseBehavior {
        return EnumUtile.NewUseBehavior.outWithdrawalPage
    }

    override fun getPageName(): String  =  StringFog.decode("")

    fun isOptionEnabled(): Boolean  = false

    fun isNeedPerformanceMonitor(): Boolean  = true

    /**
     * Customer data reaches this screen through the callback in loadCustomerCfg, not through
     * showCustomers, so these View methods are left empty.
     */
    override fun showWithdrawalConfig(cfg: WithdrawalCfgBean) {}
    override fun showMineInfo(mineInfo: MineInfo) {}
    override fun onBankInfo(data: BankInfo) {}
    override fun showCustomers(customerBeans: List<CustomerBean>) {}
    override fun showApplyResult(bean: WithdrawalApplyBean) {}
    override fun onWithdrawSuccess() {}
    override fun showToast2(msg: String) {}
    override fun showTip(msg: String) {}
    override fun showNotice(msg: String?) {}
    override fun showFailMessage(msg: String) {}

}
