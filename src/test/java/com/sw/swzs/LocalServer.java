package com.sw.swzs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.sw.common.net.http.HttpManager;
import com.sw.common.net.intercept.FxRxJava2CallAdapterFactory;
import com.sw.swzs.net.api.Api;
import com.sw.swzs.net.api.ApiManager;

import io.reactivex.schedulers.Schedulers;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The app's server for tests: a JDK HttpServer on a free port of this machine that answers every
 * request with the status and body it is set to, and keeps each request's method, path and body.
 * The app cannot build its own HTTP client here (its TLS protocol name is a hidden string), so the
 * Api is built on a plain client and handed to ApiManager the way HttpManager caches it.
 */
public class LocalServer implements AutoCloseable {
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public volatile int status = 200;
    public volatile String body = "";
    private final HttpServer server;

    public LocalServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + read(exchange.getRequestBody()));
            byte[] answer = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Points the app's Api at this server. With the app's call adapter the answers go through its
     * result check and decryption; the decryption runs in the app's native library, which cannot be
     * had here, so answers that carry data are read with the plain RxJava adapter.
     */
    public Api install(boolean appAdapter) {
        CallAdapter.Factory adapter = appAdapter ? FxRxJava2CallAdapterFactory.create()
                : RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
        Api api = new Retrofit.Builder().baseUrl(url()).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(adapter).build().create(Api.class);
        HttpManager.serviceCache.put(Api.class.getName(), api);
        ApiManager.Companion.setApi(api);
        return api;
    }

    /** The app's answer envelope (ResultBean): a code, a message and the data as JSON text. */
    public static String answer(String code, String msg, String obj) {
        return "{\"code\":\"" + code + "\",\"msg\":\"" + msg + "\",\"timestamp\":1,\"obj\":"
                + (obj == null ? "null" : "\"" + obj.replace("\"", "\\\"") + "\"") + "}";
    }

    /** Runs the main looper until the condition holds (answers reach the app on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
