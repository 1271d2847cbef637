/*
 * Runs a Callable that yields a TaskResult, either on a shared thread pool or inline in the
 * constructor, and delivers its value or exception to listeners on the main thread. setResult
 * stores the result once and calls notifyResultChanged, which posts a task that picks success
 * listeners when the value is non-null and failure listeners otherwise. A listener added after the
 * result exists is called at once on the adding thread and is also kept for any later
 * notification.
 */
package com.zb.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class AsyncResultTask<T> {
    /**
     * Static, so every instance shares one cached pool, which reuses idle threads and creates new
     * ones as needed.
     */
    public static Executor executor = Executors.newCachedThreadPool();
    public final Set<ResultCallback3<T>> successListeners = new LinkedHashSet(1);
    public final Set<ResultCallback3<Throwable>> failureListeners = new LinkedHashSet(1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile TaskResult<T> result = null;

    public AsyncResultTask(Callable<TaskResult<T>> callable) {
        this(callable, false);
    }

    /**
     * With z true the callable runs on the constructor's thread, and any Throwable it throws
     * becomes a failed TaskResult instead of escaping the constructor.
     */
    public AsyncResultTask(Callable<TaskResult<T>> callable, boolean z) {
        if (!z) {
            executor.execute(new FutureResultTask(callable));
            return;
        }
        try {
            setResult(callable.call());
        } catch (Throwable th) {
            setResult(new TaskResult<>(th));
        }
    }

    /**
     * The result is write-once: a second call throws IllegalStateException, whichever path set the
     * first.
     */
    private void setResult(TaskResult<T> taskResult) {
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = taskResult;
        notifyResultChanged();
    }

    public synchronized AsyncResultTask<T> addSuccessListener(ResultCallback3<T> resultCallback3) {
        // A result already holding a value triggers this listener immediately, on the caller's
        // thread rather than the main thread.
        if (this.result != null && this.result.getValue() != null) {
            resultCallback3.onResult(this.result.getValue());
        }
        this.successListeners.add(resultCallback3);
        return this;
    }

    public synchronized AsyncResultTask<T> removeSuccessListener(ResultCallback3<T> resultCallback3) {
        this.successListeners.remove(resultCallback3);
        return this;
    }

    public synchronized AsyncResultTask<T> addFailureListener(ResultCallback3<Throwable> resultCallback3) {
        if (this.result != null && this.result.getException() != null) {
            resultCallback3.onResult(this.result.getException());
        }
        this.failureListeners.add(resultCallback3);
        return this;
    }

    public synchronized AsyncResultTask<T> removeFailureListener(ResultCallback3<Throwable> resultCallback3) {
        this.failureListeners.remove(resultCallback3);
        return this;
    }

    public final void notifyResultChanged() {
        this.mainHandler.post(new Runnable() { // from class: com.zb.sdk.AsyncResultTask.1
            @Override // java.lang.Runnable
            public void run() {
                if (AsyncResultTask.this.result == null) {
                    return;
                }
                // A result whose value is null goes to the failure listeners even when
                // getException() is null too.
                TaskResult taskResult = AsyncResultTask.this.result;
                if (taskResult.getValue() != null) {
                    AsyncResultTask.this.notifySuccessListeners((T) taskResult.getValue());
                } else {
                    AsyncResultTask.this.notifyFailureListeners(taskResult.getException());
                }
            }
        });
    }

    public final synchronized void notifySuccessListeners(T t) {
        // Iterates over a copy so a listener may add or remove listeners during notification
        // without a ConcurrentModificationException.
        Iterator it = new ArrayList(this.successListeners).iterator();
        while (it.hasNext()) {
            ((ResultCallback3) it.next()).onResult(t);
        }
    }

    public final synchronized void notifyFailureListeners(Throwable th) {
        ArrayList arrayList = new ArrayList(this.failureListeners);
        // With no failure listener registered, the error is only written to the debug log.
        if (arrayList.isEmpty()) {
            Log2.debug("Lottie encountered an error but no failure listener was added:", th);
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ResultCallback3) it.next()).onResult(th);
        }
    }

    public class FutureResultTask extends FutureTask<TaskResult<T>> {
        public FutureResultTask(Callable<TaskResult<T>> callable) {
            super(callable);
        }

        @Override // java.util.concurrent.FutureTask
        public void done() {
            // A cancelled future reports nothing, so no listener is ever called for it.
            if (isCancelled()) {
                return;
            }
            try {
                // done() runs after completion, so get() returns at once; an ExecutionException
                // from the callable or an InterruptedException is stored whole as the failed
                // result.
                AsyncResultTask.this.setResult((TaskResult<T>) get());
            } catch (InterruptedException | ExecutionException e) {
                AsyncResultTask.this.setResult(new TaskResult(e));
            }
        }
    }
}
