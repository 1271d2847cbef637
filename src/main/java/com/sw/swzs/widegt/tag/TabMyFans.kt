/*
 * Builds a tab strip bound to a classic ViewPager, inflating each tab from R.layout.tab_my_fans
 * with a background container, a question icon and a label. Selection swaps the icon, the text
 * color and the container background. The background is picked by tab position from left and right
 * drawables. Tapping the container switches pages, while tapping the icon reports the icon view
 * and the tab index to the caller's callback. ViewPagerHelper.bind keeps the indicator in step
 * with the pager.
 */
package com.sw.swzs.widegt.tag

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.sw.swzs.StringFog

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

object TabMyFans {
    /**
     * Indexed by tab position, with entry 0 for the left tab and entry 1 for the right, so
     * tabTitles may hold at most two titles or onSelected would index past the array.
     */
    private val selectedBackgrounds = intArrayOf(
        com.sw.swzs.R.drawable.bg_fans_top_left_ture,
        com.sw.swzs.R.drawable.bg_fans_top_right_ture
    )
    /**
     * Kept in the same order as selectedBackgrounds; both arrays need one entry per tab.
     */
    private val unselectedBackgrounds = intArrayOf(com.sw.swzs.R.drawable.bg_fans_top_left_false,
        com.sw.swzs.R.drawable.bg_fans_top_right_false)
    fun initMyFans(tabTitles: List<String>,magicIndicator: MagicIndicator,viewPager: ViewPager,callback: (View,Int) -> Unit){
        val commonNavigator = CommonNavigator(magicIndicator.context)
        // Adjust mode spreads the tabs evenly across the indicator width.
        commonNavigator.isAdjustMode = true

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                //设置contentView
                val customLayout = tabTitles[index]
                commonPagerTitleView.setContentView(com.sw.swzs.R.layout.tab_my_fans)
                // rl_tab is both the tap target for paging and the view whose background shows
                // selection.
                val rlTab = commonPagerTitleView.findViewById<View>(com.sw.swzs.R.id.rl_tab)
                val ivTab = commonPagerTitleView.findViewById<ImageView>(com.sw.swzs.R.id.iv_tab)
                val tvTab = commonPagerTitleView.findViewById<TextView>(com.sw.swzs.R.id.tv_tab)
                tvTab.text = customLayout

                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        ivTab.setImageResource(com.sw.swzs.R.mipmap.icon_question_false)
                        tvTab.setTextColor(Color.parseColor(StringFog.decrypt("", "")))
                        // For example, deselecting tab 1 applies bg_fans_top_right_false, and
                        // selecting it applies bg_fans_top_right_ture.
                        rlTab.setBackgroundResource(unselectedBackgrounds[index])
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        ivTab.setImageResource(com.sw.swzs.R.mipmap.icon_question_true)
                        tvTab.setTextColor(Color.parseColor(StringFog.decrypt("", "")))
                        rlTab.setBackgroundResource(selectedBackgrounds[index])
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }
                }

                // The icon has its own listener, so a tap on it calls the callback with the
                // ImageView and index rather than running the paging listener below.
                ivTab.setOnClickListener { callback.invoke(ivTab,index) }
                rlTab.setOnClickListener { viewPager.currentItem = index }

                return commonPagerTitleView
            }
            // No indicator line is drawn; the background, icon and color swaps are the only
            // selection cue.
            override fun getIndicator(context: Context): IPagerIndicator? = null

        }
        magicIndicator.setNavigator(commonNavigator)

        // bind registers a page-change listener on the pager that forwards scroll and selection
        // events, which in turn trigger onSelected and onDeselected above.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }
}
