package com.sw.swzs.widegt.magic

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import androidx.viewpager2.widget.ViewPager2
import com.sw.swzs.widegt.TitleIndicateView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Tab strips over a ViewPager2: a tab per title, tapping a tab turns the pager to its page and
 * turning the pager moves the strip's selection.
 */
object MagicIndicatorUtils {
    private val NORMAL_COLOR = Color.parseColor("#666666")
    private val SELECTED_COLOR = Color.parseColor("#222222")

    /** Titles that grow when selected. */
    fun setupTabs(titles: List<String>, indicator: MagicIndicator, viewPager: ViewPager2) {
        bind(titles, indicator, viewPager, { ScaleTransitionPagerTitleView(it) }, null)
    }

    /** Titles in a larger size when selected, with a line under the selected one. */
    fun setupTitleIndicateTabs(titles: List<String>, indicator: MagicIndicator, viewPager: ViewPager2) {
        val titleView = { context: Context ->
            TitleIndicateView(context).apply {
                setNoralTextSize(14f)
                setSelectedTextSize(16f)
            }
        }
        bind(titles, indicator, viewPager, titleView, { context ->
            LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_MATCH_EDGE
                setColors(SELECTED_COLOR)
            }
        })
    }

    /** Titles, each after its icon when icons are given, on the background image when selected. */
    fun setupIconTabs(
        titles: List<String>, selectedBackground: Int, indicator: MagicIndicator, viewPager: ViewPager2,
        icons: List<Int>? = null
    ) {
        bind(titles, indicator, viewPager, { context -> BackgroundTitleView(context, selectedBackground) }, null) { view, index ->
            icons?.getOrNull(index)?.let { view.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
        }
    }

    /** Titles on the background image when selected. */
    fun setupImageTabs(titles: List<String>, selectedBackground: Int, indicator: MagicIndicator, viewPager: ViewPager2) {
        bind(titles, indicator, viewPager, { context -> BackgroundTitleView(context, selectedBackground) }, null)
    }

    private class BackgroundTitleView(context: Context, private val selectedBackground: Int) : SimplePagerTitleView(context) {
        override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)
            setBackgroundResource(selectedBackground)
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            super.onDeselected(index, totalCount)
            background = null
        }
    }

    private fun <T : SimplePagerTitleView> bind(
        titles: List<String>, indicator: MagicIndicator, viewPager: ViewPager2,
        titleView: (Context) -> T, line: ((Context) -> IPagerIndicator)?,
        decorate: (T, Int) -> Unit = { _, _ -> }
    ) {
        val navigator = CommonNavigator(indicator.context)
        navigator.isAdjustMode = titles.size <= 4
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = titleView(context)
                view.text = titles[index]
                view.gravity = Gravity.CENTER
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                view.normalColor = NORMAL_COLOR
                view.selectedColor = SELECTED_COLOR
                decorate(view, index)
                view.setOnClickListener { viewPager.currentItem = index }
                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator? = line?.invoke(context)
        }
        indicator.navigator = navigator
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }
}
