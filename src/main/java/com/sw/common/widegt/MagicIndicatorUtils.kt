/*
 * Builds a MagicIndicator tab strip for a ViewPager. A CommonNavigator gets an adapter that makes
 * one colour-transition title per entry in tabTitles, plus one line indicator. Clicking a title
 * moves the pager to that page. ViewPagerHelper.bind feeds the pager's scroll and selection events
 * back to the indicator, which moves the line and blends the title colours.
 */
package com.sw.common.widegt

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.sw.common.StringFog
import com.sw.common.extension.measureTextHeightFloat
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

object MagicIndicatorUtils {
    /**
     * focusColor is passed to Color.parseColor for both the selected title and the indicator, so
     * it must be a string parseColor accepts or an IllegalArgumentException is thrown.
     */
    fun init(
        tabTitles: List<String>?, magicIndicator: MagicIndicator,
        viewPager: ViewPager, focusColor: String = StringFog.decrypt("", "")
    ) {
        val commonNavigator = CommonNavigator(magicIndicator.context)
        // In adjust mode the titles share the indicator's width instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // A null list gives zero tabs, so no title views are requested and the !! below is
                // not reached.
                return tabTitles?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ColorTransitionPagerTitleView(context)
                clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                clipPagerTitleView.normalColor = Color.parseColor(StringFog.decrypt("", ""))
                clipPagerTitleView.selectedColor = Color.parseColor(focusColor)
                // index runs from 0 to one less than getCount, so it stays within tabTitles.
                clipPagerTitleView.setText(tabTitles!![index])
                clipPagerTitleView.setOnClickListener { v: View? ->
                    selectPage(
                        viewPager,
                        index,
                        v
                    )
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_MATCH_EDGE sizes the line to the title's width, and xOffset insets it from
                // each side.
                indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
                // xOffset and lineHeight both pass their numbers, 10 and 2, through the
                // measureTextHeightFloat extension.
                indicator.xOffset = 10f.measureTextHeightFloat().toFloat()
                indicator.setColors(Color.parseColor(focusColor))
                indicator.lineHeight = 2f.measureTextHeightFloat().toFloat()
                return indicator
            }

            private fun selectPage(viewPager: ViewPager, index: Int, view: View?) {
                // Changing the page here also moves the indicator, through the listener added by
                // bind.
                viewPager.currentItem = index
            }
        }
        magicIndicator.navigator = commonNavigator
        // bind adds a page-change listener to viewPager, so each call to init adds one more.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }
}
