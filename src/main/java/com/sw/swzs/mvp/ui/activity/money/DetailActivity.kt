/*
 * Shows a two-page pager, income at index 0 and cashing at index 1, with two tab labels whose
 * styling follows the selected page. initView reads a starting index from the launching intent,
 * builds the pager, wires the back and customer-service buttons, then attaches the banner.
 * selectPage moves the pager in code and restyles both tabs together. Tab clicks and the pager's
 * page-change callback both call it, and each of those paths also updates currentPosition.
 */
package com.sw.swzs.mvp.ui.activity.money

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.sw.common.utils.ClickRepeat
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.ViewpagerAdapter2
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityDetailBinding
import com.sw.swzs.mvp.presenter.EmptyPresenter
import com.sw.swzs.mvp.ui.activity.CustomerActivity
import com.sw.swzs.mvp.ui.fragment.CashingFragment
import com.sw.swzs.mvp.ui.fragment.IncomingFragment

class DetailActivity : BannerActivityImpl<ActivityDetailBinding, EmptyPresenter>() {

    private var pagerAdapter: ViewpagerAdapter2? = null
    /**
     * Index of the shown page. It starts at 0, is replaced by the intent extra, and is then
     * updated by tab clicks and page changes.
     */
    private var currentPosition = 0 // 添加一个成员变量来存储当前位置
    /**
     * The order in which pages are added fixes their indexes (0 income, 1 cashing), and the
     * branches in selectPage rely on that.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun isImmersiveMode(): Boolean {
        return false
    }

    override fun onNetworkRestored() {
        super.onNetworkRestored()
    }

    // 启用网络连接检查
    override fun isNetworkCheckEnabled(): Boolean {
        return true
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        super.initView()
        setStatusBar(true, true, Color.parseColor(StringFog.decrypt("", "")))
        val intent: Intent? = intent
        // A null intent or a missing extra gives 0. A value other than 0 or 1 matches no branch in
        // selectPage, so the tabs keep whatever styling the layout gave them.
        currentPosition = intent?.getIntExtra(StringFog.decrypt("", ""), 0) ?: 0

        // 设置 ViewPager
        setupViewPager()
        initListener()

        setBannerView(binding!!.bannerLayout)
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getPageTitle(): String {
        return StringFog.decrypt("", "")
    }

    /**
     * Context.getColor(int), reached through selectPage, needs API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun setupViewPager() {
        // 添加两个Fragment到列表中
        fragments.add(IncomingFragment.Companion.newInstance())
        fragments.add(CashingFragment.Companion.newInstance())

        // 创建 PagerAdapter 并设置给 ViewPager
        pagerAdapter = ViewpagerAdapter2(this, fragments)
        // The adapter is set before the first selectPage call, so setCurrentItem has pages to move
        // to.
        binding!!.viewPager.setAdapter(pagerAdapter)

        // 设置初始选中页
        selectPage(currentPosition, false) // 第二个参数为false表示不执行动画

        // 点击标签切换页面
        binding!!.tvIncome.setOnClickListener { view: View -> this.selectIncomeTab(view) }
        // Each tab sets currentPosition to its fixed index and calls selectPage with animation.
        binding!!.tvCash.setOnClickListener { view: View -> this.selectCashingTab(view) }

        // 添加页面变化监听
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // This fires for swipes and also for setCurrentItem calls, so after a tab click
            // selectPage runs a second time with the same index and applies the same styles again.
            @RequiresApi(api = Build.VERSION_CODES.M)
            override fun onPageSelected(position: Int) {
                updateCurrentPage(position)
                selectPage(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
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
    }

    /**
     * Keeps currentPosition equal to the pager's page after a swipe.
     */
    private fun updateCurrentPage(position: Int) {
        this.currentPosition = position
    }

    private fun selectIncomeTab(view: View) {
        currentPosition = 0
        selectPage(0)
    }

    private fun selectCashingTab(view: View) {
        currentPosition = 1
        selectPage(1)
    }

    private fun openCustomer(view: View) {
        startActivity(Intent(getActivity(), CustomerActivity::class.java))
    }

    /**
     * animate defaults to true; the first selection passes false so the pager jumps to the page
     * without scrolling.
     */
    fun selectPage(position: Int, animate: Boolean = true) {
        binding!!.viewPager.setCurrentItem(position, animate)

        // 更新标签样式
        when (position) {
            // The selected tab gets the select color, bold text (both fake-bold paint and a bold
            // typeface) and the selected background. The other tab gets the unselected color,
            // normal weight and the plain background, so one call always sets both tabs.
            0 -> {
                binding!!.tvIncome.setTextColor(getColor(R.color.viewpager_select_color))
                binding!!.tvIncome.getPaint().setFakeBoldText(true)
                binding!!.tvIncome.setTypeface(null, Typeface.BOLD)
                binding!!.tvIncome.setBackground(getResources().getDrawable(R.drawable.shape_detail_select))

                binding!!.tvCash.setTextColor(getColor(R.color.viewpager_unselect_color))
                binding!!.tvCash.getPaint().setFakeBoldText(false)
                binding!!.tvCash.setTypeface(null, Typeface.NORMAL)
                binding!!.tvCash.setBackground(getResources().getDrawable(R.drawable.shape_detail))
            }

            // This branch mirrors branch 0 with the two tabs swapped.
            1 -> {
                binding!!.tvIncome.setTextColor(getColor(R.color.viewpager_unselect_color))
                binding!!.tvIncome.getPaint().setFakeBoldText(false)
                binding!!.tvIncome.setTypeface(null, Typeface.NORMAL)
                binding!!.tvIncome.setBackground(getResources().getDrawable(R.drawable.shape_detail))

                binding!!.tvCash.setTextColor(getColor(R.color.viewpager_select_color))
                binding!!.tvCash.getPaint().setFakeBoldText(true)
                binding!!.tvCash.setTypeface(null, Typeface.BOLD)
                binding!!.tvCash.setBackground(getResources().getDrawable(R.drawable.shape_detail_select))
            }
        }
    }

}
