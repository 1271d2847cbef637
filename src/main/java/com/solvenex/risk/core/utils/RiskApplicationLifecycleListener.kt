/*
 * Follows the activity lifecycle to remember the last resumed activity and to notice when the app
 * moves between foreground and background. onActivityStarted and onActivityStopped share a count
 * of started activities. When the count drops to zero, the session time is added to a total, a
 * background flag is set and the time is stamped. The next start clears the flag, reruns risk
 * checks if more than ten seconds passed, and resumes the compass manager, which was paused on
 * leaving. A recursive helper attaches a logging touch listener to a view tree by reflection.
 */
package com.solvenex.risk.core.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import text.codec.StringFogDecoder
import com.solvenex.compass.CompassManager
import com.solvenex.risk.core.RiskSDKIml
import com.solvenex.risk.core.api.RiskConfigM
import com.solvenex.risk.core.api.base.RiskAPIUtils
import app.risk.upload.DataReporter
import java.lang.ref.SoftReference

@Keep
class RiskApplicationLifecycleListener : Application.ActivityLifecycleCallbacks {


    /**
     * Number of activities started but not yet stopped; zero means no activity is visible.
     */
    private var activityNum = 0
    /**
     * Wall-clock time of the latest change of activityNum from 0 to 1, the start of the current
     * foreground session.
     */
    private var enterForegroundTime: Long = 0
    private var totalForegroundTime: Long = 0
    /**
     * Set when the count reaches zero and cleared by the next start, so the return-to-foreground
     * work runs once per stay in the background.
     */
    private var toBack = false

    /**
     * Time the app last went to the background, compared with the ten-second threshold on return.
     */
    private var tempTime: Long = 0


    @Keep
    companion object {

        /**
         * Held softly so this reference alone does not keep the activity alive; callers must
         * handle both a null reference and a cleared one.
         */
        private var currentActivity: SoftReference<Activity>? = null

        fun getCurrentActivity(): SoftReference<Activity>? {
            return currentActivity
        }

        fun setCurrentActivity(currentActivity: SoftReference<Activity>?) {
            RiskApplicationLifecycleListener.currentActivity = currentActivity
        }


        /**
         * Listens for click events on view.
         *
         * This will cause all direct and indirect descendants of this view to listen for touch events.
         */
        @SuppressLint("ClickableViewAccessibility")
        private fun listenViewForClickEvents(view: View) {
            // Children are visited depth-first before the view itself, so every descendant of a
            // ViewGroup gets the listener.
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    val childAt = view.getChildAt(i)
                    listenViewForClickEvents(childAt)
                }
            }
            val that = view
            try {
                // The View method is found by reflection from a decoded name and takes one
                // OnTouchListener parameter; any failure in the lookup or the call is caught and
                // printed, and the view is left as it was.
                val declaredMethod = View::class.java.getDeclaredMethod(
                    StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                    View.OnTouchListener::class.java
                )
                declaredMethod.isAccessible = true
                declaredMethod.invoke(
                    that,
                    View.OnTouchListener { v, event ->
                        if (event.action == 1) {
                            RiskLogUtils.d("touchClicked view: " + v.javaClass.simpleName)
                        }
                        false
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @Keep
        fun listenForClickEvents() {
        }

        @Keep
        fun listenForClickEvents(viewGroup: ViewGroup) {
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        RiskLogUtils.d(
            "[ApplicationLifecycleListener], onActivityCreated(), activity: " + activity.javaClass.name
        )
    }

    override fun onActivityDestroyed(activity: Activity) {
        RiskLogUtils.d(
            "[ApplicationLifecycleListener], onActivityDestroyed(), activity: " + activity.javaClass.name
        )
    }

    override fun onActivityPaused(activity: Activity) {
        RiskLogUtils.d(
            "[ApplicationLifecycleListener], onActivityPaused(), activity: " + activity.javaClass.name
        )
    }

    override fun onActivityResumed(activity: Activity) {
        // Replaced on every resume, so it points to the activity that resumed most recently.
        currentActivity = SoftReference(activity)
        RiskLogUtils.d(
            "[ApplicationLifecycleListener], onActivityResumed(), activity: " + activity.javaClass.name
        )
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        RiskLogUtils.d(
            "[ApplicationLifecycleListener], onActivitySaveInstanceState(), activity: " + activity.javaClass.name
        )
    }

    override fun onActivityStarted(activity: Activity) {
        // Example: starting A changes the count from 0 to 1 and records the time, then starting B
        // changes it from 1 to 2 and records nothing, so switching between activities does not
        // restart the session clock.
        if (activityNum == 0) {
            enterForegroundTime = System.currentTimeMillis()
        }
        activityNum++
        RiskLogUtils.d(
            "[ApplicationLifecycleListener], onActivityStarted(), activity: " + activity.javaClass.name
        )
        if (toBack) {
            RiskLogUtils.e(
                StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            toBack = false
            // Example: the app is stopped at time t and restarted at t plus 12000 ms, and 12000 is
            // more than 10000, so the checks run; a return after 8000 ms skips them but still
            // resumes the compass manager.
            if (System.currentTimeMillis() - tempTime > 10 * 1000) {
                // 间隔10s切到前台
                // 初始化 且注册成功后 调用接口
                if (RiskSDKUtils.init) {
                    RiskConfigM.getInstance().checkRiskStatus()
                    if (RiskSDKUtils.isRegister.get()) {
                        RiskAPIUtils.uploadOpenBarrierFree()
                    }
                }
            }
            val riskManager = RiskSDKIml.riskSDKIml as RiskSDKUtils
            val acc: CompassManager? = riskManager.compassManager

            // No compass manager means nothing is resumed; the same null check guards the pause on
            // going to the background.
            if (acc != null) {
                acc.resume()
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        RiskLogUtils.d(
            "[ApplicationLifecycleListener], onActivityStopped(), activity: " + activity.javaClass.name
        )
        // This guard keeps the count from going negative if a stop arrives without a matching
        // start.
        if (activityNum > 0) {
            activityNum--
        }
        if (activityNum == 0) {
            // Example: foreground entered at 1000 ms and the last activity stopped at 6000 ms, so
            // this session is 5000 ms and the total grows by 5000.
            val timeThisSession = System.currentTimeMillis() - enterForegroundTime
            totalForegroundTime += timeThisSession
            RiskLogUtils.d(
                StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                "This session: " + timeThisSession + "ms, " + "Total: " + totalForegroundTime + ""
            )
            toBack = true
            RiskLogUtils.e(
                StringFogDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringFogDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            tempTime = System.currentTimeMillis()

            // Failures of the cast or the lookup are caught and printed here, after the background
            // time and flag above have already been recorded.
            try {
                val riskManager = RiskSDKIml.riskSDKIml as RiskSDKUtils
                val acc: CompassManager? = riskManager.compassManager

                if (acc != null) {
                    acc.pause()
                }
                // Every DataReporter instance is enabled on going to the background, but only once
                // registration has succeeded.
                if (RiskSDKUtils.isRegister.get()) {
                    for (reporter in DataReporter.allInstances) {
                        reporter.setEnabled(true)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
