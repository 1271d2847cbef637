/*
 * Drives app launch from the splash screen. It waits for the application to finish initializing,
 * then gets privacy consent and runtime permissions and checks the network. After that it starts
 * SDK setup, an update check, the ZbSdk bind check and a splash ad, and finally decides whether to
 * bind a WeChat account or open the login screen. Control moves forward through presenter
 * callbacks and delayed tasks on two main-thread handlers. Stages that several callbacks or
 * timeouts can reach are guarded by one-shot boolean flags so they run once. Several stages clear
 * all pending work on mainHandler before posting their own, so only the latest timeout posted
 * there survives.
 */
package com.sw.swzs.mvp.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sw.common.utils.AppStatusManager
import com.sw.common.utils.GsonUtils
import com.sw.common.utils.HandlerUtil
import com.sw.core.SDKCore
import com.sw.core.api.HZParameter
import com.sw.lib.xutil.app.AppUtils
import com.sw.stat.api.HZReport
import com.sw.swzs.App
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.SplashActivityBinding
import com.sw.swzs.manager.DynamicConfigManager
import com.sw.swzs.mvp.contract.SplashContract
import com.sw.swzs.mvp.presenter.SplashPresenter
import com.sw.swzs.net.bean.AppAbleBean
import com.sw.swzs.sdk.CheckHandler
import com.sw.swzs.sdk.ZBInitUtils
import com.sw.swzs.utils.ActivityUtils
import com.sw.swzs.utils.EnumUtile
import com.sw.swzs.utils.NetworkUtils
import com.sw.swzs.utils.PermissionUtils
import com.sw.swzs.utils.SDKInit
import com.sw.swzs.utils.SPUtilsApp
import com.sw.swzs.widegt.dialogs.ExitAppDialog
import com.sw.swzs.widegt.dialogs.NoNetworkDialog
import com.sw.swzs.widegt.dialogs.PermissionRefuseDialog
import com.sw.swzs.widegt.dialogs.ProtocolDialog
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zb.sdk.ZbSdk
import com.zb.sdk.ads.ZbSplashAd
import com.zb.sdk.ads.callback.OnSplashCallback
import com.zb.sdk.api.ZbSdkLauncherHandler
import sj.mblog.Logx
import java.util.ArrayList
import java.util.LinkedHashMap

class SplashActivity : MVPActivityImpl<SplashActivityBinding, SplashPresenter>(), SplashContract.View {

    /**
     * Created once by showSplashAd and destroyed in onDestroy.
     */
    private var splashAd: ZbSplashAd? = null

    /**
     * Request code handed to XXPermissions.startPermissionActivity when the user is sent to the
     * permission settings screen.
     */
    private val requestCode = 22

    // 应用数据更新检测 是否在请求中
    private var updateChecking = false

    private val packageNames = ArrayList<String>()

    /**
     * Set when the ad closes or fails to show; the 8-second and 20-second ad timeouts check it and
     * skip proceedToUserLogin once it is true.
     */
    private var adClosed = false

    /**
     * True while the user is away in the permission settings screen; onRestart checks it to resume
     * launching once every permission is granted.
     */
    private var waitingPermissionReturn = false

    /**
     * Guard so initLaunch's SDK setup and presenter loads run once, even though
     * checkNetworkAndLaunch is entered again from retries and permission callbacks.
     */
    private var initLaunchStarted = false


    // 绑定ZB sdk是否开始
    private var zbBindStarted = false

    // ZB sdk初始化是否开始
    private var zbSdkInitStarted = false


    // 开屏广告是否开始
    private var splashAdStarted = false

    /**
     * Guard so the jump to the main flow is scheduled once, whichever callback reaches
     * onBindWeChatSuccess first.
     */
    private var mainJumpScheduled = false

    /**
     * Guard for proceedToUserLogin, which the ad callbacks, both ad timeouts and the bind-check
     * failure can all call.
     */
    private var userLoginStarted = false

    // 启动页的动画
    private var progressAnimator: ValueAnimator? = null

    /**
     * Length of one full progress-bar run from 0 to 100, in milliseconds.
     */
    private var splashDurationMs = 30000L

    /**
     * Shared by the update timeout, the ad timeouts, progress hiding and the jump delays; several
     * methods call removeCallbacksAndMessages(null) on it, which drops every task posted there so
     * far.
     */
    var mainHandler =  Handler(Looper.getMainLooper())

    /**
     * Kept apart from mainHandler so the 5-second WeChat fallback can be cancelled on its own
     * without touching the other timers.
     */
    private var wxHandler =  Handler(Looper.getMainLooper())

    /**
     * Latest intent that opened this screen; startWxLogin copies its extras to the login activity.
     */
    var launchIntent: Intent? = null

    private var noNetworkDialog: NoNetworkDialog? = null

    /**
     * Current countdown from startCheckCountdown; it is cancelled before being replaced and again
     * in onDestroy.
     */
    private var checkHandler: CheckHandler? = null

    private var permissionRefuseDialog: PermissionRefuseDialog? = null

    private var protocolDialog: ProtocolDialog? = null

    /**
     * Kept so onDestroy can release it.
     */
    private var zbLauncherHandler: ZbSdkLauncherHandler? = null

    override fun getDefaultUseBehavior(): EnumUtile.NewUseBehavior {
        return EnumUtile.NewUseBehavior.joinSplashPage
    }

    override fun getPageBehavior(): EnumUtile.NewUseBehavior {
        return EnumUtile.NewUseBehavior.outSplashPage
    }

    override fun isSplashPage(): Boolean {
        return true
    }

    /**
     * Captures the launching intent before any navigation can run, fills the texts, starts the
     * loading view and then starts the readiness polling that drives the whole launch sequence.
     */
    override fun initView() {

            setStatusBar(true, true, Color.parseColor(StringFog.decrypt("", "")))

        super.initView()

        HZReport.postEventStat(StringFog.decrypt("", ""), null)

        launchIntent = intent

        binding.desTv.text = getString(R.string.splash_desc)
        // App version name followed by a trailing space.
        binding.versionText.text = "${AppUtils.getAppVersionName2(this)} "
        Logx.logInfo(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            getString(R.string.splash_text).split(StringFog.decrypt("", ""))
        )

        binding.loadName.start()

        scheduleSplashDelay()
    }

    override fun isLoginRequired(): Boolean {
        return false
    }

    /**
     * Waits 1000 ms on a first run, while SDKCore.useDeviceId is still false, and 500 ms once
     * initLaunch has set it to true.
     */
    private fun scheduleSplashDelay() {
        HandlerUtil.postDelayed({ onSplashDelayElapsed() }, if (!SDKCore.useDeviceId) 1000L else 500L)
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getPageName(): String = StringFog.decrypt("", "")

    /**
     * 检测ZB sdk是否绑定就绪
     */
    fun checkZbBindReady() {
        // checkAppUpdate can call this from both its 3-second timeout and its failure path, so the
        // flag keeps the bind check to a single run.
        if (zbBindStarted) {
            return
        }
        zbBindStarted = true
        Logx.logWarn(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
        // Bind success leads to the splash ad; failure skips the ad and goes straight to login
        // handling.
        zbLauncherHandler = ZbSdkLauncherHandler()

        zbLauncherHandler?.checkBindReady(object : ZbSdkLauncherHandler.OnLauncherCheckListener {
            override fun bindReadyFail(message: String?) {
                Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                proceedToUserLogin()
            }

            override fun bindReadySuccess() {
                Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                showSplashAd()
            }
        })
    }

    private fun initLaunch() {
        if (initLaunchStarted) {
            return
        }
        initLaunchStarted = true
        // First-run path: the flag is flipped before initializing, so later polling uses the
        // shorter 500 ms delay; then SDKCore and the SDKInit helpers are set up with the App
        // instance.
        if (!SDKCore.useDeviceId) {
            SDKCore.useDeviceId = true

            SDKCore.getInstance().init(application, StringFog.decrypt("", ""), StringFog.decrypt("", ""))

            SDKInit.initUmeng(App.instance)
            SDKInit.initSdk(App.instance)
            SDKInit.initCrashReport(App.instance)
        }
        // Stores a true flag in app preferences each time launching gets this far.
        SPUtilsApp.putBoolean(StringFog.decrypt("", ""), true)
        // Starts the 30-second progress bar; proceedToUserLogin and the jump helpers stop it.
        toggleProgressAnimation(true)

        // The three loads are not awaited; each gets its own callbacks, and failures of the last
        // two go to NoOpCallback.
        presenter?.let {
            it.loadZbExtra({ }, { })
            it.loadWxInfo(WxInfoListCallback, NoOpCallback)
            it.getWhiteFlag(LaunchTypeCallback, NoOpCallback)
        }
    }

    private fun initZbSdk() {
        if (zbSdkInitStarted) {
            return
        }
        zbSdkInitStarted = true
        // If the SDK is already ready, the update check runs first and then the bind check.
        // Otherwise a countdown is started whose listener stops once ZBInitUtils.preInitSucceeded
        // is true, and whose completion runs ZBInitUtils.init with a callback holding this
        // activity.
        if (ZbSdk.isInitReady()) {
            checkAppUpdate({ checkZbBindReady() })
        } else {
            startCheckCountdown(10, object : CheckHandler.OnCheckListener {
                override fun shouldStop(): Boolean {
                    return ZBInitUtils.preInitSucceeded
                }

                override fun complete() {
                    ZBInitUtils.init(application, "", null, ZbSdkInitCallback(this@SplashActivity))
                }
            })
        }
    }

    /**
     * Runs dialogDismiss after at most 3 seconds, whatever the update calls do. The callback can
     * also run from the failure path, so it may be invoked more than once; callers must tolerate
     * repeats, as checkZbBindReady does with its guard.
     */
    fun checkAppUpdate(dialogDismiss: () -> (Unit)) {
        if (updateChecking) {
            return
        }
        updateChecking = true
        // Clears every task on mainHandler, including earlier delayed steps, before posting this
        // timeout.
        mainHandler.removeCallbacksAndMessages(null)
        // 超时后直接继续
        mainHandler.postDelayed({ dialogDismiss() }, 3000L)
        Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
        // The app update check starts only after the first check succeeds; if the first one fails,
        // dialogDismiss runs at once.
        presenter?.checkUpdateToRN({
            presenter?.checkUpdateToAPP(DialogUpdateAppCallback(dialogDismiss, this), DialogUpdateAppDismissCallback(dialogDismiss))
        }, { dialogDismiss() })
    }

    /**
     * Polls until App.appInitialized is true, rescheduling itself with the same 500 or 1000 ms
     * delay each time.
     */
    private fun onSplashDelayElapsed() {
        if (App.appInitialized) {
            checkPrivacyAndPermissions()
        } else {
            scheduleSplashDelay()
        }
    }

    /**
     * Skips the privacy dialog when the stored preference flag is true, or when the dynamic config
     * exists and its isPermission is anything but 1; with no config, only the stored flag decides.
     */
    private fun checkPrivacyAndPermissions() {
        val appIn = DynamicConfigManager.instance.getConfig()?.appIn
        if (SPUtilsApp.getBoolean(StringFog.decrypt("", ""), false) || (appIn != null && appIn.isPermission != 1)) {
            checkNetworkAndLaunch()
            return
        }
        // The permission list is one extra entry followed by PermissionUtils' required
        // permissions; it is built once and reused by the agree callback.
        val deny = ArrayList<String>()
        deny.add(StringFog.decrypt("", ""))
        deny.addAll(PermissionUtils.getRequiredPermissions(this@SplashActivity))
        protocolDialog = ProtocolDialog(this@SplashActivity)
        protocolDialog?.let {
            it.setAgreeFun{
                Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                reportUseBehavior(EnumUtile.NewUseBehavior.personalInformationSplashPage)

                // A config value of 0 means launch without asking for permissions; a missing
                // config is not equal to 0, so it falls through to the permission request.
                if (DynamicConfigManager.instance.getConfig()?.appIn?.isSplashPageRequestPermission == 0) {
                    checkNetworkAndLaunch()
                    return@setAgreeFun
                }

                // isGranted is false if any listed permission is missing, and then the whole list
                // is requested again.
                if (!XXPermissions.isGranted(this@SplashActivity, deny.toTypedArray())) {
                    requestPermissions(deny.toTypedArray())
                } else {
                    checkNetworkAndLaunch()
                }
            }
        }
        // Declining consent does not exit immediately; it opens the second-chance exit dialog.
        protocolDialog?.setNoAgreeFun {
            Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
            reportUseBehavior(EnumUtile.NewUseBehavior.closePersonalInformationSplashPage)
            showExitAppDialog()
        }
        // A dialog needs a live activity window, so it is shown only while the activity is not
        // destroyed.
        if (!isDestroyed) {
            protocolDialog?.show()
        }
    }

    /**
     * Decides how to sign in after the ad stage, in this order. Stored token plus stored WeChat
     * data goes straight to the bind request. No WeChat app leads to the login screen path. An
     * authorized WeChat account fetches its profile. Anything else leads to the login screen path.
     */
    private fun proceedToUserLogin() {
        if (userLoginStarted || isDestroyed) {
            return
        }
        userLoginStarted = true
        toggleProgressAnimation(false)
        Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
        // Cancels pending mainHandler tasks such as the ad timeouts.
        mainHandler.removeCallbacksAndMessages(null)
        Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
        // Saved WeChat profile data as JSON; an empty string when nothing has been stored.
        val wxFromJson = SPUtilsApp.getString(StringFog.decrypt("", ""), "")

        val token = HZParameter.loadToken()
        // Both values must be present; for example, a token with no saved profile falls through to
        // the live WeChat check. The !! throws if GsonUtils.fromJson returns null.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(wxFromJson)) {
            submitWechatLogin(
                    GsonUtils.fromJson<Map<String, String>>(wxFromJson, StringMapTypeToken().type)!!
            )
            return
        }
        if (!UMShareAPI.get(this).isInstall(this@SplashActivity, SHARE_MEDIA.WEIXIN)) {
            openWxLoginFromSplashDelayed()
            return
        }
        val authorize = UMShareAPI.get(this@SplashActivity).isAuthorize(this@SplashActivity, SHARE_MEDIA.WEIXIN)
        Logx.logInfo(
            StringFog.decrypt("", ""),
                StringFog.decrypt("", ""), authorize
        )
        // Safety net: if nothing has moved on within 5 seconds, startWxLogin opens the login
        // screen. openWxLoginFromSplashDelayed and onBindWeChatSuccess cancel this timer.
        wxHandler.removeCallbacksAndMessages(null)
        wxHandler.postDelayed({ onWxLoginDelayed() }, 5000L)

        //判断是否授权过
        if (authorize) {
            fetchWeChatUserInfo()
        } else {
            Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
            openWxLoginFromSplashDelayed()
        }
    }

    /**
     * Target of the 5-second wxHandler fallback.
     */
    private fun onWxLoginDelayed() {
        Logx.logDebug(StringFog.decrypt("", ""))
        startWxLogin()
    }

    /**
     * 启动页绑定微信
     */
    private fun fetchWeChatUserInfo() {
        Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
        // Success feeds the profile map straight into submitWechatLogin; an error or a user cancel
        // both fall back to the login screen path.
        UMShareAPI.get(this@SplashActivity).getPlatformInfo(
                this@SplashActivity,
                SHARE_MEDIA.WEIXIN,
                object : UMAuthListener {
                    override fun onStart(share_media: SHARE_MEDIA) {
                        Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                    }

                    override fun onComplete(
                            share_media: SHARE_MEDIA,
                            i: Int,
                            data: Map<String, String>
                    ) {
                        Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                        submitWechatLogin(data)
                    }

                    override fun onError(
                            share_media: SHARE_MEDIA,
                            i: Int,
                            throwable: Throwable
                    ) {
                        Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""), throwable.message)
                        openWxLoginFromSplashDelayed()
                    }

                    override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                        Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                        openWxLoginFromSplashDelayed()
                    }
                })
    }

    /**
     * Builds the bind request from a WeChat profile map. Missing keys become empty strings, and
     * two fields fall back to an alternate key when the first lookup is empty. The map also
     * carries the configured WeChat app id and the risk device id, in insertion order since it is
     * a LinkedHashMap.
     */
    fun submitWechatLogin(data: Map<String, String>) {
        val hashMap: MutableMap<String, String> = LinkedHashMap()
        hashMap[StringFog.decrypt("", "")] = SDKInit.otherConfig.wechat.appId
        hashMap[StringFog.decrypt("", "")] = data[StringFog.decrypt("", "")] ?: ""
        // The entry is never null here, so this is true exactly when the first lookup gave ""; for
        // example, an absent first key yields length 0 and the second key's value replaces it.
        if (hashMap[StringFog.decrypt("", "")]?.length == 0) {
            hashMap[StringFog.decrypt("", "")] = data[StringFog.decrypt("", "")] ?: ""
        }
        hashMap[StringFog.decrypt("", "")] = data[StringFog.decrypt("", "")] ?: ""
        hashMap[StringFog.decrypt("", "")] = data[StringFog.decrypt("", "")] ?: ""
        hashMap[StringFog.decrypt("", "")] = data[StringFog.decrypt("", "")] ?: ""
        hashMap[StringFog.decrypt("", "")] = data[StringFog.decrypt("", "")] ?: ""
        if (hashMap[StringFog.decrypt("", "")]?.length == 0) {
            hashMap[StringFog.decrypt("", "")] = data[StringFog.decrypt("", "")] ?: ""
        }
        hashMap[StringFog.decrypt("", "")] = SDKInit.getRiskDeviceId()
        // Bind success passes the returned id into bindWeChatUser; any failure sends the user to
        // the login screen path.
        presenter?.bindWechat(hashMap, {
            Logx.logInfo(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    ZBInitUtils.preInitSucceeded
            )
            bindWeChatUser(it)
        }, {
            openWxLoginFromSplashDelayed()
        })
    }

    private fun bindWeChatUser(wxUserId: String) {
        // Either outcome of loadZbExtra moves on: the failure branch calls onBindWeChatSuccess
        // directly, so a failed extra load does not block the jump.
        presenter?.loadZbExtra(BindWeChatSuccessCallback(wxUserId, this), { onBindWeChatSuccess() })
    }

    /**
     * Entry to the launch work after consent and permissions; several callbacks call it more than
     * once, which is why initZbSdk and initLaunch are guarded.
     */
    private fun checkNetworkAndLaunch() {
        if (!NetworkUtils.isNetworkAvailable(this@SplashActivity)) {
            // A new dialog is created on each failed check, and Try again re-runs this method, so
            // the user stays here until the network is reachable.
            noNetworkDialog = NoNetworkDialog(this@SplashActivity)
            noNetworkDialog?.onTryAgain = {
                checkNetworkAndLaunch()
            }
            noNetworkDialog?.show()
        } else {
            // SDK setup starts before initLaunch, which then starts the progress bar and the
            // presenter loads.
            initZbSdk()
            Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
            initLaunch()
        }
    }

    /**
     * Shows the ad in adLayout with a 20-second cap. Closing or failing sets adClosed and moves to
     * login handling at once.
     */
    fun showSplashAd() {
        if (splashAdStarted) {
            return
        }
        splashAdStarted = true
        Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
        splashAd = ZbSplashAd(object : OnSplashCallback() {
            override fun onAdShow() {
                Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                toggleProgressAnimation(false)
                // Removing all mainHandler tasks cancels the 20-second cap, leaving only the
                // 8-second one; for example, an ad shown at 3 s ends by 11 s at the latest.
                mainHandler.removeCallbacksAndMessages(null)
                mainHandler.postDelayed(
                        {
                            if (adClosed) {
                                return@postDelayed
                            }
                            Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                            proceedToUserLogin()
                        },
                        8000
                )
            }

            override fun onAdClose() {
                adClosed = true
                Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                proceedToUserLogin()
            }

            override fun onAdShowFail() {
                adClosed = true
                Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                proceedToUserLogin()
            }
        })
        splashAd?.showAd(activity, binding.adLayout)

        // Posted after showAd, so the ad has at most 20 seconds to show or close before login
        // handling takes over.
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed(
                {
                    onSplashTimeout()
                },
                20000
        )
    }

    /**
     * Timeout target; does nothing if the ad already closed or failed, since those paths already
     * called proceedToUserLogin.
     */
    private fun onSplashTimeout() {
        if (adClosed) {
            return
        }
        Logx.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
        proceedToUserLogin()
    }

    /**
     * The flag and the status are set before super.onCreate, so they are already in place when the
     * base class's onCreate runs. FLAG_ACTIVITY_BROUGHT_TO_FRONT marks a launch that brought an
     * existing activity to the front.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            isFinishOnCreate = true
        }
        AppStatusManager.getInstance().setAppStatus(1)

        super.onCreate(savedInstanceState)

        Logx.logInfo(StringFog.decrypt("", ""))

        SPUtilsApp.getString(StringFog.decrypt("", ""), "")

        // Clears the dynamic config id each time this screen is created.
        HZParameter.dynamicConfigId = ""
    }

    /**
     * Replaces launchIntent so a later startWxLogin forwards the newest extras.
     */
    override fun onNewIntent(intent: Intent) {

        super.onNewIntent(intent)

        launchIntent = intent
    }

    /**
     * Runs when the user comes back, for example from the settings screen opened by
     * showPermissionRefuseDialog. If every permission is now granted, the refuse dialog closes and
     * launching resumes; otherwise the flag stays set.
     */
    override fun onRestart() {
        super.onRestart()
        val list = ArrayList<String>()
        list.add(StringFog.decrypt("", ""))
        list.addAll(PermissionUtils.getRequiredPermissions(this))
        if (waitingPermissionReturn) {
                if (XXPermissions.isGranted(this, list.toTypedArray())) {
                    waitingPermissionReturn = false
                    permissionRefuseDialog?.dismiss()
                    checkNetworkAndLaunch()
                }
        }

        // Set on every restart, whether or not permissions were granted.
        deniedState = true
    }

    /**
     * Resumes the progress animator paused in onPause.
     */
    override fun onResume() {
        super.onResume()
        if (progressAnimator?.isPaused == true) {
            progressAnimator?.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the loading view when the screen leaves the foreground.
        binding.loadName.stop()
        if (progressAnimator?.isRunning == true) {
            progressAnimator?.pause()
        }
    }

    /**
     * Dismisses the protocol dialog and destroys the ad before super.onDestroy. Afterwards it
     * cancels both handlers, the countdown and the launcher handler, so no delayed step runs
     * against a destroyed activity.
     */
    override fun onDestroy() {
        if (protocolDialog?.isShowing == true) {
            protocolDialog?.dismiss()
        }
        splashAd?.destroy()

        super.onDestroy()
        // Wrapped so an exception here does not stop the rest of the cleanup.
        try {
            binding.loadName.stop()
        } catch (e: Exception) {
        }
        zbLauncherHandler?.release()
        mainHandler.removeCallbacksAndMessages(null)
        wxHandler.removeCallbacksAndMessages(null)
        checkHandler?.cancel()
        noNetworkDialog?.dismiss()
    }

    /**
     * Only one countdown exists at a time: the previous one is cancelled before a new CheckHandler
     * replaces it.
     */
    private fun startCheckCountdown(second: Int, listener: CheckHandler.OnCheckListener) {
        checkHandler?.cancel()
        checkHandler = CheckHandler(second, listener)
    }

    /**
     * 二次提示
     *
     */
    private fun showExitAppDialog() {
        // Same permission list as in checkPrivacyAndPermissions.
        val deny = ArrayList<String>()
        deny.add(StringFog.decrypt("", ""))
        deny.addAll(PermissionUtils.getRequiredPermissions(this@SplashActivity))

        val exitAppDialog = ExitAppDialog(
            this@SplashActivity,
            object : ExitAppDialog.OnPermissionRefuseDialogCallback {
                // Reports the quit and finishes every activity, leaving the app.
                override fun onCancel() {
                    reportUseBehavior(EnumUtile.NewUseBehavior.quitSplashPage)
                    // 点击确定,退出APP
                    ActivityUtils.finishAllActivities()
                }


                // Confirm gives consent a second chance with the same rules as the protocol
                // dialog's agree path: a config value of 0 skips permissions, and otherwise
                // missing permissions are requested.
                override fun onConfirm(exitAppDialog: ExitAppDialog) {
                    exitAppDialog.dismiss()
                    if (DynamicConfigManager.instance.getConfig()?.appIn?.isSplashPageRequestPermission == 0) {
                        checkNetworkAndLaunch()
                        return
                    }

                    if (!XXPermissions.isGranted(this@SplashActivity, deny.toTypedArray())) {
                        requestPermissions(deny.toTypedArray())
                    } else {
                        checkNetworkAndLaunch()
                    }
                }
            }
        )
        // The refusal is reported when the dialog is shown, before the user picks either button.
        reportUseBehavior(EnumUtile.NewUseBehavior.refuseSplashPage)
        exitAppDialog.show()
    }

    /**
     * onGranted continues only when all requested permissions were granted. On denial, launch
     * continues anyway unless config compulsion is 1, and a missing config also continues. With
     * compulsion 1, a normal denial asks again for just the denied permissions, and a permanent
     * denial shows the refuse dialog.
     */
    private fun requestPermissions(deniedPermissions: Array<String>) {

        XXPermissions.with(this@SplashActivity)
            .permission(*deniedPermissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        checkNetworkAndLaunch()
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (DynamicConfigManager.instance.getConfig()?.appIn?.compulsion != 1) {
                        checkNetworkAndLaunch()
                    } else {
                        if (!never) {
                            // Each ordinary denial re-prompts, until the user grants everything or
                            // blocks the prompt for good.
                            requestPermissions(permissions.toTypedArray())
                        } else {
                            showPermissionRefuseDialog()
                        }
                    }
                }
            })
    }

    private fun showPermissionRefuseDialog() {
        permissionRefuseDialog = PermissionRefuseDialog(
            this@SplashActivity,
            object : PermissionRefuseDialog.OnPermissionRefuseDialogCallback {
                // Sets the flag before leaving, so onRestart knows to re-check permissions.
                override fun onGetPermission() {
                    // 点击确定,跳转到应用权限界面
                    waitingPermissionReturn = true
                    XXPermissions.startPermissionActivity(
                            this@SplashActivity,
                            packageNames,
                            requestCode
                    )
                }


                // Refusing finishes every activity and so leaves the app.
                override fun onCancel() {
                    ActivityUtils.finishAllActivities()
                }
            }
        )
        permissionRefuseDialog?.show()
    }

    // 跑进度条
    private fun toggleProgressAnimation(isRun: Boolean) {
        // Starting builds a new animator from 0 to 100 over splashDurationMs with a
        // DecelerateInterpolator, so progress runs fast at first. At 15 s of the 30, the bar shows
        // 1 - (1 - 0.5)^2 = 0.75, i.e. 75.
        if (isRun) {
            progressAnimator = ValueAnimator.ofInt(0, 100)
            progressAnimator?.duration = splashDurationMs
            progressAnimator?.repeatCount = 0
            progressAnimator?.interpolator = DecelerateInterpolator()
            progressAnimator?.addUpdateListener{
                val value: Int = it.animatedValue as Int
                binding.progressBar.progress = value
                binding.progressBar.secondaryProgress = value
            }

            progressAnimator?.start()
            binding.progressBar.visibility = View.VISIBLE
        } else {
            // Stopping fills the bar to 100 only if the animation is still running, then hides it
            // 100 ms later through mainHandler.
            if (progressAnimator?.isRunning == true) {
                progressAnimator?.cancel()
                binding.progressBar.progress = 100
                binding.progressBar.secondaryProgress = 100
            }
            mainHandler.postDelayed(
                    {
                        binding.progressBar.visibility = View.GONE
                    },
                    100
            )
        }
    }

    /**
     * 启动页跳转登录页面
     */
    private fun openWxLoginFromSplashDelayed() {
        // Cancels the 5-second WeChat fallback so it cannot open the login screen a second time.
        wxHandler.removeCallbacksAndMessages(null)
        toggleProgressAnimation(false)
        // After 100 ms, the availability check chooses between StartWxLoginCallback and
        // JumpWxLoginRecommendCallback.
        mainHandler.postDelayed(
                {
                    judgmentJump(StartWxLoginCallback(this), JumpWxLoginRecommendCallback(this))
                },
                100L
        )
    }

    /**
     * Clears pending mainHandler tasks, opens WxLoginActivity with the launch extras and finishes
     * this screen, so Back does not return here.
     */
    fun startWxLogin() {
        mainHandler.removeCallbacksAndMessages(null)
        val intent = Intent(this@SplashActivity, WxLoginActivity::class.java)
        launchIntent?.extras?.let { intent.putExtras(it) }
        startActivity(intent)
        finish()
    }

    /***
     * 启动页跳转首页
     */
    fun onBindWeChatSuccess() {
        // One-shot guard: later calls return without scheduling a second jump.
        if (mainJumpScheduled) {
            return
        }
        mainJumpScheduled = true
        wxHandler.removeCallbacksAndMessages(null)
        toggleProgressAnimation(false)
        mainHandler.postDelayed(
                {
                    // judgmentJump picks between JumpMainCallback and JumpRecommendCallback.
                    judgmentJump(JumpMainCallback(this), JumpRecommendCallback(this))
                },
                100
        )
    }


    /**
     * Runs pass unless the availability result is not active (active != 1) and the config enables
     * scenario recommendation (== 1). In that case the download list is loaded, and its callbacks
     * receive both pass and unPass. A failed availability request goes to JudgmentPairCallback
     * with pass only. For example, active 0 with scenarioRecommendation 1 loads the list, while
     * active 1 calls pass directly.
     */
    private fun judgmentJump(pass: () -> (Unit), unPass: () -> (Unit)) {
        presenter?.getAppAble(
            { appAbleBean: AppAbleBean ->
                // 是否有轻松购应用
                if (appAbleBean.active != 1
                        && DynamicConfigManager.instance.getConfig()?.appIn?.easyBuyApp?.scenarioRecommendation == 1) {
                    presenter?.loadDownloadList(JudgmentListCallback(unPass, pass), JudgmentStringCallback(pass))
                } else {
                    pass()
                }
            }, JudgmentPairCallback(pass))
    }
}
