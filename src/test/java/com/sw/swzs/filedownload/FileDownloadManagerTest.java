package com.sw.swzs.filedownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.download.DownloadTask;
import com.sdk.download.SpeedCalculator;
import com.sdk.download.core.cause.EndCause;
import com.sw.core.SDKCore;
import com.sw.lib.xutil.XUtil;
import com.sw.swzs.LocalServer;
import com.sw.swzs.R;
import com.sw.swzs.filedownload.callback.DownloadCallback;
import com.sw.swzs.filedownload.callback.FileDownloaderCallback;
import com.sw.swzs.net.bean.AppDownloadData;
import com.sw.swzs.net.bean.VersionBean;
import com.sw.swzs.widegt.dialogs.CheckVersionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's download of a recommended app or a new version, as the dialogs' and RecommendActivity's
 * download buttons start it: FileDownloadManager.refreshStatus, whose DownloadCallback hands the task's
 * end to the FileDownloaderCallback registered for the file. The download is not driven from a dialog: the
 * dialogs build an AppDownloadData whose fileName() is a digest under a hidden algorithm name, so it
 * is "" and the task's file is the download folder itself, which exists and so reads as complete
 * (and DownloadDialog's button texts are hidden, so its button always opens the app). The test's
 * AppDownloadData names its file as fileName() would.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadManagerTest {
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private FileDownloadManager manager;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        SDKCore.appContext = app; // as SDKCore.init would, had App's start reached it
        manager = FileDownloadManager.getInstance();
        manager.context = app; // the singleton may keep an earlier test's application
    }

    private AppDownloadData app(String url, String name) {
        AppDownloadData data = new AppDownloadData() {
            @Override
            public String fileName() {
                return name;
            }
        };
        data.downloadUrl = url;
        data.packageName = "com.example.recommended";
        manager.addCallback(name, listener(heard));
        return data;
    }

    private static FileDownloaderCallback listener(List<String> heard) {
        return new FileDownloaderCallback() {
            @Override public void onProgress(DownloadTask task, long totalSize, int percent) { heard.add("progress " + totalSize); }
            @Override public void onError(DownloadTask task) { heard.add("error"); }
            @Override public void onRetry() { }
            @Override public void onSpeed(int percent, SpeedCalculator taskSpeed) { }
            @Override public void onComplete(DownloadTask task) { heard.add("complete"); }
        };
    }

    @Test
    public void theAppsFileArrivesOnDiskAndItsListenerHearsTheEnd() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.body = "the apk's bytes";
            AppDownloadData data = app(server.url() + "app.apk", "recommended.apk");
            manager.refreshStatus(data);
            LocalServer.await(() -> heard.contains("complete"));

            File file = new File(FileUtils.getDownloadDir(RuntimeEnvironment.getApplication()), "recommended.apk");
            assertArrayEquals("the apk's bytes".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file.toPath()));
            assertEquals(List.of("progress 0", "progress 15", "complete"), heard);
            assertTrue(manager.isDownloaded(data));
        }
    }

    /** A page that leaves removes its listener: the download goes on for the others, and it hears nothing more. */
    @Test
    public void aRemovedListenerHearsNothingOfTheDownload() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.body = "the apk's bytes";
            AppDownloadData data = app(server.url() + "left.apk", "left.apk");
            List<String> left = new CopyOnWriteArrayList<>();
            FileDownloaderCallback leaving = listener(left);
            manager.addCallback("left.apk", leaving);
            manager.removeCallback("left.apk", leaving);
            manager.refreshStatus(data);
            LocalServer.await(() -> heard.contains("complete"));

            assertEquals(List.of("progress 0", "progress 15", "complete"), heard);
            assertEquals(List.of(), left);
        }
    }

    @Test
    public void aMissingFileReachesTheErrorCallbackAndIsTriedThreeTimesMore() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.status = 404;
            AppDownloadData data = app(server.url() + "gone.apk", "gone.apk");
            manager.refreshStatus(data);
            LocalServer.await(() -> heard.size() >= 5);
            Thread.sleep(200);
            LocalServer.await(() -> true);

            assertEquals(List.of("progress 0", "error", "error", "error", "error"), heard);
            assertEquals(4, server.requests.size());
            assertFalse(manager.isDownloaded(data));
        }
    }

    /** A download that the user cancels ends with a cancel cause: it is not fetched again. */
    @Test
    public void aCancelledDownloadIsNotFetchedAgain() throws Exception {
        try (LocalServer server = new LocalServer()) {
            AppDownloadData data = app(server.url() + "cancelled.apk", "cancelled.apk");
            new DownloadCallback(manager.context, data, manager.downloadEvent)
                    .taskEnd(manager.getTask(data), EndCause.CANCELED, null, new SpeedCalculator());
            Thread.sleep(500);
            LocalServer.await(() -> true);

            assertEquals(List.of(), server.requests);
            assertFalse(manager.isDownloaded(data));
        }
    }

    /**
     * The new-version dialog's update button: the dialog's own listener hears the end and shows the
     * install button. With the hidden file name the task's file is the download folder, which reads
     * as complete, so the end comes at once. After a tap on install the dismissed dialog listens no more.
     */
    @Test
    public void theUpdateDialogsListenerHearsTheEndOfItsDownload() throws Exception {
        XUtil.init(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.DialogTheme);
        try (LocalServer server = new LocalServer()) {
            server.install(false);
            VersionBean version = new VersionBean();
            version.setAppDownUrl(server.url() + "new.apk");
            CheckVersionDialog dialog = new CheckVersionDialog(controller.setup().get(), null, version, null);
            dialog.show();
            dialog.findViewById(R.id.tv_right_red).performClick();
            LocalServer.await(() -> dialog.findViewById(R.id.tv_download_finish).getVisibility() == View.VISIBLE);

            assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_download_finish).getVisibility());
            assertEquals(View.GONE, dialog.findViewById(R.id.fl_progressbar).getVisibility());
            dialog.findViewById(R.id.tv_download_finish).performClick();
            LocalServer.await(() -> dialog.findViewById(R.id.tv_download_finish).getVisibility() == View.VISIBLE);
            dialog.dismiss();
            assertFalse(manager.downloadEvent.callbacks.containsKey(dialog.getDownloadData().fileName()));
        }
    }
}
