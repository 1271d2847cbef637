package com.zb.sdk;

import java.io.IOException;

/**
 * IOException that carries the CacheStatus behind it; the message includes its text.
 */
public class RequestException extends IOException {
    public final CacheStatus cause;

    public RequestException(CacheStatus cacheStatus) {
        super("Error:cause-->" + cacheStatus);
        this.cause = cacheStatus;
    }
}
