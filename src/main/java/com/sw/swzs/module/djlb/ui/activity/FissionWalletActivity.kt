package com.sw.swzs.module.djlb.ui.activity

import android.animation.AnimatorSet
import android.content.Intent
import android.graphics.Color
import com.sw.common.exception.dispatchThrottledClick
import com.sw.common.utils.HandlerUtil
import com.sw.core.utils.HttpParamsUtil
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.ActivityFissionWalletBinding
import com.sw.swzs.module.djlb.contract.FissionWalletContract
import com.sw.swzs.module.djlb.presenter.FissionWalletPresenter
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.FissionWalletBean
import com.sw.swzs.utils.AnimationUtils
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.utils.NumberUtil
import java.util.HashMap

/**
 * 裂变钱包页面
 */
class FissionWalletActivity : MVPActivityImpl<ActivityFissionWalletBinding, FissionWalletPresenter>(),
    FissionWalletContract.View {
    companion object {
        var currentCustomer: CustomerBean? = null
    }

    /**
     * Built in initView, started in onResume and cancelled in onPause, so the withdrawal button
     * pulses only while the page is in front; it stays null until initView runs.
     */
    private var animatorSet: android.animation.AnimatorSet? = null

    /**
     * Holds the customer config after the first successful fetch, so later taps on the service
     * icon skip the network request.
     */
    private var customer: CustomerBean? = null

    // 页面恢复时触发钱包数据刷新
    val refreshRunnable: Runnable = Runnable {
        loadData()
    }

    override fun initView() {
        super.initView()

        setStatusBar(true, false, Color.parseColor(StringFog.decrypt("", "")))
        // Listeners are attached before the animator is built, and both use the binding that the
        // base class prepared before initView.
        initListener()
        binding.btnWithdrawal.apply {
            // Scales the withdrawal button from 1.0 up to 1.15 and back to 1.0, with no end
            // listener attached.
            animatorSet = AnimationUtils.createAnimatorSet(this, *floatArrayOf(1.0f, 1.15f, 1.0f), listener = null)
        }
    }


    fun initListener() {// 返回按钮
        binding.iconBack.dispatchThrottledClick {
            finish()
        }

        // 提现按钮
        binding.btnWithdrawal.dispatchThrottledClick {
            val i = Intent(this, FissionWithdrawalActivity::class.java)
            // The result comes back through onActivityResult with request code 160011.
            startActivityForResult(i, 160011)
        }
        // 分享任务
        binding.ivService.dispatchThrottledClick {
            // 没有客户信息时先请求，再跳转
            if (customer == null) {
                // The callback runs only on success, so if the request fails, customer stays null
                // and the next tap tries again.
                getCustomer {
                    customer = it
                    IntentUtils.clickCustomer(this, it, true)
                }
            } else {
                IntentUtils.clickCustomer(activity, customer!!, true)
            }
        }
        
        // 历史明细按钮
        binding.tvRecord.dispatchThrottledClick {
            val intent = Intent(this, WithdrawalHistoryActivity::class.java)
            // Uses request code 160003, and the helper starts the activity rather than calling
            // startActivityForResult directly.
            IntentUtils.startActivityForResultSafely(this, intent, 160003)
        }
        
        // 下拉刷新
        binding.swipeRefresh.setColorSchemeColors(
            android.graphics.Color.RED,
            android.graphics.Color.GREEN,
            android.graphics.Color.BLUE
        )
        // The spinner that appears here is cleared later by showWallet or showError, whichever the
        // presenter calls.
        binding.swipeRefresh.setOnRefreshListener {
            loadData()
        }
        
    }

    /**
     * Sends a one-entry parameter map with the value 4 and passes the parsed CustomerBean to
     * customerFun; a null callback fetches the data and drops it.
     */
    private fun getCustomer(customerFun: ((CustomerBean) -> Unit)?) {
        val params: MutableMap<String, Any> = HashMap()
        params[StringFog.decrypt("", "")] = 4
        Services.getInstance().getApi()
            .getCustomerCfg(HttpParamsUtil.buildParams(params))
            .subscribe(object : DefaultConsumer<CustomerBean>() {
                override fun onSuccess(data: CustomerBean) {
                    customerFun?.invoke(data)
                }
            })
    }


    override fun onPause() {
        super.onPause()
        HandlerUtil.post(refreshRunnable)
        animatorSet?.cancel()
    }

    override fun onResume() {
        super.onResume()
        animatorSet?.start()
        // A delay of 0 still queues the load, so it runs after onResume returns rather than inside
        // it.
        HandlerUtil.postDelayed(refreshRunnable, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The presenter is nullable, so before it is attached nothing loads and no callback fires.
     */
    fun loadData() {
        // 获取数据
        presenter?.loadWallet()
    }

    /**
     * Each income value is turned into a string before NumberUtil.formatAmount formats it.
     */
    override fun showWallet(data: FissionWalletBean) {
        // 隐藏刷新动画
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
        
        // 更新收益显示
        binding.mtvYesterday.contentText = NumberUtil.formatAmount(data.yesterdayIncome.toString())
        binding.mtvToday.contentText = NumberUtil.formatAmount(data.todayIncome.toString())
        binding.mtvTotal.contentText = NumberUtil.formatAmount(data.totalIncome.toString())
        
        // 更新可用金额显示
        binding.mtvAmount.prefixText = "${NumberUtil.formatAmount(data.availableAmount.toString())}".toString()
    }

    override fun showError(msg: String?) {
        // 隐藏刷新动画
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
        // The message from the presenter is shown with duration 0, and it may be null.
        ToastUtils.toast(msg, 0)
    }

    override fun getPageTitle(): String {
        return StringFog.decrypt("", "")
    }
}
