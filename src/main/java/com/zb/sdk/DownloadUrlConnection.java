package com.zb.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * The downloader's HTTP connection, over HttpURLConnection (which follows redirects).
 */
public class DownloadUrlConnection implements HttpConnection, HttpConnection.HttpResponse {
    public final HttpURLConnection connection;

    public DownloadUrlConnection(HttpURLConnection connection) {
        this.connection = connection;
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
    }

    @Override
    public void disconnect() {
        connection.disconnect();
    }

    @Override
    public HttpResponse getResponse() throws IOException {
        connection.connect();
        return this;
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        return connection.getRequestProperties();
    }

    @Override
    public void setRequestProperty(String key, String value) {
        connection.setRequestProperty(key, value);
    }

    @Override
    public boolean setRequestMethod2(String method) throws ProtocolException {
        connection.setRequestMethod(method);
        return true;
    }

    @Override
    public String getHeaderField(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public String getStatusMessage() {
        try {
            return connection.getResponseMessage();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public int getResponseCode2() throws IOException {
        return connection.getResponseCode();
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        return connection.getHeaderFields();
    }

    public static class Factory implements HttpConnection.ConnectionFactory {
        @Override
        public HttpConnection open(String url) throws IOException {
            return new DownloadUrlConnection((HttpURLConnection) new URL(url).openConnection());
        }
    }
}
