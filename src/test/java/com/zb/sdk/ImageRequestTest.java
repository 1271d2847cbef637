package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageRequestTest {
    private HttpServer server;
    private final List<Boolean> states = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/icon.png", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        SdkCore.init(RuntimeEnvironment.getApplication(), "key");
        DownloadManager3.InstanceHolder.INSTANCE = new DownloadManager3();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private ImageView load(String path) {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(8, 8));
        ImageRequest.with(view.getContext())
                .setPath("http://127.0.0.1:" + server.getAddress().getPort() + path)
                .setLoadCallback(states::add)
                .into(view);
        for (int i = 0; i < 500 && states.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
        }
        return view;
    }

    @Test
    public void imageIsDownloadedIntoTheCacheAndShown() {
        ImageView view = load("/icon.png");
        // One report, after the load.
        assertEquals(Arrays.asList(Boolean.TRUE), states);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(0, 0));
    }

    @Test
    public void missingImageLeavesTheViewEmpty() {
        ImageView view = load("/missing.png");
        assertEquals(Boolean.FALSE, states.get(states.size() - 1));
        assertNull(view.getDrawable());
    }
}
