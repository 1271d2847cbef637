/*
 * Shows a banner, a tab indicator and a non-swipeable ViewPager2 with one ClassRoomMainFragment
 * per tab loaded by the presenter, plus back, customer-service and group-study buttons. Each
 * onResume asks for tabs and group configuration, but each request is skipped once its data is
 * already held. Tabs live in the shared companion list tabList, so the pager is built only when
 * that list was empty at callback time, and onDestroy empties it so a later instance loads again.
 */
package com.sw.swzs.module.swkt.ui.activity

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.sw.common.exception.clickNoRepeat
import com.sw.common.extension.dpToPx
import com.sw.common.utils.ClickRepeat
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.ViewpagerAdapter2
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityClassRoomMainBinding
import com.sw.swzs.module.swkt.contract.ClassRoomMainContract
import com.sw.swzs.module.swkt.presenter.ClassRoomMainPresenter
import com.sw.swzs.module.swkt.ui.fragment.ClassRoomMainFragment
import com.sw.swzs.module.swkt.widget.AddGroupStudyDialog
import com.sw.swzs.net.bean.ClassGroupCfgBean
import com.sw.swzs.net.bean.TabListBean
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.widegt.magic.MagicIndicatorUtils

class ClassRoomMainActivity : BannerActivityImpl<ActivityClassRoomMainBinding, ClassRoomMainPresenter>(),ClassRoomMainContract.View {
    override fun getPageName(): String = StringFog.decode("", "")
    /**
     * Stays null until a non-empty list arrives; the study dialog opens only when this holds
     * entries.
     */
    private var groupCfgList: List<ClassGroupCfgBean>?= null
    /**
     * Filled in onTabsLoaded in tab order and handed to the pager adapter, so page i belongs to
     * tabList[i].
     */
    private val fragments = mutableListOf<Fragment>()

    override fun initView() {
        super.initView()
        setStatusBar(true, false, Color.parseColor(StringFog.decode("", "")))
        initListener()
        // Hidden at start; shown again only when the tab load fails or returns an empty list.
        binding.emptyInclude.emptyLayout.visibility = View.INVISIBLE
        setBannerView(binding.bannerLayout)
        adjustViewPagerScroll()
    }

    override fun isFullScreen(): Boolean{
        return false
    }

    override fun isImmersiveMode(): Boolean{
        return false
    }

    /**
     * 通过反射将ViewPager2内部对象的一个Int字段值翻倍
     */
    fun adjustViewPagerScroll() {
        // Any failure, such as a field name not present, is swallowed, leaving the pager's default
        // behaviour in place.
        try {
            val pagerField = ViewPager2::class.java.getDeclaredField(StringFog.decode("", ""))
            pagerField.isAccessible = true
            val recyclerView = pagerField.get(binding.viewPager)

            val recyclerField = RecyclerView::class.java.getDeclaredField(StringFog.decode("", ""))
            recyclerField.isAccessible = true
            // A value that is not an Int throws here and is also swallowed; an Int of 8 becomes
            // 16.
            val value = recyclerField.get(recyclerView) as Int
            recyclerField.set(recyclerView, value * 2)
        } catch (e: Exception) {
        }
    }

    private fun initListener() {
        // 返回按钮
        binding.iconBack.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View) {
                onBackPressed()
            }
        })
        binding.emptyInclude.refreshIv.clickNoRepeat {
            getData()
        }
        binding.studyIv.clickNoRepeat {
            if (!groupCfgList.isNullOrEmpty()){
                AddGroupStudyDialog(getActivity(),groupCfgList).show()
            }
        }
        binding.customer.setOnClickListener(object :ClickRepeat(){
            override fun onSingleClick(v: View?) {
                // The failure lambda is empty, so a failed customer lookup does nothing visible.
                presenter?.loadCustomer({
                    IntentUtils.clickCustomer(getActivity(), it,true)
                },{

                })
            }
        })
    }


    @Synchronized
    private fun getData() {
        // Skips the request while the shared list holds tabs, so resuming or regaining the network
        // does not rebuild the pager.
        if (tabList.size == 0){
            presenter?.loadTabList({
                if (it.size > 0) {
                    binding.emptyInclude.emptyLayout.visibility = View.INVISIBLE
                    if (tabList.size > 0) return@loadTabList // 另一次请求已加载过 tab
                    tabList.addAll(it)
                    onTabsLoaded() // tabList 加载完成后回调
                } else {
                    binding.emptyInclude.emptyLayout.visibility = View.VISIBLE
                }
            },{
                binding.emptyInclude.emptyLayout.visibility = View.VISIBLE
            })
        }
    }

    private fun onTabsLoaded(){
        val titleList = ArrayList<String>()
        // Builds each fragment and its title in the same pass, so indicator titles line up with
        // pages.
        tabList.mapIndexed { _, bean ->
            fragments.add(ClassRoomMainFragment.newInstance(bean.id.toInt()))
            titleList.add(bean.name)
        }
        // Swiping is off; pages change only through the indicator set up below.
        binding.viewPager.setUserInputEnabled(false)
        binding.viewPager.setAdapter(ViewpagerAdapter2(this, fragments))
        binding.viewPager.setPageTransformer(CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(com.sw.common.R.dimen.dp_14.dpToPx()))
        })
        // 保持ViewPager2中所有Fragment为活跃状态，确保每个Fragment在显示时都处于就绪状态。
        binding.viewPager.setOffscreenPageLimit(fragments.size)
        // Must run after the adapter is set, since it is given the pager and the titles built
        // above.
        MagicIndicatorUtils.setupIconTabs(titleList, com.sw.swzs.R.mipmap.magic_indicator_bg, binding.magicIndicator, binding.viewPager)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared because the list is shared across instances; otherwise the next activity would
        // skip loading and show no pages.
        tabList.clear()
    }

    override fun onResume() {
        super.onResume()
        // Both calls run on every resume and return at once when their data is already present.
        getData()
        getClassRoomGroupCfg()
    }

    @Synchronized
    fun getClassRoomGroupCfg(){
        // Once set, the list is never reloaded; the study button appears only after a non-empty
        // result.
        if (groupCfgList.isNullOrEmpty()){
            presenter?.loadGroupCfg({
                if (it.size > 0){
                    groupCfgList = it
                    binding.studyIv.visibility = View.VISIBLE
                }
            },{

            })
        }
    }



    override fun onNetworkRestored() {
        super.onNetworkRestored()
        getData()
    }

    override fun isNetworkCheckEnabled(): Boolean = true

    companion object{
        /**
         * Shared by all instances of this activity and kept until onDestroy clears it.
         */
        var tabList = arrayListOf<TabListBean>()
    }
}
