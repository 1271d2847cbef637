/*
 * Shows the user's membership rights page. On each resume a posted runnable asks the presenter for
 * rights data, and the presenter answers through showMyRights or showError. showMyRights stops the
 * refresh spinner, asks for invite totals to set up the welfare panel, stores the three scores and
 * the level, filters the upgrade roads into tabs and builds the benefit grid, then draws through
 * selectTab. selectTab reads upgradeRoads, level and the stored scores, so it depends on
 * showMyRights having filled them first. handleIntent fills the avatar, name and id header from
 * MainActivity's static user info, and the invite button reads or fills MainActivity's static
 * share fields before opening the share screen.
 */
package com.sw.swzs.module.djlb.ui.activity

import android.animation.AnimatorSet
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.sw.common.exception.setOnClick
import com.sw.common.utils.HandlerUtil
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.InviteRewardAdapter
import com.sw.swzs.adapter.UpgradeInfoAdapter
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.ActivityFissionRightsBinding
import com.sw.swzs.module.djlb.contract.FissionMarkContract
import com.sw.swzs.module.djlb.presenter.FissionMarkPresenter
import com.sw.swzs.mvp.ui.activity.InviteQrcodeShareActivity
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.net.bean.MyRightsBean2
import com.sw.swzs.net.bean.ShareConfigBean
import com.sw.swzs.net.bean.UpgradeInfoBean
import com.sw.swzs.net.bean.UpgradeRoadBean
import com.sw.swzs.utils.GlideUtils
import com.sw.swzs.utils.SPUtilsApp

import java.math.BigDecimal
import java.text.DecimalFormat

class FissionMarkActivity : MVPActivityImpl<ActivityFissionRightsBinding, FissionMarkPresenter>(), FissionMarkContract.View {
    /**
     * Roads kept after filtering in showMyRights; a tab index is an index into this list.
     */
    private val upgradeRoads = ArrayList<UpgradeRoadBean>()
    /**
     * Filled with the three tab views the first time more than one road is shown, then reused, so
     * later refreshes add no duplicates.
     */
    private val tabViews = ArrayList<TextView>()
    /**
     * Kept as a field so onPause cancels the same instance that onResume posted.
     */
    private val refreshRunnable = Runnable { refreshData() }
    private var animatorSet: AnimatorSet? = null
    /**
     * Survives refreshes; showMyRights falls back to 0 when the new road list is shorter than this
     * index.
     */
    private var selectedTab: Int = 0
    /**
     * Level from the rights data; selectTab draws upgrade progress for 0 and 1 and the top-level
     * layout for 2, and changes nothing for any other value.
     */
    private var level = 0
    private var rebateScore: BigDecimal? = null
    private var inviteScore: BigDecimal? = null
    private var incomeScore: BigDecimal? = null
    private var upgradeAdapter: UpgradeInfoAdapter? = null
    /**
     * Evaluated once, when the activity is constructed, by comparing a decrypted constant with a
     * stored app preference; when false, rebate roads are dropped and the rebate progress bar
     * stays hidden.
     */
    private val showRebate = StringFog.decrypt("", "") == SPUtilsApp.getString(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
    override fun initView() {
        super.initView()
        setStatusBar(true, false, Color.parseColor(StringFog.decrypt("", "")))
        initListener()
        binding.tvMark.setTypeface(Typeface.createFromAsset(assets, StringFog.decrypt("", "")), Typeface.BOLD)
    }

    private fun initListener() {
        binding.iconBack.setOnClick {
            finish()
        }

        binding.btnInvite.setOnClick {
            // A non-empty deviceId opens the share screen at once; otherwise the share config is
            // fetched first.
            if (MainActivity.deviceId.isNotEmpty()) {
                startActivity(Intent(this@FissionMarkActivity, InviteQrcodeShareActivity::class.java))
            } else {
                presenter?.loadShareConfig({ share: ShareConfigBean ->
                    val shareUrl = share.shareUrl
                    if (!shareUrl.isNullOrEmpty()) {
                        // Stored in MainActivity's static fields before the share screen opens; an
                        // empty URL shows a toast and opens nothing.
                        MainActivity.shareUrl = shareUrl
                        MainActivity.shareDesc = share.shareDesc
                        startActivity(Intent(this@FissionMarkActivity, InviteQrcodeShareActivity::class.java))
                    } else {
                        ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                    }
                }, { err: String? -> ToastUtils.showToastIfNotEmpty(err) })
            }
        }

        binding.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE)
        // A pull reloads through the same presenter call that onResume posts.
        binding.swipeRefresh.setOnRefreshListener { refreshData() }
    }

    private fun refreshData() {
        presenter?.loadMyRights()
    }

    override fun showError(msg: String?) {
        // Both result callbacks stop the spinner, so a failed load does not leave it running.
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
        ToastUtils.showToast(msg, 0)
    }

    override fun showMyRights(data: MyRightsBean2) {
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
        // Invite totals load separately; the welfare panel shows only when maxReward parses as an
        // integer above 0, e.g. "50" shows it while "0", "" or "12.5" hide it, and a failed load
        // hides it too.
        presenter?.loadInviteTotal({ res ->
            val maxReward = res.maxReward
            if (maxReward.toIntOrNull()?.let { it > 0 } == true) {
                // Mode 1 lists reward conditions, mode 2 shows a cash rule text instead, and any
                // other mode leaves the panel visibility as it was.
                if (res.inviteMode == 1) {
                    binding.clWelfare.visibility = View.VISIBLE
                    binding.rvList.visibility = View.VISIBLE
                    binding.tvCashRule.visibility = View.GONE
                    showInviteRewards(res)
                } else if (res.inviteMode == 2) {
                    val df = DecimalFormat(StringFog.decrypt("", ""))
                    binding.clWelfare.visibility = View.VISIBLE
                    binding.rvList.visibility = View.GONE
                    binding.tvCashRule.visibility = View.VISIBLE
                    // Fills the resource's two placeholders with the formatted divide rate plus
                    // "%" and the max reward, then parses the result as HTML.
                    binding.tvCashRule.text = Html.fromHtml(String.format(this.getString(R.string.activity_share_cash_rule_text), df.format(res.divideRate) + "%", res.maxReward.toString()))
                }
            } else {
                binding.clWelfare.visibility = View.GONE
            }
        }) { binding.clWelfare.visibility = View.GONE }
        if (MainActivity.mineInfo?.avatar.isNullOrEmpty()) {
            binding.iconUser.setImageResource(R.mipmap.ic_setting_avatar)
        } else {
            GlideUtils.loadImageWithDefault(this, MainActivity.mineInfo?.avatar, binding.iconUser, -1, R.mipmap.ic_setting_avatar)
        }
        if (!data.nickname.isNullOrEmpty()) {
            // Names longer than 10 characters keep their first 10 plus a decrypted suffix, so a
            // 12-character name loses its last 2.
            var nickname = data.nickname!!
            if (nickname.length > 10) {
                nickname = nickname.substring(0, 10) + StringFog.decrypt("", "")
            }
            binding.tvUserName.text = nickname
        }
        binding.tvMark.text = data.showName.toString()
        rebateScore = data.rebateScore
        inviteScore = data.inviteScore
        incomeScore = data.incomeScore
        level = data.level
        // Level 2 skips road filtering and the grid, leaving upgradeRoads as the last load filled
        // it.
        if (level == 2) {
            selectTab(selectedTab)
            return
        }
        val upgradeList = data.upgradeRoadList
        upgradeRoads.clear()
        for (it in upgradeList) {
            // A road is kept only if it is auto-upgrade, is not a rebate road while rebate is
            // hidden, and needs at least one positive score; e.g. income 0, invite 5, rebate 0 is
            // kept.
            if (!(it.isAutoUpgrade == StringFog.decrypt("", ""))) continue
            if (!showRebate && (it.upgradeRebateScore.toInt() > 0)) continue
            // toInt truncates, so a requirement of 0.5 counts as 0 here.
            if (it.upgradeIncomeScore.toInt() <= 0 && it.upgradeInviteScore.toInt() <= 0 && it.upgradeRebateScore.toInt() <= 0) continue
            upgradeRoads.add(it)
        }
        // With no usable road, the progress card and details are hidden and the top-level image is
        // shown.
        if (upgradeRoads.size == 0) {
            binding.clCard.visibility = View.GONE
            binding.llEquityDetails.visibility = View.GONE
            binding.highUpgradeIv.visibility = View.VISIBLE
        } else {
            //更新页签
            if (upgradeRoads.size > 1) {
                if (tabViews.size == 0) {
                    tabViews.add(binding.tvTab1)
                    tabViews.add(binding.tvTab2)
                    tabViews.add(binding.tvTab3)
                }
                // At most three tabs; roads past the third get none, and unused tabs are INVISIBLE
                // rather than GONE so the rest keep their places.
                for (i in tabViews.indices) {
                    val tabView = tabViews[i]
                    if (i < upgradeRoads.size) {
                        tabView.text = upgradeRoads[i].roadName
                        tabView.visibility = View.VISIBLE
                        tabView.setOnClickListener { v: View? -> onTabClick(v) }
                    } else {
                        tabView.visibility = View.INVISIBLE
                    }
                }
                binding.llTabs.visibility = View.VISIBLE
            } else {
                binding.llTabs.visibility = View.GONE
            }
            binding.gradeUpgradeDesTv.text = data.upgradeShowName + StringFog.decrypt("", "")
            initUpgradeGrid(data)
            // Resets to the first tab when the kept index is past the new list's end, e.g.
            // selectedTab 2 with 2 roads becomes 0.
            selectTab(if (selectedTab < upgradeRoads.size) selectedTab else 0)
        }
    }

    private fun showInviteRewards(data: InviteTotalBean) {
        // A fresh layout manager and adapter are set on each load.
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = InviteRewardAdapter(data.conditionList)
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        val info = MainActivity.mineInfo
        if (info != null) {
            if (MainActivity.mineInfo?.avatar.isNullOrEmpty()) {
                binding.iconUser.setImageResource(R.mipmap.ic_setting_avatar)
            } else {
                GlideUtils.loadImageWithDefault(this, info.avatar, binding.iconUser, -1, R.mipmap.ic_setting_avatar)
            }
            var name: String = info.userName
            if (name.length > 10) {
                name = name.substring(0, 10) + StringFog.decrypt("", "")
            }
            binding.tvUserName.text = name
            // A decrypted prefix plus wxUserId, with a decrypted separator and parentWxUserId
            // appended only when the parent id is non-empty.
            var userId = StringFog.decrypt("", "") + info.wxUserId
            if (!TextUtils.isEmpty(info.parentWxUserId)) userId += StringFog.decrypt("", "") + info.parentWxUserId
            binding.tvUserId.text = userId
        }
    }

    /**
     * For levels 0 and 1 the tab must be a valid index into upgradeRoads.
     */
    fun selectTab(tab: Int) {
        selectedTab = tab
        when (level) {
            0, 1 -> {
                val roadBean = upgradeRoads[tab]
                binding.clCard.visibility = View.VISIBLE
                binding.rlCard.visibility = View.VISIBLE
                binding.gradeUpgradeHintTv.visibility = View.GONE
                binding.llEquityDetails.visibility = View.VISIBLE
                binding.gradeUpgradeDesTv.visibility = View.VISIBLE
                binding.llTitle.visibility = View.VISIBLE
                binding.highUpgradeIv.visibility = View.GONE
                // Each requirement of 0 or less hides its bar; otherwise progress is the user's
                // score truncated to int against the requirement as max, e.g. income 30 of 100
                // shows 30/100.
                if (roadBean.upgradeIncomeScore.toInt() <= 0) {
                    binding.llProgress1.visibility = View.GONE
                } else {
                    binding.pointsProgress1.progress = incomeScore!!.toInt()
                    binding.pointsProgress1.max = roadBean.upgradeIncomeScore.toInt()
                    binding.tvPoints1.setPrefixText(incomeScore.toString())
                    binding.tvPoints1.setContentText("/" + roadBean.upgradeIncomeScore)
                    binding.llProgress1.visibility = View.VISIBLE
                }
                if (roadBean.upgradeInviteScore.toInt() <= 0) {
                    binding.llProgress2.visibility = View.GONE
                } else {
                    binding.pointsProgress2.progress = inviteScore!!.toInt()
                    binding.pointsProgress2.max = roadBean.upgradeInviteScore.toInt()
                    binding.tvPoints2.setPrefixText(inviteScore.toString())
                    binding.tvPoints2.setContentText("/" + roadBean.upgradeInviteScore)
                    binding.llProgress2.visibility = View.VISIBLE
                }
                // The rebate bar needs both a positive requirement and showRebate.
                if (roadBean.upgradeRebateScore.toInt() > 0 && showRebate) {
                    binding.pointsProgress3.progress = rebateScore!!.toInt()
                    binding.pointsProgress3.max = roadBean.upgradeRebateScore.toInt()
                    binding.tvPoints3.setPrefixText(rebateScore.toString())
                    binding.tvPoints3.setContentText("/" + roadBean.upgradeRebateScore)
                    binding.llProgress3.visibility = View.VISIBLE
                } else {
                    binding.llProgress3.visibility = View.GONE
                }
            }

            2 -> {
                // The top level hides the progress card and details but keeps the outer card to
                // show the hint.
                binding.rlCard.visibility = View.GONE
                binding.clCard.visibility = View.VISIBLE
                binding.gradeUpgradeHintTv.visibility = View.VISIBLE
                binding.llEquityDetails.visibility = View.GONE
                binding.gradeUpgradeDesTv.visibility = View.GONE
                binding.llTitle.visibility = View.GONE
                binding.highUpgradeIv.visibility = View.GONE
            }
        }
    }

    private fun onTabClick(view: View?) {
        val id = view?.id
        when (id) {
            R.id.tv_tab_1 -> selectTab(0)
            R.id.tv_tab_2 -> selectTab(1)
            R.id.tv_tab_3 -> selectTab(2)
        }
        // Only the clicked tab gets the highlight background; selectTab calls from a refresh do
        // not change backgrounds.
        for (tabView in tabViews) {
            if (tabView.id == id) {
                tabView.setBackgroundResource(R.mipmap.bg_promote_tab)
            } else {
                tabView.background = null
            }
        }
    }

    fun initUpgradeGrid(data: MyRightsBean2) {
        val recyclerView = binding.upgradeInfoRv
        // Two columns: type 2 items span both as section titles, type 1 icon items take one each.
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Reads through the upgradeAdapter field, which is assigned below before the
                // adapter is attached.
                val item = upgradeAdapter?.data?.get(position)
                return if (item?.type == 2) 2 else 1
            }
        }
        recyclerView.isNestedScrollingEnabled = false
        upgradeAdapter = UpgradeInfoAdapter()
        upgradeAdapter?.initItemTypes()
        upgradeAdapter?.setList(buildUpgradeItems(data))
        binding.upgradeInfoRv.adapter = upgradeAdapter
    }

    /**
     * Order: a header, reward and income items with their rates as percentages, a second header, a
     * service item only above level 0, then a last icon item; level 0 gives 5 items, higher levels
     * 6.
     */
    fun buildUpgradeItems(data: MyRightsBean2): List<UpgradeInfoBean?> {
        val list: MutableList<UpgradeInfoBean?> = ArrayList<UpgradeInfoBean?>()
        val title = UpgradeInfoBean()
        title.title = StringFog.decrypt("", "")
        title.type = 2
        list.add(title)
        //图标类型
        val rewardBean = UpgradeInfoBean()
        rewardBean.title = StringFog.decrypt("", "")
        rewardBean.type = 1
        // e.g. a rate of 10 gives the decrypted prefix followed by "10%".
        rewardBean.content = StringFog.decrypt("", "") + data.spreadRewardPrefermentRate + "%"
        rewardBean.iconID = R.mipmap.icon_equity_tgjl
        list.add(rewardBean)
        //图标类型
        val incomeBean = UpgradeInfoBean()
        incomeBean.title = StringFog.decrypt("", "")
        incomeBean.type = 1
        incomeBean.content = StringFog.decrypt("", "") + data.incomePrefermentRate + "%"
        incomeBean.iconID = R.mipmap.icon_equity_hdbt
        list.add(incomeBean)
        val coreBean = UpgradeInfoBean()
        coreBean.title = StringFog.decrypt("", "")
        coreBean.type = 2
        list.add(coreBean)
        if (data.level > 0) {
            //图标类型
            val kfBean = UpgradeInfoBean()
            kfBean.title = StringFog.decrypt("", "")
            kfBean.type = 1
            kfBean.content = StringFog.decrypt("", "")
            kfBean.iconID = R.mipmap.icon_equity_kftq
            list.add(kfBean)
        }
        //图标类型
        val gdBean = UpgradeInfoBean()
        gdBean.title = StringFog.decrypt("", "")
        gdBean.type = 1
        gdBean.iconID = R.mipmap.icon_equity_gdtq
        gdBean.content = StringFog.decrypt("", "")
        list.add(gdBean)
        return list
    }

    override fun getPageTitle(): String = StringFog.decrypt("", "")

    override fun onResume() {
        super.onResume()
        // A zero delay posts the load to the handler instead of running it inline, so every resume
        // reloads.
        HandlerUtil.postDelayed(refreshRunnable, 0)
        animatorSet?.start()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling keeps a posted refresh that has not run yet from firing while the page is
        // paused.
        HandlerUtil.cancel(refreshRunnable)
        if (animatorSet != null) animatorSet?.cancel()
    }
}
