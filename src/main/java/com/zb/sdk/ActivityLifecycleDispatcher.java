/*
 * Keeps one process-wide list of ActivityCallback subscribers and forwards each activity lifecycle
 * event to every one of them in registration order. The instance is created through the nested
 * holder class, so getInstance returns the same object on every call. Whoever calls
 * onActivityCreated and the other forwarding methods drives delivery. Subscribers override only
 * the hooks they need, since ActivityCallback's methods are empty.
 */
package com.zb.sdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Activity生命周期分发，由此类维护回调列表并分发
 */
public class ActivityLifecycleDispatcher {

    /**
     * Null until the first addCallback and reset to null when the last callback is removed, so
     * every forwarding method checks for null first. CopyOnWriteArrayList iterates a snapshot, so
     * a callback may add or remove callbacks while an event is being forwarded without breaking
     * the loop.
     */
    public List<ActivityCallback> callbacks;

    public static class InstanceHolder {

        public static ActivityLifecycleDispatcher INSTANCE;

        static {
            INSTANCE = new ActivityLifecycleDispatcher();
        }
    }

    public ActivityLifecycleDispatcher() {

    }

    public static ActivityLifecycleDispatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A callback that is already present is removed first, so it moves to the end of the list and
     * is never called twice per event. Null is ignored.
     */
    public void addCallback(ActivityCallback callback) {
        if (callback != null) {
            if (callbacks != null && callbacks.contains(callback)) {
                callbacks.remove(callback);
            }
            if (callbacks == null) {
                callbacks = new CopyOnWriteArrayList<>();
            }
            callbacks.add(callback);
            callbacks.size();
        }
    }

    public void removeCallback(ActivityCallback callback) {
        if (callback != null) {
            if (callbacks != null && callbacks.contains(callback)) {
                callbacks.remove(callback);
                callbacks.size();
                // Dropping the empty list returns the dispatcher to its initial state; the next
                // addCallback creates a fresh list.
                if (callbacks.size() == 0) {
                    callbacks = null;
                }
            }
        }
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (callbacks != null && callbacks.size() > 0) {
            for (ActivityCallback callback : callbacks) {
                callback.onActivityCreated(activity, savedInstanceState);
            }
        }
    }

    public void onActivityStarted(Activity activity) {
        if (callbacks != null && callbacks.size() > 0) {
            for (ActivityCallback callback : callbacks) {
                callback.onActivityStarted(activity);
            }
        }
    }

    public void onActivityResumed(Activity activity) {
        if (callbacks != null && callbacks.size() > 0) {
            for (ActivityCallback callback : callbacks) {
                callback.onActivityResumed(activity);
            }
        }
    }


    public void onActivityPaused(Activity activity) {
        if (callbacks != null && callbacks.size() > 0) {
            for (ActivityCallback callback : callbacks) {
                callback.onActivityPaused(activity);
            }
        }
    }

    public void onActivityStopped(Activity activity) {
        if (callbacks != null && callbacks.size() > 0) {
            for (ActivityCallback callback : callbacks) {
                callback.onActivityStopped(activity);
            }
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (callbacks != null && callbacks.size() > 0) {
            for (ActivityCallback callback : callbacks) {
                callback.onActivitySaveInstanceState(activity, outState);
            }
        }
    }

    public void onActivityDestroyed(Activity activity) {
        if (callbacks != null && callbacks.size() > 0) {
            for (ActivityCallback callback : callbacks) {
                callback.onActivityDestroyed(activity);
            }
        }
    }

    /**
     * Base class with no-op hooks; subclasses override only the events they care about.
     */
    public static class ActivityCallback {

        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityDestroyed(Activity activity) {
        }

    }
}
