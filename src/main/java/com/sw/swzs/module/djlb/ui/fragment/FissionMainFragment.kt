/*
 * Shows a referral dashboard and keeps it current: onResume schedules a reload that asks the
 * presenter for the main data and the customer-service list, and the presenter answers through
 * showFissionMain or showError. showFissionMain stores the result in fissionData and fills the
 * header, the team counters and a horizontal shortcut list. It also requests invite totals to
 * choose between a condition list and a cash-rule text. Customer entries loaded here are written
 * to static fields on MainActivity, which updateFrontDescribe and the service buttons read later.
 * Most clicks open other screens with fixed request codes.
 */
package com.sw.swzs.module.djlb.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.common.exception.throttleClickWithInterval
import com.sw.common.utils.EventBusUtils
import com.sw.common.utils.HandlerUtil
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.InviteStAdapter
import com.sw.swzs.base.mvp.MVPFragmentImp
import com.sw.swzs.databinding.ActivityFissionMainBinding
import com.sw.swzs.ebus.CustomerEvent
import com.sw.swzs.extension.setThrottledItemChildClick
import com.sw.swzs.module.djlb.adapter.ShareMainAdapter
import com.sw.swzs.module.djlb.contract.FissionMainContract
import com.sw.swzs.module.djlb.presenter.FissionMainPresenter
import com.sw.swzs.module.djlb.ui.activity.FissionMarkActivity
import com.sw.swzs.module.djlb.ui.activity.FissionWalletActivity
import com.sw.swzs.module.djlb.ui.activity.MyEarningsActivity
import com.sw.swzs.module.djlb.ui.activity.MyFansActivity
import com.sw.swzs.module.djlb.ui.activity.MyInfoActivity
import com.sw.swzs.module.djlb.widget.dialog.ShareMainDialog
import com.sw.swzs.mvp.ui.activity.InviteQrcodeShareActivity
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.net.bean.FissionMainBean
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.net.bean.ShareMainItemBean
import com.sw.swzs.utils.GlideUtils
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.utils.NumberUtil
import java.text.DecimalFormat

/**
 * 裂变主界面
 * 读取 mineInfo 渲染用户信息 + 请求 API 获取裂变数据
 */
class FissionMainFragment : MVPFragmentImp<ActivityFissionMainBinding, FissionMainPresenter>(),
    FissionMainContract.View {

    /**
     * Wall-clock millis of the last reload started from onResume; together with resumeCount it
     * limits how often resumes reload.
     */
    var lastResumeTime = 0L
    /**
     * Resumes counted since the last reload; it is zero only before the first resume.
     */
    var resumeCount = 0
    /**
     * Passed to the presenter as true on the first loadFissionData call only, then cleared.
     */
    var firstLoad = true

    /**
     * One Runnable instance is kept so onPause can cancel the posted reload by reference.
     */
    val delayedReload = Runnable { loadFissionData() }

    /**
     * Latest result from showFissionMain; null until the first successful load, and read by the
     * rule icon and the shortcut descriptions.
     */
    var fissionData: FissionMainBean? = null

    companion object {
        fun newInstance() = FissionMainFragment()
    }

    override fun onResume() {
        super.onResume()
        // A resume reloads if it is the first one or if more than 60 seconds have passed since the
        // last reload. Otherwise it is counted, and a resume that finds the count above 3 also
        // reloads. Example: a reload at 0s sets the count to 1; resumes at 10s, 20s and 30s raise
        // it to 2, 3 and 4; the resume at 40s sees 4 > 3, reloads and resets the count to 1.
        if (resumeCount == 0 || System.currentTimeMillis() - lastResumeTime > 60000L) {
            // Posted through HandlerUtil rather than called directly, so onPause can cancel it if
            // it has not run yet.
            HandlerUtil.postDelayed(delayedReload, 0)
            resumeCount = 1
            lastResumeTime = System.currentTimeMillis()
        } else if (resumeCount > 3) {
            HandlerUtil.postDelayed(delayedReload, 0)
            resumeCount = 1
            lastResumeTime = System.currentTimeMillis()
        } else {
            resumeCount++
        }

    }

    override fun onPause() {
        super.onPause()
        // Drops a pending reload when the fragment pauses before it has run.
        HandlerUtil.cancel(delayedReload)
    }

    override fun initView() {
        super.initView()
        // Group tips are drawn first from whatever customer is already cached on MainActivity; a
        // later customer load refreshes them.
        updateFrontDescribe()
        initListener()
        // The level label uses a bold typeface built from an app asset file.
        binding.tvUserMark.setTypeface(
            Typeface.createFromAsset(
                appCompatActivity.assets,
                StringFog.decrypt("", "")
            ),
            Typeface.BOLD
        )

        binding.swipeRefresh.setColorSchemeColors(
            Color.RED,
            Color.GREEN,
            Color.BLUE
        )

    }

    fun initListener() {
        binding.iconBack.throttleClickWithInterval {
            appCompatActivity.finish()
        }

        // When no shop customer is cached, the tap requests the customer list with a dialog and
        // shows a toast; it does not continue afterwards, so the user has to tap again once the
        // list has loaded.
        binding.ivExtensionService.throttleClickWithInterval {
            if (MainActivity.shopCustomer == null) {
                loadCustomerConfig(true)
                ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                return@throttleClickWithInterval
            }
            MainActivity.shopCustomer?.let()
            {
                IntentUtils.clickCustomer(
                    appCompatActivity,
                    it, true
                )
            }
        }

        binding.iconProblem.throttleClickWithInterval {
            // When no data is loaded or no rule text exists, the tap hides the icon instead of
            // opening the rule dialog.
            if ((fissionData == null) || fissionData?.activityRuleDesc.isNullOrEmpty()) {
                binding.iconProblem.visibility = View.GONE
                return@throttleClickWithInterval
            }

            ShareMainDialog(appCompatActivity, fissionData?.activityRuleDesc ?: "").show()
        }

        binding.iconPerson.throttleClickWithInterval {
            // Same pattern as the shop button, but uses the service customer and passes false to
            // clickCustomer.
            MainActivity.serviceCustomer?.let {
                IntentUtils.clickCustomer(appCompatActivity, it, false)
            } ?: run {
                loadCustomerConfig(true)
                ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            }
        }

        binding.btnMyTeam.throttleClickWithInterval {
            // With a deviceId the share screen opens directly. Otherwise the share config is
            // fetched first, and its url and description are stored on MainActivity before the
            // screen opens. A missing url or a failed request only shows a toast.
            if (MainActivity.deviceId.isNotEmpty()) {
                startActivity(Intent(appCompatActivity, InviteQrcodeShareActivity::class.java))
            } else {
                presenter?.loadShareConfig(onSuccess = {
                    if (it.shareUrl.isNullOrEmpty()) {
                        ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                        return@loadShareConfig
                    } else {
                        MainActivity.shareUrl = it.shareUrl
                        MainActivity.shareDesc = it.shareDesc
                        startActivity(
                            Intent(
                                appCompatActivity,
                                InviteQrcodeShareActivity::class.java
                            )
                        )
                    }
                }, onFailed = {
                    ToastUtils.showToastIfNotEmpty(it)
                })
            }
        }

        binding.rlUser.throttleClickWithInterval {
            // Results are not handled for any request code in this file, because onActivityResult
            // only delegates to super.
            startActivityForResult(
                Intent(
                    appCompatActivity,
                    FissionMarkActivity::class.java
                ), 160006
            )
        }
        binding.btnRefresh.throttleClickWithInterval {
            // The refresh button passes true and 100L to the presenter, unlike the resume and
            // swipe path, which passes firstLoad.
            presenter?.loadFissionMain(true, 100L)
            loadCustomerConfig()
        }

        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared again in showError, in showFissionMain, or in either customer
            // callback, whichever runs first.
            loadFissionData()
        }

    }

    fun initShareItems() {
        // Rebuilds all four shortcut items from fissionData on every call; missing amounts are
        // formatted from 0.
        val listBeans = mutableListOf<ShareMainItemBean>()
        // 余额
        listBeans.add(ShareMainItemBean().apply {
            iconRes = R.mipmap.icon_my_wallet_share_main
            title = StringFog.decrypt("", "")
            desc = NumberUtil.formatAmount(
                (fissionData?.availableAmount ?: 0).toString()
            )

        })
        // 收入
        listBeans.add(ShareMainItemBean().apply {
            iconRes = R.mipmap.icon_my_earn_share_main
            title = StringFog.decrypt("", "")
            desc =
                NumberUtil.formatAmount((fissionData?.yesterdayIncome ?: 0).toString())

        })
        // 团队人数
        listBeans.add(ShareMainItemBean().apply {
            iconRes = R.mipmap.icon_my_team_share_main
            title = StringFog.decrypt("", "")
            // The description is the nickname followed by a fixed suffix, and is left blank when
            // there is no nickname.
            desc =
                if (fissionData?.nickName.isNullOrEmpty()) "" else "${fissionData?.nickName}${StringFog.decrypt("", "")}"
        })
        // 我的信息
        listBeans.add(ShareMainItemBean().apply {
            iconRes = R.mipmap.icon_my_info_share_main
            title = StringFog.decrypt("", "")
            desc = ""
        })

        // A new adapter and layout manager replace the previous ones each time the data is shown.
        val adapter = ShareMainAdapter(listBeans)
        val layoutManager = LinearLayoutManager(appCompatActivity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        adapter.notifyDataSetChanged()
        adapter.addChildClickViewIds(R.id.cl_item)
        // Clicks are dispatched by each item's icon resource rather than by position, so
        // reordering the list keeps the targets. Each target screen is opened with its own request
        // code.
        adapter.setThrottledItemChildClick(onClickListener = { adapter, view, position ->
            val bean = listBeans[position]
            if (bean.iconRes == R.mipmap.icon_my_wallet_share_main) {//余额
                startActivityForResult(
                    Intent(appCompatActivity, FissionWalletActivity::class.java),
                    160001
                )
            } else if (bean.iconRes == R.mipmap.icon_my_earn_share_main) {//收入
                startActivityForResult(
                    Intent(appCompatActivity, MyEarningsActivity::class.java),
                    160005
                )
            } else if (bean.iconRes == R.mipmap.icon_my_team_share_main) {//团队人数
                startActivityForResult(
                    Intent(appCompatActivity, MyFansActivity::class.java),
                    160007
                )
            } else if (bean.iconRes == R.mipmap.icon_my_info_share_main) {//我的信息
                startActivityForResult(
                    Intent(appCompatActivity, MyInfoActivity::class.java),
                    160009
                )
            }
        })

    }

    fun updateFrontDescribe() {
        // Without a cached service customer the whole group block is hidden. Otherwise it shows
        // the customer's frontDescribe, or a fixed fallback text when that is empty.
        if (MainActivity.serviceCustomer == null) {
            binding.groupLayout.visibility = View.GONE
            return
        }
        if (MainActivity.serviceCustomer?.frontDescribe.isNullOrEmpty()) {
            binding.tvGroupTips.text = StringFog.decrypt("", "")
        } else {
            binding.tvGroupTips.text = MainActivity.serviceCustomer?.frontDescribe
        }
        binding.groupLayout.visibility = View.VISIBLE
    }

    fun loadFissionData() {
        // The firstLoad flag is read before it is cleared, so only the first request sees true.
        // Every reload also refreshes the customer configuration.
        presenter?.loadFissionMain(firstLoad)
        firstLoad = false
        loadCustomerConfig()
    }

    /**
     * 加载客服配置
     */
    fun loadCustomerConfig(showDialog: Boolean = false) {
        // showDialog is forwarded to the presenter. On success the refresh spinner stops and the
        // list is scanned: type 2 becomes serviceCustomer and type 4 becomes shopCustomer. For
        // repeated types the last entry wins, and other types are ignored. An empty list keeps the
        // customers cached earlier. On failure the group block is hidden.
        presenter?.loadCustomers(showDialog, onSuccess = {
            if (binding.swipeRefresh.isRefreshing) {
                binding.swipeRefresh.isRefreshing = false
            }
            if (it.isNotEmpty()) {
                for (item in it) {
                    if (item.type == 2) {
                        MainActivity.serviceCustomer = item
                    } else if (item.type == 4) {
                        MainActivity.shopCustomer = item
                    }
                }
                // The event is posted only for a non-empty list and carries the full list,
                // including types not cached here.
                EventBusUtils.post(CustomerEvent(it))
            }
            updateFrontDescribe()
        }, onFailed = {
            if (binding.swipeRefresh.isRefreshing) {
                binding.swipeRefresh.isRefreshing = false
            }
            binding.groupLayout.visibility = View.GONE
        })
    }

    private fun showInviteConditions(inviteBean: InviteTotalBean) {
        val conditionBeans = inviteBean.conditionList
        // With no conditions, the cash rule is shown only when maxReward is present. When
        // maxReward is absent, the rule and the whole new-data block are hidden.
        if (conditionBeans.isNullOrEmpty()) {
            binding.rvListSt.visibility = View.GONE
            inviteBean.divideRate
            inviteBean.maxReward?.let {
                binding.tvCashRule.visibility = View.VISIBLE
            } ?: let {
                binding.tvCashRule.visibility = View.GONE
                binding.llNewData.visibility = View.GONE
            }
            return
        }
        // With conditions, the list replaces the cash rule and gets a new adapter built from them.
        binding.rvListSt.visibility = View.VISIBLE
        binding.tvCashRule.visibility = View.GONE
        binding.rvListSt.layoutManager =
            LinearLayoutManager(appCompatActivity)
        val mAdapter = InviteStAdapter(conditionBeans)
        binding.rvListSt.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
    }

    override fun showError(msg: String?) {
        // Returns early when the fragment is detached. Otherwise it stops the spinner, shows the
        // message and swaps the content for the empty-state view.
        if (isDetached) {
            return
        }
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
        ToastUtils.showToast(msg, 0)
        binding.rlNone.visibility = View.VISIBLE
        binding.groupView.visibility = View.GONE
    }

    override fun showFissionMain(data: FissionMainBean) {
        if (isDetached) {
            return
        }
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
        // Invite totals are requested on every successful main load. A divideRate above 0 reveals
        // the block: mode 1 shows conditions and mode 2 shows the cash-rule text. Any other mode
        // leaves the children as they were. A failure hides all three views.
        presenter?.loadInviteTotal(onSuccess = {
            if (it.divideRate > 0) {
                binding.llNewData.visibility = View.VISIBLE
                if (it.inviteMode == 1) {
                    showInviteConditions(it)
                } else if (it.inviteMode == 2) {
                    binding.rvListSt.visibility = View.GONE
                    binding.tvCashRule.visibility = View.VISIBLE
                    // The format string receives the rate formatted by DecimalFormat with a
                    // percent sign appended, then maxReward as text.
                    binding.tvCashRule.text = Html.fromHtml(
                        String.format(
                            getString(R.string.activity_share_cash_rule_text),
                            "${DecimalFormat(StringFog.decrypt("", "")).format(it.divideRate)}%",
                            it.maxReward.toString()
                        )
                    )
                }
            } else {
                binding.rvListSt.visibility = View.GONE
                binding.tvCashRule.visibility = View.GONE
                binding.llNewData.visibility = View.GONE
            }
        }, {
            binding.rvListSt.visibility = View.GONE
            binding.tvCashRule.visibility = View.GONE
            binding.llNewData.visibility = View.GONE
        })

        // Stored before the views are filled, because the rule icon click and initShareItems read
        // fissionData.
        fissionData = data
        binding.rlNone.visibility = View.GONE
        binding.groupView.visibility = View.VISIBLE
        updateFrontDescribe()
        // Only the avatar from this block stays visible: the name and id it sets are overwritten
        // just below with the values from data.
        MainActivity.mineInfo?.let {
            if (it.avatar.isNullOrEmpty()) {
                binding.iconUser.setImageResource(R.mipmap.ic_setting_avatar)
            } else {
                GlideUtils.loadAssetImageWithDefault(
                    context,
                    it.avatar,
                    binding.iconUser,
                    -1,
                    R.mipmap.ic_setting_avatar
                )
            }

            var currentUserName = it.userName
            // Names longer than 10 characters are cut to their first 10 and given a suffix; for
            // example, a 14-character name shows its first 10 characters plus the suffix.
            if (currentUserName.length > 10) {
                currentUserName = currentUserName.substring(0, 10) + StringFog.decrypt("", "")
            }
            binding.tvUserName.text = currentUserName
            binding.tvUserId.text = StringFog.decrypt("", "") + it.wxUserId

        }
        binding.tvUserName.text = data.nickName
        binding.tvUserId.text = StringFog.decrypt("", "") + data.wxUserId
        binding.tvUserMark.text = data.levelName
        binding.tvUserMark.visibility = View.VISIBLE

        // Counters show raw integers, and only today's income goes through
        // NumberUtil.formatAmount.
        binding.mtvTeamNum.setContentText(data.totalTeamNum.toString())
        binding.mtvTeamTodayEarn.setContentText(
            NumberUtil.formatAmount(
                data.todayIncome.toString()
            )
        )
        binding.mtvTeamTodayNew.setContentText(data.todayTeamNum.toString())
        binding.mtvTeamYesterdayNew.setContentText(data.yesterdayTeamNum.toString())
        binding.mtvTeamMyInvite.setContentText(data.directNum.toString())

        // The rule icon is visible only when rule text exists, matching the check in its click
        // handler.
        if (data.activityRuleDesc.isNullOrEmpty()) {
            binding.iconProblem.visibility = View.GONE
        } else {
            binding.iconProblem.visibility = View.VISIBLE
        }

        initShareItems()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)
        // Fills the header from cached mineInfo before any server data arrives; showFissionMain
        // later overwrites the name and id.
        MainActivity.mineInfo?.let {
            if (it.avatar.isNullOrEmpty()) {
                binding.iconUser.setImageResource(R.mipmap.ic_setting_avatar)
            } else {
                GlideUtils.loadAssetImageWithDefault(
                    context,
                    it.avatar,
                    binding.iconUser,
                    -1,
                    R.mipmap.ic_setting_avatar
                )
            }

            var currentUserName = it.userName
            if (currentUserName.length > 10) {
                currentUserName = currentUserName.substring(0, 10) + StringFog.decrypt("", "")
            }
            binding.tvUserName.text = currentUserName
            binding.tvUserId.text = StringFog.decrypt("", "") + it.wxUserId

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // cancelAnimation is wrapped so that an exception is ignored and view teardown continues.
        try {
            binding.btnMyTeam.cancelAnimation()
        } catch (e: Exception) {

        }

    }


}
