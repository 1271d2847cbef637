package com.sw.swzs.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sw.common.exception.ErrorCodeEnum;
import com.sw.core.SDKCore;
import com.sw.core.utils.HttpParamsUtil;
import com.sw.swzs.LocalServer;
import com.sw.swzs.net.api.Services;
import com.sw.swzs.net.bean.AdLimitBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A request goes to its endpoint on the configured server, and every way it can fail reaches the
 * consumer's onFailed with the code the pages show: the server's own code, the HTTP status, or
 * the local "no network" code when nothing answers.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultConsumerTest {

    static class Recorder extends DefaultConsumer<AdLimitBean> {
        volatile String code;
        volatile String msg;

        Recorder() {
            super(false, 0L, null);
        }

        @Override
        public void onSuccess(AdLimitBean data) {
            code = "ok";
        }

        @Override
        public void onFailed(String code, String msg) {
            this.msg = msg;
            this.code = code;
        }
    }

    @Before
    public void setUp() {
        SDKCore.appContext = RuntimeEnvironment.getApplication();
    }

    private Recorder request() throws InterruptedException {
        Recorder recorder = new Recorder();
        Services.getInstance().getApi().checkAdLimit(HttpParamsUtil.getCommonParams()).subscribe(recorder);
        LocalServer.await(() -> recorder.code != null);
        return recorder;
    }

    @Test
    public void serverCodesAndHttpStatusesReachOnFailed() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.install(true);

            server.body = LocalServer.answer("401", "expired", null);
            Recorder refused = request();
            assertEquals("401", refused.code);
            assertEquals("expired", refused.msg);
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /api/sigl/act/bef/checkAdLimit ")));

            server.status = 500;
            assertEquals("500", request().code);
        }
    }

    @Test
    public void noServerIsNoNetwork() throws Exception {
        LocalServer closed = new LocalServer();
        closed.install(true);
        closed.close();
        Recorder recorder = request();
        assertEquals(String.valueOf(ErrorCodeEnum.NO_NETWORK.getCode()), recorder.code);
    }
}
