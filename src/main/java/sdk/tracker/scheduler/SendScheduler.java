/*
 * Drives delivery of tracked events by priority on a shared scheduled executor. The first dispatch
 * starts periodic flushes for Core, Important and Normal and registers a ThrottledFlushListener;
 * every dispatch then submits a send of that priority's buffer. flushPriority is gated by the
 * inherited isActive flag and a non-null store. It slices the front and back buffers of the
 * priority's pair and sends each keyed event map with a FlushCallback. setActive(true) triggers an
 * immediate flushAll.
 */
package sdk.tracker.scheduler;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.firefly.yhcadsdk.sdk.core.tracker.send.base.BaseSender;

import sdk.core.internal.buffer.BufferPair;
import sdk.core.internal.buffer.EventBuffer;
import sdk.core.internal.lifecycle.ListenerHub;
import sdk.core.internal.manager.TrackerManager;
import sdk.core.internal.model.Priority;
import sdk.core.internal.model.ResultCallback;
import sdk.core.internal.store.TrackerStore;

public final class SendScheduler extends BaseSender {
    public final ScheduledExecutorService executor;
    public final AtomicBoolean started = new AtomicBoolean();
    /**
     * Time of the last throttled flush, written by ThrottledFlushListener. Starting at 0 means the
     * first flush request always passes the 3-second check.
     */
    public long lastFlushTime;

    public SendScheduler(ScheduledThreadPoolExecutor executor) {
        this.executor = executor;
        lastFlushTime = 0;
    }

    public void dispatch(Priority pri, ResultCallback sendListener) {
        // compareAndSet makes the schedule and listener setup happen once, even when dispatch is
        // called concurrently.
        if (started.compareAndSet(false, true)) {
            scheduleFlush(20, Priority.Core);
            scheduleFlush(25, Priority.Important);
            scheduleFlush(30, Priority.Normal);
            ListenerHub.getInstance().addListener(new ThrottledFlushListener(this));
        }
        TrackerStore store = TrackerManager.getInstance().store;
        // With no store nothing is sent and sendListener is never called, although the periodic
        // flushes were already scheduled by the first call.
        if (store == null) return;
        EventBuffer buffer = store.getBuffer(pri);
        executor.submit(() -> buffer.send(sendListener));
    }

    public void scheduleFlush(long initialDelay, Priority priority) {
        // The initial delays of 20, 25 and 30 seconds stagger the three priorities by 5 s, and
        // each then repeats every 20 s. Under scheduleAtFixedRate, a run that throws stops that
        // priority's later runs.
        executor.scheduleAtFixedRate(() -> flushPriority(priority), initialDelay, 20, TimeUnit.SECONDS);
    }

    public void flushAll() {
        // Runs each priority's flush in declaration order on the calling thread; setActive and the
        // throttle listener both submit it to the executor instead.
        for (Priority p : Priority.values()) {
            if (p != null) {
                flushPriority(p);
            }
        }
    }

    /**
     * Deactivating only makes later flushPriority calls return early. Activating also queues a
     * full flush at once.
     */
    public void setActive(boolean active) {
        isActive.set(active);
        if (active) {
            executor.submit(this::flushAll);
        }
    }

    public void flushPriority(Priority priority) {
        TrackerStore store = TrackerManager.getInstance().store;
        if (store == null) return;
        if (!isActive.get()) return;
        EventBuffer buffer;
        BufferPair pair;
        store.prepare(priority);
        store.prepare(priority);
        pair = store.buffers.get(priority);
        assert pair != null;
        buffer = pair.front();
        EventBuffer backBuffer = pair.back();
        EventBuffer subBuffer1 = null;
        // Each buffer is locked only while its slice is taken. Sending happens after the locks are
        // released, so other code synchronizing on these buffers is not held up by sends.
        synchronized (buffer) {
            int length = buffer.size();
            if (length > 0)
                subBuffer1 = buffer.subBuffer(0, Math.max(0, buffer.size() - 1));
        }
        EventBuffer subBuffer2 = null;
        synchronized (backBuffer) {
            int sz = backBuffer.size();
            // at most the last 200 entries of the back buffer
            if (sz > 0)
                subBuffer2 = backBuffer.subBuffer(Math.max(0, sz - 200), sz - 1);
        }
        EventBuffer[] subBuffers = new EventBuffer[]{subBuffer1, subBuffer2};
        for (EventBuffer evb : subBuffers) {
            if (evb != null) {
                for (String key : evb.keys()) {
                    Map<String, Object> evis = evb.get(key);
                    if (evis == null) continue;
                    // One send per key; the FlushCallback receives the slice, key, store and
                    // priority of the events it reports on.
                    sendEvents(evis, new FlushCallback(this, store, priority, evb, key));
                }
            }
        }
    }
}
