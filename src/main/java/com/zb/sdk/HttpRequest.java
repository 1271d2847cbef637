package com.zb.sdk;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP POST: post(url).prepare().header(..).prepareBody().send(body), then the status and
 * body of the reply.
 */
public class HttpRequest {

    public static final int TIMEOUT_MS = 15000;

    public final String url;
    public HttpURLConnection connection;
    public int statusCode;
    public String body;

    public HttpRequest(String url) {
        this.url = url;
    }

    public static HttpRequest post(String url) {
        return new HttpRequest(url);
    }

    public HttpRequest prepare() throws Exception {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setUseCaches(false);
        return this;
    }

    public HttpRequest header(String name, String value) {
        if (!StringUtils2.isEmpty(name) && value != null) {
            connection.setRequestProperty(name, value);
        }
        return this;
    }

    public HttpRequest prepareBody() {
        connection.setDoOutput(true);
        return this;
    }

    /** Sends the body and reads the whole reply (the error stream for a failure status). */
    public HttpRequest send(byte[] data) throws Exception {
        try (OutputStream out = connection.getOutputStream()) {
            out.write(data);
        }
        statusCode = connection.getResponseCode();
        InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                byte[] chunk = new byte[4096];
                int read;
                while ((read = stream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
            }
        }
        body = buffer.toString("UTF-8");
        return this;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }

    public void disconnect() {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
