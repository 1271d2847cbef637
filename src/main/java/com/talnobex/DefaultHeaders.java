package com.talnobex;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Request headers: the default User-Agent unless the builder's headers replace it.
 */
public final class DefaultHeaders implements Headers2 {
    public final Map<String, String> headers;

    public DefaultHeaders(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(new HashMap<>(headers));
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Builder {
        public boolean useDefaults;
        public final Map<String, String> headers = new HashMap<>();

        public Builder() {
            String agent = System.getProperty("http.agent");
            if (agent != null && !agent.isEmpty()) {
                headers.put("User-Agent", agent);
            }
        }
    }
}
