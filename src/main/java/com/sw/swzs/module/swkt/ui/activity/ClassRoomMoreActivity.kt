/*
 * Shows a pager of ClassRoomMoreFragment pages, one per entry of ClassRoomMainActivity.tabList,
 * each built from that tab's id and the group id taken from the intent. initView reads the intent
 * extras, wires the buttons, builds the pager only when the shared tab list is non-empty, and then
 * attaches the banner. Each onResume asks the presenter for group configuration until a non-empty
 * list arrives. That list reveals the study button, and tapping the button passes the list to
 * AddGroupStudyDialog.
 */
package com.sw.swzs.module.swkt.ui.activity

import android.graphics.Color
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer

import com.sw.common.exception.setSafeClickListener
import com.sw.common.extension.dpToPx
import com.sw.common.utils.ClickRepeat
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.ViewpagerAdapter2
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityClassRoomMoreBinding
import com.sw.swzs.module.swkt.contract.ClassRoomMainContract
import com.sw.swzs.module.swkt.presenter.ClassRoomMainPresenter
import com.sw.swzs.module.swkt.ui.fragment.ClassRoomMoreFragment
import com.sw.swzs.module.swkt.widget.AddGroupStudyDialog
import com.sw.swzs.net.bean.ClassGroupCfgBean
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.widegt.magic.MagicIndicatorUtils

class ClassRoomMoreActivity : BannerActivityImpl<ActivityClassRoomMoreBinding, ClassRoomMainPresenter>(),
    ClassRoomMainContract.View {
    /**
     * Page shown first; when the intent lacks the extra it is 1, the second tab.
     */
    private var selectedTabIndex = 0
    private var groupId = 0
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Stays null until a non-empty result from loadGroupCfg is stored.
     */
    private var classGroupList: List<ClassGroupCfgBean>? = null
    override fun getPageTitle(): String {
        return StringFog.decrypt("", "")
    }

    override fun isNetworkCheckEnabled(): Boolean {
        return true
    }

    override fun isImmersiveMode(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        selectedTabIndex = intent.getIntExtra(StringFog.decrypt("", ""), 1)
        val i = intent.getIntExtra(StringFog.decrypt("", ""), 0)
        groupId = i
        setStatusBar(true, false, Color.parseColor(StringFog.decrypt("", "")))
        initListener()
        // With an empty tab list, no adapter or indicator is set and the pager stays blank.
        if (ClassRoomMainActivity.tabList.size > 0) {
            setupViewPager()
        }
        setBannerView(binding.bannerLayout)
    }

    private fun setupViewPager() {
        val titles = ArrayList<String>()
        for (item in ClassRoomMainActivity.tabList) {
            // The tab id is converted with toInt, so the id and the title share the same index in
            // both lists.
            fragments.add(ClassRoomMoreFragment.newInstance(item.id.toInt(),groupId))
            titles.add(item.name)
        }
        // Swiping is off, so pages change only when code sets the current item.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = ViewpagerAdapter2(this, fragments)
        binding.viewPager.setPageTransformer(CompositePageTransformer().apply {
            // 添加页面边距
            addTransformer(MarginPageTransformer(com.sw.common.R.dimen.dp_14.dpToPx()))
        })
        // Keeps every page alive once created; because of the guard in initView, the size is at
        // least 1, which ViewPager2 requires.
        binding.viewPager.offscreenPageLimit = fragments.size
        MagicIndicatorUtils.setupImageTabs(
            titles,
            com.sw.swzs.R.mipmap.magic_indicator_bg,
            binding.magicIndicator,
            binding.viewPager
        )
        // Set last, after the adapter and indicator exist; an index at or past the tab count does
        // not match any page.
        binding.viewPager.currentItem = selectedTabIndex
    }

    private fun initListener() {
        binding.iconBack.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(view: View) {
                onBackPressed()
            }
        })
        binding.studyIv.setSafeClickListener {
            // The button becomes visible only after a non-empty list is stored, but this check
            // still keeps the dialog from opening with no groups.
            if (!classGroupList.isNullOrEmpty()) {
                // 添加入组学习
                AddGroupStudyDialog(activity, classGroupList)
                    .show()
            }
        }
        binding.customer.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View?) {
                // The failure callback is empty, so a failed lookup has no visible effect.
                presenter?.loadCustomer(
                    {

                    IntentUtils.clickCustomer(activity, it, true)

                },{
                    })
            }
        })
    }

    @Synchronized
    private fun loadClassGroupCfg() {
        // Once a non-empty list is stored, later resumes send no request.
        if (classGroupList.isNullOrEmpty()) {
            presenter?.loadGroupCfg({
                // An empty result leaves the list and the button unchanged, so the next onResume
                // asks again.
                if (it.size > 0) {
                    classGroupList = it
                    binding.studyIv.setVisibility(View.VISIBLE)
                }
            }, {})
        }
    }

    override fun onResume() {
        super.onResume()
        loadClassGroupCfg()
    }
}
