package com.sw.common.utils

import android.app.Activity
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {

    @Test
    fun zeroGoldIsNotShownAsATinyAmount() {
        assertNotEquals(GlobalUtils.formatWanUnits(1), GlobalUtils.formatWanUnits(0))
    }

    @Test
    fun callbacksHearTheDestroyOfTheLastPageFinishedThroughTheManager() {
        val manager = ManagerActivityUtils()
        manager.registerLifecycleCallbacks(RuntimeEnvironment.getApplication())
        val destroyed = ArrayList<Activity>()
        manager.registerCallback("k", object : ManagerActivityUtils.ActivityLifeCallback {
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityStarted2(activity: Activity) {}
            override fun onActivityStopped2(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityDestroyed(activity: Activity) { destroyed.add(activity) }
        })
        val controller = Robolectric.buildActivity(Activity::class.java).setup()

        manager.finishTopActivity()
        controller.destroy()

        assertEquals(listOf(controller.get()), destroyed)
    }
}
