package com.quavovo.rt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IServiceTest {
    @Test
    public void theDeclaredIsolatedServiceAnswersItsCheckThroughTheBinder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceInfo info = app.getPackageManager().getServiceInfo(new ComponentName(app, IService.class), PackageManager.GET_META_DATA);
        assertTrue((info.flags & ServiceInfo.FLAG_ISOLATED_PROCESS) != 0);
        IService service = Robolectric.buildService(IService.class).create().get();
        IChecker checker = IChecker.Stub.asInterface(service.onBind(new Intent(app, IService.class)));
        // the maps file's path is a hidden string, empty here, so nothing is read and nothing is found
        assertFalse(checker.check());
    }
}
