package com.zb.sdk;

import java.io.File;
import java.io.IOException;

/**
 * One run of a download task on the dispatcher's pool: finds or makes the task's record, goes on
 * from where an earlier run stopped when the file still fits the record, downloads the rest and
 * reports the end.
 */
public class DownloadCall extends NamedRunnable implements Comparable<DownloadCall> {
    public final DownloadTask2 task;
    /** Set for calls run on the dispatcher's pool (all calls here). */
    public final boolean sync;
    public final DownloadCallback2 store;
    public volatile boolean canceled;
    public volatile boolean executing;
    public volatile CallState state;
    public volatile InterceptorChain chain;

    public DownloadCall(DownloadTask2 task, boolean sync, DownloadCallback2 store) {
        super("download call: " + task.getId());
        this.task = task;
        this.sync = sync;
        this.store = store;
    }

    public static DownloadCall create(DownloadTask2 task, boolean sync, DownloadCallback2 store) {
        return new DownloadCall(task, sync, store);
    }

    /** True once the call is canceled. */
    public boolean isFinished() {
        return canceled;
    }

    /** True once the call is reporting its end. */
    public boolean isExecuting() {
        return executing;
    }

    public boolean isSameTask(DownloadTask2 other) {
        return task == other || task.getId() == other.getId();
    }

    public File getFile() {
        return task.getFile();
    }

    /** Cancels the call; false when it was already canceled or is ending. */
    public synchronized boolean cancel() {
        if (canceled || executing) {
            return false;
        }
        canceled = true;
        DownloadManager2.getInstance().getTaskDispatcher().markSyncStarted(this);
        CallState state = this.state;
        if (state != null) {
            state.setStopped();
        }
        InterceptorChain chain = this.chain;
        if (chain != null) {
            chain.release();
        }
        return true;
    }

    @Override
    public void doWork() throws InterruptedException {
        DownloadManager2 manager = DownloadManager2.getInstance();
        DownloadListener listener = manager.getDispatcher().getListener();
        listener.onTaskStart(task);
        int id = task.getId();
        ChunkSink sink = null;
        Exception realCause = null;
        try {
            if (task.getFile() == null) {
                throw new IOException("no file name for " + task.getUrl());
            }
            store.isRunning(id);
            DownloadInfo info = store.get(id);
            boolean fromBreakpoint = false;
            if (info != null && task.resumable) {
                CacheVerifier verifier = new CacheVerifier(task, info, -1);
                verifier.refresh();
                fromBreakpoint = !verifier.isInvalid();
            }
            if (!fromBreakpoint) {
                if (info != null) {
                    store.remove(id);
                }
                manager.getHandler().deleteFile(task);
                info = store.createInfo(task);
            }
            task.info = info;
            sink = manager.getHandler().createTask(task, info, store);
            CallState state = new CallState(sink);
            this.state = state;
            if (canceled) {
                state.setStopped();
            }
            InterceptorChain chain = new InterceptorChain(task, info, state, 0);
            this.chain = chain;
            HttpConnection.HttpResponse response = chain.start();
            if (fromBreakpoint) {
                listener.onDownloadFromBreakpoint(task, info, null);
            } else {
                info.clearBlocks();
                info.addBlock(new DownloadProgress(0, contentLength(response)));
                info.setTag(response.getHeaderField("ETag"));
                store.update(info);
                listener.onDownloadFromBeginning(task, info);
            }
            DownloadProgress block = info.getBlock(0);
            listener.onFetchStart(task, 0, block.getLength());
            try {
                chain.fetch(response);
                sink.close();
            } catch (IOException e) {
                state.handleError(e);
                throw e;
            }
            if (block.getLength() > 0 && block.getConsumed() != block.getLength()) {
                throw new IOException("fetched " + block.getConsumed() + " of " + block.getLength() + " bytes");
            }
            if (block.getLength() < 0) {
                info.clearBlocks();
                info.addBlock(new DownloadProgress(0, block.getConsumed(), block.getConsumed()));
            }
            listener.onFetchEnd(task, 0, block.getConsumed());
            manager.getHandler().onTaskDone(sink, task);
        } catch (Exception e) {
            realCause = e;
            if (sink != null) {
                try {
                    sink.close();
                } catch (IOException ignored) {
                }
            }
        }
        end(listener, realCause);
    }

    public final void end(DownloadListener listener, Exception realCause) {
        synchronized (this) {
            executing = true;
        }
        DownloadError cause = realCause == null ? DownloadError.COMPLETED : DownloadError.ERROR;
        if (canceled) {
            cause = DownloadError.CANCELED;
        } else if (state != null && state.isFinished()) {
            cause = DownloadError.FILE_BUSY;
        }
        store.onError(task.getId(), cause, realCause);
        if (cause == DownloadError.COMPLETED) {
            store.isPaused(task.getId());
        }
        // A canceled call is reported by the dispatcher that canceled it.
        if (cause != DownloadError.CANCELED) {
            listener.onTaskEnd(task, cause, realCause);
        }
    }

    public static long contentLength(HttpConnection.HttpResponse response) {
        try {
            return Long.parseLong(response.getHeaderField("Content-Length"));
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void onInterrupted(InterruptedException e) {
    }

    @Override
    public void onFinished() {
        DownloadManager2.getInstance().getTaskDispatcher().onTaskFinished(this);
    }

    /** Waiting calls keep the order they were queued in. */
    @Override
    public int compareTo(DownloadCall other) {
        return 0;
    }
}
