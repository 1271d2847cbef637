/*
 * Tracks whether the device has a connected network and tells a listener when that changes.
 * startListening records the current state and registers a receiver for connectivity broadcasts.
 * Each broadcast rechecks the state, and stopListening unregisters the receiver. The registered
 * flag keeps register and unregister calls paired, so repeated starts or stops are ignored.
 */
package com.talnobex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkMonitor implements NetworkStateMonitor {
    public final Context context;
    public final Listener listener;
    public boolean connected;
    public boolean registered;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            boolean wasConnected = connected;
            // The field is updated before the listener runs. For example, losing the network turns
            // true into false and calls onConnectivityChanged(false).
            connected = isConnected(context);
            if (wasConnected != connected) {
                listener.onConnectivityChanged(connected);
            }
        }
    };

    /** Told of the active network type (-1: off line) when connectivity changes. */
    public interface NetworkListener {
        void onNetworkChanged(int networkType);
    }

    /** The process-wide listeners of the application's connectivity. */
    public static final class Holder {
        public static final NetworkListeners INSTANCE = new NetworkListeners();
    }

    public NetworkMonitor(Context context, Listener listener) {
        // Registering on the application context lets the receiver outlive whatever component
        // created the monitor.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Having no active network, or one that exists but is not connected, counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void startListening() {
        if (!registered) {
            connected = isConnected(context);
            context.registerReceiver(
                receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            registered = true;
        }
    }

    @Override
    public final void stopListening() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }
}
