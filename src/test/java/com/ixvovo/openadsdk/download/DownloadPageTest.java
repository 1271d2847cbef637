package com.ixvovo.openadsdk.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.ixvovo.openadsdk.api.FanTiAdSdk;
import com.ixvovo.openadsdk.common.UnifyAdInfo;
import com.ixvovo.openadsdk.entity.insight.AdApkInfo;
import com.ixvovo.openadsdk.template.rendering.splash.view.SplashAdRenderer;
import com.talnobex.DownloadInfo;
import com.talnobex.DownloadListener;
import com.talnobex.DownloadManager;
import com.talnobex.ShellServer;
import com.talnobex.appsdkdex.R;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DownloadPageTest {
    @Test
    public void aClickOnAnAppAdDownloadsTheAppAfterTheDialogsYes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FanTiAdSdk.init(app);
        try (ShellServer server = new ShellServer()) {
            byte[] apk = new byte[10003];
            for (int i = 0; i < apk.length; i++) {
                apk[i] = (byte) (i * 7);
            }
            server.answers.put("/game.apk", apk);
            UnifyAdInfo ad = new UnifyAdInfo();
            AdApkInfo apkInfo = new AdApkInfo();
            apkInfo.setPackageName("com.example.game");
            apkInfo.setDownloadUrl(server.url("/game.apk"));
            ad.setAdApkInfo(apkInfo);
            ad.setDownloadStartMonitorList(List.of(server.url("/dstart")));
            ad.setDownloadFinishMonitorList(List.of(server.url("/dfinish")));
            ad.setExtraInfo(Map.of("req_id", "r1"));
            List<String> events = new CopyOnWriteArrayList<>();
            DownloadManager.getInstance().globalListeners.add(new DownloadListener() {
                @Override
                public void onDownloadStart(DownloadInfo info) {
                    events.add("start");
                }

                @Override
                public void onDownloadFinish(DownloadInfo info, boolean fromCache, long elapsed, String message) {
                    events.add("finish");
                }
            });

            new SplashAdRenderer(app, null, null, ad).handleAdClick();
            Intent page = shadowOf(app).getNextStartedActivity();
            assertEquals(DownloadAppActivity.class.getName(), page.getComponent().getClassName());
            Robolectric.buildActivity(DownloadAppActivity.class, page).setup();
            ShadowDialog.getLatestDialog().findViewById(R.id.yk_dialog_yes).performClick();

            for (int i = 0; i < 200 && !events.contains("finish"); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of("start", "finish"), events);
            File file = new File(DownloadManager.getInstance().allTasks.get(0).getInfo().appName, "game.apk");
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
            assertTrue(DownloadManager.getInstance().allTasks.get(0).isDownloaded());
            for (int i = 0; i < 100 && !server.requests.contains("/dfinish"); i++) {
                Thread.sleep(50);
            }
            assertTrue(server.requests.toString(), server.requests.contains("/dstart") && server.requests.contains("/dfinish"));
        }
    }
}
