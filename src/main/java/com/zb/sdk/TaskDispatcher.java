/*
 * Schedules DownloadCall work for DownloadTask2 items, letting at most maxRunningCount async calls
 * run at once and parking the rest in waitingTasks. submitTask first tries to complete a task from
 * local data, then rejects one that conflicts with an unfinished call, then starts or queues it.
 * Finished calls return through onTaskFinished, which removes them and may promote waiting calls.
 * cancelTask finds the first matching call, cancels a running one and reports the result through
 * the shared dispatcher listener. The list-handling entry points are synchronized on this
 * dispatcher.
 */
package com.zb.sdk;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskDispatcher {
    /**
     * Volatile and created on first use by getExecutor.
     */
    public volatile ExecutorService executorService;
    public DownloadCallback2 listener;
    /**
     * Compared against getRunningAsyncCount, not against the raw size of runningAsyncTasks.
     */
    public int maxRunningCount = 5;
    /**
     * Counts calls passed to markSyncStarted; getRunningAsyncCount subtracts it, so those calls do
     * not use up async slots.
     */
    public final AtomicInteger syncRunningCount = new AtomicInteger();
    /**
     * Positive while submitTask or cancelTask is inside its locked work; promoteWaiting returns
     * early while it is.
     */
    public final AtomicInteger callerCount = new AtomicInteger();
    public final List<DownloadCall> waitingTasks;
    public final List<DownloadCall> runningAsyncTasks;
    public final List<DownloadCall> runningSyncTasks;
    /**
     * Holds an executing call that was moved out of its list when the same task was submitted
     * again, so onTaskFinished can still find and remove it.
     */
    public final List<DownloadCall> finishingTasks;

    public TaskDispatcher() {
        this(new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
    }

    public void setListener(DownloadCallback2 downloadCallback2) {
        this.listener = downloadCallback2;
    }

    public final synchronized void enqueueAndStart(DownloadTask2 downloadTask2) {
        DownloadCall create = DownloadCall.create(downloadTask2, true, this.listener);
        // Starts the call at once when a slot is free, else appends it unsorted to waitingTasks;
        // with the default cap of 5 and five counted calls running, a sixth waits.
        if (getRunningAsyncCount() < this.maxRunningCount) {
            this.runningAsyncTasks.add(create);
            getExecutor().execute(create);
        } else {
            this.waitingTasks.add(create);
        }
    }

    public final synchronized void enqueueTask(DownloadTask2 downloadTask2) {
        // isDuplicate is true when the task was completed from local data and its end already
        // reported; hasSameTask is true when an unfinished call conflicts and the task was ended
        // as busy.
        if (isDuplicate(downloadTask2)) {
            return;
        }
        if (hasSameTask(downloadTask2)) {
            return;
        }
        int size = this.waitingTasks.size();
        enqueueAndStart(downloadTask2);
        // Sorts by DownloadCall's natural order, and only when the new call went to waitingTasks.
        if (size != this.waitingTasks.size()) {
            Collections.sort(this.waitingTasks);
        }
    }

    public TaskDispatcher(List<DownloadCall> list, List<DownloadCall> list2, List<DownloadCall> list3, List<DownloadCall> list4) {
        this.waitingTasks = list;
        this.runningAsyncTasks = list2;
        this.runningSyncTasks = list3;
        this.finishingTasks = list4;
    }

    public synchronized ExecutorService getExecutor() {
        if (this.executorService == null) {
            // No thread cap and a SynchronousQueue, so every execute gets an idle or new thread;
            // idle threads end after 60 seconds.
            this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), CookieUtils.createThreadFactory("OkDownload Download", false));
        }
        return this.executorService;
    }

    public void submitTask(DownloadTask2 downloadTask2) {
        // Raised around the enqueue so promoteWaiting does not start other calls during it.
        this.callerCount.incrementAndGet();
        enqueueTask(downloadTask2);
        this.callerCount.decrementAndGet();
    }

    public synchronized boolean cancelMatching(FileEntry fileEntry) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        try {
            // The finally block cancels and reports whatever was collected, even if the search
            // throws partway.
            collectMatching(fileEntry, arrayList, arrayList2);
        } finally {
            notifyCanceled(arrayList, arrayList2);
        }
        // Read after notifyCanceled has dropped calls whose cancel() returned false from the first
        // list; the second list still holds them.
        return arrayList.size() > 0 || arrayList2.size() > 0;
    }

    public final int getRunningAsyncCount() {
        // For example, 6 calls in runningAsyncTasks with 2 counted as sync gives 4, so one more
        // fits under the default cap of 5.
        return this.runningAsyncTasks.size() - this.syncRunningCount.get();
    }

    public boolean cancelTask(FileEntry fileEntry) {
        this.callerCount.incrementAndGet();
        boolean cancelMatching = cancelMatching(fileEntry);
        this.callerCount.decrementAndGet();
        // Runs after callerCount drops so a freed slot can be filled; it still returns early if
        // another caller is active.
        promoteWaiting();
        return cancelMatching;
    }

    public final synchronized void collectMatching(FileEntry fileEntry, List<DownloadCall> list, List<DownloadCall> list2) {
        Iterator<DownloadCall> it = this.waitingTasks.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            DownloadCall next = it.next();
            DownloadTask2 downloadTask2 = next.task;
            // A call matches when its task is the entry itself or its id equals
            // fileEntry.getVersion(); only the first match is handled.
            if (downloadTask2 == fileEntry || downloadTask2.getId() == fileEntry.getVersion()) {
                // A matching waiting call that is finished or executing is left alone, and the
                // running lists are not searched.
                if (next.isFinished() || next.isExecuting()) {
                    return;
                }
                it.remove();
                list.add(next);
                return;
            }
        }
        for (DownloadCall downloadCall : this.runningAsyncTasks) {
            DownloadTask2 downloadTask22 = downloadCall.task;
            if (downloadTask22 == fileEntry || downloadTask22.getId() == fileEntry.getVersion()) {
                // A running match goes into both lists: the first for reporting the cancellation,
                // the second for calling cancel().
                list.add(downloadCall);
                list2.add(downloadCall);
                return;
            }
        }
        for (DownloadCall downloadCall2 : this.runningSyncTasks) {
            DownloadTask2 downloadTask23 = downloadCall2.task;
            if (downloadTask23 == fileEntry || downloadTask23.getId() == fileEntry.getVersion()) {
                list.add(downloadCall2);
                list2.add(downloadCall2);
                return;
            }
        }
    }

    public synchronized void markSyncStarted(DownloadCall downloadCall) {
        // Calls whose sync flag is false leave the counter unchanged.
        if (downloadCall.sync) {
            this.syncRunningCount.incrementAndGet();
        }
    }

    public final synchronized void promoteWaiting() {
        // Skipped while callerCount is positive.
        if (this.callerCount.get() > 0) {
            return;
        }
        if (getRunningAsyncCount() >= this.maxRunningCount) {
            return;
        }
        if (this.waitingTasks.isEmpty()) {
            return;
        }
        Iterator<DownloadCall> it = this.waitingTasks.iterator();
        while (it.hasNext()) {
            DownloadCall next = it.next();
            // Every visited call leaves the waiting list; one whose file is used by another
            // running call is ended with FILE_BUSY instead of being kept.
            it.remove();
            DownloadTask2 downloadTask2 = next.task;
            if (isFileBusy(downloadTask2)) {
                DownloadManager2.getInstance().getDispatcher().getListener().onTaskEnd(downloadTask2, DownloadError.FILE_BUSY, null);
            } else {
                this.runningAsyncTasks.add(next);
                getExecutor().execute(next);
                // Stops once the cap is reached and leaves the rest waiting; with a cap of 5, 3
                // running and 4 waiting that are not busy, two start and two stay.
                if (getRunningAsyncCount() >= this.maxRunningCount) {
                    return;
                }
            }
        }
    }

    public final synchronized void notifyCanceled(List<DownloadCall> list, List<DownloadCall> list2) {
        if (!list2.isEmpty()) {
            for (DownloadCall downloadCall : list2) {
                // A call whose cancel() returns false is dropped from the reported list, so it
                // gets no CANCELED event.
                if (!downloadCall.cancel()) {
                    list.remove(downloadCall);
                }
            }
        }
        if (!list.isEmpty()) {
            // A single cancelled call is ended with CANCELED directly; several are passed together
            // to dispatchCancel.
            if (list.size() <= 1) {
                DownloadManager2.getInstance().getDispatcher().getListener().onTaskEnd(list.get(0).task, DownloadError.CANCELED, null);
                return;
            }
            ArrayList arrayList = new ArrayList();
            for (DownloadCall downloadCall2 : list) {
                arrayList.add(downloadCall2.task);
            }
            DownloadManager2.getInstance().getDispatcher().dispatchCancel(arrayList);
        }
    }

    public synchronized void onTaskFinished(DownloadCall downloadCall) {
        boolean z = downloadCall.sync;
        List<DownloadCall> list = this.runningAsyncTasks;
        // The call is removed from finishingTasks if it was moved there, otherwise from
        // runningAsyncTasks when sync is true and from runningSyncTasks when it is false; a call
        // in none of them raises AssertionError.
        if (this.finishingTasks.contains(downloadCall)) {
            list = this.finishingTasks;
        } else if (z) {
            list = this.runningAsyncTasks;
        } else {
            list = this.runningSyncTasks;
        }
        if (!list.remove(downloadCall)) {
            throw new AssertionError("Call wasn't in-flight!");
        }
        // The counter drops only for sync calls that report finished.
        if (z && downloadCall.isFinished()) {
            this.syncRunningCount.decrementAndGet();
        }
        // Only calls with sync true trigger promotion here.
        if (z) {
            promoteWaiting();
        }
    }

    public final boolean checkDuplicate(DownloadTask2 downloadTask2, Collection<DownloadTask2> collection, Collection<DownloadTask2> collection2) {
        // Checks the waiting list, then the async list, then the sync list, and stops at the first
        // conflict.
        return checkAgainstQueue(downloadTask2, this.waitingTasks, collection, collection2) || checkAgainstQueue(downloadTask2, this.runningAsyncTasks, collection, collection2) || checkAgainstQueue(downloadTask2, this.runningSyncTasks, collection, collection2);
    }

    public boolean tryCompleteLocal(DownloadTask2 downloadTask2, Collection<DownloadTask2> collection) {
        // Only tasks that allow local completion and are already completed qualify; a task without
        // a filename must also be found in the store.
        if (!downloadTask2.isAllowLocalComplete() || !DownloadStatusUtils.isCompleted(downloadTask2)) {
            return false;
        }
        if (downloadTask2.getFilename() == null && !DownloadManager2.getInstance().getStore().isStored(downloadTask2)) {
            return false;
        }
        DownloadManager2.getInstance().getStore().save(downloadTask2, this.listener);
        // With a collection the task is gathered for the caller to report; without one its
        // COMPLETED end is reported now.
        if (collection != null) {
            collection.add(downloadTask2);
            return true;
        }
        DownloadManager2.getInstance().getDispatcher().getListener().onTaskEnd(downloadTask2, DownloadError.COMPLETED, null);
        return true;
    }

    public boolean checkAgainstQueue(DownloadTask2 downloadTask2, Collection<DownloadCall> collection, Collection<DownloadTask2> collection2, Collection<DownloadTask2> collection3) {
        DownloadDispatcher dispatcher = DownloadManager2.getInstance().getDispatcher();
        Iterator<DownloadCall> it = collection.iterator();
        while (it.hasNext()) {
            DownloadCall next = it.next();
            if (!next.isFinished()) {
                // Finished calls are skipped; for the same task, an executing call is moved to
                // finishingTasks and false lets the new task go ahead, while a call that is not
                // executing causes the new task to be gathered or ended with SAME_TASK_BUSY.
                if (next.isSameTask(downloadTask2)) {
                    if (next.isExecuting()) {
                        this.finishingTasks.add(next);
                        it.remove();
                        return false;
                    } else if (collection2 != null) {
                        collection2.add(downloadTask2);
                        return true;
                    } else {
                        dispatcher.getListener().onTaskEnd(downloadTask2, DownloadError.SAME_TASK_BUSY, null);
                        return true;
                    }
                } else {
                    File file = next.getFile();
                    File file2 = downloadTask2.getFile();
                    // A different task writing to the same file is gathered or ended with
                    // FILE_BUSY; a null file on either side never conflicts.
                    if (file != null && file2 != null && file.equals(file2)) {
                        if (collection3 != null) {
                            collection3.add(downloadTask2);
                            return true;
                        }
                        dispatcher.getListener().onTaskEnd(downloadTask2, DownloadError.FILE_BUSY, null);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean isDuplicate(DownloadTask2 downloadTask2) {
        return tryCompleteLocal(downloadTask2, null);
    }

    public final boolean hasSameTask(DownloadTask2 downloadTask2) {
        return checkDuplicate(downloadTask2, null, null);
    }

    public synchronized boolean isFileBusy(DownloadTask2 downloadTask2) {
        File file = downloadTask2.getFile();
        // A task with no file can never be busy.
        if (file == null) {
            return false;
        }
        for (DownloadCall downloadCall : this.runningSyncTasks) {
            // Finished calls and the task's own call are ignored.
            if (!downloadCall.isFinished() && downloadCall.task != downloadTask2) {
                File file2 = downloadCall.task.getFile();
                if (file2 != null && file.equals(file2)) {
                    return true;
                }
            }
        }
        for (DownloadCall downloadCall2 : this.runningAsyncTasks) {
            if (!downloadCall2.isFinished() && downloadCall2.task != downloadTask2) {
                File file3 = downloadCall2.task.getFile();
                if (file3 != null && file.equals(file3)) {
                    return true;
                }
            }
        }
        return false;
    }

    public synchronized boolean isQueued(DownloadTask2 downloadTask2) {
        for (DownloadCall downloadCall : this.waitingTasks) {
            // Looks only at waitingTasks; isRunning looks at both running lists, and neither
            // method checks finishingTasks.
            if (!downloadCall.isFinished() && downloadCall.isSameTask(downloadTask2)) {
                return true;
            }
        }
        return false;
    }

    public synchronized boolean isRunning(DownloadTask2 downloadTask2) {
        for (DownloadCall downloadCall : this.runningSyncTasks) {
            if (!downloadCall.isFinished() && downloadCall.isSameTask(downloadTask2)) {
                return true;
            }
        }
        for (DownloadCall downloadCall2 : this.runningAsyncTasks) {
            if (!downloadCall2.isFinished() && downloadCall2.isSameTask(downloadTask2)) {
                return true;
            }
        }
        return false;
    }
}
