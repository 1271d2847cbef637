package org.dranetix.openid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import java.util.concurrent.atomic.AtomicReference;
import org.dranetix.openid.connection.OpenIdConnector;
import org.dranetix.openid.connection.OpenIdFlags;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenIdConnectorTest {
    /** The device's OpenID service, as a test stands it in: answers "id-" and the app id. */
    static class OpenIdService extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.heytap.openid.IOpenID");
            data.readString();
            String appId = data.readString();
            reply.writeNoException();
            reply.writeString("id-" + appId);
            return true;
        }
    }

    @Test
    public void theIdComesFromTheBoundService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(OpenIdConnector.SERVICE_PACKAGE, OpenIdConnector.SERVICE_CLASS), new OpenIdService());
        OpenIdConnector connector = new OpenIdConnector();
        AtomicReference<String> id = new AtomicReference<>();
        Thread caller = new Thread(() -> id.set(connector.getId(app, "app1", "sig")));
        caller.start();
        while (caller.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            caller.join(20);
        }
        assertEquals("id-app1", id.get());
        assertTrue(OpenIdFlags.serviceReady);
    }
}
