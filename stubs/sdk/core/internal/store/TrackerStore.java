package sdk.core.internal.store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sdk.core.internal.buffer.BufferPair;
import sdk.core.internal.buffer.EventBuffer;
import sdk.core.internal.model.Priority;

/**
 * Stand-in for the FireFly SDK's tracking store: the buffers of each priority, kept in memory.
 */
public class TrackerStore {
    public final Map<Priority, BufferPair> buffers = new ConcurrentHashMap<>();

    public void prepare(Priority priority) {
        buffers.computeIfAbsent(priority, p -> new BufferPair());
    }

    /** The buffer that new events of the priority go to. */
    public EventBuffer getBuffer(Priority priority) {
        prepare(priority);
        return buffers.get(priority).front();
    }

    /** Drops a sent event. */
    public void remove(Priority priority, String key) {
        BufferPair pair = buffers.get(priority);
        if (pair != null) {
            pair.front().remove(key);
            pair.back().remove(key);
        }
    }
}
