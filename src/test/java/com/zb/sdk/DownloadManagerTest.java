package com.zb.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sun.net.httpserver.HttpServer;
import com.zb.sdk.view.RecommendRelativeLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private HttpServer server;
    private final byte[] apk = new byte[100_000];
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        SdkCore.init(RuntimeEnvironment.getApplication(), "key");
        DownloadManager2.instance = null;
        DownloadManager3.InstanceHolder.INSTANCE = new DownloadManager3();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private ApkDownloadInfo startDownload(String path) {
        ApkDownloadInfo info = new ApkDownloadInfo();
        info.baseName = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        return startDownload(info, () -> DownloadManager3.getInstance().startDownload(info));
    }

    private ApkDownloadInfo startDownload(ApkDownloadInfo info, Runnable start) {
        DownloadManager3.getInstance().addListener(info.getApkFileName(), new AdEventListener() {
            @Override
            public void onResult(int progress, PlaybackTimer watchedTime) {
            }

            @Override
            public void onShow(DownloadTask2 task) {
                events.add("completed");
            }

            @Override
            public void onProgress(DownloadTask2 task, long total, int percent) {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onClick(DownloadTask2 task) {
                events.add("failed");
            }
        });
        start.run();
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
        }
        return info;
    }

    @Test
    public void packageDownloadsIntoTheCacheFolderAndReportsCompleted() throws Exception {
        ApkDownloadInfo info = startDownload("/app.apk");
        assertEquals("completed", events.get(0));
        File file = new File(CacheDirs.getCacheDir(RuntimeEnvironment.getApplication()), info.getApkFileName());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertTrue(DownloadManager3.getInstance().isDownloaded(info));
    }

    @Test
    public void downloadDialogButtonDownloadsTheApp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInfo3 app = new AppInfo3();
        app.targetUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        SdkInitializer2.getInstance().setSecondaryAd(app);
        DownloadDialog dialog = new DownloadDialog(activity);
        SdkInitializer2.getInstance().setSecondaryAd(null);
        dialog.show();
        LinearLayout card = (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ApkDownloadInfo info = startDownload(DownloadHelper.buildDownloadInfo(app),
                () -> card.getChildAt(card.getChildCount() - 1).performClick());
        assertEquals("completed", events.get(0));
        File file = new File(CacheDirs.getCacheDir(activity), info.getApkFileName());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void missingPackageReportsFailed() {
        ApkDownloadInfo info = startDownload("/missing.apk");
        assertEquals("failed", events.get(0));
        assertFalse(DownloadManager3.getInstance().isDownloaded(info));
    }

    @Test
    public void cancelledDownloadIsNotStartedAgain() {
        ApkDownloadInfo info = new ApkDownloadInfo();
        info.baseName = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        DownloadTask2 task = DownloadManager3.getInstance().buildTask(info.getApkFileName(), info.baseName);
        new DownloadTaskListener2(RuntimeEnvironment.getApplication(), info, DownloadManager3.getInstance().notifier)
                .taskEnd(task, DownloadError.CANCELED, null, null);
        assertEquals(DownloadStatusUtils.DownloadStatus.UNKNOWN, DownloadStatusUtils.getTaskStatus(task));
    }

    @Test
    public void recommendationWhoseAppCannotLoadHidesItself() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInfo3 app = new AppInfo3();
        app.packageName = "com.example.game";
        RecommendView view = new RecommendView(activity, app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void bannersTakenOffTheScreenBeforeTheirRegistrationRunsStayUnregistered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        RecommendView view = new RecommendView(activity, new AppInfo3());
        RecommendRelativeLayout banner = new RecommendRelativeLayout(activity, 0);
        content.addView(view);
        content.addView(banner);
        content.removeView(view);
        content.removeView(banner);
        shadowOf(Looper.getMainLooper()).idle();
        List<ActivityLifecycleDispatcher.ActivityCallback> callbacks = ActivityLifecycleDispatcher.getInstance().callbacks;
        assertFalse(callbacks != null && callbacks.contains(view.activityListener));
        assertFalse(callbacks != null && callbacks.contains(banner.lifecycleListener));
    }
}
