/*
 * Shows the current user's profile header and the invite-reward rules. The header is filled from
 * MainActivity.mineInfo in handleIntent. Every onResume posts loadRunnable, and pull-to-refresh
 * calls loadData directly. loadData asks the presenter for invite totals, then shows the master
 * section either as a reward list (mode 1) or as a formatted cash-rule text (mode 2). The section
 * is hidden when the request fails or the max reward is not a positive whole number.
 */
package com.sw.swzs.module.normal.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.sw.common.exception.setOnClick
import com.sw.common.utils.HandlerUtil
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.InviteRewardAdapter
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityNormalEquityBinding
import com.sw.swzs.module.djlb.contract.FissionMarkContract
import com.sw.swzs.module.djlb.presenter.FissionMarkPresenter
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.net.bean.MyRightsBean2
import com.sw.swzs.utils.GlideUtils

import java.text.DecimalFormat

class NormalEquityActivity : BannerActivityImpl<ActivityNormalEquityBinding, FissionMarkPresenter>(), FissionMarkContract.View {
    /**
     * Kept as a single instance so the cancel in onPause removes the same Runnable that onResume
     * posted.
     */
    private val loadRunnable = Runnable { loadData() }

    override fun getPageTitle(): String = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // When mineInfo is null, the avatar, name and id views keep whatever the layout gives
        // them.
        MainActivity.mineInfo?.let { mineInfo ->
            if (MainActivity.mineInfo?.avatar.isNullOrEmpty()) {
                binding.iconUser.setImageResource(R.mipmap.ic_setting_avatar)
            } else {
                GlideUtils.loadImageWithDefault(this, mineInfo.avatar, binding.iconUser, -1, R.mipmap.ic_setting_avatar)
            }
            // Names longer than 10 characters are cut to their first 10 plus a suffix; for
            // example, a 14-character name shows characters 0–9.
            binding.tvUserName.text = if (mineInfo.userName.length > 10) mineInfo.userName.substring(0, 10) + StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") else mineInfo.userName
            binding.tvUserId.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + mineInfo.wxUserId
        }
    }


    /**
     * Failures are handled by the error lambda passed in loadData, not here.
     */
    override fun showError(msg: String?) {}

    override fun showMyRights(data: MyRightsBean2) {}

    override fun initView() {
        super.initView()
        setStatusBar(true, false, Color.parseColor(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")))
        initListener()
        setBannerView(binding.bannerLayout)
    }

    private fun initListener() {
        binding.iconBack.setOnClick { finish() }
        binding.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE)
        binding.swipeRefresh.setOnRefreshListener {
            loadData()
        }
    }

    private fun loadData() {
        presenter?.loadInviteTotal({ total ->
            val amount = total.maxReward.toIntOrNull()
            if (amount == null || amount <= 0) {
                // The refresh spinner is stopped in both result branches and in the error branch,
                // so a pull always ends.
                if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
                binding.rlMaster.visibility = View.GONE
            } else {
                if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
                // An inviteMode other than 1 or 2 stops the spinner but leaves the section's
                // visibility unchanged from before.
                if (total.inviteMode == 1) {
                    binding.rlMaster.visibility = View.VISIBLE
                    binding.rvList.visibility = View.VISIBLE
                    binding.tvCashRule.visibility = View.GONE
                    setupRewardList(total)

                } else if (total.inviteMode == 2) {
                    val df = DecimalFormat(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
                    binding.rlMaster.visibility = View.VISIBLE
                    binding.rvList.visibility = View.GONE
                    binding.tvCashRule.visibility = View.VISIBLE
                    // divideRate goes through the DecimalFormat with "%" appended; the raw
                    // maxReward string is the second argument to the resource template.
                    binding.tvCashRule.text = Html.fromHtml(String.format(getString(R.string.activity_share_cash_rule_text), df.format(total.divideRate) + "%",total.maxReward.toString()))

                }
            }
        }, {
            if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
            binding.rlMaster.visibility = View.GONE
        })
    }

    private fun setupRewardList(total: InviteTotalBean) {
        // Each successful mode-1 load builds a new layout manager and adapter, replacing the
        // previous list rather than updating it.
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = InviteRewardAdapter(total.conditionList)
    }

    override fun onPause() {
        super.onPause()
        HandlerUtil.cancel(loadRunnable)
    }

    override fun onResume() {
        super.onResume()
        // A zero delay still queues the load instead of running it inline, which lets onPause
        // cancel it if it hasn't run yet.
        HandlerUtil.postDelayed(loadRunnable, 0)
    }
}
