package sdk.tracker.scheduler;

import sdk.core.internal.buffer.EventBuffer;
import sdk.core.internal.model.Priority;
import sdk.core.internal.model.ResultCallback;
import sdk.core.internal.store.TrackerStore;

/**
 * The end of one event's send in a flush: a sent event leaves the snapshot and the store; one that failed stays
 * for the next flush.
 */
public final class FlushCallback implements ResultCallback {
    public final SendScheduler scheduler;
    public final TrackerStore store;
    public final Priority priority;
    public final EventBuffer buffer;
    public final String key;

    public FlushCallback(SendScheduler scheduler, TrackerStore store, Priority priority, EventBuffer buffer, String key) {
        this.scheduler = scheduler;
        this.store = store;
        this.priority = priority;
        this.buffer = buffer;
        this.key = key;
    }

    @Override
    public void onSuccess() {
        buffer.remove(key);
        store.remove(priority, key);
    }

    @Override
    public void onFailure(String message) {
    }
}
