package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.zb.sdk.api.ZbSdkLauncherHandlerTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    ActivityController<Activity> controller;
    boolean trackerWasInitialized;

    @After
    public void tearDown() {
        MediaFunctionConfig.mediaFunctionConfig = null;
        SignDialogManager.InstanceHolder.INSTANCE = new SignDialogManager();
        controller.destroy();
        ActivityTracker.unregister(RuntimeEnvironment.getApplication());
        ActivityTracker.initialized.set(trackerWasInitialized);
    }

    @Test
    public void signingInStartsTheRewardVideoForTodaysRecord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkCore.init(app, "key");
        ZbSdkLauncherHandlerTest.goOnline();
        trackerWasInitialized = ActivityTracker.initialized.getAndSet(false);
        ActivityTracker.init(app);
        controller = Robolectric.buildActivity(Activity.class).setup();
        // App's start lets the SDK's dialogs show on MainActivity alone, which cannot be built here
        SdkGlobals.dialogShowActivity = Collections.singletonList(Activity.class.getName());
        // What the config and sign-info requests bring: the sign-in switch on, seven days of which
        // the third is today.
        MediaFunctionConfig.loadConfig(new JSONObject("{\"mediaFunctionSdkActive\":{\"SDK_SIGN_TASK\":1}}"));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        JSONArray days = new JSONArray();
        for (int i = 0; i < 7; i++) {
            days.put(new JSONObject().put("createDate", i == 2 ? today + " 08:00:00" : "2020-01-0" + (i + 1)));
        }
        SignDialogManager manager = SignDialogManager.getInstance();
        manager.setSignInfo(SignInInfo.fromJson(new JSONObject().put("isStartTask", 1).put("detailVOList", days)));

        manager.showDialog(20);
        SignInDialog dialog = (SignInDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup card = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        card.getChildAt(0).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(2040, manager.adDialog.adView.getAdType());
    }
}
