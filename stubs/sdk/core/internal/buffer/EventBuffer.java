package sdk.core.internal.buffer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sdk.core.internal.manager.TrackerManager;
import sdk.core.internal.model.ResultCallback;

/**
 * Stand-in for the FireFly SDK's tracking event buffer: events by key, in the order they came.
 */
public class EventBuffer {
    private final LinkedHashMap<String, Map<String, Object>> events = new LinkedHashMap<>();

    public synchronized int size() {
        return events.size();
    }

    public synchronized List<String> keys() {
        return new ArrayList<>(events.keySet());
    }

    public synchronized Map<String, Object> get(String key) {
        return events.get(key);
    }

    public synchronized void put(String key, Map<String, Object> event) {
        events.put(key, event);
    }

    public synchronized void remove(String key) {
        events.remove(key);
    }

    /** The events from index from to index to, both included, as a buffer of their own. */
    public synchronized EventBuffer subBuffer(int from, int to) {
        EventBuffer sub = new EventBuffer();
        List<String> keys = keys();
        for (int i = from; i <= to && i < keys.size(); i++) {
            sub.events.put(keys.get(i), events.get(keys.get(i)));
        }
        return sub;
    }

    /** Uploads all its events at once; those that arrived leave the buffer. */
    public void send(ResultCallback callback) {
        LinkedHashMap<String, Map<String, Object>> batch;
        synchronized (this) {
            batch = new LinkedHashMap<>(events);
        }
        TrackerManager.getInstance().upload(new ArrayList<>(batch.values()), new ResultCallback() {
            @Override
            public void onSuccess() {
                synchronized (EventBuffer.this) {
                    events.keySet().removeAll(batch.keySet());
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });
    }
}
