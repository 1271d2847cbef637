package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {

    /** The vendor's OpenID service as the system would hand it over in this process. */
    static class OpenIdService extends RemoteBinderStub {
        OpenIdService() {
            attachInterface(this, "com.heytap.openid.IOpenID");
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public String invokeCommand(String pkg, String sign) {
            return "ouid:" + pkg + ":" + sign;
        }
    }

    @After
    public void tearDown() {
        IdProviderFactory.provider = null;
    }

    @Test
    public void oppoDeviceReadsOaidFromOpenIdService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer("OPPO");
        PackageInfo vendor = new PackageInfo();
        vendor.packageName = "com.heytap.openid";
        shadowOf(app.getPackageManager()).installPackage(vendor);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0102")};
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"), new OpenIdService());

        AdStatusListener provider = IdProviderFactory.createProvider(app);
        assertTrue(provider instanceof IdProvider);

        final String[] result = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        provider.onResult(new RetryCallback(app, new OaidCallback2() {
            @Override
            public void onSuccess(String oaid) {
                result[0] = oaid;
                done.countDown();
            }

            @Override
            public void onError(Exception e) {
                result[0] = "error " + e;
                done.countDown();
            }
        }));
        shadowOf(Looper.getMainLooper()).idle();
        done.await(10, TimeUnit.SECONDS);
        // SHA1 of the bytes 01 02
        assertEquals("ouid:" + app.getPackageName() + ":0ca623e2855f2c75c842ad302fe820e41b4d197d", result[0]);
    }
}
