/*
 * Base activity that inflates a generic ViewBinding, sets up the status bar, an optional back
 * button, EventBus and a delayed loading dialog, and reports page enter and leave events. onCreate
 * runs the setup in a fixed order: restart check, content view, bars, initView, top bar,
 * handleIntent, then EventBus registration. Subclasses change behaviour by overriding the open
 * flag methods (needsEventBus, isFullScreen, isImmersiveMode, isNetworkCheckEnabled,
 * hasBackButton) rather than onCreate. onResume and onStop pair reportPageEnter with
 * reportPageLeave through the pageEntered flag, so each page visit is recorded under one pageUid.
 */
package com.sw.swzs.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.sw.common.R
import com.sw.common.bean.eventbus.EventBusMessage
import com.sw.common.exception.setOnSingleClickListener
import com.sw.common.utils.AppStatusManager
import com.sw.common.utils.HandlerUtil
import com.sw.common.utils.NetworkUtils
import com.sw.common.utils.StatusBarUtil
import com.sw.common.widegt.dialog.LoadingDialog
import com.sw.lib.xutil.app.AppUtils
import com.sw.lib.xutil.system.KeyboardUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.StringFog
import com.sw.swzs.ad.Interstitial
import com.sw.swzs.manager.CopyManager
import com.sw.swzs.manager.NewUseBehaviorManager
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.mvp.ui.activity.SplashActivity
import com.sw.swzs.mvp.ui.activity.UserInvitationActivity
import com.sw.swzs.mvp.ui.activity.WebViewActivity
import com.sw.swzs.mvp.ui.activity.WxLoginActivity
import com.sw.swzs.utils.ActivityUtils
import com.sw.swzs.utils.EnumUtile.NewUseBehavior
import com.sw.swzs.utils.ViewBindingUtil
import com.sw.swzs.widegt.dialogs.NoNetworkDialog
import display.DisplayCutoutUtils
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sj.mblog.Logx

abstract class BaseActivity<E : ViewBinding> : AppCompatActivity() {

    var loadingDialog: LoadingDialog? = null
    private var noNetworkDialog: NoNetworkDialog? = null
    var isFinishOnCreate: Boolean = false
    var deniedState = false

    open fun getPageName(): String = javaClass.simpleName
    var isTouchInterceptEnabled = false

    //插页广告
    private var interstitialAd: Interstitial? = null
    private var touchedEditText: EditText? = null

    var mView: View? = null
    protected var translucentStatusBar = true
    protected var lightStatusBar = true
    protected var statusBarColor = Color.parseColor(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))

    /**
     * Inflated on first access through the generic type argument; onCreate's setContentView is
     * normally that first access, so subclasses can read binding in initView.
     */
    val binding: E by lazy {
        Logx.w(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
        ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
    }

    /**
     * 页面唯一ID
     */
    var pageUid = createPageUid()
    var loadingMessage: String = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")

    protected val scaleFactor = 1.0f

    var isForeground = false
    protected var pageEntered = false

    // Configuration methods
    open fun needsEventBus(): Boolean = false  //设置 EventBus是否需要注册
    fun isPageTrackingDisabled(): Boolean = false
    open fun getPageBehavior(): NewUseBehavior = NewUseBehavior.pageEmpty
    open fun showToast(msg: String) {
        ToastUtils.showToast(msg, 0)
    }

    fun reportUseBehavior(useBehavior: NewUseBehavior) {
        // Records against the current visit's pageUid; pageUid is always assigned, so the non-null
        // assertion cannot throw.
        NewUseBehaviorManager.instance.recordBehaviorEvent(useBehavior, pageUid!!)
    }

    /**
     * Posted with a delay by showDelayedMessage and showMessageWithDelay, and cancelled by
     * dismissLoadingDialog.
     */
    private val loadingRunnable = Runnable {
        showLoadingDialog(this)
    }

    fun showLoadingDialog() = showLoadingDialog(this)

    fun dismissLoadingDialog() {
        // Cancelling first means a dismiss that comes before the delay ends stops the dialog from
        // ever appearing; a dialog that exists but is not showing is kept for reuse.
        HandlerUtil.cancel(loadingRunnable) // Remove pending messages
        loadingDialog?.takeIf { it.isShowing }?.run {
            dismiss()
            loadingDialog = null
        }
    }

    open fun getPageTitle(): String = getPageName() // 页面名称

    open fun hasBackButton(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the portrait lock is already in place when the activity is
        // created.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        // A restart has been started, so none of the setup below runs for this instance.
        if (checkAppStatusAndRestart()) return
        if (isFinishOnCreate) finish()
        else{
            // Views must be inflated here before initView and setupTopBar look them up.
            setContentView(binding.root)
            if (isFullScreen()) {        // 设置状态栏透明
                StatusBarUtil.makeTransparentBars(this)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val lp = window.attributes
                    DisplayCutoutUtils.extendIntoRegion(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES)
                    window.attributes = lp
                }
            }
            setStatusBar(true, true, Color.parseColor(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")))

            initView()

            setupTopBar()
            handleIntent(this.intent)
            if (needsEventBus()) {
                // The isRegistered check prevents a second registration, which EventBus would
                // reject for the same subscriber.
                if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
            }
        }
    }

    open fun isFullScreen(): Boolean {
        return false
    }

    open fun initView() {

    }

    fun setupTopBar() {
        // 处理返回按钮
        if (hasBackButton()) {
            // The view is looked up by ID in the inflated layout; pages without it are skipped
            // without error.
            findViewById<View>(R.id.back_iv)?.apply {
                visibility = View.VISIBLE
                setOnSingleClickListener { onBackClicked(this@BaseActivity, it) }
            }
        }

        findViewById<View>(R.id.status_bar_height_view)?.apply {
            val paramLayer = layoutParams
            // Writes the height into the existing params object so the placeholder view matches
            // the status bar height.
            paramLayer.height = StatusBarUtil.statusBarHeight
        }
    }

    open fun handleIntent(intent: Intent?) {}

    override fun onDestroy() {
        // Unregisters whenever registered, whether or not needsEventBus is still true, so no event
        // reaches a destroyed page.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        dismissLoadingDialog()
        CopyManager.getInstance().release()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onGetMessage(eventMessage: EventBusMessage) {
        handleEventBusMessage(eventMessage)
    }

    open fun <T : EventBusMessage> handleEventBusMessage(eventMessage: T) {
    }

    override fun onResume() {
        super.onResume()
        try {
            // 沉浸式处理
            if (isImmersiveMode()) {
                applyImmersiveMode()
            }

            // 网络状态检查
            if (isNetworkCheckEnabled()) {
                // A dialog is created only when none is held and the device is offline, so
                // repeated resumes do not stack dialogs.
                if (noNetworkDialog == null && !NetworkUtils.isConnected(this)) {
                    if (noNetworkDialog == null) {
                        noNetworkDialog = NoNetworkDialog(this)
                    }

                    noNetworkDialog?.onTryAgain = {
                        noNetworkDialog?.dismiss()
                        if (NetworkUtils.isConnected(this)) {
                            onNetworkRestored()
                            // Clearing the field lets a later onResume show the dialog again if
                            // the connection drops.
                            noNetworkDialog=null
                        }
                    }
                    noNetworkDialog?.show()
                }
            }
        } catch (e: Exception) {
            // Errors from the immersive or network handling are logged so that the CopyManager
            // call and page reporting below still run.
            Logx.e(e)
        }

        // 不需要在某些页面执行的操作
        if (!(this.javaClass.simpleName == SplashActivity::class.java.getSimpleName()
                    || this.javaClass.simpleName == WxLoginActivity::class.java.getSimpleName()
                    || this.javaClass.simpleName == MainActivity::class.java.getSimpleName()
                    || this.javaClass.simpleName == UserInvitationActivity::class.java.getSimpleName()
                    || this.javaClass.simpleName == WebViewActivity::class.java.getSimpleName())
        ) {
            CopyManager.getInstance().onForeground()
        }

        reportPageEnter()
    }

    override fun onStart() {
        super.onStart()
        isForeground = true
    }

    override fun onStop() {
        super.onStop()
        isForeground = false

        // The leave event is recorded only when the activity ActivityUtils reports as current is a
        // BaseActivity, whichever instance that is.
        ActivityUtils.currentActivity?.let {
            if (it is BaseActivity<*>) {
                reportPageLeave()
            }
        }
    }

    fun reportPageLeave() {
        // Works with reportPageEnter as a pair: enter on resume gets uid A, leave on stop records
        // A once, and the next resume gets uid B.
        if (!pageEntered) return
        pageEntered = false
        NewUseBehaviorManager.instance.recordNewBehaviorEvent(getPageBehavior(), pageUid!!)
        NewUseBehaviorManager.instance.triggerReport()
    }

    fun reportPageEnter() {
        if (pageEntered) return
        pageEntered = true
        pageUid = createPageUid()
        NewUseBehaviorManager.instance.recordNewBehaviorEvent(getDefaultUseBehavior(), pageUid!!)
    }

    open fun isNetworkCheckEnabled(): Boolean = false
    open fun isImmersiveMode(): Boolean = false
    open fun getDefaultUseBehavior(): NewUseBehavior = NewUseBehavior.pageEmpty
    open fun onNetworkRestored() {}
    open fun applyImmersiveMode() {
        // ORs the hide-navigation and sticky flags onto the existing visibility bits, keeping any
        // flags already set.
        @Suppress("DEPRECATION") val flags =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        window.decorView.systemUiVisibility = flags
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // 获取窗口焦点
        if (hasFocus && isFullScreen()) {
            StatusBarUtil.makeTransparentBars(this)
        }

        if (isImmersiveMode()) {
            applyImmersiveMode()
        }
    }

    open fun isLoginRequired(): Boolean = false
    open fun isSplashPage(): Boolean = false

    // ===================== 工具方法 =====================
    open fun showMessageRes(msgRes: Int) {
        ToastUtils.showToast(this.getResources().getString(msgRes) + "", 0)
    }

    fun showDelayedMessage(msg: String = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) {
        loadingMessage = if (TextUtils.isEmpty(msg)) StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") else msg
        // Waits 500 ms; a request that finishes and calls dismissLoadingDialog within 300 ms never
        // shows the dialog.
        HandlerUtil.postDelayed(loadingRunnable, 500L)
    }

    fun showMessageWithDelay(msg: String = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""), delayed: Long) {
        loadingMessage = if (TextUtils.isEmpty(msg)) StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") else msg
        HandlerUtil.postDelayed(loadingRunnable, delayed)
    }

    fun updateLoadingMessage(msg: String) {
        // 仅在加载框显示时更新文字
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.binding?.tvMsg?.text = msg
        }
    }

    fun checkAppStatusAndRestart(): Boolean {
        // A status of -1 triggers a full restart; if the restart throws, false lets onCreate
        // continue as normal.
        return if (AppStatusManager.getInstance().getAppStatus() == -1) {
            try {
                ActivityUtils.finishAllActivities()
                AppUtils.restartApp()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }
    }

    fun reportUseBehaviorForPage(useBehavior: NewUseBehavior, pageUid: String) {
        NewUseBehaviorManager.instance.recordBehaviorEvent(useBehavior, pageUid)
    }

    fun setStatusBar(isTranslucent: Boolean, lightMode: Boolean, color: Int) {
        // The values are stored so refreshStatusBar can apply the same style again later.
        translucentStatusBar = isTranslucent
        lightStatusBar = lightMode
        statusBarColor = color

        StatusBarUtil.setStatusBarStyle(this, isTranslucent, color, lightMode)

        if (isImmersiveMode()) {
            applyImmersiveMode()
        }
    }

    fun refreshStatusBar() {
        StatusBarUtil.setStatusBarStyle(this, translucentStatusBar, statusBarColor, lightStatusBar)

        if (isImmersiveMode()) {
            applyImmersiveMode()
        }
    }

    fun setStatusBarLightMode(lightMode: Boolean) {
        // Applies the light mode once without storing it, so a later refreshStatusBar goes back to
        // lightStatusBar.
        StatusBarUtil.setStatusBarStyle(this, translucentStatusBar, statusBarColor, lightMode)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 更新最后操作时间
        lastActionTime = System.currentTimeMillis()

        // 处理触摸外部关闭键盘
        return if (isTouchInterceptEnabled) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                // Only an EditText with focus counts; a down touch outside it hides the keyboard
                // and clears the recorded EditText's focus before normal dispatch.
                currentFocus?.takeIf { isTouchOutside(it, ev) }?.apply {
                    KeyboardUtils.hideSoftInput(this)
                    touchedEditText?.clearFocus()
                }
                super.dispatchTouchEvent(ev)
            } else {
                // Move and up events go to the window first, and to onTouchEvent only if no view
                // handled them.
                window.superDispatchTouchEvent(ev) || onTouchEvent(ev)
            }
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    open fun isTouchOutside(v: View?, event: MotionEvent): Boolean {
        return if (v != null && v is EditText) {
            // Records the EditText as a side effect so dispatchTouchEvent can clear its focus.
            touchedEditText = v
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The bounds are exclusive: for left 100 and width 200, right is 300, and a touch at x
            // = 300 counts as outside.
            !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        } else {
            false
        }
    }

    // 创建页面唯一ID
    private fun createPageUid(): String {
        return UUID.randomUUID().toString()
    }

    companion object {
        // Static variables
        /**
         * 操作时间
         */
        var lastActionTime: Long = 0

        private fun onBackClicked(activity: BaseActivity<*>, view: View) {
            // Routes the top-bar back button through the standard back handling, so subclass
            // overrides of onBackPressed apply.
            activity.onBackPressed()
        }
        private fun showLoadingDialog(activity: BaseActivity<*>) {
            // Skips a destroyed activity unless a created dialog exists that is not showing.
            if (activity.isDestroyed && (activity.loadingDialog == null || activity.loadingDialog!!.isShowing)) return
            if (activity.loadingDialog == null) {
                // The dialog is created once per activity and reused, cannot be cancelled by back
                // or outside touch, and only dismissLoadingDialog closes it.
                activity.loadingDialog = LoadingDialog(activity, R.style.DefaultLoadingDialog)
                activity.loadingDialog?.setCancelable(false)
                activity.loadingDialog?.setCanceledOnTouchOutside(false)
            }
            val lp = activity.loadingDialog?.window?.attributes
            lp?.gravity = Gravity.CENTER
            activity.loadingDialog?.window?.attributes = lp
            // A finishing activity gets no new window; the message is set after show so the text
            // reflects the latest loadingMessage.
            if (!activity.isFinishing) {
                activity.loadingDialog?.show()
                activity.loadingDialog?.binding?.tvMsg?.text = activity.loadingMessage
            }
        }
    }

}
