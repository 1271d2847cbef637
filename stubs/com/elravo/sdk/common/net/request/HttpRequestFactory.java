package com.elravo.sdk.common.net.request;

import com.elravo.sdk.business.engine.AdContext;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the Noah SDK's request factory: a JSON POST of the body to the URL, with the extra
 * headers given.
 */
public final class HttpRequestFactory {
    private HttpRequestFactory() {
    }

    public static HttpRequestBuilder createJsonRequest(JSONObject body, String url, Map<String, String> headers, AdContext adContext) {
        HttpRequestBuilder.Builder builder = HttpRequestBuilder.newBuilder().url(url)
                .post("application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder.build();
    }
}
