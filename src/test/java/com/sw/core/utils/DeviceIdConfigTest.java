package com.sw.core.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.sw.core.SDKCore;
import com.sw.swzs.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * fetchOaid: where the app's own reader finds no OAID, Umeng's reader is asked, and the OAID it
 * finds (here from the id service of a Xiaomi phone, src/test/java/com/android/id/impl) is kept
 * for the requests.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdConfigTest {

    @Test
    public void anOaidThatOnlyUmengFindsIsKeptForTheRequests() throws Exception {
        ShadowBuild.setBrand("Xiaomi");
        SDKCore.appContext = RuntimeEnvironment.getApplication();
        SDKCore.useDeviceId = true;
        try {
            DeviceIdConfig.fetchOaid();
            LocalServer.await(() -> !DeviceIdConfig.getOaid().isEmpty());
            assertEquals("5c1d3e8a9b7f2c40", DeviceIdConfig.getOaid());
            assertEquals("5c1d3e8a9b7f2c40", HttpUtils.oaid);
        } finally {
            SDKCore.useDeviceId = false;
            DeviceIdConfig.setOaid("");
        }
    }

    @Test
    public void theImeiIsTheTelephonyDeviceIdNotTheAndroidId() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        SDKCore.useDeviceId = true;
        try {
            assertEquals("356938035643809", DeviceIdConfig.getImei(app));
        } finally {
            SDKCore.useDeviceId = false;
        }
    }
}
