package com.elravo.sdk.common.net.request;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Noah SDK's HTTP client: each call runs on the client's threads over
 * HttpURLConnection and answers its callback there.
 */
public class HttpClient {
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public Call newCall(HttpRequestBuilder request) {
        return new Call(request);
    }

    public final class Call {
        private final HttpRequestBuilder request;

        Call(HttpRequestBuilder request) {
            this.request = request;
        }

        public void enqueue(HttpCallback callback) {
            executor.execute(() -> {
                HttpResponse response;
                try {
                    response = execute(request);
                } catch (Exception e) {
                    callback.onFailure(request, new HttpError(-1, String.valueOf(e)));
                    return;
                }
                callback.onResponse(response);
            });
        }
    }

    static HttpResponse execute(HttpRequestBuilder request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setRequestMethod(request.method);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body);
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(body);
                }
            }
            return new HttpResponse(code, new HttpResponseBody(body.toByteArray()));
        } finally {
            connection.disconnect();
        }
    }
}
