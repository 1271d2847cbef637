/*
 * Shows an earnings summary above a tab strip and a ViewPager2 of bill, team reward and invite
 * fragments. handleIntent picks two or three fragments from the intent's mode extra, wires the tab
 * indicator, adapter and pull-to-refresh, and then calls loadEarningsData. loadEarningsData asks
 * the presenter for the summary and writes the amounts into the header views. The shared fragments
 * list is built once, and both the adapter and the refresh handler index it by page position.
 * initView separately sets the status bar, the page margin and the banner.
 */
package com.sw.swzs.module.djlb.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.sw.common.R
import com.sw.common.extension.dpToPx
import com.sw.common.utils.ClickRepeat
import com.sw.common.utils.HandlerUtil
import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.ViewpagerAdapter2
import com.sw.swzs.base.BaseMFragment
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityMyEarningsBinding
import com.sw.swzs.module.djlb.contract.MyEarningsC
import com.sw.swzs.module.djlb.presenter.MyEarningsP
import com.sw.swzs.module.djlb.ui.fragment.DayBillFragment
import com.sw.swzs.module.djlb.ui.fragment.InviteNewFragment
import com.sw.swzs.module.djlb.ui.fragment.TeamRewardsFragment
import com.sw.swzs.mvp.ui.fragment.InviteTransitFragment
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.EarningsBean
import com.sw.swzs.widegt.magic.MagicIndicatorUtils

/**
 * 我的收益页面：展示收益汇总，以及日账单、团队奖励、邀请新人记录
 */
class MyEarningsActivity :
    BannerActivityImpl<ActivityMyEarningsBinding, MyEarningsP>(), MyEarningsC.View {

    /**
     * Tab order equals the order fragments are added in handleIntent, so ViewPager positions index
     * straight into this list.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Stays null until the first successful load and keeps its old value when a load fails.
     */
    private var earnings: EarningsBean? = null

    fun getAdPosition(): String = StringFog.decrypt("", "")

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // A null intent gives null and a missing extra gives -1, and both fall through to the
        // three-tab branch.
        val mode = intent?.getIntExtra(InviteTransitFragment.argKey, -1)
        // In typeTwo mode the spacer is hidden, the promotion block is shown, and only two pages
        // are built, with no team rewards page.
        if (mode != null && mode == InviteTransitFragment.typeTwo) {
            binding.viewSpace.visibility = View.GONE
            binding.llPopularize.visibility = View.VISIBLE
            fragments.add(DayBillFragment.newInstance())
            fragments.add(InviteNewFragment.newInstance())
            MagicIndicatorUtils.setupTitleIndicateTabs(
                arrayListOf(StringFog.decrypt("", ""), StringFog.decrypt("", "")),
                binding.magicIndicator,
                binding.viewPager
            )
        } else {
            // Any other mode gets three pages, so offscreenPageLimit below becomes 3.
            fragments.add(DayBillFragment.newInstance())
            fragments.add(TeamRewardsFragment.newInstance())
            fragments.add(InviteNewFragment.newInstance())
            val tabTitles = arrayListOf(
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                StringFog.decrypt("", "")
            )
            MagicIndicatorUtils.setupTabs(tabTitles, binding.magicIndicator, binding.viewPager)
        }
        // The adapter receives the same list filled above, so page index n is fragments[n].
        binding.viewPager.adapter = ViewpagerAdapter2(this, fragments)
        // Keeps all two or three pages retained instead of only the visible one and its
        // neighbours.
        binding.viewPager.offscreenPageLimit = fragments.size

        // 设置下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // 刷新当前Fragment数据
            HandlerUtil.postDelayed({
                // The current page is read when the delayed block runs, 2000 ms after the pull,
                // not when the pull started.
                val currentFragment = fragments[binding.viewPager.currentItem]
                (currentFragment as BaseMFragment<*>).onLazyInit()
                // Only this timer clears the spinner, whether or not the earnings request has
                // finished.
                binding.refreshLayout.isRefreshing = false
            }, 2000)
            // The summary reload starts at once, running alongside the delayed fragment reload.
            loadEarningsData()
        }
        binding.refreshLayout.setColorSchemeColors(
            Color.RED,
            Color.GREEN,
            Color.BLUE,
        )

        // 加载收益数据
        loadEarningsData()
    }

    override fun initView() {
        super.initView()
        setStatusBarLightMode(false)

        // Adds a gap of the dp_10 dimension between pages while swiping.
        binding.viewPager.setPageTransformer(
            CompositePageTransformer()
                .apply { addTransformer(MarginPageTransformer(resources.getDimensionPixelSize(R.dimen.dp_10))) }
        )

        initPlaceholder()

        // 提现按钮：点击暂不处理
        binding.withdrawTopIv.setOnClickListener(
            object : ClickRepeat() {
                override fun onRepeatClick(v: View) {
                }
            }
        )

        // 加载初始广告
        setBannerView(binding.bannerLayout)
    }

    /**
     * 获取客户列表
     */
    private fun getCustomer(onSuccess: ((List<CustomerBean>) -> Unit)?) {
        val map = HashMap<String, Any>()
        // No parameters of its own are added before buildParams, and CustomerConsumer passes the
        // list to onSuccess only when the request succeeds.
        Services.getInstance().getApi().getCustomerCfgV2(HttpParamsUtil.buildParams(map))
            .subscribe(CustomerConsumer(onSuccess))
    }

    /**
     * 加载收益数据
     */
    fun loadEarningsData() {
        // Nothing loads if presenter is null. On success every header field is overwritten, and a
        // null amount falls back to a decrypted default text.
        presenter?.loadEarnings(
            success = { earningsBean ->
                this.earnings = earningsBean
                binding.earningsAmountTv.setContentText(earningsBean.total ?: StringFog.decrypt("", ""))
                binding.inviteNewRewardTv.text = earningsBean.inviteRewardAmount ?: StringFog.decrypt("", "")
                binding.indirectRangeTv.text = earningsBean.subsidyAmount ?: StringFog.decrypt("", "")
                binding.popularizeRewardTv.text = earningsBean.rewardAmount ?: StringFog.decrypt("", "")
            },
            fail = {
                // 加载失败，不处理错误
            }
        )
    }

    private fun initPlaceholder() {
    }

    override fun hasBackButton(): Boolean = true
}
