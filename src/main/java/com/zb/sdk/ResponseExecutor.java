package com.zb.sdk;

import java.io.IOException;

/**
 * A step of a download chain's connect phase.
 */
public interface ResponseExecutor {
    HttpConnection.HttpResponse execute(InterceptorChain chain) throws IOException;
}
