package com.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.baidu.lbsapi.auth.LBSAuthManager;
import com.baidu.location.LocationContext;
import com.baidu.location.support.LocationStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationAndIdentityTest {
    @Test
    public void theLocationStoreKeepsAndReturnsTheLatestFix() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationContext.start(app);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(1234L);
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(39.9, LocationStore.getLastLocation().getLatitude(), 1e-9);
        assertEquals(1234L, LocationStore.getLastLocationTime());
        assertEquals(116.4, LocationStore.getLocationInfo().longitude, 1e-9);
        assertNotNull(LocationStore.getLocationString());
    }

    @Test
    public void theDeviceIdentityIsMadeOnceAndKept() {
        Application app = RuntimeEnvironment.getApplication();
        String cuid = LBSAuthManager.getInstance(app).getCUID();
        assertEquals(32, cuid.length());
        assertEquals(cuid, LBSAuthManager.getInstance(app).getCUID());
        assertEquals(cuid, app.getSharedPreferences("baidu_identity", Context.MODE_PRIVATE).getString("cuid", null));
    }
}
