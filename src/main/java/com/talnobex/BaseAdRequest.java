package com.talnobex;

import com.ixvovo.openadsdk.net.request.RequestInfo;

import java.util.Map;

/**
 * A request of the SDK shell: its URL and extras come from the subclass, build attaches the request
 * info they read.
 */
public abstract class BaseAdRequest {
    public RequestInfo request;

    public abstract boolean isCacheable();

    public abstract Map<String, Object> getExtraMap();

    public abstract String getUrl();

    public BaseAdRequest build(RequestInfo requestInfo) {
        this.request = requestInfo;
        return this;
    }
}
