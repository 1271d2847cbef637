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
                if (call.isInterrupted()) {
                    throw SignalInterruptedException.SIGNAL;
                }
                return chain.proceedConnect();
            } catch (IOException e) {
                exception = e;
                if (exception instanceof JsonParseException2) {
                    chain.resetForRetry();
                } else {
                    chain.getCallState().recordException(exception);
                    chain.getOutput().markFailed(chain.getIndex());
                    throw exception;
                }
            }
        }
    }

    @Override
    public long getContentLength(InterceptorChain chain) throws IOException {
        try {
            return chain.proceedFetch();
        } catch (IOException e) {
            chain.getCallState().recordException(e);
            throw e;
        }
    }
}
