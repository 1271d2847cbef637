package com.sw.swzs.filedownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sdk.download.DownloadTask;
import com.sdk.download.OkDownload;
import com.sdk.download.SpeedCalculator;
import com.sdk.download.StatusUtil;
import com.sdk.download.core.breakpoint.BlockInfo;
import com.sdk.download.core.breakpoint.BreakpointInfo;
import com.sdk.download.core.cause.EndCause;
import com.sdk.download.core.listener.DownloadListener4WithSpeed;
import com.sdk.download.core.listener.assist.Listener4SpeedAssistExtend;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Downloads as FileDownloadManager builds and reads them, until that class compiles here. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final byte[] apk = new byte[300_000];
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        new Random(7).nextBytes(apk);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/app.apk");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? apk.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) out.write(apk);
            }
        });
        server.start();
        OkDownload.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private DownloadTask buildTask(String path) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        return new DownloadTask.Builder(url, folder.getRoot()).setFilename("app.apk")
                .setMinIntervalMillisCallbackProcess(64).setPassIfAlreadyCompleted(false).build();
    }

    private static class Listener extends DownloadListener4WithSpeed {
        EndCause cause;
        long totalLength;
        long lastOffset;

        @Override
        public void taskStart(DownloadTask task) {
        }

        @Override
        public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
        }

        @Override
        public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
        }

        @Override
        public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
            totalLength = info.getTotalLength();
        }

        @Override
        public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {
        }

        @Override
        public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
            lastOffset = currentOffset;
        }

        @Override
        public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {
        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
            this.cause = cause;
        }

        void await() throws InterruptedException {
            for (int i = 0; i < 1000 && cause == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
    }

    @Test
    public void downloadEndsCompletedWithTheBytesOnDisk() throws Exception {
        DownloadTask task = buildTask("/app.apk");
        Listener listener = new Listener();
        task.enqueue(listener);
        listener.await();

        assertEquals(EndCause.COMPLETED, listener.cause);
        assertEquals(apk.length, listener.totalLength);
        assertEquals(apk.length, listener.lastOffset);
        assertArrayEquals(apk, Files.readAllBytes(task.getFile().toPath()));
        DownloadTask again = buildTask("/app.apk");
        assertEquals(StatusUtil.Status.COMPLETED, StatusUtil.getStatus(again));
        assertNull(StatusUtil.getCurrentInfo(again));
    }

    @Test
    public void missingFileEndsInErrorAndNothingCounts() throws Exception {
        DownloadTask task = buildTask("/gone.apk");
        Listener listener = new Listener();
        task.enqueue(listener);
        listener.await();

        assertEquals(EndCause.ERROR, listener.cause);
        assertEquals(false, new File(folder.getRoot(), "app.apk").exists());
        assertEquals(StatusUtil.Status.UNKNOWN, StatusUtil.getStatus(task));
    }
}
