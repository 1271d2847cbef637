package com.talnobex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners of the active network type (-1 when off line) each time the application's
 * connectivity changes; it starts watching when the first listener is added.
 */
public final class NetworkListeners {
    public final List<NetworkMonitor.NetworkListener> listeners = new CopyOnWriteArrayList<>();
    public NetworkMonitor monitor;

    public synchronized void addListener(NetworkMonitor.NetworkListener listener) {
        listeners.add(listener);
        if (monitor == null) {
            Context context = AdSdkContext.getApplication();
            monitor = new NetworkMonitor(context, connected -> {
                int type = -1;
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
                if (connected && info != null) {
                    type = info.getType();
                }
                for (NetworkMonitor.NetworkListener each : listeners) {
                    each.onNetworkChanged(type);
                }
            });
            monitor.startListening();
        }
    }
}
