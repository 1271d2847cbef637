package com.sw.swzs.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sw.swzs.App;
import com.sw.swzs.StringFog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The trampoline page that the home-screen shortcuts and the live notification open hands
 * their page type on to the splash page while the main page is not running, and closes itself.
 * (The shortcuts and the notification themselves cannot be built here: their labels and the
 * notification service's name are hidden strings.)
 */
@RunWith(RobolectricTestRunner.class)
public class ShortActivityTest {

    @Test
    public void theWithdrawalEntryIsHandedOnToTheSplashPage() {
        // as LiveNotification builds it: page type 5 (withdrawal) under the hidden extra key
        Intent intent = new Intent(App.getContext(), ShortActivity.class).putExtra(StringFog.decrypt("", ""), 5);
        ShortActivity page = Robolectric.buildActivity(ShortActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
