/*
 * Tracks the outcome of one call made for a ChunkSink as volatile flags that other threads can
 * read, plus the last recorded IOException and a URL. Callers report failures through handleError,
 * which maps each exception kind to one flag, or set flags directly through the setters. hasError
 * then reports whether any flag, stopped and finished included, is set. FailedCallState builds an
 * instance already marked as a parse error and holding no ChunkSink.
 */
package com.zb.sdk;

import java.io.IOException;

public class CallState {
    /**
     * Holds the error passed to the most recent error setter; each later setter call overwrites
     * it.
     */
    public volatile IOException error;
    public volatile boolean finished;
    public volatile boolean ioError;
    public volatile boolean parseError;
    public volatile boolean redirectError;
    public final ChunkSink request;
    public volatile boolean stopped;
    public volatile boolean timeoutError;
    public String url;

    /**
     * Has no ChunkSink, so getRequest on it throws IllegalArgumentException.
     */
    public static class FailedCallState extends CallState
    {
        public FailedCallState(final IOException error) {
            super(null);
            this.setParseError(error);
        }
    }
    
    public CallState(final ChunkSink request)
    {
        super();
        this.request = request;
    }
    
    public String getUrl() {
        return this.url;
    }
    
    public void setUrl(final String url) {
        this.url = url;
    }
    
    /**
     * Once stopped, every error is ignored. The busy and signal markers are matched by identity:
     * busy only marks the call finished without storing an error, the signal is dropped, and any
     * other unmatched exception becomes a parse error.
     */
    public void handleError(final IOException error) {
        if (this.isStopped()) {
            return;
        }
        if (error instanceof RequestException) {
            this.setTimeoutError(error);
        }
        else if (error instanceof DownloadResponseException) {
            this.setIoError(error);
        }
        else if (error == FileBusyException.BUSY) {
            this.setFinished();
        }
        else if (error instanceof InsufficientSpaceException) {
            this.setRedirectError(error);
        }
        else if (error != SignalInterruptedException.SIGNAL) {
            this.setParseError(error);
        }
    }
    
    public boolean isFinished() {
        return this.finished;
    }
    
    public boolean isIoError() {
        return this.ioError;
    }
    
    public boolean isParseError() {
        return this.parseError;
    }
    
    public boolean isRedirectError() {
        return this.redirectError;
    }
    
    public boolean isStopped() {
        return this.stopped;
    }
    
    public boolean isTimeoutError() {
        return this.timeoutError;
    }
    
    public void setFinished() {
        this.finished = true;
    }
    
    public void setIoError(final IOException error) {
        this.ioError = true;
        this.error = error;
    }
    
    public void setParseError(final IOException error) {
        this.parseError = true;
        this.error = error;
    }
    
    public void setRedirectError(final IOException error) {
        this.redirectError = true;
        this.error = error;
    }
    
    public void setStopped() {
        this.stopped = true;
    }
    
    public void setTimeoutError(final IOException error) {
        this.timeoutError = true;
        this.error = error;
    }
    
    /**
     * Counts stopped and finished as errors too, so a call that simply finished also returns true.
     */
    public boolean hasError() {
        return this.isTimeoutError() || this.isStopped() || this.isIoError() || this.isParseError() || this.isFinished() || this.isRedirectError();
    }
    
    public IOException getError() {
        return this.error;
    }
    
    public ChunkSink getRequest() {
        final ChunkSink request = this.request;
        if (request == null) {
            throw new IllegalArgumentException();
        }
        return request;
    }
}
