/*
 * Builds a tab strip for a ViewPager2 from a list of titles, inflating each tab from
 * R.layout.tab_gold_details with an icon and a label. The CommonNavigator adapter creates one
 * title view per title. Its change listener shows the icon and recolors the label when the tab is
 * selected, and hides the icon when it is deselected. A tap on a tab moves the pager to it. A
 * ViewPager2 page-change callback forwards scroll and selection events to the indicator by hand,
 * so the pager alone decides the current position.
 */
package com.sw.swzs.widegt.tag

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.sw.swzs.R
import com.sw.swzs.StringFog

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

object TabGoldDetails {
    fun initGoldDetails(tabTitles: List<String>,magicIndicator: MagicIndicator,viewPager: ViewPager2){
        val commonNavigator = CommonNavigator(magicIndicator.context)
        // Adjust mode makes the titles share the indicator width evenly instead of scrolling.
        commonNavigator.isAdjustMode = true

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                //设置contentView
                val customLayout = tabTitles[index]
                commonPagerTitleView.setContentView(R.layout.tab_gold_details)
                val ivTab = commonPagerTitleView.findViewById<ImageView>(R.id.iv_tab)
                val tvTab = commonPagerTitleView.findViewById<TextView>(R.id.tv_tab)
                tvTab.text = customLayout
                // Every tab starts with its icon shown; the navigator's onDeselected calls then
                // hide it on tabs that are not current.
                ivTab.visibility = View.VISIBLE

                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        ivTab.visibility = View.INVISIBLE
                        tvTab.setTextColor(Color.parseColor(StringFog.decrypt("", "")))
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        ivTab.visibility = View.VISIBLE
                        tvTab.setTextColor(Color.parseColor(StringFog.decrypt("", "")))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }
                }

                // The tap only changes the pager; the forwarded callback below then raises
                // onSelected and onDeselected, so the highlight follows the page.
                commonPagerTitleView.setOnClickListener { viewPager.currentItem = index }

                return commonPagerTitleView
            }
            // Returning null draws no indicator line, so selection shows only through the icon and
            // the text color.
            override fun getIndicator(context: Context): IPagerIndicator? = null

        }
        magicIndicator.setNavigator(commonNavigator)
        // 设置 ViewPager2 的监听器以同步 ViewPager2 和 MagicIndicator 的状态
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each override passes its arguments to the indicator unchanged, doing for ViewPager2
            // what ViewPagerHelper.bind does for a classic ViewPager.
            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }
        })
    }
}
