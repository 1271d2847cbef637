package com.sw.common.exception

import android.view.View
import android.widget.CheckBox
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClickThrottleTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun secondClickWithinTheIntervalIsDropped() {
        val view = View(context)
        var clicks = 0
        view.dispatchThrottledClick { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        view.lastClickTime = System.currentTimeMillis() - 801
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun checkableViewsAreNeverThrottled() {
        val box = CheckBox(context)
        var clicks = 0
        box.setOnSafeClick(listener = { clicks++ })
        box.performClick()
        box.performClick()
        assertEquals(2, clicks)
    }
}
