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
}
