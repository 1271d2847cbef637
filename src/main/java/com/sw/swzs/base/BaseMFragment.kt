/*
 * Provides a base fragment that inflates a generic ViewBinding lazily, calls subclass hooks in a
 * fixed order once the view exists, and records per-visit enter and exit behavior events.
 * onCreateView stores the inflater and container before reading binding, because its lazy
 * initializer needs them. onResume starts tracking 400 ms later under a fresh pageUid, and onPause
 * ends it with the exit event under the same uid. The pageTracking flag keeps begin and end
 * paired. EventBus registration is opt-in through isEventBusEnabled and is removed in onDestroy.
 */
package com.sw.swzs.base

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.sw.common.bean.eventbus.EventBusMessage
import com.sw.common.utils.HandlerUtil
import com.sw.common.utils.StatusBarUtil
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.StringFog
import com.sw.swzs.manager.NewUseBehaviorManager
import com.sw.swzs.utils.ActivityUtils
import com.sw.swzs.utils.EnumUtile
import com.sw.swzs.utils.ViewBindingUtil

import java.util.UUID

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sj.mblog.Logx

abstract class BaseMFragment<VB : ViewBinding> : Fragment() {

    lateinit var inflater: LayoutInflater
    var container: ViewGroup? = null

    /**
     * Uses the hosting activity when it is an AppCompatActivity; otherwise it falls back to
     * ActivityUtils.currentActivity, and the cast throws if that is not one either. Being lazy,
     * the first result is kept for the fragment's life.
     */
    val appCompatActivity: AppCompatActivity by lazy {
        val baseContext = activity
        if (baseContext != null && baseContext is AppCompatActivity) {
            baseContext
        } else {
            ActivityUtils.currentActivity as AppCompatActivity
        }
    }

    open fun showToast(msg: String) {
        ToastUtils.showToast(msg, 0)
    }

    open fun showMessageRes(msg: Int) {
        ToastUtils.showToast("" + resources.getString(msg), 0)
    }

    protected var pageClassName: String? = null
    var pageUid: String = generateUid()

    /**
     * 页面唯一标识
     */
    fun generateUid(): String {
        return UUID.randomUUID().toString()
    }

    open fun getExitBehavior(): EnumUtile.NewUseBehavior {
        return EnumUtile.NewUseBehavior.pageEmpty
    }

    open fun getEnterBehavior(): EnumUtile.NewUseBehavior {
        return EnumUtile.NewUseBehavior.pageEmpty
    }

    //记录页面是否处于resume
    var pageResumed = false

    private var pageTracking = false // 是否正在统计页面用户行为
    private fun beginPageTracking() {
        // Makes repeated begins harmless: a second call before endPageTracking records nothing and
        // keeps the current pageUid.
        if (pageTracking) {
            return
        }
        pageTracking = true
        // Each visit gets a new uid, so the enter and exit events of one visit share it and differ
        // from earlier visits.
        pageUid = generateUid()
        NewUseBehaviorManager.instance.recordNewBehaviorEvent(getEnterBehavior(), pageUid)
    }

    private fun endPageTracking() {
        // Only an open visit is closed, and triggerReport follows just the exit event, so
        // reporting happens once per completed visit.
        if (!pageTracking) {
            return
        }
        pageTracking = false
        NewUseBehaviorManager.instance.recordNewBehaviorEvent(getExitBehavior(), pageUid)
        NewUseBehaviorManager.instance.triggerReport()
    }


    fun reportBehaviorForPage(useBehavior: EnumUtile.NewUseBehavior) {
        NewUseBehaviorManager.instance.recordBehaviorEvent(useBehavior, pageUid)
    }

    /**
     * Unlike reportBehaviorForPage, this attributes the event to a uid the caller supplies, such
     * as one captured before a later visit replaced pageUid.
     */
    fun reportBehaviorWithUid(useBehavior: EnumUtile.NewUseBehavior, pageUid: String) {
        NewUseBehaviorManager.instance.recordBehaviorEvent(useBehavior, pageUid)
    }

    open fun onLazyInit() {

    }

    open fun readArguments(arguments: Bundle?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These must be set before binding is read below, since its lazy initializer inflates with
        // these fields.
        this.inflater = inflater
        this.container = container
        return binding.root
    }


    open fun onInitView() {}

    open fun initView() {}

    open fun onIdle() {}

    open fun initData() {
    }

    private var cachedBinding: VB? = null
    /**
     * Inflated on first access only, so every later read returns this same binding and root view.
     */
    val binding: VB by lazy {
        Logx.logPlain(StringFog.decrypt("", ""))
        ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
    }

    open fun isEventBusEnabled(): Boolean {
        return false
    }

    open fun handleMessage(message: EventBusMessage) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onGetMessage(message: EventBusMessage) {
        handleMessage(message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageClassName = javaClass.simpleName
        // initData runs before readArguments, so it cannot rely on values read from the arguments;
        // onInitView and then initView run after both.
        initData()
        applyStatusBarHeight()
        readArguments(arguments)
        onInitView()
        initView()
        if (isEventBusEnabled()) {
            // The isRegistered check avoids a duplicate registration when the view is created
            // again.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        }

        // Returning false removes the handler after one run, so onIdle fires once per view
        // creation, when the main queue first goes idle.
        Looper.myQueue().addIdleHandler {
            onIdle()
            false
        }
    }

    private fun applyStatusBarHeight() {
        val root = view ?: return
        // Only layouts that contain this view get its height set to the status bar height; other
        // layouts are left unchanged.
        val statusView = root.findViewById<View?>(com.sw.common.R.id.status_bar_height_view)
        if (statusView != null) {
            statusView.layoutParams.height = StatusBarUtil.statusBarHeight
        }
    }


    override fun onResume() {
        super.onResume()
        //延时开始统计页面用户行为
        HandlerUtil.postDelayed(
            {
                // Runs 400 ms after resume; the pageTracking flag makes it a no-op if tracking has
                // already begun.
                beginPageTracking()
            }, 400
        )
        pageResumed = true
        Logx.logInfo(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "") + this.javaClass.name + StringFog.decrypt("", "")
        )
    }

    override fun onPause() {
        super.onPause()
        pageResumed = false
        val currentActivity = ActivityUtils.currentActivity
        // Tracking ends only when the current activity is a BaseActivity; otherwise the visit
        // stays open until a later pause meets this condition.
        if (currentActivity != null && currentActivity is BaseActivity<*>) {
            endPageTracking()
        }
        Logx.logInfo(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "") + this.javaClass.name + StringFog.decrypt("", "")
        )
    }

    override fun onStop() {
        super.onStop()
        Logx.logInfo(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "") + this.javaClass.name + StringFog.decrypt("", "")
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        Logx.logInfo(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "") + this.javaClass.name + StringFog.decrypt("", "")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs whether or not isEventBusEnabled is true; the check skips fragments that were never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }
}
