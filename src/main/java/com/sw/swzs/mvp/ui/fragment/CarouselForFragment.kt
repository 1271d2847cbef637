/*
 * Drives a splash carousel: initData builds a ViewPager2 over a fragment list, then reads the
 * finish listener from CarouseLoader. A main-thread handler advances the pager every 2 seconds
 * until it reaches the last index, where it hides the pager. Meanwhile the page callback swaps the
 * splash image for each index. It reports completion to the listener either 1.5 seconds after page
 * 0 is selected or at once on page 3. onDestroy drops the listener, so any completion call after
 * that does nothing.
 */
package com.sw.swzs.mvp.ui.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.sw.common.utils.HandlerUtil
import com.sw.swzs.R
import com.sw.swzs.adapter.ViewpagerAdapter2
import com.sw.swzs.base.mvp.MVFragmentImp
import com.sw.swzs.databinding.SplashFragmentBinding
import com.sw.swzs.listener.CarouseLoader
import com.sw.swzs.listener.CarouselListener

/**
 * 轮播图
 */
class CarouselForFragment : MVFragmentImp<SplashFragmentBinding>() {

    companion object {
        fun newInstance() = CarouselForFragment()
    }

    private var listener: CarouselListener? = null
    private val fragments: MutableList<Fragment> = ArrayList()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 2000 ms until the next index is the last one. With the single page
     * added in initViewPager, size is 1, so (0 + 1) % 1 = 0 equals size - 1, and the first run
     * selects page 0 and hides the pager.
     */
    private val autoSwitchRunnable = object : Runnable {
        override fun run() {
            // 获取当前页面索引
            val currentItem = binding.viewPager.currentItem
            val nextItem = (currentItem + 1) % fragments.size


            if (nextItem == fragments.size - 1) {
                // 如果是最后一页，跳转到该页并结束轮播
                binding.viewPager.setCurrentItem(nextItem, true)
                binding.viewPager.visibility = View.INVISIBLE // 隐藏轮播控件
            } else {
                // 如果还有下一张，继续轮播
                binding.viewPager.setCurrentItem(nextItem, true)
                handler.postDelayed(this, 2000) // 继续循环轮播
            }
        }
    }

    private fun initViewPager() {
        fragments.add(SteerOneFragment.newInstance())
        val adapter = ViewpagerAdapter2(appCompatActivity, fragments)
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Reads the listener through the passed fragment when the call runs, so a listener
            // cleared in onDestroy before the delay ends turns the call into a no-op.
            private fun finishCarousel(t: CarouselForFragment) {
                t.listener?.onFinish()
            }

            /**
             * 页面滚动状态变化回调
             * state：0 闲置；1 拖动中；2 滑动中
             */
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            /**
             * 页面滚动回调
             * position : 当前滚动到的页面索引
             * positionOffset : 滚动偏移的百分比
             * positionOffsetPixels : 偏移的像素值
             */
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // 根据不同的页面设置不同的图片
                when (position) {
                    0 -> {
                        binding.ivSplash.setImageResource(R.mipmap.iv_splash_one)
                        // 1.5秒后结束轮播
                        binding.ivSplash.visibility = View.INVISIBLE
                        // The listener is read when the delayed call fires, not when it is posted,
                        // so it sees the value initData assigns right after initViewPager returns.
                        HandlerUtil.postDelayed({ finishCarousel(this@CarouselForFragment) }, 1500)
                    }

                    1 -> binding.ivSplash.setImageResource(R.mipmap.iv_splash_two)
                    2 -> binding.ivSplash.setImageResource(R.mipmap.iv_splash_three)
                    3 -> {

                        // 最后一页，轮播结束

                        listener?.onFinish()
                    }

                    else -> binding.ivSplash.setImageResource(R.mipmap.iv_splash_one)
                }
            }
        })
        // 启动自动轮播
        handler.postDelayed(autoSwitchRunnable, 2000) // 2秒后开始自动轮播
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun initData() {
        super.initData()
        initViewPager()

        listener = CarouseLoader.getListener()
    }
}
