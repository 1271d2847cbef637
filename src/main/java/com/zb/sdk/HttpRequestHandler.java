/*
 * A named step that processes an HttpConnection's response with a map of string keys to string
 * lists.
 */
package com.zb.sdk;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface HttpRequestHandler {
    void process(HttpConnection httpConnection, HttpConnection.HttpResponse httpResponse, Map<String, List<String>> map) throws IOException;

    String getName();
}
