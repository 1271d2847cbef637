/*
 * A process-wide singleton that passes each onEvent and onResponse call, unchanged, to every
 * registered EventListener. Callers add or remove listeners through getInstance(). Dispatch
 * iterates a copy-on-write snapshot, so listeners may register or unregister during a callback
 * without a ConcurrentModificationException.
 */
package ca.da.ca.ja;

import java.util.concurrent.CopyOnWriteArraySet;

import ca.da.ca.EventListener;

import org.json.JSONObject;

/**
 * 将事件分发给所有已注册的监听器
 *
 */
public class EventDispatcher implements EventListener {
    public static volatile EventDispatcher instance;
    /**
     * With set semantics, adding the same listener twice keeps one entry, so it is called once per
     * event. Null listeners are ignored by add and remove.
     */
    public final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Double-checked locking on the volatile field creates a single instance even when the first
     * calls happen concurrently.
     */
    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }

    public void removeListener(EventListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void addListener(EventListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void onEvent(String sender, String event, String params, long timestamp, long magic_tag, String user_unique_id) {
        // A listener that throws stops delivery to the listeners after it.
        for (EventListener listener : this.listeners) {
            listener.onEvent(sender, event, params, timestamp, magic_tag, user_unique_id);
        }
    }

    @Override
    public void onResponse(String uri, JSONObject result) {
        for (EventListener listener : this.listeners) {
            listener.onResponse(uri, result);
        }
    }
}
