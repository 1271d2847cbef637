/*
 * Shows the user's gold balance above a two-page pager (income, then outlay) that is driven by a
 * tab indicator, with pull-to-refresh passed on to the page currently shown. initView sets up the
 * status bar, banner and refresh colors, builds the tabs and pager, and wires the listeners. It
 * then fills in the balance from MainActivity.mineInfo when that is non-null. Refresh finds its
 * fragment by the pager's current index in the fragments list, so the list order must match the
 * pager order.
 */
package com.sw.swzs.mvp.ui.activity.money

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.sw.common.utils.ClickRepeat
import com.sw.common.utils.GlobalUtils
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.ViewpagerAdapter2
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityGoldDetailBinding
import com.sw.swzs.mvp.presenter.IncomePresenter
import com.sw.swzs.mvp.ui.activity.CustomerActivity
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.mvp.ui.fragment.gold.GoldIncomeFragment
import com.sw.swzs.mvp.ui.fragment.gold.GoldOutlayFragment
import com.sw.swzs.widegt.tag.TabGoldDetails

class GoldDetailActivity : BannerActivityImpl<ActivityGoldDetailBinding, IncomePresenter>() {
    private var pagerAdapter: ViewpagerAdapter2? = null
    /**
     * Index 0 is GoldIncomeFragment and index 1 is GoldOutlayFragment. refreshCurrentFragment
     * indexes into this list directly.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun initView() {
        super.initView()

        // 设置状态栏
        setStatusBar(true, true, Color.parseColor(StringFog.decrypt("", "")))


        setBannerView(binding!!.bannerLayout)

        // 设置刷新样式
        binding!!.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE)

        // 设置 ViewPager 和 MagicIndicator
        setupTabsAndPager()
        initListener()
        // When this is null, the balance text keeps its layout value.
        val mineInfo = MainActivity.mineInfo
        if (mineInfo != null) {
            // userAmount is turned into a string before GlobalUtils.formatPrice formats it.
            binding!!.tvGold.setText("" + GlobalUtils.formatPrice(mineInfo.userAmount.toString()))
        }
    }

    override fun getPageTitle(): String {
        return StringFog.decrypt("", "")
    }

    private fun openCustomer(view: View) {
        startActivity(Intent(getActivity(), CustomerActivity::class.java))
    }

    private fun initListener() {
        //返回按钮点击事件
        binding!!.iconBack.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View) {
                onBackPressed()
            }
        })
        //客服点击跳转事件
        binding!!.jumpCustomer.setOnClickListener { view: View -> this.openCustomer(view) }
        // A pull gesture hands the SwipeRefreshLayout itself to the current fragment's refresh
        // method.
        binding!!.swipeRefresh.setOnRefreshListener { this.refreshCurrentFragment() }
    }

    /**
     * 下拉刷新
     */
    protected fun refreshCurrentFragment() {
        // The pager index is used as the list index, which is valid because the adapter was built
        // from this same list.
        val currentIndex = binding!!.viewPager.getCurrentItem()
        val currentFragment = fragments.get(currentIndex)
        // The two type checks are independent. A fragment of any other type is given nothing to
        // refresh.
        if (currentFragment is GoldIncomeFragment) {
            currentFragment.refresh(binding!!.swipeRefresh)
        }
        if (currentFragment is GoldOutlayFragment) {
            currentFragment.onRefresh(binding!!.swipeRefresh)
        }
    }

    private fun setupTabsAndPager() {
        val tabTitles = arrayListOf<String>(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
        // The titles are given in the same order as the fragments added below, so each tab lines
        // up with its page.
        TabGoldDetails.initGoldDetails(tabTitles, binding!!.magicIndicator, binding!!.viewPager)
        // 添加两个Fragment到列表中
        fragments.add(GoldIncomeFragment.newInstance())
        fragments.add(GoldOutlayFragment.newInstance())
        // 创建 PagerAdapter 并设置给 ViewPager
        pagerAdapter = ViewpagerAdapter2(this, fragments)
        binding!!.viewPager.setAdapter(pagerAdapter)
    }
}
