package com.sw.core.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarUtilsTest {

    @Test
    public void fullScreenIsEnteredWhenAskedAndLeftWhenNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        BarUtils.setFullScreen(activity, true);
        assertFalse(BarUtils.isNotFullScreen(activity));

        BarUtils.setFullScreen(activity, false);
        assertTrue(BarUtils.isNotFullScreen(activity));
    }
}
