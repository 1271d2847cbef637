package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ForegroundReturnTest {

    ActivityController<Activity> controller;
    boolean trackerWasInitialized;
    ActivityEventHub.ActivityEventListener sdkListener;

    @After
    public void tearDown() {
        ActivityEventHub.getInstance().setListener(sdkListener);
        controller.destroy();
        ActivityTracker.unregister(RuntimeEnvironment.getApplication());
        ActivityTracker.initialized.set(trackerWasInitialized);
    }

    /**
     * The auto splash (SdkBootstrap's hub listener) is asked only when the app comes back from the
     * background, not when its page was merely covered.
     */
    @Test
    public void onlyAReturnFromTheBackgroundReachesTheSplashCheck() {
        trackerWasInitialized = ActivityTracker.initialized.getAndSet(false);
        ActivityTracker.init(RuntimeEnvironment.getApplication());
        sdkListener = ActivityEventHub.getInstance().listener;
        final List<Activity> returns = new ArrayList<>();
        ActivityEventHub.getInstance().setListener(new ActivityEventHub.ActivityEventListener() {
            @Override
            public void onEvent(Activity activity, long secondsAway) {
                returns.add(activity);
            }
        });
        controller = Robolectric.buildActivity(Activity.class).setup();

        controller.pause().resume();
        assertEquals(0, returns.size());

        controller.pause().stop().restart().start().resume();
        assertEquals(1, returns.size());
        assertSame(controller.get(), returns.get(0));
    }
}
