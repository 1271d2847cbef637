package sdk.core.internal.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the FireFly SDK's lifecycle hub: YHCAdSdk.init registers it with the application, and whenever an
 * activity of the app stops (the app may be leaving), it asks its listeners for a flush.
 */
public class ListenerHub implements Application.ActivityLifecycleCallbacks {
    private static final ListenerHub INSTANCE = new ListenerHub();
    private final List<ThrottleListener> listeners = new CopyOnWriteArrayList<>();

    public static ListenerHub getInstance() {
        return INSTANCE;
    }

    public void addListener(ThrottleListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ThrottleListener listener : listeners) {
            listener.requestFlush();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
