package com.baidu;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import com.baidu.lbsapi.auth.LBSAuthManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    @Test
    public void theDeviceIdentityIsMadeOnceAndKept() {
        Application app = RuntimeEnvironment.getApplication();
        String cuid = LBSAuthManager.getInstance(app).getCUID();
        assertEquals(32, cuid.length());
        assertEquals(cuid, LBSAuthManager.getInstance(app).getCUID());
        assertEquals(cuid, app.getSharedPreferences("baidu_identity", Context.MODE_PRIVATE).getString("cuid", null));
    }
}
