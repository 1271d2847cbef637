package com.zb.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class DownloadResumeTest {
    private HttpServer server;
    private final byte[] body = new byte[100_000];
    private final List<String> ranges = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) (i * 7);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The first answer breaks off half way; a request for the rest gets it.
        server.createContext("/video.mp4", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(String.valueOf(range));
            int from = range == null ? 0 : Integer.parseInt(range.substring(6, range.indexOf('-')));
            if (from > 0) {
                exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
                exchange.sendResponseHeaders(206, body.length - from);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body, from, body.length - from);
                }
            } else {
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body, 0, body.length / 2);
                out.flush();
                exchange.close();
            }
        });
        server.createContext("/gone.mp4", exchange -> {
            ranges.add("gone");
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        SdkCore.init(RuntimeEnvironment.getApplication(), "key");
        DownloadManager2.instance = null;
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private boolean download(String path, File file) throws Exception {
        final boolean[] result = new boolean[1];
        final CountDownLatch done = new CountDownLatch(1);
        DownloadTask2 task = new DownloadTask2.Builder("http://127.0.0.1:" + server.getAddress().getPort() + path, file)
                .setCallbackInterval(64).build();
        task.enqueue(new ProgressTask() {
            @Override
            public void onProgressUpdate(int progress, long downloaded, long total) {
            }

            @Override
            public void onComplete(boolean success, File file) {
                result[0] = success;
                done.countDown();
            }
        });
        for (int i = 0; i < 1000 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(0, done.getCount());
        return result[0];
    }

    @Test
    public void brokenDownloadIsRetriedFromWhereItStopped() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "video.mp4");
        assertTrue(download("/video.mp4", file));
        assertEquals(Arrays.asList("null", "bytes=50000-99999"), ranges);
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void breakpointOfAFileOverTwoGigabytesIsReadBackWhole() {
        DownloadDatabaseHelper store = new DownloadDatabaseHelper(RuntimeEnvironment.getApplication());
        DownloadInfo info = new DownloadInfo(1, "http://127.0.0.1/movie.mp4", RuntimeEnvironment.getApplication().getCacheDir(), "movie.mp4");
        info.addBlock(new DownloadProgress(0, 3_000_000_000L, 2_500_000_000L));
        store.insert(info);
        DownloadProgress block = store.loadInfos().get(1).getBlock(0);
        assertEquals(3_000_000_000L, block.getLength());
        assertEquals(2_500_000_000L, block.getCurrentOffset());
    }

    @Test
    public void missingFileFailsAfterTwoRetries() throws Exception {
        assertFalse(download("/gone.mp4", new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.mp4")));
        assertEquals(Arrays.asList("gone", "gone", "gone"), ranges);
    }
}
