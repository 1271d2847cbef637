/*
 * Team management screen: shows team counts, a list of the user's superiors, a single-page pager
 * holding a MyTeamFragment, an invite button and a profile-edit entry. initView sets up the pager,
 * click listeners, pull-to-refresh and the banner, and handleIntent then loads the team data.
 * getTeamInfoData asks the presenter for team info; on success it rebuilds the superior rows and
 * fills three counters. Pull-to-refresh reloads the current fragment and the team info, and the
 * spinner is cleared through the onFinally callback. Every view access goes through binding!!, so
 * these methods assume the binding already exists.
 */
package com.sw.swzs.module.djlb.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer

import com.sw.common.exception.setOnSafeClick
import com.sw.common.extension.dpToPx
import com.sw.common.utils.GlideUtils
import com.sw.common.widegt.NoPaddingTextView
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.ViewpagerAdapter2
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityMyTeamBinding
import com.sw.swzs.module.djlb.contract.MyTeamC
import com.sw.swzs.module.djlb.presenter.MyTeamP
import com.sw.swzs.module.djlb.ui.fragment.MyTeamFragment
import com.sw.swzs.mvp.ui.activity.InviteQrcodeShareActivity
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.net.bean.TeamInfoBean
import com.sw.swzs.utils.IntentUtils

/**
 *  描述：团队管理
 */
@SuppressLint("SetTextI18n", "CheckResult")
class MyTeamActivity : BannerActivityImpl<ActivityMyTeamBinding, MyTeamP>(), MyTeamC.View {
    /**
     * Backing list for the pager adapter; refreshTeamList indexes it by the pager's currentItem,
     * and initView adds exactly one fragment, so the current index is 0.
     */
    @JvmField
    val fragments: MutableList<Fragment> = arrayListOf()
    private fun addListener() {
        binding!!.inviteTv.setOnSafeClick(listener = ::onInviteClick)
        binding!!.tvUserDataEdit.setOnSafeClick(listener = ::onMyInfoClick)
    }

    @SuppressLint("SetTextI18n")
    private fun onInviteClick(v: View) {
        // With a non-empty deviceId the share screen opens at once; otherwise the share config is
        // fetched first and its url and description are stored on MainActivity before the screen
        // is started.
        if (MainActivity.deviceId.isNotEmpty()) {
            startActivity(Intent(this, InviteQrcodeShareActivity::class.java))
        } else {

            presenter?.loadShareConfig({
                if (it.shareUrl.isNullOrEmpty().not()) {
                    MainActivity.shareUrl = it.shareUrl
                    MainActivity.shareDesc = it.shareDesc
                    startActivity(Intent(this, InviteQrcodeShareActivity::class.java))
                } else {
                    // A null or empty shareUrl shows a toast instead of navigating.
                    ToastUtils.toast(StringFog.decrypt("", ""))
                }

            }, {
                // The failure callback passes its message straight to a toast.
                ToastUtils.toast(it)
            })
        }
    }

    private fun onMyInfoClick(view: View) {
        startActivityForResult(Intent(activity, MyInfoActivity::class.java), 160009)
    }


    /**
     * onFinally runs in both the success and the failure callback, so refreshTeamList can stop its
     * spinner either way; the default no-op is what handleIntent uses.
     */
    fun getTeamInfoData(onFinally: () -> Unit = {}) {
        presenter?.loadTeamInfo({ data ->
            showParentList(data)
            // Null counts fall back to a StringFog value; the total alone gets a trailing space.
            binding!!.teamPeopleNumTv.setContentText("${data.totalSpreadNum ?: StringFog.decrypt("", "")} ")
            binding!!.inviteNewRewardTv.setContentText(data.todayDirectNum ?: StringFog.decrypt("", ""))
            binding!!.myFansTv.setContentText(data.directNum ?: StringFog.decrypt("", ""))
            onFinally()
        }, { onFinally() })
    }

    fun showParentList(teamInfoBean: TeamInfoBean) {
        val parentList = teamInfoBean.parentList
        // A null or empty list only hides the container and returns before clearing, so rows from
        // an earlier load stay attached but hidden.
        if (parentList.isNullOrEmpty()) {
            binding!!.mySuperiorLayout.visibility = View.GONE
            return
        }

        // Keeps child 0 and removes the rest from the end, so removals never shift the indices
        // still to be visited; with childCount 4 it removes 3, then 2, then 1.
        if (binding!!.mySuperiorLayout.childCount > 1) {
            for (i in (binding!!.mySuperiorLayout.childCount - 1) downTo 1) {
                binding!!.mySuperiorLayout.removeViewAt(i)
            }
        }
        binding!!.mySuperiorLayout.visibility = View.VISIBLE
        parentList.forEachIndexed { index, contactInfo ->
            val itemView = LayoutInflater.from(this).inflate(
                R.layout.contact_item, null, false
            )
            GlideUtils.loadImageCenterCrop(
                this,
                contactInfo.avatar,
                itemView.findViewById<ImageView>(R.id.user_avatar_iv),
                R.mipmap.ic_setting_avatar,
                R.mipmap.ic_setting_avatar
            )

            itemView.findViewById<NoPaddingTextView>(R.id.user_name_tv).text = contactInfo.nickname

            val userIdTv = itemView.findViewById<NoPaddingTextView>(R.id.user_id_tv)
            userIdTv.text = "${StringFog.decrypt("", "")}${contactInfo.wxUserId}"
            val levelLayout = itemView.findViewById<LinearLayout>(R.id.status_layout)

            // Level 4 hides the status badge; any other level shows levelName in a bold asset
            // typeface.
            if (contactInfo.level == 4) {
                levelLayout.visibility = View.GONE
            } else {
                val statusLevelTv = itemView.findViewById<TextView>(R.id.status_level_tv)
                statusLevelTv.setTypeface(
                    Typeface.createFromAsset(assets, StringFog.decrypt("", "")),
                    Typeface.BOLD
                )
                statusLevelTv.text = "${contactInfo.levelName} "
                levelLayout.visibility = View.VISIBLE
            }
            // Each row's contact button opens ContactActivity for that row's own entry.
            itemView.findViewById<View>(R.id.contact_tv).setOnSafeClick {
                openContact(contactInfo, it)
            }
            // Only rows after the first get the gray rounded background.
            if (index > 0) {
                itemView.setBackgroundResource(R.drawable.bg_gray_radius_10dp)
            }
            // The row was inflated without a parent, so its width and height are supplied here
            // when it is added.
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            binding!!.mySuperiorLayout.addView(itemView, layoutParams)
        }
    }

    private fun openContact(data: TeamInfoBean.ParentListDTO, it: View) {
        val intent = Intent(this, ContactActivity::class.java).apply {
            // The row's wxUserId is passed as the contact id extra.
            putExtra(ContactActivity.extraContactIdKey, data.wxUserId)
        }
        IntentUtils.startActivitySafely(this, intent)
    }

    override fun getPageTitle(): String = StringFog.decrypt("", "")
    override fun hasBackButton() = true

    override fun initView() {
        super.initView()
        setStatusBarLightMode(false)
        fragments.add(MyTeamFragment.newInstance(0))
        binding!!.viewPager.adapter = ViewpagerAdapter2(this, fragments)
        // Set after the adapter, from the list size, which is 1 here.
        binding!!.viewPager.offscreenPageLimit = fragments.size

        binding!!.viewPager.apply {
            setPageTransformer(CompositePageTransformer().apply {
                // Puts a dp_10 pixel gap between neighbouring pages.
                addTransformer(MarginPageTransformer(resources.getDimensionPixelSize(com.sw.common.R.dimen.dp_10)))
            })
        }
        addListener()
        binding!!.swipeRefresh.let {
            it.setOnRefreshListener { refreshTeamList(it) }
        }
        binding!!.swipeRefresh.isEnabled = true
        setBannerView(binding!!.bannerLayout)
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        getTeamInfoData()
    }


    /**
     * The cast assumes every pager entry is a MyTeamFragment. The fragment reloads first, then
     * team info is fetched, and the spinner is reset only when that request finishes.
     */
    private fun refreshTeamList(it: SwipeRefreshLayout) {
        val currentFragment =
            fragments[binding!!.viewPager.currentItem] as MyTeamFragment

        currentFragment.onLazyInit()
        getTeamInfoData { it.isRefreshing = false }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
