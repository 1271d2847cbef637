/*
 * Abstracts an HTTP connection: implementations supply request setup, the response object and
 * disconnect, while the default methods send, read the status code and read the body. Calls go
 * open, optionally setRequestProperty or setRequestMethod2, then send, code or body, then close.
 */
package com.zb.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface HttpConnection {
    /** A GET of url through the downloader's connection factory (ApiRequestTask). */
    static HttpConnection open(CharSequence url) throws IOException {
        // toString lets any CharSequence be passed, and the connection comes from the factory held
        // by the DownloadManager2 singleton.
        return DownloadManager2.getInstance().getConnectionFactory().open(url.toString());
    }

    /** Sends the request; code() and body() then read its answer. */
    default HttpConnection send() throws IOException {
        getResponse();
        return this;
    }

    default int code() throws IOException {
        return getResponse().getResponseCode2();
    }

    default String body() throws IOException {
        // The whole body is read into memory as UTF-8, and try-with-resources closes the stream
        // even when reading fails.
        try (InputStream in = getResponse().getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * Only delegates to disconnect.
     */
    default void close() {
        disconnect();
    }

    void disconnect();

    HttpResponse getResponse() throws IOException;

    Map<String, List<String>> getRequestProperties();

    void setRequestProperty(String key, String value);

    boolean setRequestMethod2(String method) throws ProtocolException;

    /**
     * Creates a connection for a URL string; HttpConnection.open passes the URL through here.
     */
    public interface ConnectionFactory {
        HttpConnection open(String url) throws IOException;
    }

    public interface HttpResponse {
        String getHeaderField(String name);

        InputStream getInputStream() throws IOException;

        String getStatusMessage();

        int getResponseCode2() throws IOException;

        Map<String, List<String>> getHeaderFields();
    }
}
