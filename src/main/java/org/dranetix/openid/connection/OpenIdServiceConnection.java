/*
 * Receives binding callbacks for the open ID service, stores the resulting interface on the shared
 * connector and wakes a thread waiting on the connector's lock.
 */
package org.dranetix.openid.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.dranetix.openid.aidl.IOpenId;

public class OpenIdServiceConnection implements ServiceConnection {

    public final OpenIdConnector connector;

    public OpenIdServiceConnection(OpenIdConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Assigned before notify, so a thread woken from wait on the lock finds the interface
        // already set.
        connector.openId = IOpenId.Stub.asInterface(service);
        synchronized (connector.lock) {
            connector.lock.notify();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connector.openId = null;
    }
}
