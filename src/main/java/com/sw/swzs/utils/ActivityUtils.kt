/*
 * Keeps a process-wide list of live activities and tracks foreground and background state from
 * lifecycle callbacks registered through ManagerActivityUtils. registerActivityLifecycle must run
 * first. After that, created activities are appended to activityStack and destroyed ones are
 * removed. Each resume updates the weak current-activity reference and
 * BaseActivity.lastActionTime. Started and stopped callbacks move a counter, and when it drops to
 * zero the app is marked as in background and DynamicConfigManager polling is cancelled. The
 * remaining helpers scan activityStack to finish, restart, move back or query activities by class.
 */
package com.sw.swzs.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.sw.common.utils.ManagerActivityUtils
import com.sw.swzs.App
import com.sw.swzs.StringFog
import com.sw.swzs.base.BaseActivity
import com.sw.swzs.manager.DynamicConfigManager
import com.sw.swzs.mvp.ui.activity.SplashActivity
import com.sw.swzs.mvp.ui.activity.WebViewActivity
import java.lang.ref.WeakReference
import sj.mblog.Logx

@SuppressLint("StaticFieldLeak")
object ActivityUtils {


    /**
     * 当前活动的Activity
     */


    val activityStack: MutableList<Activity?> = ArrayList()

    /**
     * Scans the whole list and keeps the last match. When several instances of cls exist, only the
     * most recently added one is finished and removed; the earlier ones stay listed.
     */
    fun finishActivityByClass(cls: Class<out Activity?>?) {
        if (cls == null) return
        var target: Activity? = null
        for (activity in activityStack) {
            if (activity!!.javaClass == cls) {
                target = activity
            }
        }
        if (target != null) {
            target.finish()
            activityStack.remove(target)
        }
    }

    /**
     * Held weakly so a destroyed activity can still be collected; currentActivity then returns
     * null.
     */
    private var currentActivityRef: WeakReference<Activity?>? = null
    /**
     * Incremented in onActivityStarted2 and decremented in onActivityStopped2, never below zero.
     * Reaching zero marks the app as in background.
     */
    private var startedActivityCount = 0
    /**
     * Wall-clock milliseconds at the moment the started count last fell to zero; it stays 0 until
     * that first happens.
     */
    private var backgroundTime: Long = 0
    /**
     * Registers the callback first, then hooks ManagerActivityUtils into the Application
     * lifecycle. Until this runs, none of the list, counter or current-activity state here is
     * updated.
     */
    fun registerActivityLifecycle(context: Application) {
        ManagerActivityUtils.instance
            .registerCallback(
                StringFog.decrypt("", ""),
                object : ManagerActivityUtils.ActivityLifeCallback {
                    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                        Logx.logDebug(
                            StringFog.decrypt("", ""),
                            StringFog.decrypt(
                                "",
                                ""
                            ) + activity.javaClass.toString()
                        )
                        addActivity(activity)
                    }

                    override fun onActivityPaused(activity: Activity) {
                        Logx.logDebug(
                            StringFog.decrypt("", ""),
                            StringFog.decrypt(
                                "",
                                ""
                            ) + activity.javaClass.toString()
                        )
                    }

                    override fun onActivityStarted2(activity: Activity) {
                        startedActivityCount++

                        Logx.logDebug(
                            StringFog.decrypt("", ""),
                            StringFog.decrypt(
                                "",
                                ""
                            ) + activity.javaClass.toString()
                        )


                        // Polling resumes only when coming back from background, and not when the
                        // starting activity is SplashActivity or WebViewActivity. In that case
                        // isInBackground stays true until a different activity starts. The classes
                        // are compared by simple name, so any class sharing one of those names is
                        // skipped too.
                        if (isInBackground && activity.javaClass.simpleName != SplashActivity::class.java.simpleName && activity.javaClass.simpleName != WebViewActivity::class.java.simpleName) {
                            DynamicConfigManager.instance.startPolling()
                            isInBackground = false
                        }
                    }

                    // The guard stops the count going negative when a stop arrives after the
                    // counter was already zero, for example after setStartedActivityCount(0).
                    override fun onActivityStopped2(activity: Activity) {
                        // 只在计数大于0时减少
                        if (startedActivityCount > 0) {
                            --startedActivityCount
                        }
                        Logx.logDebug(
                            StringFog.decrypt("", ""),
                            StringFog.decrypt(
                                "",
                                ""
                            ) + activity.javaClass.toString()
                        )
                        // Example: with two started activities, two stops take the count from 2 to
                        // 1 to 0. Only the second stop flags background, cancels polling and
                        // stamps backgroundTime.
                        if (startedActivityCount == 0) {
                            isInBackground = true
                            Logx.logDebug(
                                StringFog.decrypt("", ""),
                                StringFog.decrypt(
                                    "",
                                    ""
                                )
                            )
                            // 进入后台取消轮询
                            DynamicConfigManager.instance.cancelPolling()
                            backgroundTime = System.currentTimeMillis()
                        }
                    }

                    override fun onActivityResumed(activity: Activity) {
                        //当前时间戳
                        BaseActivity.lastActionTime = System.currentTimeMillis()
                        Logx.logDebug(
                            StringFog.decrypt("", ""),
                            StringFog.decrypt(
                                "",
                                ""
                            ) + activity.javaClass.toString()
                        )
                        // Replaced on every resume, so currentActivity is the most recently
                        // resumed activity even after it has paused.
                        currentActivityRef = WeakReference(activity)
                    }

                    override fun onActivityDestroyed(activity: Activity) {
                        Logx.logDebug(
                            StringFog.decrypt("", ""),
                            StringFog.decrypt("", "") + activity.javaClass
                        )
                        removeActivity(activity)
                    }
                })
        ManagerActivityUtils.instance.registerLifecycleCallbacks(context)
    }

    /**
     * Walks from the end of the list, returning the most recently added BaseActivity and skipping
     * other Activity types; returns null when there is none.
     */
    fun getTopBaseActivity(): BaseActivity<*>? {
        val acts = activityStack
        for (i in acts.indices.reversed()) {
            if (acts[i] is BaseActivity<*>) {
                return acts[i] as BaseActivity<*>
            }
        }
        return null
    }


    /**
     * 销毁全部
     */

    fun finishAllActivities() {
        // Finishes every listed activity, then clears the list in one step, so the removeActivity
        // calls that later arrive through onActivityDestroyed find nothing to remove. An exception
        // is printed and swallowed, and the list is then left uncleared.
        try {
            Logx.logFormat(
                StringFog.decrypt("", ""),
                activityStack.size.toString() + " "
            )
            if (activityStack.size > 0) {
                for (activity in activityStack) {
                    Logx.logFormat(
                        StringFog.decrypt("", ""),
                        activity!!.javaClass.simpleName
                    )
                    activity.finish()
                }
                activityStack.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun restartActivity(paramClass: Class<out Activity>?) {
        if (paramClass == null) return
        // For each instance of exactly paramClass, starts a NEW_TASK plus REORDER_TO_FRONT Intent,
        // which brings a running instance forward instead of creating a new one. Several matches
        // send several identical Intents.
        for (i in activityStack) {
            if (i!!.javaClass === paramClass) {
                val intent = Intent(App.getContext(), i.javaClass)
                intent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                App.getContext().startActivity(intent)
            }
        }

    }

    val currentActivity: Activity?
        get() = currentActivityRef?.get()

    /**
     * Appends in creation order, so the end of the list holds the newest activity, which
     * getTopBaseActivity relies on.
     */
    fun addActivity(activity: Activity?) {
        synchronized(activityStack) {
            activityStack.add(activity)
        }
    }

    fun removeActivity(activity: Activity?) {
        synchronized(activityStack) { activityStack.remove(activity) }
    }

    /**
     * Uses identity on the Class object, so only the exact class matches and subclasses do not.
     */
    fun hasActivityOfClass(paramClass: Class<out Activity>?): Boolean {
        if (paramClass == null) return false
        for (i in activityStack) {
            if (i!!.javaClass === paramClass) {
                return true
            }
        }
        return false
    }

    /**
     * moveTaskToBack(true) moves the activity's whole task to the back, not just that activity,
     * and it does so for each matching instance.
     */
    fun moveClassToBack(paramClass: Class<out Activity>?) {
        if (paramClass == null) return
        for (i in activityStack) {
            if (i!!.javaClass == paramClass) i.moveTaskToBack(true)
        }
    }

    /**
     * Calls moveTaskToBack for every listed activity, so activities that share a task repeat the
     * same move.
     */
    fun moveAllToBack() {
        val acts = activityStack
        if (acts.size > 0) for (i in acts) i!!.moveTaskToBack(true)
    }

    /**
     * Counts created but not yet destroyed activities, whether visible or not;
     * getStartedActivityCount counts only started ones.
     */
    val activityCount: Int
        get() = activityStack.size


    /**
     * Starts false, becomes true when the started count reaches zero, and becomes false again when
     * an activity other than splash or web view starts.
     */
    private var isInBackground = false
    fun isInBackground(): Boolean {
        return isInBackground
    }

    fun getStartedActivityCount(): Int {
        return startedActivityCount
    }

    /**
     * Overwrites the counter directly. For example, setting it to 2 while one activity is visible
     * means that activity's stop leaves 1, so background is never flagged.
     */
    fun setStartedActivityCount(startedActivityCount: Int) {
        ActivityUtils.startedActivityCount = startedActivityCount
    }

    fun getBackgroundTime(): Long {
        return backgroundTime
    }

    fun setBackgroundTime(backgroundTime: Long) {
        ActivityUtils.backgroundTime = backgroundTime
    }

    private var visibilityTracking: Boolean = true

    private var analyticsEnabled: Boolean = true
    fun isVisibilityTracking(): Boolean {
        return visibilityTracking
    }

    fun setVisibilityTracking(visibilityTracking: Boolean) {
        ActivityUtils.visibilityTracking = visibilityTracking
    }

}
