/*
 * Drives a withdrawal screen with WeChat, Alipay and bank card methods, using type codes 1, 2 and
 * 3 for submission and tax display. initView builds the tabs from dynamic config and loads
 * personal info, withdrawal status and account data through the presenter, whose callbacks fill
 * cached amounts and tax points. Every tab change or data callback then goes through
 * refreshTabContent to redraw. A submit is checked for amount, then passes a contract sign check
 * before applyWithdraw runs. The result opens a success or failure dialog and the data is
 * reloaded.
 */
package com.sw.swzs.module.djlb.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import android.view.View

import com.sw.common.exception.dispatchThrottledClick
import com.sw.common.utils.EventBusUtils
import com.sw.lib.xutil.common.NumberFormatUtils
import com.sw.lib.xutil.common.StringUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityFissionWithdrawalBinding
import com.sw.swzs.ebus.RequestUserInfoMessage
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.manager.DynamicConfigManager
import com.sw.swzs.module.djlb.contract.FissionWithdrawalContract
import com.sw.swzs.module.djlb.presenter.FissionWithdrawalPresenter
import com.sw.swzs.mvp.ui.activity.WithDActivity
import com.sw.swzs.net.bean.BankInfo
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.net.bean.MineInfo
import com.sw.swzs.net.bean.ShareCashTotalBean
import com.sw.swzs.net.bean.WithdrawalApplyBean
import com.sw.swzs.utils.EnumUtile
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.utils.NumberUtil
import com.sw.swzs.widegt.dialogs.ContractDialog
import com.sw.swzs.widegt.dialogs.WithdrawalFailedDialog
import com.sw.swzs.widegt.dialogs.WithdrawalSuccessNewDialog

import sj.mblog.Logx

/**
 * 裂变用户提现页面。
 *
 * 功能：
 * - 提现主页面承载与交互调度
 * - 支持微信 / 支付宝 / 银行卡三种提现方式
 * - 展示账户余额、在途金额、税点与提现历史入口
 * - 维护支付宝 / 银行卡绑定信息与合同签署校验流程
 */
class FissionWithdrawalActivity :
    BannerActivityImpl<ActivityFissionWithdrawalBinding, FissionWithdrawalPresenter>(),
    FissionWithdrawalContract.View {

    // 请求码：添加支付宝/银行卡页面
    companion object {
        /**
         * Request codes for the account-adding screens; onActivityResult matches them to decide
         * whether returned extras fill the Alipay card (1) or the bank card (2).
         */
        val ZFB_REQUEST_CODE: Int = 1
        val BANK_REQUEST_CODE: Int = 2
    }

    // Tab索引 0：微信 1：支付宝 2：银行卡
    var tabIndex: Int = 0
    // 合同签署状态，true表示已校验签署成功
    var isContractSigned: Boolean = false

    // 微信/支付宝/银行卡税点缓存，用于提现时展示
    private var wxTaxPoints: Float = 0f
    /**
     * WeChat and Alipay both take taxPoints from showCashTotal, while bank takes cardTaxPoints;
     * until that callback arrives all three stay 0 and the panel shows zero tax.
     */
    private var alipayTaxPoints: Float = 0f
    private var bankTaxPoints: Float = 0f

    // 个人信息缓存，用于填充可提现金额与待入账信息
    private var mineInfo: MineInfo? = null

    // 控制首次默认选中哪个Tab
    var firstTabPending: Boolean = true

    /**
     * 提交提现请求
     */
    private fun submitWithdrawal(amount: String, type: Int) {
        // The amount arrives as Float.toString, so an entry of 150 is sent as "150.0".
        Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + amount)
        val params = HashMap<String, Any>().apply {
            put(StringFog.decrypt("", ""), amount)
            put(StringFog.decrypt("", ""), type)
        }
        // The type goes to the presenter along with the params so showApplyResult can choose the
        // message for the same method.
        presenter?.applyWithdraw(params, type)
    }

    /**
     * Pairs with getPageBehavior below: one value for entering this page and one for leaving it.
     */
    override fun getDefaultUseBehavior(): EnumUtile.NewUseBehavior {
        return EnumUtile.NewUseBehavior.joinWithdrawalBalancePage
    }

    override fun getPageBehavior(): EnumUtile.NewUseBehavior {
        return EnumUtile.NewUseBehavior.outWithdrawalBalancePage
    }

    override fun getPageName(): String {
        return StringFog.decrypt("", "")
    }

    override fun isImmersiveMode(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()

        applyImmersiveMode()
        // Status bar is set after applyImmersiveMode so the colour and icon settings are applied
        // last.
        setStatusBar(true, false, Color.parseColor(StringFog.decrypt("", "")))

        // 使用BannerActivityImpl的bannerContainer
        setBannerView(binding.bannerLayout)

        // 动态配置提现Tab选项
        val tabTitles = mutableListOf<String>()
        // tabTitles and tabIcons are filled in parallel, so the nth title always matches the nth
        // icon.
        val tabIcons = mutableListOf<Int>()

        //微信提现
        if (DynamicConfigManager.instance
                .getConfig()?.appIn?.easyBuyApp?.masterWithdrawals?.isNotEmpty() ?: false
        ) {
            // Methods are added in fixed order WeChat, Alipay, bank; only those in
            // masterWithdrawals get a tab, so the tab count is between one and three.
            if (DynamicConfigManager.instance.getConfig()?.appIn?.easyBuyApp?.masterWithdrawals?.contains(
                    StringFog.decrypt("", "")
                ) == true
            ) {
                tabTitles.add(StringFog.decrypt("", ""))
                tabIcons.add(R.mipmap.icon_pay_wx)
                tabIndex = 0
                firstTabPending = false
            }

            if (DynamicConfigManager.instance.getConfig()?.appIn?.easyBuyApp?.masterWithdrawals?.contains(
                    StringFog.decrypt("", "")
                ) == true
            ) {
                tabTitles.add(StringFog.decrypt("", ""))
                tabIcons.add(R.mipmap.icon_pay_zfb)
                // Alipay becomes the default only when WeChat was not configured; with both
                // present tabIndex stays 0.
                if (firstTabPending) {
                    tabIndex = 1
                    firstTabPending = false
                }
            }

            //银行卡提现
            if (DynamicConfigManager.instance.getConfig()?.appIn?.easyBuyApp?.masterWithdrawals?.contains(
                    StringFog.decrypt("", "")
                ) == true
            ) {
                tabTitles.add(StringFog.decrypt("", ""))
                tabIcons.add(R.mipmap.icon_pay_bank)
                if (firstTabPending) {
                    tabIndex = 2
                    firstTabPending = false
                }
            } else {
                // With no bank method the bank hint has no tab to refer to, so it is hidden.
                binding.tabBankHint.visibility = View.GONE
            }

        } else {
            // A missing or empty method list leaves nothing to withdraw to, so the page shows a
            // toast and closes; the return skips tab setup and data loading.
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            finish()
            return
        }

        // 初始化Tab
        binding.payIndicator.setTabs(
            tabTitles.toTypedArray(),
            tabIcons.toTypedArray(),
            arrayOf(false, false, false)
        ) { onTabClick(it) }

        // Listeners are attached before loading so the swipe-refresh and card views are ready when
        // presenter callbacks arrive.
        initListener()
        loadData(1)
        loadData(2)
        loadData(3)
        setupEmptyState()

        // 选中默认Tab
        binding.payIndicator.setSelect(tabIndex)
        // Draws the default tab right away; it is redrawn when mine info and tax points arrive,
        // since both callbacks call refreshTabContent.
        refreshTabContent()
    }

    /**
     * 点击Tab时调整卡片类型、提示文案及提现面板数据
     */
    private fun onTabClick(view: View) {
        // Switches on the tab view's id; id 0 (WeChat) needs no card change and goes straight to
        // selection.
        when (view.id) {
            1 -> {
                binding.payCardViews.cardType = 1
            }

            2 -> {
                // 银行卡Tab需可提现金额不低于100，或有待入账金额才允许切换
                if (mineInfo == null) {
                    // Until personal info has loaded, a tap on the bank tab does nothing and the
                    // current tab stays selected.
                    return
                }
                // Blocked only when both limits fail: activeAmount 80 with bank pending 0 shows a
                // toast, but activeAmount 80 with bank pending 5, or activeAmount 120, lets the
                // switch go ahead.
                if (mineInfo!!.activeAmount < 100f && mineInfo!!.activeBankPendingAmount <= 0f) {
                    ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                    return
                }
                binding.payCardViews.cardType = 2
            }
        }

        // Selection is set here and not by the indicator itself, so a blocked bank tap never
        // changes the index.
        binding.payIndicator.setSelect(view.id)
        refreshTabContent()
    }

    /**
     * 根据当前Tab刷新卡片展示、提现面板提示与待入账信息
     */
    fun refreshTabContent() {
        // Reads the indicator's current index, so it works the same whether called from a tab tap,
        // a data callback or initView.
        when (binding.payIndicator.index) {
            0 -> {
                binding.llWxName.visibility = View.VISIBLE
                binding.payCardViews.visibility = View.GONE
                binding.tvWayTips.text = StringFog.decrypt("", "")
                // 提现面板显示微信税点
                binding.payEditViews.setTaxAndType(wxTaxPoints, 1)
                // 显示待入账金额
                if (mineInfo != null && mineInfo!!.activeWxPendingAmount > 0f) {
                    binding.tvPayExamine.visibility = View.VISIBLE
                    binding.tvPayExamine.text =
                        NumberUtil.formatAmount(mineInfo!!.activeWxPendingAmount.toString()) + StringFog.decrypt("", "")
                } else {
                    binding.tvPayExamine.visibility = View.GONE
                }
            }

            1 -> {
                binding.llWxName.visibility = View.INVISIBLE
                binding.payCardViews.visibility = View.VISIBLE
                binding.tvWayTips.text = StringFog.decrypt("", "")
                // 如果没有绑定过支付宝 在这里刷新数据到页面
                if (binding.payCardViews.cardDataBankZFB == null) {
                    // The Alipay card is null until showBankInfo or an add-account result fills
                    // it, so the account is requested only then.
                    presenter?.loadBankInfo()
                }
                // 显示支付宝税点
                binding.payEditViews.setTaxAndType(alipayTaxPoints, 2)
                // 显示待入账金额
                if (mineInfo != null && mineInfo!!.activeAlipayPendingAmount > 0f) {
                    binding.tvPayExamine.visibility = View.VISIBLE
                    binding.tvPayExamine.text =
                        NumberUtil.formatAmount(mineInfo!!.activeAlipayPendingAmount.toString()) + StringFog.decrypt("", "")
                } else {
                    binding.tvPayExamine.visibility = View.GONE
                }
                // cardType is set here as well as in onTabClick so a refresh from a callback keeps
                // the card view on Alipay.
                binding.payCardViews.cardType = 1
            }

            2 -> {
                binding.llWxName.visibility = View.INVISIBLE
                binding.payCardViews.visibility = View.VISIBLE
                binding.tvWayTips.text = StringFog.decrypt("", "")
                // 如果没有绑定过银行卡，在这里刷新数据到页面
                if (binding.payCardViews.cardDataBankInit == null) {
                    // Asks for a full reload when no bank account is cached; showBankInfoDetail
                    // then fills the card.
                    loadData(3)
                }
                // 显示银行卡税点
                binding.payEditViews.setTaxAndType(bankTaxPoints, 3)
                // 显示待入账金额
                if (mineInfo != null && mineInfo!!.activeBankPendingAmount > 0f) {
                    binding.tvPayExamine.visibility = View.VISIBLE
                    binding.tvPayExamine.text =
                        NumberUtil.formatAmount(mineInfo!!.activeBankPendingAmount.toString()) + StringFog.decrypt("", "")
                } else {
                    binding.tvPayExamine.visibility = View.GONE
                }
                binding.payCardViews.cardType = 2
            }
        }
        // Ends any progress shown while the data that triggered this redraw was loading.
        hideProgress()
    }

    /**
     * 刷新页面数据：根据类型重新拉取个人信息、提现状态或银行卡信息
     */
    private fun loadData(type: Int) {
        when (type) {
            // The refresh spinner is stopped on success and on failure, so a failed request still
            // ends a pull-to-refresh.
            1 -> presenter?.loadMineInfo({
                bindMineInfo(it)
                if (binding.swipeRefresh.isRefreshing) {
                    binding.swipeRefresh.isRefreshing = false
                }
            }, {
                if (binding.swipeRefresh.isRefreshing) {
                    binding.swipeRefresh.isRefreshing = false
                }
            })

            2 -> {
                // Sent with an empty parameter map; the result comes back through the contract
                // view callbacks such as showCashTotal or showNoRecord.
                val params = mutableMapOf<String, Int>()
                presenter?.loadWithdrawStatus(params)
            }

            3 -> presenter?.reloadAll()
        }

    }

    /**
     * 绑定个人信息：填充可提现余额、昵称与Tab内容
     */
    private fun bindMineInfo(data: MineInfo?) {
        // A null result leaves the cached mineInfo and the screen as they were.
        if (data == null) return
        // Cached first so refreshTabContent and the bank-tab limit in onTabClick read the new
        // amounts.
        mineInfo = data
        // 可提现余额（全局）
        binding.tvAmount.setContentText(
            NumberFormatUtils.formatDecimal(data.activeAmount.toString(), 2)
        )
        // 提现面板中可提现金额展示
        binding.payEditViews.setPayData(data.activeAmount)
        // Shows the user name with the WeChat id in brackets, for example "Name(12345)".
        binding.tvWxName.text = data.userName + "(${data.wxUserId})"
        refreshTabContent()
    }

    /**
     * 触摸事件拦截：若点击在返回按钮区域，收起提现面板（等价于点返回收起面板）
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checked only on ACTION_DOWN; the event is always passed on to super so normal dispatch
        // is not changed.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            handleTouchOutside(ev.x, ev.y)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 处理触摸事件：如果点击的是返回按钮且提现面板显示中，收起面板
     */
    fun handleTouchOutside(x: Float, y: Float) {
        // Acts only while the amount input has focus, so taps with the keyboard closed do nothing
        // here.
        if (!binding.payEditViews.isInputFocused()) return

        val backLoc = IntArray(2)
        binding.iconBack.getLocationOnScreen(backLoc)
        // Builds the back icon's on-screen rectangle with inclusive edges; an icon at (24, 80) of
        // size 48×48 covers x 24..72 and y 80..128.
        val backLeft = backLoc[0]
        val backTop = backLoc[1]
        val backRight = backLeft + binding.iconBack.width
        val backBottom = backTop + binding.iconBack.height

        val inBack = x >= backLeft && x <= backRight && y >= backTop && y <= backBottom
        if (inBack) {
            // Hides the keyboard only; the back click listener still gets the event and closes the
            // page.
            binding.payEditViews.hideKeyboard(binding.payEditViews.windowToken)
        }
    }

    /**
     * 按提现方式校验输入金额后发起提现
     */
    fun submitByType(type: Int) {
        // Stops early when the panel's check fails, so no amount is parsed or checked then.
        if (!binding.payEditViews.getCheckEd()) return

        when (type) {
            1 -> {
                val amount = binding.payEditViews.payEdit
                checkAndWithdraw(amount.toFloat(), type)
                Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
            }

            2 -> {
                val amount = binding.payEditViews.payEdit
                checkAndWithdraw(amount.toFloat(), type)
                Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
            }

            3 -> {
                // 银行卡提现的金额校验（最小金额100元，最大金额30000元）
                val amount = binding.payEditViews.payEdit
                // Bank limits are inclusive: 100 and 30000 pass, 99.5 reaches the under-minimum
                // toast, and 30000.01 reaches the last branch.
                if (amount.toFloat() >= 100f && amount.toFloat() <= 30000f) {
                    checkAndWithdraw(amount.toFloat(), type)
                    Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                } else if (amount.toFloat() < 100f) {
                    ToastUtils.showToast(StringFog.decrypt("", ""), 0)
                } else {
                    ToastUtils.showToast(StringFog.decrypt("", ""), 0)
                }
            }
        }
    }

    /**
     * 初始化所有点击与交互事件
     */
    private fun initListener() {
        // Clicks use dispatchThrottledClick, so quick repeated taps on these controls are
        // throttled.
        binding.iconBack.dispatchThrottledClick {
            finish()
        }
        binding.btnSubmit.dispatchThrottledClick {
            // The submit callback receives the panel's current check result as its argument.
            WithdrawalSubmitCallback(this@FissionWithdrawalActivity).invoke(binding.payEditViews.getCheckEd())
        }
        binding.iconService.dispatchThrottledClick {
            // The customer config is held in a static field on WithDActivity; when it is empty a
            // load is requested, and if the field is still null right after that request a toast
            // is shown instead.
            if (WithDActivity.zfbCustomer == null) {
                getCustomerCfg()
                if (WithDActivity.zfbCustomer != null) {
                    IntentUtils.clickCustomer(activity, WithDActivity.zfbCustomer!!, true)
                } else {
                    ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                }
            } else {
                IntentUtils.clickCustomer(activity, WithDActivity.zfbCustomer!!, true)
            }
        }
        binding.cardTitle.dispatchThrottledClick {

        }
        binding.iconRecord.dispatchThrottledClick {
            reportUseBehavior(EnumUtile.NewUseBehavior.withdrawalBalanceHistory)
            val intent = Intent(activity, WithdrawalHistoryActivity::class.java)
            // Opens history with its own request code; onActivityResult only handles the two
            // account codes, so results for this one change nothing here.
            IntentUtils.startActivityForResultSafely(this, intent, 160003)
        }
        binding.swipeRefresh.setColorSchemeColors(
            android.graphics.Color.RED,
            android.graphics.Color.GREEN,
            android.graphics.Color.BLUE
        )
        // Reloads info, status and account data, plus Alipay details; the spinner is stopped by
        // the mine info callbacks, showNoRecord or showCashTotal.
        binding.swipeRefresh.setOnRefreshListener {
            loadData(1)
            loadData(2)
            loadData(3)
            presenter?.loadBankInfo()
        }
        binding.rlAddGroup.dispatchThrottledClick {
            Logx.logDebug(StringFog.decrypt("", ""), "${binding.payIndicator.index}")
            IntentUtils.getAppAble(this@FissionWithdrawalActivity, WithdrawalRecommendedDownloadAction(this@FissionWithdrawalActivity)) {
            }
        }
        binding.payCardViews.getAddBankView().dispatchThrottledClick {
            reportUseBehavior(EnumUtile.NewUseBehavior.withdrawalAddYHKAcount)
            val params = HashMap<String, Any>()
            params[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
            // The add-bank and add-Alipay buttons both load common config first; their callback
            // classes receive this activity and go on from there.
            presenter?.loadCommonConfig(params, WxInformationCallback(this@FissionWithdrawalActivity), WxErrorCallback)
        }
        binding.payCardViews.getAddZFBView().dispatchThrottledClick {
            reportUseBehavior(EnumUtile.NewUseBehavior.withdrawalAddZFBAcount)
            val params = HashMap<String, Any>()
            params[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
            presenter?.loadCommonConfig(params, ZfbInformationCallback(this@FissionWithdrawalActivity), ZfbErrorCallback)
        }
        // Gives the amount panel this activity so it can track the keyboard, which
        // handleTouchOutside relies on through isInputFocused.
        binding.payEditViews.observeKeyboard(this)
    }

    /**
     * 接收添加支付宝/银行卡页面返回的账户信息
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with an intent is used; a cancel leaves the card data as it was.
        if (requestCode == BANK_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                val bundle = data.extras!!
                val info = BankInfo().apply {
                    name = bundle.getString(StringFog.decrypt("", ""))
                    identity = bundle.getString(StringFog.decrypt("", ""))
                    phone = bundle.getString(StringFog.decrypt("", ""))
                    account = bundle.getString(StringFog.decrypt("", ""))
                }
                // The bank card is set through the cardDataBankInit property and the Alipay card
                // through setCardDataZFBInit; refreshIfSameType redraws only if that card type is
                // showing.
                binding.payCardViews.cardDataBankInit = info
                binding.payCardViews.refreshIfSameType(2)
            }
        } else if (requestCode == ZFB_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                val bundle = data.extras!!
                val info = BankInfo().apply {
                    name = bundle.getString(StringFog.decrypt("", ""))
                    identity = bundle.getString(StringFog.decrypt("", ""))
                    phone = bundle.getString(StringFog.decrypt("", ""))
                    account = bundle.getString(StringFog.decrypt("", ""))
                }
                binding.payCardViews.setCardDataZFBInit(info)
                binding.payCardViews.refreshIfSameType(1)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so the customer service button uses current config after
        // returning from other screens.
        getCustomerCfg()
    }

    /**
     * 获取客服配置
     */
    private fun getCustomerCfg() {
        presenter?.loadCustomers(CustomerCfgCallback, CustomerCfgEmptyCallback)
    }

    /**
     * 若已签署直接提交，否则先校验签约状态，未满足时弹出合同签署弹窗
     *
     * @param amount 用户输入的提现金额
     */
    private fun checkAndWithdraw(amount: Float, type: Int) {
        // With a cached signature the amount goes straight to submitWithdrawal; otherwise a
        // loading dialog covers the sign check request.
        if (isContractSigned) {
            submitWithdrawal(amount.toString(), type)
        } else {
            val params = HashMap<String, Any>().also {
                it[StringFog.decrypt("", "")] = amount
                it[StringFog.decrypt("", "")] = type
            }
            showLoadingDialog()
            presenter?.signCheck(
                map = params,
                onSuccess = { info ->
                    dismissLoadingDialog()
                    if (info.contractFlag == 1 && (info.noticeFlag == 1 || info.taskState <= 6)) {
                        isContractSigned = true
                        // Amount and type are read back from the same params map sent to the
                        // check, so the submitted values match what was checked.
                        submitWithdrawal(
                            params[StringFog.decrypt("", "")].toString(),
                            StringUtils.toInt(params[StringFog.decrypt("", "")].toString())
                        )
                    } else {
                        // apply changes the returned info object itself, adding the amount and
                        // mode the contract dialog needs.
                        val modifiedInfo = info.apply {
                            this.amount = amount.toString()
                            this.withdrawMode = type
                        }
                        reportUseBehavior(EnumUtile.NewUseBehavior.noticeSigning)
                        ContractDialog(activity, modifiedInfo, WithdrawalDialogListener(this)).show()
                    }
                },
                onFailed = { _, msg ->
                    dismissLoadingDialog()
                    ToastUtils.showToastIfNotEmpty(msg)
                }
            )
        }
    }

    override fun showMessage2(msg: String?) {
        ToastUtils.showToast(msg, 0)
    }

    override fun showError(msg: String?) {
        ToastUtils.showToast(msg, 0)
    }

    override fun showNoRecord() {
        // Stops the refresh spinner when the status request finds no record.
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun showApplyResult(data: WithdrawalApplyBean, type: Int) {
        hideProgress()
        // Posts a user info refresh event with argument 1 on the EventBus before the dialog opens.
        EventBusUtils.post(RequestUserInfoMessage(1))
        var message = ""
        var title = 0
        // isNeedCheck 1 uses the submitted title with a per-method message; any other value uses
        // the success title and wraps the message with extra text.
        if (data.isNeedCheck == 1) {
            title = R.string.submit_withdraw_success_text
            message = when (type) {
                1 -> StringFog.decrypt("", "")
                2 -> StringFog.decrypt("", "")
                3 -> StringFog.decrypt("", "")
                else -> message
            }
        } else {
            title = R.string.withdraw_success_text
            message = when (type) {
                1 -> StringFog.decrypt("", "")
                2 -> StringFog.decrypt("", "")
                3 -> StringFog.decrypt("", "")
                else -> ""
            }
            message = StringFog.decrypt("", "") + message + StringFog.decrypt("", "")
        }
        reportUseBehavior(EnumUtile.NewUseBehavior.withdrawalBalanceSuccess)
        WithdrawalSuccessNewDialog(
            this,
            title,
            message,
            data.realPayMoney,
            data.commission,
            object : DialogOkOrNotListener {
                override fun onCancel() {
                }

                // Closing the dialog returns RESULT_OK to the caller and ends the page; onCancel
                // does nothing.
                override fun onNotOk() {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

            },
            type,
            ""
        ).show()
        hideProgress()
        // Reloads the balance and withdrawal status after a withdrawal so the amounts are current
        // if the page stays open.
        loadData(1)
        loadData(2)
    }

    override fun showMessage(message: String?) {
        reportUseBehavior(EnumUtile.NewUseBehavior.withdrawalBalanceFail)
        // A null message becomes an empty string for the failure dialog.
        WithdrawalFailedDialog(this, message.orEmpty(), object : DialogOkOrNotListener {
            override fun onCancel() {

            }

            override fun onNotOk() {
                setResult(Activity.RESULT_OK)
                finish()
            }

        }).show()
        // Reloads info and status after a failure as well, since the balance may have changed on
        // the server.
        loadData(1)
        loadData(2)
    }

    override fun showBankInfo(data: BankInfo) {
        // A reply with all four fields empty counts as no Alipay account, so the card is cleared
        // and the add-account view can show.
        if (data.name.isNullOrEmpty() && data.identity.isNullOrEmpty() && data.phone.isNullOrEmpty() && data.account.isNullOrEmpty()) {
            binding.payCardViews.setCardDataZFBInit(null)
        } else {
            binding.payCardViews.setCardDataZFBInit(data)
        }
        binding.payCardViews.refreshIfSameType(1)
    }

    /**
     * 展示提现税点规则，并同步到不同Tab显示
     */
    override fun showCashTotal(data: ShareCashTotalBean) {
        // Stops the refresh spinner here because this reply also ends a pull-to-refresh.
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
        // 缓存税点：微信、支付宝、银行卡收益都需要
        wxTaxPoints = data.taxPoints
        alipayTaxPoints = data.taxPoints
        bankTaxPoints = data.cardTaxPoints

        // 展示收益/奖励规则说明
        binding.tvTips.text = data.rule?.replace(StringFog.decrypt("", ""), "\n")

        // 刷新当前Tab内容与提现面板展示
        refreshTabContent()
    }

    override fun showInviteTotal(data: InviteTotalBean) {

    }

    override fun showBankInfoDetail(data: BankInfo) {
        // Same all-empty rule as showBankInfo, applied to the bank card; refreshIfSameType(2)
        // redraws it only while the bank card is showing.
        if (data.name.isNullOrEmpty() && data.identity.isNullOrEmpty() && data.phone.isNullOrEmpty() && data.account.isNullOrEmpty()) {
            binding.payCardViews.cardDataBankInit = null
        } else {
            binding.payCardViews.cardDataBankInit = data
        }
        binding.payCardViews.refreshIfSameType(2)
    }

    fun setupEmptyState() {
    }

    override fun showEmpty() {
    }
}
