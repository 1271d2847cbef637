package com.elravo.sdk.common.net.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Noah SDK's HTTP request: method, URL, headers and body.
 */
public class HttpRequestBuilder {
    public final String method;
    public final String url;
    public final Map<String, String> headers;
    public final byte[] body;

    HttpRequestBuilder(Builder builder) {
        this.method = builder.method;
        this.url = builder.url;
        this.headers = builder.headers;
        this.body = builder.body;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String method = "GET";
        private String url;
        private final Map<String, String> headers = new HashMap<>();
        private byte[] body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder get() {
            this.method = "GET";
            this.body = null;
            return this;
        }

        public Builder post(String contentType, byte[] body) {
            this.method = "POST";
            this.headers.put("Content-Type", contentType);
            this.body = body;
            return this;
        }

        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public HttpRequestBuilder build() {
            return new HttpRequestBuilder(this);
        }
    }
}
