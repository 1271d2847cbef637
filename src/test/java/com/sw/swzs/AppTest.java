package com.sw.swzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sw.swzs.manager.DynamicConfigManager;
import com.sw.swzs.mvp.ui.activity.MainActivity;
import com.zb.sdk.SdkGlobals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void appStartsAndAnswersItsContext() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getContext());
        assertSame(app.getApplicationContext(), App.appContext);
    }

    /**
     * App's start pre-initialises the zb SDK with the app's config (its dialogs' page is MainActivity) and
     * starts the dynamic config, whose local config needs the native library here: an Error that App survives.
     */
    @Test
    public void appStartsTheZbPreInitAndTheDynamicConfig() {
        App app = (App) RuntimeEnvironment.getApplication();
        SdkGlobals.dialogShowActivity = null;
        App.setAppInitialized(false);

        app.onCreate();

        assertEquals(Collections.singletonList(MainActivity.class.getName()), SdkGlobals.dialogShowActivity);
        assertTrue(App.getAppInitialized());
        try {
            DynamicConfigManager.Companion.getInstance();
            fail();
        } catch (NoClassDefFoundError triedAtStart) {
            // the class could not initialise when App's start reached it
        }
    }
}
