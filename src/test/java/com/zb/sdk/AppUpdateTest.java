package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zb.sdk.api.ZbDownloadChangeListener;
import com.zb.sdk.api.ZbVersionCheckListener;
import com.zb.sdk.proto.ZbTaskLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    HttpServer server;
    final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        AppUpdateHelper.cancelDownload();
        if (server != null) {
            server.stop(0);
        }
    }

    final ZbDownloadChangeListener download = new ZbDownloadChangeListener() {
        @Override
        public void downloadStart() {
        }

        @Override
        public void download(int progress) {
        }

        @Override
        public void downloadComplete(int code) {
            events.add("complete " + code);
        }
    };

    @Test
    public void newVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkCore.init(app, "key");
        DownloadManager2.instance = null;
        DownloadManager3.InstanceHolder.INSTANCE = new DownloadManager3();
        ZbTaskLoader loader = SdkBootstrap.getLoader();

        // Offline the check fails, and with no version found there is nothing to download.
        loader.checkVersion(new ZbVersionCheckListener() {
            @Override
            public void checkVersion(String version) {
                events.add("version");
            }

            @Override
            public void checkVersionFail() {
                events.add("check fail");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        loader.download(download);
        assertEquals(List.of("check fail", "complete -1"), events);
        events.clear();

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/new.apk", exchange -> {
            byte[] apk = new byte[4096];
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        // The version answer the check keeps.
        AppUpdateHelper.setVersionInfo(VersionInfo.fromJson("{\"isUpdate\":1,\"versionName\":\"2.0\",\"appDownUrl\":"
                + "\"http://127.0.0.1:" + server.getAddress().getPort() + "/new.apk\"}"));
        loader.download(download);
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(List.of("complete 0"), events);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
