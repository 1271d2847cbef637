package com.zb.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the pages that show task rewards that the reward state changed.
 */
public class ListenerDispatcher {

    public static final int STATUS_DEFAULT = 1;

    public static final ListenerDispatcher INSTANCE = new ListenerDispatcher();

    public interface StatusListener {
        void onStatusChanged(int status);
    }

    public final List<StatusListener> listeners = new CopyOnWriteArrayList<>();

    public static ListenerDispatcher getInstance() {
        return INSTANCE;
    }

    public void addListener(StatusListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(StatusListener listener) {
        listeners.remove(listener);
    }

    /** A dialog closed without a special outcome: the listeners refresh. */
    public void notifyDefault() {
        for (StatusListener listener : listeners) {
            listener.onStatusChanged(STATUS_DEFAULT);
        }
    }
}
