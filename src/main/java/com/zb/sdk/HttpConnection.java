package com.zb.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface HttpConnection {
    void disconnect();

    HttpResponse getResponse() throws IOException;

    Map<String, List<String>> getRequestProperties();

    void setRequestProperty(String key, String value);

    boolean setRequestMethod2(String method) throws ProtocolException;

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
