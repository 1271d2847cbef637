/*
 * Shows the user's fan totals and two fan-list pages, loading everything through the presenter's
 * getFansData and writing the result into the header text views and both fragments. initView
 * builds the pager, tabs, refresh and app-bar listeners; both handleIntent and pull-to-refresh
 * call loadData. The invite button either opens the share screen at once or first fetches share
 * config into MainActivity's static fields.
 */
package com.sw.swzs.module.djlb.ui.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.sw.common.exception.throttleClick
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.ViewpagerAdapter
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityMyFansBinding
import com.sw.swzs.module.djlb.contract.MyTeamC
import com.sw.swzs.module.djlb.presenter.MyTeamP
import com.sw.swzs.module.djlb.ui.fragment.MyExtendFansFragment
import com.sw.swzs.mvp.ui.activity.InviteQrcodeShareActivity
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.net.bean.FansDataBean
import com.sw.swzs.widegt.dialogs.FansPopupWindow
import com.sw.swzs.widegt.tag.TabMyFans
import kotlin.math.abs

class MyFansActivity : BannerActivityImpl<ActivityMyFansBinding, MyTeamP>(), MyTeamC.View {
    var popupWindow: FansPopupWindow? = null
    private val fragments = mutableListOf<Fragment>()
    /**
     * Indexed by tab position, so it must hold one icon per page in fragments: tab 0 shows the old
     * icon, tab 1 the new one.
     */
    private var msgIcons = intArrayOf(R.mipmap.icon_fans_msg_old, R.mipmap.icon_fans_msg_new)

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        loadData()
    }

    override fun initView() {
        super.initView()

        setStatusBarLightMode(false)

        fragments.add(MyExtendFansFragment.newInstance(0))
        fragments.add(MyExtendFansFragment.newInstance(1))

        binding.viewPager.adapter = ViewpagerAdapter(supportFragmentManager, fragments)
        // Setting the limit to the page count (2) keeps both fragments alive, so bindData's
        // updateSuperior calls always reach a created fragment.
        binding.viewPager.offscreenPageLimit = fragments.size
        TabMyFans.initMyFans(
            arrayListOf(StringFog.decrypt("", ""), StringFog.decrypt("", "")),
            binding.magicIndicator,
            binding.viewPager
        ) { view, position ->
            if (popupWindow == null) {
                // Created lazily on the first tab tap and reused for every later tap.
                popupWindow = FansPopupWindow(this@MyFansActivity)
            }
            popupWindow!!.showWithImage(view, msgIcons[position])
        }

        initListener()

        binding.swipeRefresh.setOnRefreshListener { loadData() }
        binding.swipeRefresh.setColorSchemeColors(0xFFFF0000.toInt(), 0xFF00FF00.toInt(), 0xFF0000FF.toInt())

        setImmersive(true)

        setBannerView(binding.bannerLayout)

        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                when {
                    // Refresh is enabled only when the app bar is fully expanded and disabled once
                    // it is fully collapsed; at offsets in between, the last state set is kept.
                    verticalOffset == 0 -> {
                        // 完全展开
                        binding.swipeRefresh.isEnabled = true
                    }

                    abs(verticalOffset.toDouble()) >= appBarLayout.totalScrollRange -> {
                        // 完全折叠
                        binding.swipeRefresh.isEnabled = false
                    }
                }
            })
    }

    private fun bindData(fansData: FansDataBean) {
        binding.tvExtendFans.text = fansData.totalSpreadNum
        binding.tvMeFans.text = fansData.totalFansNum
        binding.tvTodayFansMe.text = fansData.todayDirectNum
        binding.tvTodayFans.text = fansData.todayFansNum

        // The second argument is true only for the page on screen, e.g. with currentItem 1
        // fragment 0 gets false and fragment 1 gets true. The casts rely on initView having filled
        // fragments first.
        val currentItem = binding.viewPager.currentItem
        (fragments[0] as MyExtendFansFragment).updateSuperior(fansData.spreader, currentItem == 0)
        (fragments[1] as MyExtendFansFragment).updateSuperior(fansData.master, currentItem == 1)
    }

    fun loadData() {
        presenter?.getFansData({
            bindData(it)
            // The spinner is stopped in both the success and the failure callbacks.
            binding.swipeRefresh.isRefreshing = false
        }) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            if (binding.inviteTv != null) {
                binding.inviteTv.cancelAnimation()
            }
        } catch (e: Exception) {
        }

    }

    override fun getPageTitle(): String {
        return StringFog.decrypt("", "")
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    private fun initListener() {
        binding.inviteTv.throttleClick {
            // A non-empty deviceId skips the config fetch; otherwise an empty shareUrl shows a
            // toast and stops, and a valid one is stored with its description before the share
            // screen opens.
            if (MainActivity.deviceId.isNotEmpty()) {
                startActivity(Intent(this, InviteQrcodeShareActivity::class.java))
            } else {
                presenter?.loadShareConfig(onSuccess = {
                    if (it.shareUrl.isNullOrEmpty()) {
                        ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                        return@loadShareConfig
                    }
                    MainActivity.shareUrl = it.shareUrl
                    MainActivity.shareDesc = it.shareDesc
                    startActivity(Intent(this, InviteQrcodeShareActivity::class.java))
                }, onFailed = {
                    ToastUtils.showToastIfNotEmpty(it)
                })
            }
        }

        binding.tvUserDataEdit.throttleClick {
            // Opens MyInfoActivity for a result with request code 160009.
            startActivityForResult(Intent(this, MyInfoActivity::class.java), 160009)
        }
    }
}
