package com.zb.sdk;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads one block of a task over one connection: the connect phase passes its steps (retry,
 * then the request itself), the fetch phase its steps (retry, then the reader) for every read.
 */
public class InterceptorChain {
    public final DownloadTask2 task;
    public final DownloadInfo info;
    public final CallState callState;
    public final int index;
    public final DownloadListener listener;
    public final List<ResponseExecutor> connectSteps = new ArrayList<>();
    public final List<ChunkSource> fetchSteps = new ArrayList<>();
    public int connectIndex;
    public int fetchIndex;
    public volatile HttpConnection connection;
    public long unreportedBytes;
    public long fetchedBytes;

    public InterceptorChain(DownloadTask2 task, DownloadInfo info, CallState callState, int index) {
        this.task = task;
        this.info = info;
        this.callState = callState;
        this.index = index;
        this.listener = DownloadManager2.getInstance().getDispatcher().getListener();
        RetryInterceptor retry = new RetryInterceptor();
        connectSteps.add(retry);
        fetchSteps.add(retry);
    }

    public DownloadTask2 getTask() {
        return task;
    }

    public CallState getCallState() {
        return callState;
    }

    public ChunkSink getOutput() {
        return callState.getRequest();
    }

    public int getIndex() {
        return index;
    }

    public HttpConnection.HttpResponse proceedConnect() throws IOException {
        if (connectIndex < connectSteps.size()) {
            return connectSteps.get(connectIndex++).execute(this);
        }
        return connect();
    }

    /** Drops the connection, so the next proceedConnect opens a new one. */
    public void resetForRetry() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
        connectIndex = 1;
    }

    public long proceedFetch() throws IOException {
        return fetchSteps.get(fetchIndex++).read(this);
    }

    /** Connects, through the connect steps. */
    public HttpConnection.HttpResponse start() throws IOException {
        connectIndex = 0;
        return proceedConnect();
    }

    /** Reads the block from the response to its end; returns the bytes read. */
    public long fetch(HttpConnection.HttpResponse response) throws IOException {
        InputStream input = response.getInputStream();
        fetchSteps.add(new ChunkReader(index, input, getOutput(), task));
        try {
            while (true) {
                fetchIndex = 0;
                if (proceedFetch() == -1) {
                    break;
                }
            }
            flushBytes();
        } finally {
            input.close();
            release();
        }
        return fetchedBytes;
    }

    public void increaseBytes(long bytes) {
        unreportedBytes += bytes;
        fetchedBytes += bytes;
    }

    /** Reports the bytes read since the last report, once they reached the file. */
    public void flushBytes() throws IOException {
        if (unreportedBytes == 0) {
            return;
        }
        getOutput().flush(index);
        DownloadTask2.TaskStore.recordStartTime(task, SystemClock.uptimeMillis());
        listener.onFetchProgress(task, index, unreportedBytes);
        unreportedBytes = 0;
    }

    public void release() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    /**
     * Sends the request, from the block's current offset when part of it is there, and checks the
     * answer: 200 for a whole file, 206 for a part.
     */
    public final HttpConnection.HttpResponse connect() throws IOException {
        if (callState.hasError()) {
            throw SignalInterruptedException.SIGNAL;
        }
        DownloadProgress block = info.getBlockCount() > index ? info.getBlock(index) : null;
        HttpConnection conn = DownloadManager2.getInstance().getConnectionFactory().open(task.getUrl());
        connection = conn;
        long offset = block == null ? 0 : block.getCurrentOffset();
        if (offset > 0) {
            conn.setRequestProperty("Range", "bytes=" + offset + "-" + (block.getLength() > 0 ? String.valueOf(block.getEndOffset()) : ""));
        }
        listener.onConnectTrialStart(task, index, conn.getRequestProperties());
        HttpConnection.HttpResponse response = conn.getResponse();
        int code = response.getResponseCode2();
        listener.onConnectTrialEnd(task, index, code, response.getHeaderFields());
        if (offset > 0 && code == 200) {
            // The server ignored the range and sends the whole file: the block starts again.
            block.reset();
            offset = 0;
        }
        if (code != (offset > 0 ? 206 : 200)) {
            throw new DownloadResponseException(code, offset);
        }
        return response;
    }
}
