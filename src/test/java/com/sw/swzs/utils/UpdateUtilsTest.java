package com.sw.swzs.utils;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.sw.core.SDKCore;
import com.sw.lib.xutil.XUtil;
import com.sw.swzs.LocalServer;
import com.sw.swzs.R;
import com.sw.swzs.net.bean.VersionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The app update check: a version the server marks as an update is handed to the caller
 * (the update dialog follows on the answer's thread, which the plain adapter used here leaves off
 * the main thread, so it is not checked); no update, or a failed check, only lets the caller go on.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateUtilsTest {
    private final List<String> calls = new ArrayList<>();

    private void check(AppCompatActivity activity) throws InterruptedException {
        UpdateUtils.checkUpdate(activity, new UpdateUtils.OnCheckUpdateCallback() {
            @Override
            public void onVersionLoaded(VersionBean vb) {
                calls.add("version " + vb.getVersionCode());
            }

            @Override
            public void onComplete() {
                calls.add("go on");
            }
        });
        LocalServer.await(() -> !calls.isEmpty());
    }

    @Test
    public void aNewerVersionOpensTheUpdateDialogElseTheCallerGoesOn() throws Exception {
        SDKCore.appContext = RuntimeEnvironment.getApplication();
        XUtil.init(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.DialogTheme);
        AppCompatActivity activity = controller.setup().get();
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            server.body = LocalServer.answer("", "", "{\"isUpdate\":0,\"versionCode\":1}");
            check(activity);
            assertEquals(List.of("go on"), calls);

            calls.clear();
            server.body = LocalServer.answer("", "", "{\"isUpdate\":1,\"versionCode\":9}");
            check(activity);
            assertEquals(List.of("version 9"), calls);

            calls.clear();
            server.install(true);
            server.status = 500;
            check(activity);
            assertEquals(List.of("go on"), calls);
        }
    }
}
