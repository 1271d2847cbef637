package com.sw.swzs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sw.common.utils.GsonUtils;
import com.sw.core.Constant;
import com.sw.core.SDKCore;
import com.sw.swzs.LocalServer;
import com.sw.swzs.net.bean.OtherConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * When the API domains do not answer, the app moves its requests to the backup (height) domain
 * that does, and asks that server for its domain pool.
 */
@RunWith(RobolectricTestRunner.class)
public class DomainManagerTest {

    @Test
    public void aDeadDomainFailsOverToTheBackupDomain() throws Exception {
        SDKCore.appContext = RuntimeEnvironment.getApplication();
        LocalServer dead = new LocalServer();
        String deadUrl = dead.url();
        dead.close();
        try (LocalServer backup = new LocalServer()) {
            backup.install(true);
            SDKInit.INSTANCE.setOtherConfig(GsonUtils.fromJsonToClass("{\"base\":{\"api_domain\":\"" + deadUrl
                    + "\",\"api_height_domain\":\"" + backup.url() + "\"}}", OtherConfig.class));

            new DomainManager().initDomains();
            LocalServer.await(() -> backup.url().equals(Constant.API_DOMAIN)
                    && backup.requests.stream().anyMatch(r -> r.startsWith("POST /api/dm/info ")));

            assertEquals(backup.url(), Constant.API_DOMAIN);
            assertTrue(backup.requests.stream().anyMatch(r -> r.startsWith("GET / ")));
        }
    }
}
