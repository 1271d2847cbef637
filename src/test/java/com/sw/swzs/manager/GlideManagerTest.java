package com.sw.swzs.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.sun.net.httpserver.HttpServer;
import com.sw.swzs.utils.ActivityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The picture saver: GlideManager takes the pictures' addresses and its worker thread downloads and
 * saves them one by one. The loading dialog that startLoad shows first finds its view binding by a
 * hidden method name, so startLoad stops there; the tests start the worker as startLoad then does
 * (work = Work(); work.start()) and watch it for a failure that would end the app. The current page is
 * set as ActivityUtils' resume callback would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideManagerTest {
    private final GlideManager manager = GlideManager.getInstance();
    private final List<Throwable> failures = new CopyOnWriteArrayList<>();
    private final CountDownLatch asked = new CountDownLatch(1);
    private final CountDownLatch answer = new CountDownLatch(1);
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ReflectionHelpers.setField(ActivityUtils.INSTANCE, "currentActivityRef", new WeakReference<>(page));
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.countDown();
            try {
                answer.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            boolean found = exchange.getRequestURI().getPath().equals("/picture.png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private ArrayList<String> urls(String path) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add("http://127.0.0.1:" + server.getAddress().getPort() + path);
        return urls;
    }

    /** The worker as startLoad makes and keeps it, watched for a failure that would end the app. */
    private GlideManager.Work newWork() {
        GlideManager.Work work = manager.new Work();
        ReflectionHelpers.setField(manager, "work", work);
        work.setUncaughtExceptionHandler((thread, e) -> failures.add(e));
        return work;
    }

    /** The page is left (reset) just after the worker was made, before it took its first picture. */
    @Test
    public void aResetBeforeTheFirstDownloadEndsTheWorkQuietly() throws Exception {
        manager.addUrls(urls("/picture.png"));
        GlideManager.Work work = newWork();

        manager.reset();
        work.start();
        work.join(10_000);

        assertEquals(List.of(), failures);
    }

    /** A picture that the server does not have ends the work as a failed save. */
    @Test
    public void aPictureThatFailsToLoadEndsTheWorkQuietly() throws Exception {
        answer.countDown();
        manager.addUrls(urls("/gone.png"));
        GlideManager.Work work = newWork();
        work.start();
        work.join(10_000);

        assertEquals(List.of(), failures);
        assertTrue(!work.isAlive() && !work.isSucceeded());
        manager.reset();
    }

    /**
     * The page is left (reset) while a picture is on its way: the work ends once the picture is in. (ImageUtils
     * saves it under a hidden folder name, which is handed back as given, so here the save itself fails.)
     */
    @Test
    public void aResetDuringADownloadEndsTheWorkQuietly() throws Exception {
        manager.addUrls(urls("/picture.png"));
        GlideManager.Work work = newWork();
        work.start();
        assertTrue(asked.await(10, TimeUnit.SECONDS));

        manager.reset();
        answer.countDown();
        work.join(10_000);

        assertEquals(List.of(), failures);
        assertTrue(!work.isAlive());
    }
}
