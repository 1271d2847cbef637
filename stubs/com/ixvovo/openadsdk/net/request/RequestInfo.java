package com.ixvovo.openadsdk.net.request;

import java.util.Map;

/**
 * Stand-in for the ixvovo ad SDK's request info: the extra values a request builder reads (e.g.
 * "type" for a monitor URL's __MTYPE__).
 */
public class RequestInfo {
    private Map<String, Object> extraMap;

    public Map<String, Object> getExtraMap() {
        return extraMap;
    }

    public RequestInfo setExtraMap(Map<String, Object> extraMap) {
        this.extraMap = extraMap;
        return this;
    }
}
