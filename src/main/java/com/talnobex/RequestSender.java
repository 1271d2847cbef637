package com.talnobex;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends the SDK shell's requests: a GET of the request's URL on the task executor, its body handed to
 * the callback (if any) on success, the HTTP code or -1 on failure.
 */
public class RequestSender {
    public final TaskExecutor executor;

    public RequestSender(TaskExecutor executor) {
        this.executor = executor;
    }

    public void send(BaseAdRequest request, AdLoadCallback callback) {
        executor.execute(() -> {
            AdNetResponse response = get(request.getUrl());
            if (callback == null) {
                return;
            }
            if (response.callSucceed) {
                callback.onSuccess(response.content);
            } else {
                callback.onFailure(response.errorCode, response.errorMsg);
            }
        });
    }

    public static AdNetResponse get(String url) {
        AdNetResponse response = new AdNetResponse();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            response.responseCode = connection.getResponseCode();
            response.cookies = connection.getHeaderFields().get("Set-Cookie");
            if (response.responseCode / 100 == 2) {
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    response.content = new String(out.toByteArray(), StandardCharsets.UTF_8);
                }
                response.callSucceed = true;
            } else {
                response.errorCode = response.responseCode;
                response.errorMsg = connection.getResponseMessage();
            }
        } catch (Exception e) {
            response.errorCode = -1;
            response.errorMsg = String.valueOf(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }
}
