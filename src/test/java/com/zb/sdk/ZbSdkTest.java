package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.sw.swzs.TestApp;
import com.zb.sdk.activity.ZbADActivity;
import com.zb.sdk.activity.ZbDownloadActivity;
import com.zb.sdk.activity.ZbMainActivity;
import com.zb.sdk.fragment.ZbFragment;
import com.zb.sdk.model.ZbConfig;
import com.zb.sdk.proto.Callback;
import com.zb.sdk.proto.ZbTaskLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZbSdkTest {

    final List<Integer> codes = new ArrayList<>();

    final Callback callback = new Callback() {
        @Override
        public void fail(int code, String message) {
            codes.add(code);
        }

        @Override
        public void success() {
            codes.add(0);
        }
    };

    @Before
    public void resetInit() {
        SdkBootstrap.initStarted.set(false);
        SdkBootstrap.lastInitTime = 0L;
    }

    /** preInit puts its wrapper in front of the test runner's Instrumentation: give it back. */
    @After
    public void unhookInstrumentation() {
        TestApp.unhookInstrumentation();
    }

    /** Runs the main looper until the callback has answered (init works on background threads). */
    void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 500 && codes.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initWithoutConfigFailsWithConfigError() {
        ZbSdk.init(RuntimeEnvironment.getApplication(), null, callback);
        assertEquals(Arrays.asList(ErrorCodes.configError.code), codes);
    }

    @Test
    public void initSucceedsAndTheLoaderHandsOutTheAppsFragments() throws Exception {
        ZbConfig config = new ZbConfig.Builder().appID("1").appKey("key").build();
        ZbSdk.preInit(RuntimeEnvironment.getApplication(), config, callback);
        awaitAnswer();
        assertEquals(Arrays.asList(0), codes);
        codes.clear();
        Robolectric.buildActivity(ZbADActivity.class).setup();

        ZbSdk.init(RuntimeEnvironment.getApplication(), config, callback);
        awaitAnswer();

        assertEquals(Arrays.asList(0), codes);
        assertTrue(ZbSdk.isInitReady());
        ZbTaskLoader loader = ZbSdk.getLoadManager();
        ZbFragment welfare = loader.getZbFragment(10, new ArrayList<>(Arrays.asList(6)));
        assertEquals(10, welfare.getFragment().getArguments().getInt(ZbFragment.KEY_STYLE));
        assertEquals(6, welfare.getFragment().getArguments().getInt(ZbFragment.KEY_TYPE));
        assertNotNull(loader.getZbFragment(20, null).getFragment());
        assertEquals(40, loader.getZbFragment(40, null).getFragment().getArguments().getInt(ZbFragment.KEY_STYLE));
    }

    @Test
    public void initWithoutAppKeyFails() throws Exception {
        ZbConfig config = new ZbConfig.Builder().appID("1").appKey("").build();
        ZbSdk.preInit(RuntimeEnvironment.getApplication(), config, callback);
        awaitAnswer();
        assertEquals(Arrays.asList(ErrorCodes.configError.code), codes);
        codes.clear();
        Robolectric.buildActivity(ZbADActivity.class).setup();

        ZbSdk.init(RuntimeEnvironment.getApplication(), config, callback);
        awaitAnswer();

        assertEquals(Arrays.asList(ErrorCodes.configError.code), codes);
    }

    @Test
    public void routerOpensTheHomeHostThatZbSdkManagerGivesItsPage() {
        ZbADActivity activity = Robolectric.buildActivity(ZbADActivity.class).setup().get();
        new TaskLoaderImpl().routerActivity(activity, 1);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZbMainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(ZbSdkManager.invokeWithIntent(started) instanceof ActivityFragmentHost);
        assertNull(ZbSdkManager.invokeWithIntent(new Intent()));
    }

    @Test
    public void hostActivityShowsThePageZbSdkManagerRoutesTo() {
        ZbADActivity activity = Robolectric.buildActivity(ZbADActivity.class).setup().get();
        assertTrue(activity.delegate instanceof BlankRelativeActivity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof android.widget.RelativeLayout);
    }

    @Test
    public void hostWithoutPageFinishes() {
        DelegateActivity activity = Robolectric.buildActivity(DelegateActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customerServicePageOpensTheServiceLinkOfTheSdkConfig() throws Exception {
        ZbDownloadActivity page = Robolectric.buildActivity(ZbDownloadActivity.class).setup().get();
        ViewGroup host = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        CustomerServiceView service = (CustomerServiceView) host.getChildAt(0);
        SdkCore.init(RuntimeEnvironment.getApplication(), "key");
        SdkInitializer2.getInstance().config = AdInfo2.fromJson("{\"c\":\"https://service.example/chat\"}");
        try {
            ((ViewGroup) service.getChildAt(0)).getChildAt(2).performClick();
        } finally {
            SdkInitializer2.getInstance().config = null;
        }

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://service.example/chat", opened.getDataString());
    }

    @Test
    public void riskSdkThatCannotStartReportsTheAdInitFailed() {
        boolean checked = SdkGlobals.reflectionChecked, ready = SdkGlobals.reflectionReady;
        SdkGlobals.reflectionChecked = true;
        SdkGlobals.reflectionReady = true;
        RemoteConfig.configReady = true;
        List<Boolean> answers = new ArrayList<>();
        try {
            // The device info as the init flow reads it: none is stored here, and the risk SDK refuses it.
            AdSdkManager.initRiskSdk(RemoteConfig.getDeviceInfo1(), RemoteConfig.getDeviceInfo2(),
                    RuntimeEnvironment.getApplication(), answers::add);
        } finally {
            SdkGlobals.reflectionChecked = checked;
            SdkGlobals.reflectionReady = ready;
            RemoteConfig.configReady = false;
        }
        assertEquals(Arrays.asList(false), answers);
    }

    @Test
    public void adInitWhoseConfigCannotBeFetchedReportsFailed() throws Exception {
        boolean checked = SdkGlobals.reflectionChecked, ready = SdkGlobals.reflectionReady;
        SdkGlobals.reflectionChecked = true;
        SdkGlobals.reflectionReady = true;
        List<Boolean> answers = Collections.synchronizedList(new ArrayList<>());
        try {
            // No config domain is stored here, so each of the config requests fails.
            AdSdkManager.initSdk(RuntimeEnvironment.getApplication(), answers::add);
            for (int i = 0; i < 500 && answers.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            SdkGlobals.reflectionChecked = checked;
            SdkGlobals.reflectionReady = ready;
        }
        assertEquals(Arrays.asList(false), answers);
    }
}
