/*
 * Runs the connect step of an interceptor chain in a loop, retrying only after a
 * JsonParseException2. Any other connect failure is recorded on the call state, marks the output
 * failed at the chain index and is rethrown. Fetch errors are recorded on the call state and
 * rethrown.
 */
package com.zb.sdk;

import java.io.IOException;

/**
 * 重试拦截器，处理连接失败时的自动重试
 */
public class RetryInterceptor implements ResponseExecutor, ChunkSource {
    @Override
    public HttpConnection.HttpResponse execute(InterceptorChain chain) throws IOException {
        CallState call = chain.getCallState();
        IOException exception;
        while (true) {
            try {
                if (call.hasError()) {
                    throw SignalInterruptedException.SIGNAL;
                }
                return chain.proceedConnect();
            } catch (IOException e) {
                exception = e;
                // A retry resets the chain first; there is no attempt limit, so the loop ends only
                // on a return, the SIGNAL throw once hasError is true, or another exception.
                if (exception instanceof JsonParseException2) {
                    chain.resetForRetry();
                } else {
                    chain.getCallState().handleError(exception);
                    chain.getOutput().markFailed(chain.getIndex());
                    throw exception;
                }
            }
        }
    }

    @Override
    public long read(InterceptorChain chain) throws IOException {
        try {
            return chain.proceedFetch();
        } catch (IOException e) {
            chain.getCallState().handleError(e);
            throw e;
        }
    }
}
