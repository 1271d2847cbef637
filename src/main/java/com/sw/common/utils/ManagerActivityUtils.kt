/*
 * Keeps a list of live activities in creation order and forwards each activity lifecycle event to
 * listeners registered under string keys. registerLifecycleCallbacks hooks the Application so that
 * onActivityCreated appends to the list and onActivityDestroyed removes from it; it must run
 * before activities are created for the list to fill. The last list entry is treated as the top
 * activity by the lookup and finish helpers. A started/stopped counter inside the hook marks when
 * the app enters or leaves the foreground. One shared instance lives in the companion object.
 */
package com.sw.common.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.sw.common.StringFog
import com.sw.core.SDKCore
import sj.mblog.Logx
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList

open class ManagerActivityUtils {
    /**
     * Keyed by taskKey, so registering the same key again replaces the earlier listener; events
     * reach listeners in HashMap order, not registration order.
     */
    private val callbacks: HashMap<String?, ActivityLifeCallback?> = HashMap<String?, ActivityLifeCallback?>()

    interface ActivityLifeCallback {
        fun onActivityResumed(activity: Activity)

        // Invoked from onActivityStarted, after the foreground counter is updated.
        fun onActivityStarted2(activity: Activity)

        fun onActivityStopped2(activity: Activity)

        fun onActivityPaused(activity: Activity)

        fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?)

        fun onActivityDestroyed(activity: Activity)
    }

    /**
     * Any exception thrown while finishing activities is swallowed, so callers never see a
     * failure.
     */
    fun exitApp() {
        try {
            Logx.logTrace(StringFog.decrypt("", ""))
            finishAndClear()
        } catch (e: Exception) {
        }
    }

    /**
     * NEW_TASK is needed because the application context is not an activity; REORDER_TO_FRONT
     * brings an existing instance of that class in the task to the front rather than stacking a
     * new one.
     */
    open fun relaunchActivity(activity: Activity) {
        val intent: Intent = Intent(SDKCore.appContext, activity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        SDKCore.appContext.startActivity(intent)
    }



    fun addActivity(act: Activity) {
        // Appends at the end, so the newest activity is always last; there is no duplicate check.
        activities.add(act)
        Logx.logDebug(StringFog.decrypt("", "") + activities.size)
    }

    fun removeActivity(act: Activity) {
        activities.remove(act)
        Logx.logDebug(StringFog.decrypt("", "") + activities.size)
    }

    fun registerLifecycleCallbacks(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Counts activities between onStart and onStop. Example: A starts (1, foreground log),
            // B starts (2), A stops (1), B stops (0, background log).
            var startedCount: Int = 0

            // When true, suppresses the foreground log on the 0 to 1 transition.
            var skipStartLog: Boolean = false

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                addActivity(activity)
                for (callback in callbacks.values) {
                    callback?.onActivityCreated(activity, savedInstanceState)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Only tracked activities are removed, so activities finished through
                // finishActivity or finishAndClear are skipped here.
                if (!activities.isEmpty() && activities.contains(activity)) {
                    removeActivity(activity)
                }

                for (callback in callbacks.values) {
                    callback?.onActivityDestroyed(activity)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                for (callback in callbacks.values) {
                    callback?.onActivityPaused(activity)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                for (callback in callbacks.values) {
                    callback?.onActivityResumed(activity)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
                startedCount++

                if (startedCount == 1) {
                    // app 被恢复时
                    if (!skipStartLog) {
                        Logx.logDebug(StringFog.decrypt("", ""))
                    }
                }

                for (callback in callbacks.values) {
                    callback?.onActivityStarted2(activity)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                startedCount--

                if (startedCount == 0) {
                    // app 被暂停时
                    Logx.logDebug(StringFog.decrypt("", ""))
                }

                for (callback in callbacks.values) {
                    callback?.onActivityStopped2(activity)
                }
            }
        })
    }

    fun finishActivitiesOfClass(clazz: Class<*>) {
        if (activities.isEmpty()) {
            return
        }

        // iterate over a copy, finishActivity removes from the list
        for (activity in activities.toList()) {
            // Exact class match, so subclasses of clazz are left running.
            if (activity::class.java == clazz) {
                finishActivity(activity)
            }
        }
    }

    open fun isTopActivity(context: Context?, className: String): Boolean {
        if (context != null && !TextUtils.isEmpty(className)) {
            // The system service result is cast to ActivityManager.
            val am: ActivityManager = context.getSystemService(StringFog.decrypt("", "")) as ActivityManager
            //获取运行的任务栈，返回的是最近运行起来的任务
            val runningTaskInfos: MutableList<ActivityManager.RunningTaskInfo>? = am.getRunningTasks(1)
            if (runningTaskInfos != null && runningTaskInfos.size > 0) {
                // 检查栈的最上面的一个activity名字
                val topActivity: ComponentName? = runningTaskInfos[0].topActivity
                // Compares the fully qualified class name.
                if (className == topActivity!!.className) {
                    return true
                }
            }
        }

        return false
    }

    fun findActivityByClass(clazz: Class<*>): Activity? {
        // Returns the oldest matching instance, since the list is in creation order.
        for (activity in activities) {
            if (activity::class.java == clazz) {
                return activity
            }
        }
        return null
    }

    fun getTopActivity(): Activity? {
        return if (activities.isEmpty()) {
            null
        } else {
            // The top activity is the most recently created one still in the list.
            activities[activities.size - 1]
        }
    }

    fun finishTopActivity() {
        if (activities.isEmpty()) {
            return
        }

        val activity: Activity = activities[activities.size - 1]
        finishActivity(activity)
    }

    open fun isActivityTop(activity: Activity): Boolean {
        val className: String = activity::class.java.name
        return isTopActivity(activity, className)
    }

    fun finishActivity(activity: Activity) {
        // If the list is empty the activity is not finished, even when it was never tracked.
        if (activities.isEmpty()) {
            return
        }
        // Removed before finish, so the later onActivityDestroyed finds it gone and skips
        // removeActivity.
        activities.remove(activity)
        activity.finish()
    }

    fun getLastActivity(): Activity? {
        // Holding the list lock keeps the size read and the get consistent against concurrent adds
        // and removes.
        synchronized(activities) {
            val index: Int = activities.size - 1
            if (index < 0) {
                return null
            }
            return activities.get(index)
        }
    }

    open fun getRootChildView(context: Activity): View? {
        // The content frame's first child is the root view set by setContentView.
        val cambo: View? = context.findViewById<View?>(android.R.id.content)
        return (cambo as ViewGroup).getChildAt(0)
    }

    val topActivityName: String?
        get() {
            synchronized(activities) {
                val index: Int = activities.size - 1
                if (index < 0) {
                    return null
                }
                return activities.get(index)::class.java.name
            }
        }

    fun registerCallback(taskKey: String, callback: ActivityLifeCallback?) {
        // An empty key or null callback is silently ignored.
        if (!TextUtils.isEmpty(taskKey) && callback != null) callbacks.put(taskKey, callback)
    }

    fun unregisterCallback(taskKey: String) {
        if (TextUtils.isEmpty(taskKey)) return
        if (callbacks.get(taskKey) == null) return
        callbacks.remove(taskKey)
    }

    /**
     * Synchronized wrapper, so single add, remove and get calls are atomic; iteration is not
     * covered by it.
     */
    private val activities: MutableList<Activity> = Collections.synchronizedList<Activity>(LinkedList<Activity>())

    fun finishAndClear() {
        for (act in activities) act.finish()


        // Clearing after finishing means the later destroy callbacks find nothing to remove.
        activities.clear()
    }

    companion object {
        /**
         * Created eagerly when the companion object loads.
         */
        val instance: ManagerActivityUtils = ManagerActivityUtils()
    }

}
