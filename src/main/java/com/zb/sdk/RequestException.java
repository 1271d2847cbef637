package com.zb.sdk;

import java.io.IOException;

/**
 * IOException that carries the DownloadBreakReason behind it; the message includes its text.
 */
public class RequestException extends IOException {
    public final DownloadBreakReason cause;

    public RequestException(DownloadBreakReason cacheStatus) {
        super("Error:cause-->" + cacheStatus);
        this.cause = cacheStatus;
    }
}
