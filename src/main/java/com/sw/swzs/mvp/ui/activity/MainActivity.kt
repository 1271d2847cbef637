/*
 * MainActivity hosts the bottom-tab screens and the process-wide state other screens read from its
 * companion object. In initView, loadZbFragments first adds the music, red-group and welfare
 * fragments that the ZbSdk load manager returns, then setupTabs appends the invite and "my"
 * fragments and applies the configured hide list. This keeps tabKeys, tabFragments and both icon
 * lists aligned by index before they reach the footer and the ViewPager2. Footer changes then
 * drive the pager, status bar font, page key, interstitial ad and community-dialog counter. Other
 * parts handle permissions, user-info loading through event-bus messages, and the exit dialog on
 * back.
 */
package com.sw.swzs.mvp.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.Fragment

import com.hjq.permissions.XXPermissions
import com.sw.common.bean.eventbus.ErrorEvent
import com.sw.common.bean.eventbus.EventBusMessage
import com.sw.common.net.rxjava.RxSchedulersHelper
import com.sw.common.utils.EventBusUtils
import com.sw.common.utils.GsonUtils
import com.sw.common.utils.HandlerUtil
import com.sw.core.task.TaskManager
import com.sw.core.task.Worker
import com.sw.core.utils.DeviceUtils
import com.sw.lib.xutil.app.AppUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.stat.api.HZReport
import com.sw.swzs.App
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.ad.Interstitial
import com.sw.swzs.adapter.TabPagerAdapter2
import com.sw.swzs.base.BaseMFragment
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.MainActivityBinding
import com.sw.swzs.ebus.RequestDetailEvent
import com.sw.swzs.ebus.RequestUserInfoMessage
import com.sw.swzs.ebus.UserInfoMessage
import com.sw.swzs.ebus.VideoEvent
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.manager.DynamicConfigManager
import com.sw.swzs.manager.LocationManager
import com.sw.swzs.module.djlb.ui.activity.FissionWithdrawalActivity
import com.sw.swzs.mvp.contract.MainContract
import com.sw.swzs.mvp.manager.AppErrorManager
import com.sw.swzs.mvp.presenter.MainPresenter
import com.sw.swzs.mvp.ui.fragment.InviteTransitFragment
import com.sw.swzs.mvp.ui.fragment.MyFragment
import com.sw.swzs.mvp.ui.fragment.TabShopFragment
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.net.bean.DownLoadBean
import com.sw.swzs.net.bean.HomeDetailBean
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.net.bean.MineInfo
import com.sw.swzs.net.bean.WxInfoBean
import com.sw.swzs.provider.LiveNotification
import com.sw.swzs.utils.AppListUtils
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.utils.PermissionUtils
import com.sw.swzs.utils.SPUtilsApp
import com.sw.swzs.utils.ShortCutUtils
import com.sw.swzs.widegt.BottomNavView
import com.sw.swzs.widegt.dialogs.ConfirmExitDialog
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.socialize.UMShareAPI
import com.zb.sdk.ZbSdk
import com.zb.sdk.immersionbar.ImmersionBar
import com.zb.sdk.proto.ZbTaskLoader

import kotlin.jvm.JvmStatic
import kotlin.system.exitProcess

import sj.mblog.Logx

class MainActivity : BannerActivityImpl<MainActivityBinding, MainPresenter>(), MainContract.View {

    /**
     * Each key is decoded when the activity is constructed; loadZbFragments removes tabKey0,
     * tabKey1 and tabKey2 when the music, red-group and welfare fragments are missing, which ties
     * each key to its tab.
     */
    private val tabKey2 = StringFog.decrypt("", "")
    private val tabKey0 = StringFog.decrypt("", "")
    private val tabKey1 = StringFog.decrypt("", "")
    private val inviteTabKey = StringFog.decrypt("", "")
    private val tabKey4 = StringFog.decrypt("", "")

    /**
     * The order matches the order fragments are added: three optional tabs, then invite, then
     * "my". Entries are removed so that a key's index here equals its fragment's index in
     * tabFragments.
     */
    private val tabKeys = arrayListOf(tabKey0, tabKey1, tabKey2, inviteTabKey, tabKey4)
    /**
     * Built once in initView and passed both to the pager adapter and, by position, to the footer
     * listener.
     */
    private val tabFragments = mutableListOf<Fragment>()
    /**
     * Null until the first footer change; read by switchToInviteTab, the back key and network
     * restore.
     */
    var currentFragment: Fragment? = null
    /**
     * Parallel to tabFragments; each add or removeAt on one list is mirrored on the other three.
     */
    private val unselectedIcons = ArrayList<Int>()
    private val selectedIcons = ArrayList<Int>()

    /**
     * Returned by getPageName and rewritten on each tab change; stays empty until the first
     * change.
     */
    var pageKey = ""

    /**
     * Kept so the tab-change listener can recognise these fragments by identity when choosing
     * pageKey.
     */
    private var musicFragment: Fragment? = null
    private var redGroupFragment: Fragment? = null
    private var welfareFragment: Fragment? = null

    /**
     * Refilled on a background worker by scanThirdApp on handled resumes.
     */
    var packageNames: MutableList<String> = mutableListOf()

    /**
     * Created lazily on the first real tab change and reused for later ones.
     */
    private var interstitial: Interstitial? = null

    override fun isFullScreen(): Boolean = false

    override fun needsEventBus(): Boolean = true

    /**
     * Reads a tab index and a transfer flag from the intent extras. Index 4 selects the invite
     * tab, and index 5 opens one of two withdrawal screens for a result. Any other value, or
     * missing extras (giving null), does nothing. Called from onCreate after a delay and from
     * onNewIntent.
     */
    fun handleIntent2(intent: Intent?) {
        intent?.let {
            val tabIndex = it.extras?.getInt(StringFog.decrypt("", ""), 0)
            val isTransfer = it.extras?.getBoolean(StringFog.decrypt("", ""), false)
            when (tabIndex) {
                4 -> selectTab(inviteTabKey)
                5 -> {
                    if (isTransfer == true) {
                        // The result of either screen reaches onActivityResult, which refreshes
                        // user info.
                        startActivityForResult(Intent(this, WithDActivity::class.java), 160002)
                    } else {
                        startActivityForResult(Intent(this, FissionWithdrawalActivity::class.java), 160011)
                    }
                }
            }
        }
    }

    /**
     * 选中指定 key 的底部标签，找不到时返回 false
     */
    fun selectTab(tabName: String): Boolean {
        // indexOf gives -1 for an unknown key, and the upper bound rejects a key whose index has
        // no fragment, so both cases return false without touching the footer.
        val index = tabKeys.indexOf(tabName)
        if (index < tabFragments.size && index >= 0) {
            binding.mainFooter.setCheckedIndex(index)
            return true
        }
        return false
    }

    /**
     * Returns at once if the invite tab is already showing, and does nothing when no
     * InviteTransitFragment is in the tabs, for example after it was hidden by configuration.
     */
    fun switchToInviteTab() {
        if (currentFragment is InviteTransitFragment) return
        for (i in 0 until tabFragments.size) {
            if (tabFragments[i] is InviteTransitFragment) {
                selectTab(inviteTabKey)
                break
            }
        }
    }

    /**
     * True only when the SDK reports init ready, a load manager exists and that manager reports
     * bind ready; otherwise both preconditions are logged and false is returned.
     */
    fun isZbBindReady(): Boolean {
        if (ZbSdk.isInitReady() && ZbSdk.getLoadManager() != null) {
            Logx.logFormat(StringFog.decrypt("", "") + ZbSdk.getLoadManager().isBindReady())
            return ZbSdk.getLoadManager().isBindReady()
        }
        Logx.logFormat(
            StringFog.decrypt("", "") + ZbSdk.isInitReady() +
                StringFog.decrypt("", "") + (ZbSdk.getLoadManager() != null)
        )
        return false
    }

    /**
     * The order is required: the listener must exist before selectTab, and loadZbFragments then
     * setupTabs must finish before the icon lists go to the footer and the fragment list to the
     * adapter.
     */
    override fun initView() {
        super.initView()

        Logx.logFormat(StringFog.decrypt("", ""))
        setBannerView(binding.bannerLayout)

        initListener()

        presenter?.run {
            // The two sign-info callbacks are empty, so only the request itself has an effect
            // here.
            loadInviteTotal(MainActivityInitView13, MainActivityInitView14)
            loadSignInfo({ }, { })
        }

        loadZbFragments()

        setupTabs()

        binding.mainFooter.addRadioButtonList(unselectedIcons, selectedIcons)

        setStatusBar(true, false, Color.parseColor(StringFog.decrypt("", "")))

        // The request is bound to this activity's lifecycle, so its subscription ends with the
        // activity.
        Services.getInstance().openBarrierFree(listOf(AppUtils.getAppVersionName(this)))
            ?.`as`(RxSchedulersHelper.bindLifecycle(this))
            ?.subscribe(MainActivityInitView2::invoke)

        val easyBuyApp = DynamicConfigManager.instance.getConfig()?.appIn?.easyBuyApp
        var defaultTabKey = easyBuyApp?.tabSelectIndexNEW ?: ""

        // A missing or unknown configured key falls back to the first tab. For example, if the key
        // named a welfare tab that failed to load, its key was already removed, indexOf gives -1
        // and index 0 is used.
        var tabIndex = tabKeys.indexOf(defaultTabKey)
        if (tabIndex == -1) tabIndex = 0

        // Re-reads the key from the chosen index so a fallback selects the real first tab.
        defaultTabKey = tabKeys[tabIndex]
        selectTab(defaultTabKey)

        // The adapter is set after selectTab, so setCurrentItem below puts the pager on the same
        // index the footer shows.
        binding.viewPager.adapter = TabPagerAdapter2(this, tabFragments)
        // Keeping every tab offscreen retains all tab fragments, and disabling user input means
        // only the footer can change pages.
        binding.viewPager.offscreenPageLimit = tabFragments.size
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.isSaveEnabled = true

        binding.viewPager.setCurrentItem(tabIndex, false)
    }

    /**
     * Runs after loadZbFragments, so invite and "my" land after any optional tabs, matching the
     * tail of tabKeys.
     */
    fun setupTabs() {
        // 0 邀请
        tabFragments.add(InviteTransitFragment.newInstance())
        selectedIcons.add(R.mipmap.icon_tab_invite)
        unselectedIcons.add(R.mipmap.icon_tab_invite_un)

        tabFragments.add(MyFragment.newInstance())
        selectedIcons.add(R.mipmap.icon_tab_me)
        unselectedIcons.add(R.mipmap.icon_tab_me_un)

        // 动态配置
        val bottomHidetab = DynamicConfigManager.instance.getConfig()?.appIn?.easyBuyApp?.bottomHidetab

        // Each hidden key removes the same index from all four lists. With all three optional tabs
        // loaded, hiding inviteTabKey removes index 3 everywhere. Keys not in tabKeys are ignored.
        bottomHidetab?.forEach { data ->
            Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""), data)
            val index = tabKeys.indexOf(data)
            if (index >= 0) {
                tabKeys.removeAt(index)
                tabFragments.removeAt(index)
                selectedIcons.removeAt(index)
                unselectedIcons.removeAt(index)
            }
        }
    }

    /**
     * Requests three fragments from the load manager by integer type, with a one-element category
     * list for the welfare request. Each fragment that comes back is appended with its icons.
     */
    fun loadZbFragments() {
        if (null != ZbSdk.getLoadManager()) {
            val loadManager: ZbTaskLoader = ZbSdk.getLoadManager()

            val musicZb = loadManager.getZbFragment(40, null)
            if (musicZb != null) {
                musicFragment = musicZb.fragment
            }
            if (musicFragment != null) {
                tabFragments.add(musicFragment!!)
                selectedIcons.add(R.mipmap.icon_tab_music)
                unselectedIcons.add(R.mipmap.icon_tab_music_un)
            }

            val redGroupZb = loadManager.getZbFragment(20, null)
            if (redGroupZb != null) {
                redGroupFragment = redGroupZb.fragment
            }
            if (redGroupFragment != null) {
                tabFragments.add(redGroupFragment!!)
                selectedIcons.add(R.mipmap.icon_tab_red_group)
                unselectedIcons.add(R.mipmap.icon_tab_red_group_un)
            }

            val categorys = ArrayList<Int>().apply { add(6) }

            val welfareFragmentZb = loadManager.getZbFragment(10, categorys)
            if (welfareFragmentZb != null) {
                welfareFragment = welfareFragmentZb.fragment
            }

            if (welfareFragment != null) {
                tabFragments.add(welfareFragment!!)
                selectedIcons.add(R.mipmap.icon_tab_welfare)
                unselectedIcons.add(R.mipmap.icon_tab_welfare_un)
            }
        }
        // Removing the keys of missing fragments keeps keys aligned with fragments. With no load
        // manager all three keys go, leaving only invite and "my".
        if (musicFragment == null) tabKeys.remove(tabKey0)
        if (redGroupFragment == null) tabKeys.remove(tabKey1)
        if (welfareFragment == null) tabKeys.remove(tabKey2)
    }

    /**
     * User info is requested by calling handleEventBusMessage directly rather than posting, and
     * intent handling waits 2500 ms so the tabs set up in initView exist first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        HZReport.postEventStat(StringFog.decrypt("", ""), null)

        LiveNotification.buildNotification(App.appContext)

        //请求权限
        checkPermissions()

        //请求用户信息
        handleEventBusMessage(RequestUserInfoMessage(1))
        HandlerUtil.postDelayed({ handleIntent2(intent) }, 2500L)
    }

    /**
     * Builds the full list from one extra permission plus the required ones. It requests them only
     * when config is loaded, isSplashPageRequestPermission is 0 and not all are granted; with no
     * config nothing is requested.
     */
    fun checkPermissions() {
        Logx.logDebug(StringFog.decrypt("", ""))
        val permissions = arrayListOf(StringFog.decrypt("", ""))
        permissions.addAll(PermissionUtils.getRequiredPermissions(this))

        val config = DynamicConfigManager.instance.getConfig()
        if (config != null) {
            val appIn = config.appIn
            if (appIn != null && appIn.isSplashPageRequestPermission == 0) {
                if (!XXPermissions.isGranted(this, permissions.toTypedArray())) {
                    requestPermissions(permissions.toTypedArray())
                }
            }
        }
    }

    fun initListener() {
        binding.mainFooter.setOnItemChangedListener(object : BottomNavView.OnItemChangedListener {
            override fun onItemChanged(position: Int) {
                // Guards the indexed reads below when no fragment was added.
                if (tabFragments.size == 0) return
                // Reselecting the tab already shown does nothing: no ad, no stat event, no counter
                // change.
                if (tabFragments[position] != currentFragment) {
                    if (interstitial == null) {
                        interstitial = Interstitial()
                    }
                    interstitial?.show(this@MainActivity)
                    // Dark status-bar text for the "my" and invite tabs, light for the rest.
                    val isFontDark = (tabFragments[position] is MyFragment) || (tabFragments[position] is InviteTransitFragment)
                    ImmersionBar.with(this@MainActivity).statusBarDarkFont(isFontDark).init()
                    HZReport.postEventStat(StringFog.decrypt("", ""), null)
                    binding.viewPager.setCurrentItem(position, false)
                    currentFragment = tabFragments[position]

                    // Type checks run first, then identity checks against the optional fragments,
                    // so a later match overwrites an earlier one.
                    if (currentFragment is InviteTransitFragment) {
                        pageKey = StringFog.decrypt("", "")
                    } else if (currentFragment is MyFragment) {
                        pageKey = StringFog.decrypt("", "")
                    }
                    if (currentFragment == welfareFragment) {
                        pageKey = StringFog.decrypt("", "")
                    }
                    if (currentFragment == redGroupFragment) {
                        pageKey = StringFog.decrypt("", "")
                    }
                    if (currentFragment == musicFragment) {
                        pageKey = StringFog.decrypt("", "")
                    }

                    // The community dialog counter only moves when the config flag is 1, the
                    // stored switch is on (default true) and more than the interval has passed
                    // since the stored last show. The interval defaults to 3,600,000 ms, and a
                    // missing last show is -1, which passes. With the default limit of 8, the
                    // eighth qualifying switch resets the counter to 0 and loads community info.
                    val config = DynamicConfigManager.instance.getConfig()
                    if (config?.appIn?.easyBuyApp?.communityDialog == 1) {
                        val shouldShowDialog = SPUtilsApp.getBoolean(StringFog.decrypt("", ""), true)
                        if (shouldShowDialog) {
                            val currentTime = System.currentTimeMillis()
                            val lastShowTime = SPUtilsApp.getLong(StringFog.decrypt("", ""), -1L)
                            val intervalTime = DynamicConfigManager.instance.getConfig()?.appIn?.easyBuyApp?.communityDialogIntervalTime ?: 60L * 60L * 1000L

                            if (currentTime - lastShowTime!! > intervalTime) {

                                communityClickCount++

                                val showLimit = DynamicConfigManager.instance.getConfig()?.appIn?.easyBuyApp?.tabSwitchShowCommunityNum ?: 8
                                if (communityClickCount >= showLimit) {
                                    communityClickCount = 0
                                    presenter?.loadCommunityInfo(MainActivityInitListenerOnItemChanged1(this@MainActivity), MainActivityInitListenerOnItemChanged2)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Lives on the activity instance, so it restarts from 0 when the activity is recreated.
     */
    var communityClickCount = 0

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent2(intent)
    }

    /**
     * Every result, whatever its request code, triggers a user-info refresh, and is then forwarded
     * to UMShareAPI for its share and login callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        EventBusUtils.post(RequestUserInfoMessage(1))

        val umShareAPI = UMShareAPI.get(this)
        umShareAPI.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * On back, a TabShopFragment with cache enabled gets false without any dialog. Otherwise the
     * optional recommendation load runs before the exit dialog, and true consumes the key so back
     * does not finish the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            val blockCacheEnabled = (currentFragment as? TabShopFragment)?.isCacheEnabled()
            if (blockCacheEnabled == true) {
                return false
            }
            showEasyBuyDialog {
                showUpdateDialog(it)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Resets companion flags because the companion outlives this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        isActivityAlive = false
        canExitApp = true
        isRecommendShown = false
    }

    override fun isNetworkCheckEnabled(): Boolean = true

    /**
     * Re-runs lazy loading of the visible tab, when it is a BaseMFragment, once the network
     * returns.
     */
    override fun onNetworkRestored() {
        super.onNetworkRestored()
        (currentFragment as? BaseMFragment<*>)?.onLazyInit()
    }

    override fun onStop() {
        super.onStop()
    }

    private var lastResumeTime: Long = 0L

    /**
     * Battery level is read on every resume, but the rest is throttled. Resumes at 0 ms and 2500
     * ms are handled, while one at 1500 ms is skipped because lastResumeTime only changes when a
     * resume is handled.
     */
    override fun onResume() {
        super.onResume()

        DeviceUtils.getBatteryLevel(this)

        if (System.currentTimeMillis() - lastResumeTime < 2000) {
            return
        }
        lastResumeTime = System.currentTimeMillis()

        //开始扫描三方包名
        scanThirdApp()

        // The dialog reappears on each handled resume while any required permission is missing.
        if (!PermissionUtils.hasPermissions(this, PermissionUtils.getRequiredPermissions(this))) {        //未授权显示授权提示框
            showPermissionDialog() //使用系统自带
        }
        // Resets location authorisation 500 ms after the resume work.
        HandlerUtil.postDelayed({
            LocationManager.getInstance().resetAuth()
        }, 500)

    }

    override fun onPause() {
        super.onPause()
    }

    private var permissionPending = false

    /**
     * Clears permissionPending once the full permission list, including the extra one, is granted.
     */
    override fun onRestart() {
        super.onRestart()

        val permissions = arrayListOf(StringFog.decrypt("", ""))

        permissions.addAll(PermissionUtils.getRequiredPermissions(this))

        if (permissionPending) {
            if (XXPermissions.isGranted(this, permissions.toTypedArray())) {
                permissionPending = false
            }
        }
    }

    /**
     * The dialog cannot be cancelled or dismissed by touch, so its single button, which opens the
     * permission settings screen with REQUEST_CODE, is the only way out.
     */
    fun showPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(StringFog.decrypt("", ""))
        builder.setPositiveButton(StringFog.decrypt("", "")) { _, _ ->
            XXPermissions.startPermissionActivity(this@MainActivity, PermissionUtils.getRequiredPermissions(this@MainActivity).toList(), REQUEST_CODE)
        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun requestPermissions(deniedPermissions: Array<String>) {
        Logx.logDebug(StringFog.decrypt("", ""))
        // Skips the request once the activity is destroyed; the result goes to the callback
        // object.
        if (isDestroyed) return
        XXPermissions.with(this)
            .permission(*deniedPermissions)
            .request(MainActivityRequestPermissions1())

    }

    /**
     * Shows the exit dialog with the current mineInfo and an optional version bean. Confirming
     * cancels the live notification, finishes every activity in the task and ends the process with
     * status 0. Cancelling posts VideoEvent(true) to undo the VideoEvent(false) posted just before
     * showing.
     */
    fun showUpdateDialog(mVersionBean: DownLoadBean?) {
        val customerDialog = ConfirmExitDialog(
            this, mineInfo, mVersionBean,
            object : DialogOkOrNotListener {
                override fun onOk() {

                    LiveNotification.cancelNotification()

                    activity.finishAffinity()
                    exitProcess(0)
                }

                override fun onNotOk() {

                }

                override fun onCancel() {
                    EventBusUtils.post(VideoEvent(true))

                }

            })
        customerDialog.setOnDismissListener({ dialogInterface: DialogInterface? ->
        })
        EventBusUtils.post(VideoEvent(false))
        customerDialog.show()
    }

    /**
     * Passes the same function to both callback wrappers so it can be run on success or failure.
     */
    fun showRecommendDialog(function: () -> Unit) {
        presenter?.loadRecommendActivity(MainActivityShowRecommendDialog1(function), MainActivityShowRecommendDialog2(function))
    }

    /**
     * When scenarioRecommendation is 1, the download list of type 4 is loaded and the callbacks
     * run function. Otherwise function runs at once with null, so the exit dialog gets no version
     * bean.
     */
    fun showEasyBuyDialog(function: (mVersionBean: DownLoadBean?) -> Unit) {
        if (DynamicConfigManager.instance.getConfig()?.appIn?.easyBuyApp?.scenarioRecommendation == 1) {
            presenter?.loadDownloadList(4, MainActivityRecommendDialog1(function), MainActivityRecommendDialog2(function))
        } else {
            function.invoke(null)
        }
    }

    /**
     * Process-wide state shared with other screens; it survives activity recreation, and only the
     * three flags reset in onDestroy are cleared here.
     */
    companion object {

        /**
         * Request code passed when opening the permission settings screen.
         */
        const val REQUEST_CODE = 15002

        @JvmStatic
        var mainReady = false

        var isActivityAlive = false

        var mineInfo: MineInfo? = null

        var loginType = 0

        var launchCount = 0

        var shareUrl: String? = null
        var shareDesc: String? = null

        /**
         * Stores a bean only if it has a QR image or a link; a bean with both empty, like a null
         * one, is stored as null.
         */
        var serviceCustomer: CustomerBean? = null
            set(value) {
                field = value.takeIf {
                    it != null && (it.qrCodeImg.isNotEmpty() || it.linkUrl.isNotEmpty())
                }
            }

        /**
         * Applies the same non-empty rule as serviceCustomer.
         */
        var shopCustomer: CustomerBean? = null
            set(value) {
                field = value.takeIf {
                    it != null && (it.qrCodeImg.isNotEmpty() || it.linkUrl.isNotEmpty())
                }
            }

        var inviteTotal: InviteTotalBean? = null
        var isRecommendShown = false
        var wxInfoList: List<WxInfoBean>? = null
        var homeDetail: HomeDetailBean? = null
        var channelCode: String? = null

        var waitTimeMs = 5000
        var canExitApp = true

        var sessionKey: String = ""

        var deviceId = ""

    }

    /**
     * Each message type starts one request, and any exception thrown while dispatching is caught
     * and printed so event delivery continues.
     */
    override fun <T : EventBusMessage> handleEventBusMessage(message: T) {
        super.handleEventBusMessage(message)
        try {
            when (message) {
                is RequestUserInfoMessage -> {
                    // On success the info is stored, broadcast and shown in the shortcut, and the
                    // WeChat user id is persisted, then read back for the crash report user id.
                    presenter?.loadMineInfo({ info: MineInfo? ->
                        mineInfo = info
                        EventBusUtils.post(UserInfoMessage(info))
                        ShortCutUtils.updateMaxMoney(
                            this@MainActivity,
                            mineInfo?.maxAmount ?: 0f,
                            mineInfo?.todayAmount ?: StringFog.decrypt("", ""),
                            mineInfo?.isUserAmountMax ?: false
                        )
                        SPUtilsApp.putString(StringFog.decrypt("", ""), mineInfo?.wxUserId ?: "")
                        CrashReport.setUserId(SPUtilsApp.getString(StringFog.decrypt("", ""), ""))
                    }, { msg: String? ->
                        ToastUtils.toast(msg)
                        EventBusUtils.post(UserInfoMessage(null))
                        ShortCutUtils.updateMaxMoney(
                            this@MainActivity,
                            0f,
                            mineInfo?.todayAmount ?: StringFog.decrypt("", ""),
                            false
                        )
                    })
                }
                is RequestDetailEvent -> {
                    presenter?.loadHomeDetail(MainActivityOnMessage3, MainActivityOnMessage4)
                }
                is ErrorEvent -> AppErrorManager.instance.reportEvent(mineInfo?.wxUserId, message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The stats page name follows the selected tab through pageKey.
     */
    override fun getPageName(): String = pageKey

    /**
     * 扫描应用列表并记录包名
     */
    fun scanThirdApp() {
        try {
            TaskManager.getInstance().executeOnSinglePool(object : Worker() {
                override fun doWork(vararg params: Any?) {
                    val services = AppListUtils(this@MainActivity).installedAppInfos
                    StringFog.decrypt("", "")
                    StringBuilder().append(StringFog.decrypt("", "")).append(services)
                    if (services.isNotEmpty()) {
                        packageNames.clear()
                        for (data in services) {
                            val packageName = data.packageName
                            packageNames.add(packageName)
                        }

                        val str = SPUtilsApp.getString(StringFog.decrypt("", ""), "")

                        if (!str.isNullOrEmpty()) {
                            GsonUtils.fromJson<MutableList<String>>(str,
                                MainActivityScanThirdAppWorkType1().type)
                        }
                    }
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
