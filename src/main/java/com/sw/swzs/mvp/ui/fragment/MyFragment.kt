/*
 * Shows the user's "my" page: the profile, balances, pending amounts, a rights and upgrade hint,
 * customer-service buttons and a four-column grid of tools, with each tool opening a target
 * through OpenAppManager. User data comes in two ways: at once from the shared
 * MainActivity.mineInfo in initView, and later as UserInfoMessage events that this fragment asks
 * for when it starts and on every resume. refreshData drives the presenter calls for the invite
 * total, customer list, optional rebate and tool list, and each success callback updates the bound
 * views. onResume throttles how often that refresh runs, and the tool list is cached after its
 * first successful load so later refreshes rebuild the grid from memory.
 */
package com.sw.swzs.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

import com.sw.common.bean.eventbus.EventBusMessage
import com.sw.common.exception.throttleClickWithInterval
import com.sw.common.extension.dpToPx
import com.sw.common.utils.ClickRepeat
import com.sw.common.utils.EventBusUtils
import com.sw.common.utils.GlobalUtils
import com.sw.common.utils.HandlerUtil
import com.sw.lib.xutil.common.NumberFormatUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.BonusAdapter
import com.sw.swzs.adapter.MyAdapter
import com.sw.swzs.base.BaseMainFragment
import com.sw.swzs.databinding.FragmentMyBinding
import com.sw.swzs.ebus.RequestDetailEvent
import com.sw.swzs.ebus.RequestUserInfoMessage
import com.sw.swzs.ebus.UserInfoMessage
import com.sw.swzs.manager.DynamicConfigManager
import com.sw.swzs.manager.OpenAppManager
import com.sw.swzs.module.djlb.ui.activity.FissionMarkActivity
import com.sw.swzs.module.djlb.ui.activity.FissionWithdrawalActivity
import com.sw.swzs.mvp.contract.MyContract
import com.sw.swzs.mvp.manager.AppErrorManager
import com.sw.swzs.mvp.presenter.MyPresenter
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.mvp.ui.activity.MySettingActivity
import com.sw.swzs.mvp.ui.activity.WithDActivity
import com.sw.swzs.mvp.ui.activity.money.DetailActivity
import com.sw.swzs.mvp.ui.activity.money.GoldDetailActivity
import com.sw.swzs.mvp.ui.activity.money.PlayMoneyActivity
import com.sw.swzs.net.bean.DynamicConfig
import com.sw.swzs.net.bean.FunctionBean
import com.sw.swzs.net.bean.HomeRewardBean
import com.sw.swzs.net.bean.MineInfo
import com.sw.swzs.net.bean.MyRightsBean
import com.sw.swzs.net.bean.RebateBean
import com.sw.swzs.provider.LiveNotification
import com.sw.swzs.utils.EnumUtile
import com.sw.swzs.utils.GlideUtils
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.utils.ShortCutUtils
import com.sw.swzs.widegt.dialogs.ConfigDialog
import com.sw.swzs.widegt.dialogs.RebateHIntDialog

import sj.mblog.Logx

@SuppressLint("SetTextI18n")
class MyFragment : BaseMainFragment<FragmentMyBinding, MyPresenter>(), MyContract.View {

    private var lastClickTimestamp: Long = 1
    private var clickCount = 0
    /**
     * Created once by the first setupToolGrid call; later calls only swap its data.
     */
    private var myAdapter: MyAdapter? = null
    private var bonusAdapter: BonusAdapter? = null
    /**
     * Stays false unless set elsewhere. While false, refreshData skips the rebate request and
     * setupToolGrid filters out two tool keys.
     */
    private var showAllTools = false
    /**
     * Time of the last accepted grid item click, used for the 800 ms debounce and exposed through
     * the getter and setter below.
     */
    private var lastItemClick = 0L
    /**
     * Set once the tool list has loaded, so later refreshes reuse cachedFunctionBean instead of
     * calling the presenter again.
     */
    private var infoRefreshed = false
    private var cachedFunctionBean: FunctionBean? = null
    /**
     * Counts resumes since the last refresh; onResume uses it with lastRefreshTime to decide when
     * to refresh.
     */
    private var resumeCount = 0
    private var lastRefreshTime: Long = 0L
    /**
     * Returns true; events received are handled in handleMessage below.
     */
    override fun isEventBusEnabled(): Boolean = true

    private fun loadCustomerList() {
        // Stores the customers on MainActivity by type, 2 for service and 4 for shop, and a later
        // entry of the same type overwrites an earlier one. An empty list returns early, which
        // leaves the stored customers and the buttons unchanged. The failure callback does
        // nothing.
        presenter?.loadCustomerList({ list ->
            if (list.isEmpty()) return@loadCustomerList
            list.forEach { customer ->
                when (customer.type) {
                    2 -> MainActivity.serviceCustomer = customer
                    4 -> MainActivity.shopCustomer = customer
                }
            }
            updateInviteButtons()
        }, {
        })
    }

    /**
     * Both player buttons show only when a service customer is known, which is what lets their
     * click handlers dereference serviceCustomer with !!.
     */
    private fun updateInviteButtons() {
        if (MainActivity.serviceCustomer != null) {
            binding.bgPalyer.visibility = View.VISIBLE
            binding.bgPalyer2.visibility = View.VISIBLE
        } else {
            binding.bgPalyer.visibility = View.GONE
            binding.bgPalyer2.visibility = View.GONE
        }
    }

    override fun showError(data: String?) {
    }

    private fun bindUserInfo(info: MineInfo) {
        // Pushes the max and today amounts, formatted to two decimals, plus the max flag to the
        // live notification each time user info is bound.
        LiveNotification.postRefresh(
            NumberFormatUtils.formatNumbersInString(info.maxAmount.toString(), 2),
            NumberFormatUtils.formatNumbersInString(info.todayAmount.toString(), 2),
            info.isUserAmountMax
        )
        if (info.avatar.isNullOrEmpty()) {
            binding.iconUser.setImageResource(R.mipmap.ic_setting_avatar)
        } else {
            GlideUtils.loadAssetImageWithDefault(
                context, info.avatar, binding.iconUser, -1, R.mipmap.ic_setting_avatar
            )
        }
        var name = info.userName
        // Names longer than 10 characters keep their first 10 and get a decoded suffix. The
        // shortened name is also written back into the shared mineInfo.
        if (name.length > 10) {
            name = name.substring(0, 10) + StringFog.decrypt("", "")
        }
        binding.tvUserName.text = name
        MainActivity.mineInfo?.userName = name ?: ""

        val wxId = info.parentWxUserId
        // Both own and parent IDs are shown only when shared info exists and the parent ID is
        // non-empty and differs from a decoded marker; otherwise only the user's own ID is shown.
        if (MainActivity.mineInfo != null && !wxId.isNullOrEmpty() && wxId != StringFog.decrypt("", "")) {
            binding.tvUserId.text = StringFog.decrypt("", "") + info.wxUserId +
                StringFog.decrypt("", "") + info.parentWxUserId
        } else {
            binding.tvUserId.text = StringFog.decrypt("", "") + info.wxUserId
        }

        with(binding.acAmount) {
            // The active amount is formatted to two decimals and split on a decoded separator.
            // Exactly two parts show the first as the main text and the second after a dot as the
            // suffix; any other count shows the whole text with no suffix.
            if (NumberFormatUtils.formatNumbersInString(info.activeAmount.toString(), 2)
                    .split(StringFog.decrypt("", "")).toTypedArray().size != 2
            ) {
                setContentText(
                    NumberFormatUtils.formatNumbersInString(
                        info.activeAmount.toString(), 2
                    )
                )
                setSuffixText("")
            } else {
                setContentText(
                    NumberFormatUtils.formatNumbersInString(info.activeAmount.toString(), 2)
                        .split(StringFog.decrypt("", "")).toTypedArray()[0]
                )
                setSuffixText("." + NumberFormatUtils.formatNumbersInString(
                    info.activeAmount.toString(), 2)
                    .split(StringFog.decrypt("", "")).toTypedArray()[1])
            }
        }
        binding.tvRmb.apply {
            setContentText(GlobalUtils.formatPrice(info.userAmount.toString()).toString())
            setSuffixText("")
        }
        // Pending amounts show only when above zero; zero or negative hides the label.
        if (info.activePendingAmount > 0) {
            binding.audit.text =
                NumberFormatUtils.formatNumbersInString(info.activePendingAmount.toString(), 2) +
                    StringFog.decrypt("", "")
            binding.audit.visibility = View.VISIBLE
        } else {
            binding.audit.visibility = View.GONE
        }
        if (info.userPendingAmount > 0) {
            binding.ordinaryAudit.text =
                NumberFormatUtils.formatNumbersInString(info.userPendingAmount.toString(), 2) +
                    StringFog.decrypt("", "")
            binding.ordinaryAudit.visibility = View.VISIBLE
        } else {
            binding.ordinaryAudit.visibility = View.GONE
        }
        // multiType 1 shows the member mark and asks the presenter for rights, whose result
        // arrives in showRights. Any other type hides both the mark and the rebate plan.
        if (info.multiType == 1) {
            binding.tvUserMark.text = info.showName
            binding.tvUserMark.visibility = View.VISIBLE
            presenter?.loadMyRights()
        } else {
            binding.tvUserMark.visibility = View.GONE
            binding.planRebate.visibility = View.GONE
        }
        // Sets a typeface loaded from a decoded asset path in bold; this runs even when the mark
        // is hidden.
        binding.tvUserMark.setTypeface(
            Typeface.createFromAsset(appCompatActivity.assets, StringFog.decrypt("", "")),
            Typeface.BOLD
        )
    }

    override fun showRights(data: MyRightsBean) {
        // Level 2 hides the plan. Any other level shows the upgrade name and the income rate with
        // a percent sign, e.g. rate 20 ends in "20%".
        if (data.level == 2) {
            binding.planRebate.visibility = View.GONE
            return
        }
        binding.planRebate.visibility = View.VISIBLE
        binding.tvVipHint.text =
            StringFog.decrypt("", "") + data.upgradeShowName + StringFog.decrypt("", "") +
                data.incomePrefermentRate + "%"
    }

    override fun handleMessage(event: EventBusMessage) {
        super.handleMessage(event)
        if (event is UserInfoMessage) {
            Logx.logDebug(StringFog.decrypt("", ""))
            // Only UserInfoMessage events with a non-null payload are bound, and the payload is
            // cast to MineInfo.
            event.message?.let { info ->
                bindUserInfo(info as MineInfo)
            }
        }
    }

    override fun getEnterBehavior(): EnumUtile.NewUseBehavior = EnumUtile.NewUseBehavior.joinMyPage
    override fun getExitBehavior(): EnumUtile.NewUseBehavior = EnumUtile.NewUseBehavior.outMyPage

    // Opens the config dialog after seven taps, each within one second of the previous one
    private fun onHiddenConfigClick() {
        val currentTime = System.currentTimeMillis()
        val lastTime = lastClickTimestamp
        if (currentTime - lastTime >= 1000 && lastTime != 0L) {
            clickCount = 0
            lastClickTimestamp = 0L
        } else if (++clickCount >= 7) {
            context?.let { ConfigDialog(it).show() }
            clickCount = 0
            lastClickTimestamp = 0L
        }
        lastClickTimestamp = System.currentTimeMillis()
    }

    private fun handleRebate(result: RebateBean) {
    }

    /**
     * On success the crown is made INVISIBLE, so it keeps its space, and the user ID is shown
     * before the bean goes to ShortCutUtils. On failure ShortCutUtils gets null.
     */
    private fun updateInfo() {
        presenter?.loadInviteTotal({ bean ->
            binding.ivVipCrown.visibility = View.INVISIBLE
            binding.tvUserId.visibility = View.VISIBLE
            ShortCutUtils.onInviteTotalChanged(bean)
        }, {
            ShortCutUtils.onInviteTotalChanged(null)
        })
    }

    override fun onLazyInit() {
        // User info is requested at once, and the detail request follows 300 ms later on the
        // handler, so the two are posted in that order.
        EventBusUtils.post(RequestUserInfoMessage(1))
        HandlerUtil.postDelayed({
            EventBusUtils.post(RequestDetailEvent())
        }, 300)
    }

    override fun readArguments(arguments: Bundle?) {
        super.readArguments(arguments)
        DynamicConfigManager.instance.getConfig()?.let { dynamicConfig: DynamicConfig ->
            dynamicConfig.appIn?.let { appIn ->
                val content = appIn.scamAlertContent
                // The scam alert shows only for non-empty config content. Selecting the TextView
                // is what lets a marquee set in the layout start scrolling.
                if (content != null && content.isNotEmpty()) {
                    binding.scamAlertRl.visibility = View.VISIBLE
                    binding.scamAlertTv.text = content
                    binding.scamAlertTv.isSelected = true
                }
            }
        }
    }

    /**
     * Lets other code read or set the grid click timestamp, so they share the same 800 ms window.
     */
    fun getLastItemClickTime(): Long = lastItemClick

    fun setLastItemClickTime(lastItemClick: Long) {
        this.lastItemClick = lastItemClick
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the voice hint animation; any exception from this is ignored so view teardown
        // still finishes.
        try {
            binding.hintVoice.cancelAnimation()
        } catch (e: Exception) {
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logx.logPlain(StringFog.decrypt("", "") + hidden)
    }

    override fun onResume() {
        super.onResume()
        // User info is requested on every resume, whether or not the heavier refresh below runs.
        EventBusUtils.post(RequestUserInfoMessage(1))

        val currentTime = System.currentTimeMillis()
        // Refreshes on the first resume, once more than 60 seconds have passed, or when the count
        // goes above 3. Example within 60 seconds: resume 1 refreshes and sets the count to 1,
        // resumes 2 to 4 raise it to 4, and resume 5 refreshes again.
        if (resumeCount == 0 || currentTime - lastRefreshTime > 60000) {
            refreshData()
            resumeCount = 1
            lastRefreshTime = currentTime
        } else {
            if (resumeCount > 3) {
                refreshData()
                resumeCount = 1
                lastRefreshTime = currentTime
            } else {
                resumeCount += 1
            }
        }
    }
    override fun initView() {
        super.initView()
        // Binds any user info already held by MainActivity so the page is filled before a
        // UserInfoMessage arrives.
        if (MainActivity.mineInfo != null) {
            bindUserInfo(MainActivity.mineInfo!!)
        }
        initListeners()
        // The tools area starts hidden, and setupToolGrid makes it visible when the adapter is
        // first created.
        binding.llView.visibility = View.GONE
        binding.clTools.visibility = View.GONE
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        Logx.logPlain(StringFog.decrypt("", "") + menuVisible)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Logx.logPlain(StringFog.decrypt("", "") + isVisibleToUser)
    }


    /**
     * Runs the invite-total, customer and tool requests each time. The button visibility is
     * updated at once from stored data and again after the customer list arrives.
     */
    private fun refreshData() {
        updateInfo()
        updateInviteButtons()
        loadCustomerList()

        if (showAllTools) {
            presenter?.loadRebate({ result ->
                handleRebate(result)
            }, {
            }
            )
        }

        // After the first successful load the cached bean is reused, so the tool list is fetched
        // only once for this fragment instance.
        if (infoRefreshed) {
            setupToolGrid(cachedFunctionBean)
        } else {
            presenter?.loadFunctions({ functionBean ->
                infoRefreshed = true
                cachedFunctionBean = functionBean
                setupToolGrid(functionBean)
            }, {
            })
        }
    }

    private fun setupToolGrid(resultBean: FunctionBean?) {
        // A null bean or tool list gives an empty grid.
        val list = resultBean?.myToolList ?: ArrayList()
        val allList = list
        var filteredList = ArrayList<FunctionBean.TypeBean>()
        // With showAllTools false, items whose key matches either of two decoded keys are dropped.
        if (!showAllTools) {
            list.forEachIndexed { index, item ->
                val functionKey = item.functionKey
                if (StringFog.decrypt("", "") == functionKey || StringFog.decrypt("", "") == functionKey) {
                } else {
                    filteredList.add(item)
                }
            }
        } else {
            filteredList = allList
        }
        // Without shared info, or when multiType is not 1, items with one further decoded key are
        // removed. The loop runs backwards so that removeAt does not shift indices it has yet to
        // visit.
        if (MainActivity.mineInfo == null || MainActivity.mineInfo!!.multiType != 1) {
            for (i in filteredList.size - 1 downTo 0) {
                if (StringFog.decrypt("", "") == filteredList[i].functionKey) {
                    filteredList.removeAt(i)
                }
            }
        }
        // The first call builds the adapter, the 4-column layout and the click listener and shows
        // the tools area; later calls only replace the data and redraw.
        if (myAdapter == null) {
            myAdapter = MyAdapter(appCompatActivity, filteredList)
            binding.rvList.adapter = myAdapter
            binding.rvList.layoutManager = GridLayoutManager(context, 4)
            binding.clTools.visibility = View.VISIBLE
            myAdapter?.setOnItemClickListener { _, _, position ->
                if (System.currentTimeMillis() - lastItemClick < 800) {
                    return@setOnItemClickListener
                }
                lastItemClick = System.currentTimeMillis()
                // Each known key reports its own behavior; then every accepted item, known or not,
                // is opened by OpenAppManager.
                when (myAdapter!!.getItem(position).functionKey) {
                    StringFog.decrypt("", "") -> reportBehaviorForPage(EnumUtile.NewUseBehavior.inviteFriends)
                    StringFog.decrypt("", "") -> reportBehaviorForPage(EnumUtile.NewUseBehavior.playerBase)
                    StringFog.decrypt("", "") -> reportBehaviorForPage(EnumUtile.NewUseBehavior.payoutDetails)
                    StringFog.decrypt("", "") -> reportBehaviorForPage(EnumUtile.NewUseBehavior.myOrders)
                    StringFog.decrypt("", "") -> reportBehaviorForPage(EnumUtile.NewUseBehavior.myFavorites)
                    StringFog.decrypt("", "") -> reportBehaviorForPage(EnumUtile.NewUseBehavior.myBrowseFootprints)
                    StringFog.decrypt("", "") -> reportBehaviorForPage(EnumUtile.NewUseBehavior.mySettings)
                    StringFog.decrypt("", "") -> reportBehaviorForPage(EnumUtile.NewUseBehavior.promoteEarnings)
                    StringFog.decrypt("", "") -> reportBehaviorForPage(EnumUtile.NewUseBehavior.contactCustomerService)
                    StringFog.decrypt("", "") -> reportBehaviorForPage(EnumUtile.NewUseBehavior.recruitmentRegimentalCommanders)
                    StringFog.decrypt("", "") -> reportBehaviorForPage(EnumUtile.NewUseBehavior.myFans)
                    StringFog.decrypt("", "") -> reportBehaviorForPage(EnumUtile.NewUseBehavior.localLife)
                    StringFog.decrypt("", "") -> reportBehaviorForPage(EnumUtile.NewUseBehavior.schools)
                    StringFog.decrypt("", "") -> reportBehaviorForPage(EnumUtile.NewUseBehavior.userAgreement)
                    StringFog.decrypt("", "") -> reportBehaviorForPage(EnumUtile.NewUseBehavior.privacyPolicy)
                    StringFog.decrypt("", "") -> reportBehaviorForPage(EnumUtile.NewUseBehavior.goChain)
                }
                OpenAppManager.instance.openTypeBean(myAdapter!!.getItem(position))
            }
        } else {
            myAdapter?.setNewInstance(filteredList)
            myAdapter?.notifyDataSetChanged()
        }
    }

    private fun initListeners() {
        // The threshold is -1 until the first scroll event, which computes it once as the avatar's
        // bottom edge minus the dp_44 value from dpToPx, since layout positions are known by then.
        var scrollThreshold = -1
        binding.nsv.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollThreshold == -1) {
                    scrollThreshold = binding.iconUser.getTop() + binding.iconUser.getHeight() -
                        com.sw.common.R.dimen.dp_44.dpToPx()
                }
                // Above the threshold the title is transparent and the top bar hidden; at or past
                // it the title turns opaque white and the top bar shows.
                if(scrollY < scrollThreshold ){
                    binding.rlTopView.visibility = View.GONE
                    binding.rlTitle.setBackgroundColor(0)
                }else{
                    binding.rlTitle.setBackgroundColor(0xFFFFFFFF.toInt())
                    binding.rlTopView.visibility = View.VISIBLE
                }
            })

        binding.tvDetail.throttleClickWithInterval {
            appCompatActivity.startActivityForResult(
                Intent(appCompatActivity, DetailActivity::class.java), 15002)
        }
        // Opens the fission mark screen only for users whose shared info has multiType 1;
        // otherwise the click does nothing.
        binding.masterAndApprentice.throttleClickWithInterval {
            MainActivity.mineInfo?.run {
                if (multiType == 1) {
                    appCompatActivity.startActivityForResult(
                        Intent(appCompatActivity,FissionMarkActivity::class.java),160006)
                }
            }
        }
        // Gold detail and the balance withdrawal both use request code 160002.
        binding.goldDetail.throttleClickWithInterval {
            reportBehaviorForPage(EnumUtile.NewUseBehavior.goldEarnings)
            appCompatActivity.startActivityForResult(
                Intent(appCompatActivity, GoldDetailActivity::class.java), 160002)
        }
        binding.acAmount.throttleClickWithInterval {
            reportBehaviorForPage(EnumUtile.NewUseBehavior.earningsBreakdown)
            IntentUtils.startActivitySafely(
                appCompatActivity,
                Intent(appCompatActivity, PlayMoneyActivity::class.java)
            )
        }
        binding.btnCash.throttleClickWithInterval {
            reportBehaviorForPage(EnumUtile.NewUseBehavior.myBalanceWithdrawn)
            appCompatActivity.startActivityForResult(Intent(appCompatActivity, WithDActivity::class.java), 160002)
        }
        binding.myBalance.throttleClickWithInterval {
            reportBehaviorForPage(EnumUtile.NewUseBehavior.withdrawalActiveBalance)
            appCompatActivity.startActivityForResult(
                Intent(appCompatActivity, FissionWithdrawalActivity::class.java), 160011
            )
        }
        // This settings entry also calls onReportComplete on AppErrorManager before opening
        // settings, which the other settings entry does not.
        binding.pgSetting2.throttleClickWithInterval {
            reportBehaviorForPage(EnumUtile.NewUseBehavior.mySettings)
            AppErrorManager.instance.onReportComplete()
            IntentUtils.startActivitySafely(
                appCompatActivity,
                Intent(appCompatActivity, MySettingActivity::class.java)
            )
        }
        binding.pgSetting.throttleClickWithInterval {
            reportBehaviorForPage(EnumUtile.NewUseBehavior.mySettings)
            IntentUtils.startActivitySafely(appCompatActivity, Intent(appCompatActivity, MySettingActivity::class.java))
        }
        // ClickRepeat guards repeated taps here. serviceCustomer is non-null whenever the button
        // is visible, as updateInviteButtons ensures.
        binding.bgPalyer.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View?) {
                reportBehaviorForPage(EnumUtile.NewUseBehavior.playerBase)
                IntentUtils.clickCustomer(
                    appCompatActivity, MainActivity.serviceCustomer!!, false
                )
            }
        })
        binding.bgPalyer2.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View?) {
                reportBehaviorForPage(EnumUtile.NewUseBehavior.playerBase)
                IntentUtils.clickCustomer(
                    appCompatActivity, MainActivity.serviceCustomer!!, false
                )
            }
        })
        // The alert is made INVISIBLE rather than GONE, so its space stays in the layout.
        binding.scamAlertCloseIv.throttleClickWithInterval {
            binding.scamAlertRl.visibility = View.INVISIBLE
        }
        binding.ivVipBtn.throttleClickWithInterval {
            reportBehaviorForPage(EnumUtile.NewUseBehavior.upgradeNow)
            appCompatActivity.startActivityForResult(
                Intent(appCompatActivity, FissionMarkActivity::class.java), 160006)
        }
        // This entry only reports the behavior and opens nothing.
        binding.tvRebateList.setOnClickListener {
            reportBehaviorForPage(EnumUtile.NewUseBehavior.rebateIncome)
        }
        binding.tvRebatePrice.throttleClickWithInterval {
            RebateHIntDialog(appCompatActivity).show()
        }
    }

    override fun showRewardDialog(rewardBean: HomeRewardBean?, modParams: String?) {
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): MyFragment = MyFragment()
    }
}
